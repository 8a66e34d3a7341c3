/*
 * Shows a list of image URLs as rounded thumbnails and opens a full-screen preview when one is
 * tapped. mContext is kept so that the click handler can start PreviewPicActivity, and getData()
 * from the base adapter supplies the URLs when the tap happens.
 */
package com.cydevex.doctor.ui.patient.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydevex.doctor.databinding.LayoutOuterPatientPictureItemBinding
import com.cydevex.doctor.preview.PreviewPicActivity
import com.cydevex.framework.adapter.BaseBindViewHolder
import com.cydevex.framework.adapter.BaseRecyclerViewAdapter
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.glide.setUrlRound
import com.luck.picture.lib.entity.LocalMedia
import java.util.ArrayList

class OutpatientPictureAdapter(var mContext: Context) : BaseRecyclerViewAdapter<String, LayoutOuterPatientPictureItemBinding>() {

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutOuterPatientPictureItemBinding>,
        item: String?,
        position: Int
    ) {
        if (item == null) {
            return
        }
        holder.binding.apply {
            ivAvatar.setUrlRound(item, 10)
            // On a tap, every URL in the adapter's current data, not just this one, is wrapped in
            // a LocalMedia with that path. The preview starts at this row's position, so tapping
            // the second of three images opens all three, starting at index 1.
            ivAvatar.onClick {
                if (item != null) {
                    val mediaList: ArrayList<LocalMedia> = arrayListOf()
                    getData().map {
                        val media = LocalMedia().apply {
                            path = it
                        }
                        mediaList.add(media)
                    }
                    // The preview starts only when at least one picture was collected.
                    if (mediaList.isNotEmpty()) {
                        PreviewPicActivity.start(mContext, position, mediaList)
                    }
                }
            }
        }
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutOuterPatientPictureItemBinding {
        return LayoutOuterPatientPictureItemBinding.inflate(layoutInflater, parent, false)
    }
}
