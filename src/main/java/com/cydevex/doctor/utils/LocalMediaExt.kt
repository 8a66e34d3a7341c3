/*
 * Returns the first non-empty path of a picked media item, checking compressed, real, available,
 * then plain path, else null.
 */
package com.cydevex.doctor.utils

import com.luck.picture.lib.entity.LocalMedia

fun LocalMedia.getValidPath(): String? {
    return when {
        !compressPath.isNullOrEmpty() -> compressPath
        !realPath.isNullOrEmpty() -> realPath
        !availablePath.isNullOrEmpty() -> availablePath
        !path.isNullOrEmpty() -> path
        else -> null
    }
}
