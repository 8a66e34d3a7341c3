package com.cydevex.medical

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.R
import com.luck.picture.lib.utils.DoubleUtils
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The phone around the app under Robolectric: its media store (the photos and videos the user has) and its camera app,
 * as the app's picture picker (PictureSelector) queries and starts them.
 */
class Phone : ContentProvider() {

    private class Item(val id: Long, val file: File, val mime: String)

    companion object {
        private val items = ArrayList<Item>()

        /**
         * Puts photos (one colour each, speckled as a real photo is, [width] px wide) in the phone's gallery, then a
         * [video] if asked (bytes nothing here decodes), makes its camera app there, and lets the app use both as the
         * user allows it.
         */
        fun install(vararg colours: Int, width: Int = 2000, video: Boolean = false) {
            items.clear()
            // the picker's last-tap time is a static the next test keeps, while its clock starts over
            DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE)
            Robolectric.setupContentProvider(Phone::class.java, MediaStore.AUTHORITY)
            val camera = ResolveInfo().apply {
                activityInfo = ActivityInfo().apply {
                    packageName = "camera"; name = "camera.Shoot"; applicationInfo = ApplicationInfo().apply { packageName = "camera" }
                }
            }
            shadowOf(RuntimeEnvironment.getApplication().packageManager)
                .addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera)
            colours.forEach { add(photo(it, width), "image/jpeg") }
            if (video) add(File(dcim(), "VID_${items.size + 1}.mp4").apply { writeBytes(ByteArray(4096)) }, "video/mp4") // the picker drops files under 1 KB
        }

        /** Where the phone keeps its photos and videos. */
        private fun dcim() = File(RuntimeEnvironment.getApplication().externalCacheDir, "DCIM").apply { mkdirs() }

        private fun add(file: File, mime: String) = Item(items.size + 1L, file, mime).also { items += it }

        private fun photo(colour: Int, width: Int): File {
            val file = File(dcim(), "IMG_${items.size + 1}.jpg")
            val random = java.util.Random(colour.toLong())
            val pixels = IntArray(width * width * 3 / 4) { colour xor (random.nextInt() and 0x3f3f3f) }
            val bitmap = Bitmap.createBitmap(pixels, width, width * 3 / 4, Bitmap.Config.ARGB_8888)
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            return file
        }

        /**
         * Taps [add] (or the clickable view inside it) and, in the picture picker it opens, checks the first [count]
         * photos or videos and taps 完成 (where the picker returns on the first tap, it shows neither: taps the cell),
         * or with [count] 0 taps the first cell (a photo, or the camera tile) once.
         */
        fun pick(add: View, count: Int): Activity {
            Screen.waitFor(millis = 700) // the picker ignores taps within 600 ms
            clickable(add)!!.performClick()
            Screen.waitFor({ shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null })
            val picker = Screen.next()!!
            val grid = picker.findViewById<RecyclerView>(R.id.recycler)
            Screen.waitFor({ grid.childCount >= items.size })
            Screen.waitFor(millis = 700)
            if (count == 0) grid.getChildAt(0).performClick()
            else {
                (0 until grid.childCount).map { grid.getChildAt(it) }.filter { it.findViewById<View>(R.id.btnCheck) != null }.take(count)
                    .forEach { (it.findViewById<View>(R.id.btnCheck).takeIf(View::isShown) ?: it).performClick() }
                picker.findViewById<View>(R.id.ps_complete_select).takeIf(View::isShown)?.performClick()
            }
            Screen.waitFor(millis = 500)
            return picker
        }

        private fun clickable(v: View): View? = v.takeIf { it.isShown && it.hasOnClickListeners() }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }

        /** Plays the camera app [screen] started for a result: it takes a photo into the place asked for and returns. */
        fun shoot(screen: Activity) {
            val intent = shadowOf(screen).nextStartedActivityForResult.intent
            val out = intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
            val taken = photo(Color.BLUE, 1600)
            RuntimeEnvironment.getApplication().contentResolver.openOutputStream(out)!!.use { taken.inputStream().copyTo(it) }
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            shadowOf(screen).receiveResult(intent, Activity.RESULT_OK, Intent())
        }
    }

    override fun onCreate() = true

    private fun find(uri: Uri) = uri.lastPathSegment?.toLongOrNull()?.let { id -> items.firstOrNull { it.id == id } }

    override fun query(uri: Uri, projection: Array<out String>?, args: Bundle?, cancel: CancellationSignal?): Cursor {
        val wanted = args?.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS).orEmpty()
        val offset = args?.getInt(ContentResolver.QUERY_ARG_OFFSET) ?: 0
        val limit = args?.getInt(ContentResolver.QUERY_ARG_LIMIT, Int.MAX_VALUE) ?: Int.MAX_VALUE
        val rows = find(uri)?.let { listOf(it) } ?: items.filter {
            val type = if (it.mime.startsWith("video")) MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
            else MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
            wanted.isEmpty() || type.toString() in wanted
        }.reversed().drop(offset).take(limit)
        val columns = projection ?: arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA)
        return MatrixCursor(columns).apply {
            rows.forEach { item ->
                addRow(columns.map { column ->
                    when (column) {
                        MediaStore.MediaColumns._ID -> item.id
                        MediaStore.MediaColumns.DATA -> item.file.path
                        MediaStore.MediaColumns.MIME_TYPE -> item.mime
                        MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT -> 0
                        MediaStore.MediaColumns.DURATION -> if (item.mime.startsWith("video")) 15_000L else 0 // no video without one
                        MediaStore.MediaColumns.SIZE -> item.file.length()
                        MediaStore.MediaColumns.DISPLAY_NAME -> item.file.name
                        MediaStore.MediaColumns.BUCKET_DISPLAY_NAME -> "Camera"
                        MediaStore.MediaColumns.BUCKET_ID -> 1L
                        MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.DATE_MODIFIED -> item.file.lastModified() / 1000
                        else -> 0
                    }
                }.toTypedArray())
            }
        }
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?,
                       sortOrder: String?): Cursor =
        query(uri, projection, Bundle().apply { putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs) }, null)

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val name = values?.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) ?: "IMG_${items.size + 1}.jpg"
        val item = add(File(dcim(), name).apply { createNewFile() }, values?.getAsString(MediaStore.MediaColumns.MIME_TYPE) ?: "image/jpeg")
        return ContentUris.withAppendedId(uri, item.id)
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(find(uri)!!.file, ParcelFileDescriptor.parseMode(mode))

    override fun getType(uri: Uri) = find(uri)?.mime

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}
