/*
 * Builds the entries of a custom popup list: two action rows, add patient and send mass message,
 * and a thin divider row. Each entry goes through CustomListPopView.Item.Builder with a view from
 * getView or getDivideView and layout params from getParams or the divider's own. When tapped, the
 * action rows show a centered toast through showToast. Row sizes, icon size and padding come from
 * dimension resources of the NetEase conversation kit, so the rows follow those values.
 */
package com.cydevex.doctor.ui.chat.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.cydevex.doctor.R;
import com.netease.yunxin.kit.common.utils.SizeUtils;

public interface PopItemFactory {

    static CustomListPopView.Item getAddFriendItem(Context context) {
        // Uses the same fixed row height from getParams as the send-message item, so both action
        // rows line up.
        LinearLayout.LayoutParams params = getParams(context);
        return new CustomListPopView.Item.Builder().configView(getView(context, R.string.add_patient, R.mipmap.ic_chat_add_patient))
                .configParams(params)
                .configClickListener(v -> {
                    showToast("添加患者操作");
                })
                .build();
    }

    static CustomListPopView.Item getDivideLineItem(Context context) {
        // Spans the full popup width at half a dp high, inset 16 dp on each side. It gets no click
        // listener, so taps on it do nothing.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(0.5f));
        params.setMargins(SizeUtils.dp2px(16), 0, SizeUtils.dp2px(16), 0);
        return new CustomListPopView.Item.Builder()
                .configView(getDivideView(context))
                .configParams(params)
                .build();
    }

    static CustomListPopView.Item getSendMessageItem(Context context, int position) {
        LinearLayout.LayoutParams params = getParams(context);
        return new CustomListPopView.Item.Builder().configView(getView(context, R.string.send_mass_message, R.mipmap.ic_chat_send_mass_message))
                .configParams(params)
                .configClickListener(v -> {
                    showToast("群发消息界面");
                })
                .build();
    }

    /**
     * Forces black background, white text and a centered position with no offset, whatever the
     * system toast style is.
     */
    static void showToast(String message) {
        ToastUtils.make()
                .setBgColor(Color.parseColor("#000000"))
                .setTextColor(Color.parseColor("#FFFFFF"))
                .setGravity(Gravity.CENTER, 0, 0)
                .show(message);
    }

    static View getDivideView(Context context){
        View view = new View(context);
        view.setBackgroundResource(R.color.color_d6d6d6);
        return view;
    }

    static View getView(Context context, int stringRes, int drawableRes) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextSize(14);
        textView.setMaxLines(1);
        textView.setText(stringRes);
        // getDimension returns pixels as a float, and the casts here drop the fraction.
        int drawableSize = (int) context.getResources().getDimension(
                com.netease.yunxin.kit.conversationkit.ui.R.dimen.fun_add_pop_item_margin_right_top
        );
        int itemPadding = (int) context.getResources().getDimension(
                com.netease.yunxin.kit.conversationkit.ui.R.dimen.fun_add_pop_item_padding
        );
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if(drawable != null){
            // setCompoundDrawables draws nothing unless bounds are set. The left edge starts at
            // itemPadding, which shifts the icon right by that amount inside its slot, and the
            // icon is drawn drawableSize square.
            drawable.setBounds(itemPadding, 0, itemPadding + drawableSize, drawableSize);
            // 设置图片到文本框的左侧位置
            textView.setCompoundDrawables(drawable, null, null, null);
        }
        // Left padding of 8 dp and right padding of 14 dp; top and bottom stay zero because the
        // row height comes from getParams.
        textView.setPadding(
                (int) context.getResources().getDimension(com.netease.yunxin.kit.conversationkit.ui.R.dimen.dimen_8_dp),
                0,
                (int) context.getResources().getDimension(com.netease.yunxin.kit.conversationkit.ui.R.dimen.dimen_14_dp),
                0
        );
        // Keeps short labels at least the kit's item width, so rows share a common minimum width.
        textView.setMinWidth((int) context.getResources().getDimension(
                com.netease.yunxin.kit.conversationkit.ui.R.dimen.fun_add_pop_item_width
        ));
        textView.setTextColor(context.getResources().getColor(R.color.color_2e344a));
        // The gap between icon and text reuses the icon size rather than a separate dimension.
        textView.setCompoundDrawablePadding(drawableSize);
        return textView;
    }

    static LinearLayout.LayoutParams getParams(Context context) {
        // Width wraps the text, while height is the kit's fixed item height.
        return new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                (int) context.getResources().getDimension(
                        com.netease.yunxin.kit.conversationkit.ui.R.dimen.fun_add_pop_item_height
                )
        );
    }
}
