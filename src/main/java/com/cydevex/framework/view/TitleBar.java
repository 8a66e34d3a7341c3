/*
 * Inflates the title bar layout into itself and fills the middle text, right text and back-area
 * visibility from the TitleBar XML attributes. A click on the back area finishes the hosting
 * context when it is an Activity and does nothing otherwise. The getters expose the inner views so
 * callers can restyle them or attach their own handling.
 */
package com.cydevex.framework.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.cydevex.framework.R;
import com.cydevex.framework.databinding.LayoutTitleBarBinding;

/**
 * 页面标题栏：左侧返回（结束所在页面，布局可用 leftVisible 隐藏）、中间标题（middleText）、右侧文字（rightText）
 */
public class TitleBar extends FrameLayout {

    private final LayoutTitleBarBinding mBinding;

    public TitleBar(@NonNull Context context) {
        this(context, null);
    }

    public TitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mBinding = LayoutTitleBarBinding.inflate(LayoutInflater.from(context), this, true);
        // The context is checked at click time; a context wrapper that is not itself an Activity
        // finishes nothing.
        mBinding.llBackLayer.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        mBinding.tvMiddle.setText(a.getString(R.styleable.TitleBar_middleText));
        mBinding.tvRight.setText(a.getString(R.styleable.TitleBar_rightText));
        // leftVisible defaults to true, so the back area shows unless the layout turns it off.
        mBinding.llBackLayer.setVisibility(a.getBoolean(R.styleable.TitleBar_leftVisible, true) ? VISIBLE : GONE);
        a.recycle();
    }

    public String getMiddleText() {
        // With no middleText attribute and no later set, the result is an empty string.
        return mBinding.tvMiddle.getText().toString();
    }

    public void setMiddleText(String text) {
        mBinding.tvMiddle.setText(text);
    }

    public void setRightText(String text) {
        mBinding.tvRight.setText(text);
    }

    public AppCompatTextView getRightTextView() {
        return mBinding.tvRight;
    }

    public LinearLayout getRightLayout() {
        return mBinding.llRightLayer;
    }

    public AppCompatTextView getLeftTextView() {
        return mBinding.tvLeft;
    }
}
