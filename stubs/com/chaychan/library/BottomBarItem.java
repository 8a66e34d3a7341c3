// Stand-in for BottomBarLayout (com.chaychan.library): one tab view (icon over title, unread badge).
package com.chaychan.library;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BottomBarItem extends LinearLayout {

    private final ImageView imageView;
    private final TextView textView;
    private final TextView unreadView;
    private TabData tabData;
    private int normalTextColor = Color.rgb(153, 153, 153);
    private int selectedTextColor;

    public BottomBarItem(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int pad = dp(5);
        setPadding(0, pad, 0, pad);

        TypedValue value = new TypedValue();
        selectedTextColor = context.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT
                ? value.data : Color.rgb(47, 144, 246);

        FrameLayout iconBox = new FrameLayout(context);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(dp(24), dp(24), Gravity.CENTER);
        iconParams.setMargins(dp(8), dp(2), dp(8), 0);
        iconBox.addView(imageView, iconParams);

        unreadView = new TextView(context);
        unreadView.setTextColor(Color.WHITE);
        unreadView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);
        unreadView.setGravity(Gravity.CENTER);
        unreadView.setMinWidth(dp(16));
        unreadView.setMinHeight(dp(16));
        unreadView.setPadding(dp(4), 0, dp(4), 0);
        GradientDrawable badge = new GradientDrawable();
        badge.setColor(Color.rgb(244, 67, 54));
        badge.setCornerRadius(dp(8));
        unreadView.setBackground(badge);
        unreadView.setVisibility(GONE);
        iconBox.addView(unreadView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        addView(iconBox, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        textView.setGravity(Gravity.CENTER);
        LayoutParams textParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dp(3);
        addView(textView, textParams);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setTabData(TabData data) {
        tabData = data;
        textView.setText(data.getTitle());
        refreshTab();
    }

    public TabData getTabData() {
        return tabData;
    }

    /** Selected: the selected icon and the selected text colour. */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        refreshTab();
    }

    private void refreshTab() {
        if (tabData == null) {
            return;
        }
        boolean selected = isSelected();
        int icon = selected ? tabData.getSelectedIcon() : tabData.getNormalIcon();
        if (icon != 0) {
            imageView.setImageResource(icon);
        } else {
            imageView.setImageDrawable(null);
        }
        textView.setTextColor(selected ? selectedTextColor : normalTextColor);
    }

    public void setNormalTextColor(int color) {
        normalTextColor = color;
        refreshTab();
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        refreshTab();
    }

    /** The badge over the icon: hidden for 0 or less, "99+" above 99. */
    public void setUnreadNum(int unreadNum) {
        if (unreadNum <= 0) {
            unreadView.setVisibility(GONE);
            return;
        }
        unreadView.setText(unreadNum > 99 ? "99+" : String.valueOf(unreadNum));
        unreadView.setVisibility(VISIBLE);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public TextView getTextView() {
        return textView;
    }

    public TextView getUnreadView() {
        return unreadView;
    }
}
