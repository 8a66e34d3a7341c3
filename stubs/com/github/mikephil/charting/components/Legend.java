// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting): the chart's legend settings
// (the chart draws it). Sizes are in dp.
package com.github.mikephil.charting.components;

/**
 * Holds only layout settings in this stub. MPAndroidChart's Legend also keeps the list of legend
 * entries, takes custom entries through setCustom and measures its own size in
 * calculateDimensions, and none of that is here.
 */
public class Legend extends ComponentBase {

    public enum LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }

    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    public enum LegendDirection { LEFT_TO_RIGHT, RIGHT_TO_LEFT }

    private LegendForm mForm = LegendForm.SQUARE;
    private float mFormSize = 8f;
    private float mFormLineWidth = 3f;
    private float mFormToTextSpace = 5f;
    private float mXEntrySpace = 6f;
    private float mYEntrySpace = 0f;
    private float mStackSpace = 3f;
    private LegendHorizontalAlignment mHorizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment mVerticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
    private LegendDirection mDirection = LegendDirection.LEFT_TO_RIGHT;
    private boolean mDrawInside = false;
    private boolean mWordWrapEnabled = false;
    private float mMaxSizePercent = 0.95f;

    public Legend() {
        mTextSize = 10f;
        mXOffset = 5f;
        mYOffset = 3f;
    }

    public LegendForm getForm() {
        return mForm;
    }

    public void setForm(LegendForm form) {
        mForm = form;
    }

    public float getFormSize() {
        return mFormSize;
    }

    public void setFormSize(float size) {
        mFormSize = size;
    }

    public float getFormLineWidth() {
        return mFormLineWidth;
    }

    public void setFormLineWidth(float width) {
        mFormLineWidth = width;
    }

    public float getFormToTextSpace() {
        return mFormToTextSpace;
    }

    public void setFormToTextSpace(float space) {
        mFormToTextSpace = space;
    }

    public float getXEntrySpace() {
        return mXEntrySpace;
    }

    public void setXEntrySpace(float space) {
        mXEntrySpace = space;
    }

    public float getYEntrySpace() {
        return mYEntrySpace;
    }

    public void setYEntrySpace(float space) {
        mYEntrySpace = space;
    }

    public float getStackSpace() {
        return mStackSpace;
    }

    public void setStackSpace(float space) {
        mStackSpace = space;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return mHorizontalAlignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        mHorizontalAlignment = alignment;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return mVerticalAlignment;
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        mVerticalAlignment = alignment;
    }

    public LegendOrientation getOrientation() {
        return mOrientation;
    }

    public void setOrientation(LegendOrientation orientation) {
        mOrientation = orientation;
    }

    public LegendDirection getDirection() {
        return mDirection;
    }

    public void setDirection(LegendDirection direction) {
        mDirection = direction;
    }

    public boolean isDrawInsideEnabled() {
        return mDrawInside;
    }

    public void setDrawInside(boolean drawInside) {
        mDrawInside = drawInside;
    }

    public boolean isWordWrapEnabled() {
        return mWordWrapEnabled;
    }

    public void setWordWrapEnabled(boolean enabled) {
        mWordWrapEnabled = enabled;
    }

    public float getMaxSizePercent() {
        return mMaxSizePercent;
    }

    public void setMaxSizePercent(float maxSize) {
        mMaxSizePercent = maxSize;
    }
}
