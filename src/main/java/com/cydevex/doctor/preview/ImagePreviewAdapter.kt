/*
 * RecyclerView adapter that shows one image per item from a list of strings, each handed to Glide
 * as the load source; it inflates the preview-image layout and binds by position.
 */
package com.cydevex.doctor.preview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cydevex.doctor.R

class ImagePreviewAdapter(private val imageList: MutableList<String>) : RecyclerView.Adapter<ImagePreviewAdapter.ImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_custom_preview_image, parent, false)
        return ImageViewHolder(view)
    }

    /**
     * Each bind starts a new Glide load into the recycled ImageView, so a reused holder gets the
     * image for its new position.
     */
    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // Load image with Glide
        Glide.with(holder.imageView.context)
            .load(imageList[position])
            .into(holder.imageView)
    }

    override fun getItemCount(): Int = imageList.size

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.preview_image)
    }
}
