/*
 * Binds one LocalMedia per page of a big-image preview. The layout holds two image views, and each
 * bind shows exactly one of them. Tall local images go to the tiled, zoomable view. Everything
 * else, including any path starting with "http", goes to the Glide-loaded view.
 */
package com.cydevex.doctor.preview

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.cydevex.doctor.databinding.LayoutCustomPreviewImageBinding
import com.cydevex.doctor.utils.getValidPath
import com.cydevex.framework.adapter.BaseBindViewHolder
import com.cydevex.framework.adapter.BaseRecyclerViewAdapter
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.visible
import com.davemorrissey.labs.subscaleview.ImageSource
import com.luck.picture.lib.entity.LocalMedia

/**
 * 大图预览的一页：本地长图（高超过宽的 3 倍）用可分块缩放的 bigPreviewImage 显示，
 * 其余图片（含网络图片）用 Glide 加载到可缩放的 previewImage
 */
class CustomPreviewAdapter : BaseRecyclerViewAdapter<LocalMedia, LayoutCustomPreviewImageBinding>() {

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutCustomPreviewImageBinding {
        return LayoutCustomPreviewImageBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutCustomPreviewImageBinding>,
        item: LocalMedia?,
        position: Int
    ) {
        // A null item, or one without a usable path, binds nothing, so the holder's views keep
        // whatever they were last given.
        item ?: return
        val path = item.getValidPath() ?: return
        holder.binding.apply {
            // The case-insensitive "http" prefix also matches "https" URLs.
            val isNetwork = path.startsWith("http", ignoreCase = true)
            // A width of 0 or less never counts as long. Height must be strictly more than three
            // widths: 1000x3001 is long, but 1000x3000 is not.
            val isLongImage = item.width > 0 && item.height > item.width * 3
            if (!isNetwork && isLongImage) {
                // Both views are toggled on every bind because holders are recycled; a holder that
                // showed one kind of image must hide that view for the other.
                previewImage.gone()
                bigPreviewImage.visible()
                bigPreviewImage.setImage(ImageSource.uri(path))
            } else {
                bigPreviewImage.gone()
                previewImage.visible()
                Glide.with(previewImage)
                    .load(path)
                    .into(previewImage)
            }
        }
    }
}
