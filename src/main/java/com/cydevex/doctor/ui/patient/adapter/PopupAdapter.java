package com.cydevex.doctor.ui.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cydevex.doctor.callback.OnCustomItemClick;
import com.cydevex.doctor.databinding.LayoutPopupItemBinding;
import com.cydevex.framework.model.Dictionaries;

import java.util.List;

/**
 * List adapter for the dictionary popups (frequency, route, usage) of the add-drug dialog. A tap is
 * reported as position, value, label.
 */
public class PopupAdapter extends BaseAdapter {

    private List<Dictionaries> mList;
    private final Context context;
    private final View.OnClickListener mOnClickListener;
    private OnCustomItemClick onCustomItemClick;

    public PopupAdapter(Context context) {
        this.context = context;

        // One listener serves every row. The row is found from the position stored in the view tag
        // by getView.
        mOnClickListener = v -> {
            Object tag = v.getTag();
            if (tag == null || onCustomItemClick == null)
                return;
            int position = (int) tag;
            Dictionaries item = mList.get(position);
            onCustomItemClick.onItemCallBack(position, item.getValue(), item.getLabel());
        };
    }

    public List<Dictionaries> getList() {
        return mList;
    }

    /**
     * Keeps the caller's list, not a copy.
     */
    public void setList(List<Dictionaries> list) {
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

        binding.tvScreenName.setText(mList.get(position).getLabel());

        // The tag is rewritten on every call because a reused view may carry an older row's
        // position.
        binding.tvScreenName.setTag(position);
        binding.tvScreenName.setOnClickListener(mOnClickListener);

        return binding.getRoot();
    }
}
