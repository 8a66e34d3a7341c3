// Stand-in for BottomBarLayout (com.chaychan.library): a row of tabs (icon + title + unread badge),
// optionally kept in step with a ViewPager2 both ways.
package com.chaychan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out one BottomBarItem per TabData in a single horizontal row with equal weights. Tab
 * clicks, setCurrentItem and the attached ViewPager2's page callback all end in select. select
 * marks only the current item selected and calls the listener only when the position changes.
 * After setCurrentItem turns the pager, whichever select call comes second finds the position
 * already current and does nothing.
 */
public class BottomBarLayout extends LinearLayout {

    public interface OnItemSelectedListener {
        void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition);
    }

    private final List<BottomBarItem> items = new ArrayList<>();
    private int currentItem = 0;
    @Nullable
    private ViewPager2 viewPager2;
    @Nullable
    private OnItemSelectedListener onItemSelectedListener;
    private boolean smoothScroll = false;

    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public BottomBarLayout(Context context) {
        this(context, null);
    }

    public BottomBarLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBarLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    /** One tab per entry, in order; the selection stays where it was when it still exists. */
    public void setData(List<TabData> tabs) {
        removeAllViews();
        items.clear();
        for (int i = 0; i < tabs.size(); i++) {
            BottomBarItem item = new BottomBarItem(getContext());
            item.setTabData(tabs.get(i));
            final int position = i;
            item.setOnClickListener(v -> setCurrentItem(position));
            items.add(item);
            addView(item, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        if (currentItem >= items.size()) {
            currentItem = 0;
        }
        refreshItems();
    }

    /** Tab clicks turn the pager's page; page changes select the tab. */
    public void setViewPager2(ViewPager2 viewPager) {
        if (viewPager2 != null) {
            viewPager2.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        viewPager2 = viewPager;
        if (viewPager != null) {
            viewPager.registerOnPageChangeCallback(pageChangeCallback);
            if (viewPager.getCurrentItem() != currentItem) {
                viewPager.setCurrentItem(currentItem, false);
            }
        }
    }

    public void setSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
    }

    public void setOnItemSelectedListener(@Nullable OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        if (viewPager2 != null && viewPager2.getCurrentItem() != position) {
            viewPager2.setCurrentItem(position, smoothScroll);
        }
        select(position);
    }

    public BottomBarItem getBottomItem(int position) {
        return items.get(position);
    }

    public int getItemCount() {
        return items.size();
    }

    /** The unread badge of one tab (0: hidden). */
    public void setUnread(int position, int unreadNum) {
        if (position >= 0 && position < items.size()) {
            items.get(position).setUnreadNum(unreadNum);
        }
    }

    private void select(int position) {
        if (position < 0 || position >= items.size() || position == currentItem) {
            return;
        }
        int previous = currentItem;
        currentItem = position;
        refreshItems();
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(items.get(position), previous, position);
        }
    }

    private void refreshItems() {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(i == currentItem);
        }
    }
}
