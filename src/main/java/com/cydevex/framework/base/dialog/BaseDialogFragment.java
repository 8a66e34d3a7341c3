/*
 * Builds a BaseDialog from stored settings; it is not a Fragment itself. Setters record values and
 * return the builder typed as the subclass B, so chained calls keep the subclass's own setters.
 * create() makes the dialog on its first call and applies all settings to its window on every
 * call, and show() creates and then displays it. Cancel settings given after creation also reach
 * the live dialog.
 */
package com.cydevex.framework.base.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.cydevex.network.viewmodel.BaseViewModel;

/**
 * 弹窗构建器的容器：各业务弹窗的 Builder 继承 {@link Builder}，设置内容视图、宽高、位置与动画，
 * create() 得到 {@link BaseDialog}，show() 创建并显示
 */
public class BaseDialogFragment {

    /**
     * B is the subclass, so returning (B) this lets chains keep its type; the cast is unchecked.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> {

        private final FragmentActivity mActivity;
        /**
         * Made once by create() and reused afterwards.
         */
        private BaseDialog mDialog;
        private View mContentView;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        /**
         * 0 means no limit; only positive values are applied.
         */
        private int mMaxHeight = 0;
        private int mGravity = Gravity.CENTER;
        private BaseDialog.AnimStyle mAnimStyle = BaseDialog.AnimStyle.DEFAULT;
        private boolean mCancelable = true;
        private boolean mCanceledOnTouchOutside = true;

        public Builder(FragmentActivity activity) {
            mActivity = activity;
        }

        public B setContentView(View view) {
            mContentView = view;
            return (B) this;
        }

        public B setWidth(int width) {
            mWidth = width;
            return (B) this;
        }

        public B setHeight(int height) {
            mHeight = height;
            return (B) this;
        }

        /**
         * 内容高于此值时，弹窗高度限制为此值
         */
        public B setMaxHeight(int maxHeight) {
            mMaxHeight = maxHeight;
            return (B) this;
        }

        public B setGravity(int gravity) {
            mGravity = gravity;
            return (B) this;
        }

        public B setAnimStyle(BaseDialog.AnimStyle animStyle) {
            mAnimStyle = animStyle;
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            if (mDialog != null) {
                mDialog.setCancelable(cancelable);
            }
            return (B) this;
        }

        /**
         * Same as setCancelable.
         */
        public B setCancelable_2(boolean cancelable) {
            return setCancelable(cancelable);
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            mCanceledOnTouchOutside = cancel;
            if (mDialog != null) {
                mDialog.setCanceledOnTouchOutside(cancel);
            }
            return (B) this;
        }

        public BaseDialog create() {
            if (mDialog == null) {
                mDialog = new BaseDialog(mActivity);
                // The content view is attached only when the dialog is first created; a view set
                // after that is not added.
                if (mContentView != null) {
                    // A view may have only one parent, so it is detached from any earlier one
                    // first.
                    if (mContentView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) mContentView.getParent()).removeView(mContentView);
                    }
                    mDialog.setContentView(mContentView);
                }
            }
            // Applied again on each call, so setters used between calls take effect.
            mDialog.setCancelable(mCancelable);
            mDialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            mDialog.setAnimStyle(mAnimStyle);
            Window window = mDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = mWidth;
                params.height = mHeight;
                if (mMaxHeight > 0 && mContentView != null) {
                    // A positive width is measured exactly; MATCH_PARENT and WRAP_CONTENT are
                    // negative and are measured unconstrained, as is the height, to get the full
                    // content height.
                    mContentView.measure(View.MeasureSpec.makeMeasureSpec(mWidth > 0 ? mWidth : 0,
                                    mWidth > 0 ? View.MeasureSpec.EXACTLY : View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    // With a limit of 800 px and content measuring 1200 px the window height
                    // becomes 800; content of 500 px keeps mHeight.
                    if (mContentView.getMeasuredHeight() > mMaxHeight) {
                        params.height = mMaxHeight;
                    }
                }
                params.gravity = mGravity;
                window.setAttributes(params);
            }
            return mDialog;
        }

        public BaseDialog show() {
            BaseDialog dialog = create();
            // For an activity that is finishing or destroyed the dialog is still created and
            // returned, but not shown.
            if (!mActivity.isFinishing() && !mActivity.isDestroyed()) {
                dialog.show();
            }
            return dialog;
        }

        public void dismiss() {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
        }

        /**
         * 创建之前为 null
         */
        public BaseDialog getDialog() {
            return mDialog;
        }

        public FragmentActivity getActivity() {
            return mActivity;
        }

        public Context getContext() {
            return mActivity;
        }

        public CharSequence getText(@StringRes int resId) {
            return mActivity.getText(resId);
        }

        public void showToast(String msg) {
            // The Kotlin companion's toast, reached through Companion from Java.
            BaseViewModel.Companion.toast(msg);
        }
    }
}
