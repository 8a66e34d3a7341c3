/*
 * Serves a fixed list of already created fragments as ViewPager2 pages, one page per entry in list
 * order.
 */
package com.cydevex.framework.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 的 Fragment 适配器：页面就是给定的 Fragment 列表
 */
class ViewPage2FragmentAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val fragments: MutableList<Fragment>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the stored instance itself rather than creating a new one.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
