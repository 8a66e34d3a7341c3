/*
 * Backs a popup list of ScreenTag entries, showing each name and reporting a tap as position, name
 * and id through OnCustomItemClick. A single click listener, built in the constructor, serves all
 * rows. getView stores each row's position in its label view's tag, and the listener uses that tag
 * to look the entry up in mList. setList must be called before display, because getCount and
 * getView read mList without a check.
 */
package com.cydevex.doctor.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cydevex.doctor.R;
import com.cydevex.doctor.callback.OnCustomItemClick;
import com.cydevex.framework.model.ScreenTag;

import java.util.List;

public class DoctorPopAdapter extends BaseAdapter {

    private List<ScreenTag> mList;
    private Context context;
    private View.OnClickListener mOnClickListener;
    private OnCustomItemClick onCustomItemClick;

    public DoctorPopAdapter(Context context) {
        this.context = context;

        mOnClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Object tag = v.getTag();

                // Views that carry no position tag are ignored.
                if (tag == null)
                    return;
                if (onCustomItemClick != null) {
                    int position = (int) tag;
                    // The id becomes text with String.valueOf and goes last, so the callback gets
                    // position, name, id. For a ScreenTag with id 7 at position 0, that is 0, its
                    // name, "7".
                    String id = String.valueOf(mList.get(position).getId());
                    onCustomItemClick.onItemCallBack(position,mList.get(position).getName(),id);
                }

            }
        };
    }

    public void setList(List<ScreenTag> list) {
        // The caller's list is kept as given, and notifyDataSetChanged redraws the popup from it.
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setOnCustomItemClick(OnCustomItemClick c) {
        onCustomItemClick = c;
    }

    @Override
    public int getCount() {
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

            // The layout is inflated only when there is no recycled row to reuse.
            convertView = View.inflate(context, R.layout.layout_popup_item, null);
        }

        TextView tv = (TextView) convertView.findViewById(R.id.tv_screen_name);

        tv.setText(mList.get(position).getName());

        // The tag is reset on each bind, so a reused row reports the position it now shows.
        tv.setTag(position);
        tv.setOnClickListener(mOnClickListener);

        return convertView;
    }
}
