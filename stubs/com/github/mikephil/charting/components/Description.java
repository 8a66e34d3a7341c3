// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting): the text in a chart's corner.
package com.github.mikephil.charting.components;

import android.graphics.Paint;

public class Description extends ComponentBase {

    /**
     * Empty by default in this stub, unlike MPAndroidChart, whose description reads "Description
     * Label" until the text is set.
     */
    private String mText = "";
    private Paint.Align mTextAlign = Paint.Align.RIGHT;
    private boolean mCustomPosition;
    private float mPositionX;
    private float mPositionY;

    public Description() {
        mTextSize = 8f;
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }

    public Paint.Align getTextAlign() {
        return mTextAlign;
    }

    public void setTextAlign(Paint.Align align) {
        mTextAlign = align;
    }

    /** In pixels, from the chart's top left corner. */
    public void setPosition(float x, float y) {
        mCustomPosition = true;
        mPositionX = x;
        mPositionY = y;
    }

    public boolean isPositionCustom() {
        return mCustomPosition;
    }

    public float getPositionX() {
        return mPositionX;
    }

    public float getPositionY() {
        return mPositionY;
    }
}
