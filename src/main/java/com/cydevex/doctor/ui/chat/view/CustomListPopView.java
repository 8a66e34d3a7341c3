package com.cydevex.doctor.ui.chat.view;

import android.view.View;
import android.widget.LinearLayout;

/**
 * The chat pop menu. Its entries are {@link Item}s built by {@link PopItemFactory}: each one is
 * a ready view, the layout params it is added with, and an optional click listener.
 */
public class CustomListPopView {

    public static class Item {
        private final View view;
        private final LinearLayout.LayoutParams params;
        private final View.OnClickListener clickListener;

        private Item(Builder builder) {
            this.view = builder.view;
            this.params = builder.params;
            this.clickListener = builder.clickListener;
        }

        public View getView() {
            return view;
        }

        public LinearLayout.LayoutParams getParams() {
            return params;
        }

        /**
         * Null for entries that only draw, such as the divider line.
         */
        public View.OnClickListener getClickListener() {
            return clickListener;
        }

        public static class Builder {
            private View view;
            private LinearLayout.LayoutParams params;
            private View.OnClickListener clickListener;

            public Builder configView(View view) {
                this.view = view;
                return this;
            }

            public Builder configParams(LinearLayout.LayoutParams params) {
                this.params = params;
                return this;
            }

            public Builder configClickListener(View.OnClickListener clickListener) {
                this.clickListener = clickListener;
                return this;
            }

            public Item build() {
                return new Item(this);
            }
        }
    }
}
