/*
 * Checks each edit of a text field by building the text as it would look afterwards. It then tests
 * that text's characters, decimal point, leading zeros and numeric value against the configured
 * limits. Returning null keeps the edit; returning the replaced part of dest cancels it.
 */
package com.cydevex.framework.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额/数量输入过滤器：只允许输入不超过 maxValue 的非负数，小数位数不超过 decimalLength
 * （decimalLength 为 0 时只能输入整数）。不符合的输入被丢弃，输入框保持原内容。
 */
public class MoneyInputFilter implements InputFilter {

    /** 允许的最大值（含） */
    private double maxValue = Double.MAX_VALUE;

    /** 小数点后最多位数，默认两位（分） */
    private int decimalLength = 2;

    public double getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    public int getDecimalLength() {
        return decimalLength;
    }

    public void setDecimalLength(int decimalLength) {
        this.decimalLength = decimalLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 删除总是允许
        if (start == end) {
            // An empty source is a deletion, which is let through even if the remaining text would
            // break the rules.
            return null;
        }
        // 输入后的完整文本
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        // Returning the span of dest being replaced puts the old characters back, so a rejected
        // edit leaves the field unchanged.
        return isValid(result) ? null : dest.subSequence(dstart, dend);
    }

    private boolean isValid(String text) {
        int dot = text.indexOf('.');
        if (dot >= 0) {
            // 整数时不能有小数点；只能有一个小数点；不能以小数点开头
            if (decimalLength <= 0 || dot == 0 || text.indexOf('.', dot + 1) >= 0) {
                return false;
            }
            // Counts the digits after the point: with two allowed, "12.345" has 3 and is rejected,
            // while "12." has 0 and passes.
            if (text.length() - dot - 1 > decimalLength) {
                return false;
            }
        }
        String integer = dot >= 0 ? text.substring(0, dot) : text;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c != '.' && (c < '0' || c > '9')) {
                return false;
            }
        }
        // 整数部分不能以多余的 0 开头，如 "01"、"00"
        if (integer.length() > 1 && integer.charAt(0) == '0') {
            return false;
        }
        try {
            return Double.parseDouble(text) <= maxValue;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
