// Stand-in for Android-PickerView (com.bigkoo.pickerview): collects the settings of an options picker.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {

    public final Context context;
    public final OnOptionsSelectListener optionsSelectListener;
    public String textContentTitle = "";
    public String textContentConfirm = "确定";
    public String textContentCancel = "取消";
    public int textSizeContent = 18;
    public int textSizeTitle = 18;
    public int textSizeSubmitCancel = 17;
    public int dividerColor = 0xFFd5d5d5;
    public int textColorTitle = 0xFF000000;
    public int textColorConfirm = 0xFF057dff;
    public int textColorCancel = 0xFF057dff;
    public int textColorCenter = 0xFF2a2a2a;
    public boolean cyclic = false;
    public int option1;
    public int option2;
    public int option3;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setTitleText(String text) {
        textContentTitle = text;
        return this;
    }

    public OptionsPickerBuilder setSubmitText(String text) {
        textContentConfirm = text;
        return this;
    }

    public OptionsPickerBuilder setCancelText(String text) {
        textContentCancel = text;
        return this;
    }

    /** In sp. */
    public OptionsPickerBuilder setContentTextSize(int size) {
        textSizeContent = size;
        return this;
    }

    public OptionsPickerBuilder setTitleSize(int size) {
        textSizeTitle = size;
        return this;
    }

    public OptionsPickerBuilder setSubCalSize(int size) {
        textSizeSubmitCancel = size;
        return this;
    }

    /** The colour of the lines around the selected row (0: none). */
    public OptionsPickerBuilder setDividerColor(int color) {
        dividerColor = color;
        return this;
    }

    public OptionsPickerBuilder setTitleColor(int color) {
        textColorTitle = color;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        textColorConfirm = color;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        textColorCancel = color;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        textColorCenter = color;
        return this;
    }

    public OptionsPickerBuilder setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    /** The indexes selected when the picker opens. */
    public OptionsPickerBuilder setSelectOptions(int option1) {
        this.option1 = option1;
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option1, int option2) {
        this.option1 = option1;
        this.option2 = option2;
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option1, int option2, int option3) {
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(this);
    }
}
