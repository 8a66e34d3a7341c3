/*
 * Shows picked images in a grid, with an add tile after the last image while fewer than selectMax
 * images are held. The item count is the number of images, plus one below the cap. The position
 * equal to the image count is the add tile (TYPE_CAMERA), and every earlier position is an image.
 * Tapping the tile calls openPicture, tapping an image reports its position, and an image's delete
 * icon removes it through delete. addData and delete send item-level notifications that match this
 * count rule, while remove and setSelectMax change state without notifying.
 */
package com.cydevex.doctor.ui.home.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cydevex.doctor.R;
import com.cydevex.doctor.callback.OnItemLongClickListener;
import com.cydevex.framework.ext.AppExtKt;
import com.cydevex.framework.utils.ViewUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    /**
     * TYPE_CAMERA marks the add tile and TYPE_PICTURE an image; both use the same layout and
     * differ only in binding.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    public final static String TAG = "PictureSelector";
    private final LayoutInflater mInflater;
    /**
     * Entries are copied into this list in the constructor. getData returns the list itself, so
     * changes made through it bypass adapter notifications.
     */
    private final ArrayList<LocalMedia> list = new ArrayList<>();
    /**
     * The default cap is 9 images; once it is reached, the add tile is dropped.
     */
    private int selectMax = 9;

    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;

    public GridImageAdapter(Context context, List<LocalMedia> data) {
        mInflater = LayoutInflater.from(context);
        this.list.addAll(data);
    }

    public void delete(int position) {
        try {
            // NO_POSITION comes from a holder that is already being removed, and the size check
            // rejects stale positions after fast repeated taps.
            if (position != RecyclerView.NO_POSITION && list.size() > position) {
                list.remove(position);
                notifyItemRemoved(position);
                // A full grid had no add tile; it comes back after the last image.
                if (list.size() == selectMax - 1) notifyItemInserted(list.size());
                // Rebinds from the removed slot onward. With a cap of 9 and 9 images, deleting
                // position 3 removes 3, inserts the tile at 8, then refreshes 8 items from 3.
                notifyItemRangeChanged(position, list.size());
            }
        } catch (Exception e) {
            // Any failure during removal or notification is printed and otherwise ignored.
            e.printStackTrace();
        }
    }

    /**
     * 设置选择最大图片数
     *
     * @param selectMax
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public int getSelectMax() {
        return selectMax;
    }

    public ArrayList<LocalMedia> getData() {
        return list;
    }

    public void remove(int position) {
        // Sends no notification, so the caller must refresh the grid; a negative position would
        // throw.
        if (position < list.size()) list.remove(position);
    }

    public void addData(LocalMedia localMedia) {
        list.add(localMedia);
        // The new image takes the slot the add tile held. With 2 images the tile sits at 2, and
        // after adding, position 2 is the new image and the tile moves on to 3 while under
        // selectMax.
        notifyItemChanged(list.size() - 1);
        // Once the new image reaches selectMax, the tile's old slot is now that image and no new
        // tile is inserted.
        if (list.size() < selectMax) notifyItemInserted(list.size());

    }

    @Override
    public int getItemCount() {
        // With a cap of 9, 3 images give 4 items and 9 images give 9 items with no tile.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = mInflater.inflate(R.layout.gv_filter_image, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * 创建ViewHolder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mImg;
        public ImageView mIvDel;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
        }
    }

    private boolean isShowAddItem(int position) {
        int size = list.size();
        // When the grid is full, the item count equals the image count, so no position reaches
        // this value and no tile is shown.
        return position == size;
    }

    /**
     * 设置值
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        //未达到最大数量时，显示继续添加的图标
        if (getItemViewType(position) == TYPE_CAMERA) {
            // The add tile shows the add icon, and its image view opens the picker through the
            // listener if one is set.
            holder.mImg.setImageResource(R.drawable.ic_add_image);
            holder.mImg.setOnClickListener(v -> {
                if (mItemClickListener != null) {
                    mItemClickListener.openPicture();
                }
            });
            // INVISIBLE hides the delete icon but keeps its space, so tiles and images stay the
            // same size.
            holder.mIvDel.setVisibility(View.INVISIBLE);
        } else {
            holder.mIvDel.setVisibility(View.VISIBLE);
            holder.mIvDel.setOnClickListener(v -> {
                // The position is read at click time, because earlier deletions shift rows after
                // they were bound.
                delete(holder.getAbsoluteAdapterPosition());
            });
            LocalMedia media = list.get(position);
            String path = media.getAvailablePath();
            // A content URI for an image that is neither cropped nor compressed is parsed into a
            // Uri; any other path is loaded as a plain string.
            Glide.with(holder.itemView.getContext())
                    .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ? Uri.parse(path) : path)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.mImg);
            // The image's corners are clipped to a 5 dp radius.
            ViewUtils.INSTANCE.setClipViewCornerRadius(holder.mImg, AppExtKt.dpToPx(5));
            //itemView 的点击事件
            if (mItemClickListener != null) {
                holder.itemView.setOnClickListener(v -> {
                    int adapterPosition = holder.getAbsoluteAdapterPosition();
                    mItemClickListener.onItemClick(v, adapterPosition);
                });
            }
            if (mItemLongClickListener != null) {
                holder.itemView.setOnLongClickListener(v -> {
                    int adapterPosition = holder.getAbsoluteAdapterPosition();
                    mItemLongClickListener.onItemLongClick(holder, adapterPosition, v);
                    // Returning true consumes the long press, so no ordinary click follows it.
                    return true;
                });
            }
        }
    }

    /**
     * 设置添加图片点击事件
     *
     * @param mItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public void setItemLongClickListener(OnItemLongClickListener mItemLongClickListener) {
        this.mItemLongClickListener = mItemLongClickListener;
    }

    /**
     * openPicture serves the add tile, and onItemClick serves taps on images.
     */
    public interface OnItemClickListener {
        void openPicture();
        /**
         * item OnClick
         */
        void onItemClick(View v, int position);
    }
}
