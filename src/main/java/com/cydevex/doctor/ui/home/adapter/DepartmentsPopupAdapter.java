/*
 * Backs a popup list of Dictionaries entries, showing each entry's label and reporting a tap as
 * position, value and label through OnCustomItemClick. One click listener, built in the
 * constructor, serves every row. getView tags each label view with its position, and the listener
 * reads that tag to find the entry. setList must run before the list is shown, because getCount
 * and getView read mList directly.
 */
package com.cydevex.doctor.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cydevex.doctor.R;
import com.cydevex.doctor.callback.OnCustomItemClick;
import com.cydevex.framework.model.Dictionaries;

import java.util.List;

public class DepartmentsPopupAdapter extends BaseAdapter {

    private List<Dictionaries> mList;
    private Context context;
    private View.OnClickListener mOnClickListener;
    private OnCustomItemClick onCustomItemClick;

    public DepartmentsPopupAdapter(Context context) {
        this.context = context;

        // A single shared listener avoids creating one per row; the row's identity comes only from
        // the view's tag.
        mOnClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Object tag = v.getTag();

                // Views without a position tag are ignored.
                if (tag == null)
                    return;
                if (onCustomItemClick != null) {
                    int position = (int) tag;
                    // The callback gets the value before the label. Tapping position 2, for
                    // example, passes 2, entry 2's value, then entry 2's label.
                    onCustomItemClick.onItemCallBack(position,mList.get(position).getValue(),mList.get(position).getLabel());
                }

            }
        };
    }

    public void setList(List<Dictionaries> list) {
        // The caller's list itself is kept, and the refresh makes the popup redraw from it.
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setOnCustomItemClick(OnCustomItemClick c) {
        onCustomItemClick = c;
    }

    @Override
    public int getCount() {
        // Requires setList to have been called, since mList starts unset.
        return mList.size();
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
        if (convertView == null) {

            // A recycled row is reused as is; the layout is inflated only when the list offers no
            // view to reuse.
            convertView = View.inflate(context, R.layout.layout_popup_item, null);
        }

        TextView tv = (TextView) convertView.findViewById(R.id.tv_screen_name);

        tv.setText(mList.get(position).getLabel());

        // The tag is rewritten on every bind, so a recycled row reports its current position
        // rather than the one it first showed.
        tv.setTag(position);
        tv.setOnClickListener(mOnClickListener);

        return convertView;
    }
}
