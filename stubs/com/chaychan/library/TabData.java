// Stand-in for BottomBarLayout (com.chaychan.library): one tab of the bottom bar.
package com.chaychan.library;

import androidx.annotation.DrawableRes;

/**
 * Holds one tab's title and its unselected and selected drawable resource ids, all settable.
 */
public class TabData {

    private String title;
    @DrawableRes
    private int normalIcon;
    @DrawableRes
    private int selectedIcon;

    public TabData(String title, @DrawableRes int normalIcon, @DrawableRes int selectedIcon) {
        this.title = title;
        this.normalIcon = normalIcon;
        this.selectedIcon = selectedIcon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getNormalIcon() {
        return normalIcon;
    }

    public void setNormalIcon(@DrawableRes int normalIcon) {
        this.normalIcon = normalIcon;
    }

    public int getSelectedIcon() {
        return selectedIcon;
    }

    public void setSelectedIcon(@DrawableRes int selectedIcon) {
        this.selectedIcon = selectedIcon;
    }
}
