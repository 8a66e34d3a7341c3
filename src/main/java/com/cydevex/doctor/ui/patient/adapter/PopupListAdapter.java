package com.cydevex.doctor.ui.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cydevex.doctor.callback.OnCustomItemClick;
import com.cydevex.doctor.databinding.LayoutPopupItemBinding;

import java.util.List;

/**
 * List adapter of the app's popups (ListPopupWindow): one text row per item. A tap is reported as
 * position, the item's value (id), the item's label (name). Subclasses say what value and label are.
 */
public abstract class PopupListAdapter<T> extends BaseAdapter {

    private List<T> mList;
    private final Context context;
    private final View.OnClickListener mOnClickListener;
    private OnCustomItemClick onCustomItemClick;

    public PopupListAdapter(Context context) {
        this.context = context;

        // One listener serves every row. The row is found from the position stored in the view tag
        // by getView.
        mOnClickListener = v -> {
            Object tag = v.getTag();
            if (tag == null || onCustomItemClick == null)
                return;
            int position = (int) tag;
            T item = mList.get(position);
            onCustomItemClick.onItemCallBack(position, getValue(item), getLabel(item));
        };
    }

    protected abstract String getValue(T item);

    protected abstract String getLabel(T item);

    public List<T> getList() {
        return mList;
    }

    /**
     * Keeps the caller's list, not a copy.
     */
    public void setList(List<T> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setOnCustomItemClick(OnCustomItemClick c) {
        onCustomItemClick = c;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutPopupItemBinding binding = convertView == null
                ? LayoutPopupItemBinding.inflate(LayoutInflater.from(context), parent, false)
                : LayoutPopupItemBinding.bind(convertView);

        binding.tvScreenName.setText(getLabel(mList.get(position)));

        // The tag is rewritten on every call because a reused view may carry an older row's
        // position.
        binding.tvScreenName.setTag(position);
        binding.tvScreenName.setOnClickListener(mOnClickListener);

        return binding.getRoot();
    }
}
