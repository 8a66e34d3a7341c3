// Stand-in for Android-PickerView (com.bigkoo.pickerview): called when the options are confirmed.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    /** The chosen index in each of the (up to) three columns, and the view that confirmed. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
