/*
 * Dialog using the BaseDialogStyle theme by default, with a choice of two window animations,
 * scale-in or slide-from-bottom, each tied to a style resource.
 */
package com.cydevex.framework.base.dialog;

import android.content.Context;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.cydevex.framework.R;

/**
 * 弹窗：由 {@link BaseDialogFragment.Builder} 创建，决定内容、大小、位置与动画
 */
public class BaseDialog extends AppCompatDialog {

    /**
     * 弹窗动画：DEFAULT 缩放出现，BOTTOM 从底部弹出
     */
    public enum AnimStyle {
        DEFAULT(R.style.ScaleAnimStyle),
        BOTTOM(R.style.BottomAnimStyle);

        private final int styleRes;

        AnimStyle(int styleRes) {
            this.styleRes = styleRes;
        }

        public int getStyleRes() {
            return styleRes;
        }
    }

    public BaseDialog(@NonNull Context context) {
        // The one-argument constructor applies the shared dialog theme.
        this(context, R.style.BaseDialogStyle);
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setAnimStyle(AnimStyle animStyle) {
        Window window = getWindow();
        // With no window there is nothing to animate, and the call is skipped.
        if (window != null) {
            window.setWindowAnimations(animStyle.getStyleRes());
        }
    }
}
