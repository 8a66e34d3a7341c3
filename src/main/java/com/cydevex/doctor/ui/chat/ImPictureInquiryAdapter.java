/*
 * Shows a list of image URL strings as square thumbnails, each one fifth of the screen width, in a
 * RecyclerView. The list given to the constructor or to setData backs the adapter. Each bind loads
 * its URL through Glide. It also wires a tap that reports the bound position to the optional
 * listener set through setOnItemClickListener.
 */
package com.cydevex.doctor.ui.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cydevex.doctor.R;

import java.util.ArrayList;
import java.util.List;

public class ImPictureInquiryAdapter extends RecyclerView.Adapter<ImPictureInquiryAdapter.PictureViewHolder> {

    private Context context;
    /**
     * Starts empty, so a null list passed to the constructor still yields zero items instead of
     * failing in getItemCount.
     */
    private List<String> dataList = new ArrayList<>();

    public ImPictureInquiryAdapter(Context context, List<String> data) {
        this.context = context;
        if (data != null) {
            // Keeps the caller's list object itself rather than a copy, so the caller and the
            // adapter share one list.
            this.dataList = data;
        }
    }

    /**
     * Replaces the contents of the current list in place instead of swapping the reference, then
     * redraws every row. A null argument is ignored and the old data stays shown.
     */
    public void setData(List<String> data) {
        if (data == null) {
            return;
        }
        this.dataList.clear();
        this.dataList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, so changes made through it only appear after the adapter is
     * notified.
     */
    public List<String> getData() {
        return dataList;
    }

    @NonNull
    @Override
    public PictureViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_picture_inquiry, parent,
                false);
        // Sizes cells from the display width, not the parent's width. On a 1080-pixel-wide screen
        // each cell is 216 by 216 pixels.
        int screenWidth = parent.getContext().getResources().getDisplayMetrics().widthPixels;
        int itemSize = screenWidth / 5;
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(itemSize, itemSize);
        inflate.setLayoutParams(layoutParams);

        ImageView imageView = inflate.findViewById(R.id.ivPicture);
        // The image is forced to the same square as its cell, so center crop fills the whole cell.
        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(itemSize, itemSize);
        imageView.setLayoutParams(layoutParams1);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        PictureViewHolder pictureViewHolder = new PictureViewHolder(inflate);

        return pictureViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PictureViewHolder holder, int position) {
        String s = dataList.get(position);
        // The crop runs before the rounded corners of radius 16 pixels, so the corners are cut on
        // the final square. ALL keeps both the source and the transformed result in the disk
        // cache.
        RequestOptions centerCropTransform =
                new RequestOptions()
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new RoundedCorners(16));
        Glide.with(context)
                .load(s)
                .apply(centerCropTransform)
                .into(holder.imageView);
        // Reads the listener at tap time, so a listener set after binding still gets clicks. The
        // position reported is the one captured when this row was bound.
        holder.itemView.setOnClickListener(v -> {
            OnItemClickListener listener = this.onItemClickListener;
            if (listener != null) {
                listener.onItemClick(holder.itemView, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    static class PictureViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public PictureViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.ivPicture);
        }
    }

}
