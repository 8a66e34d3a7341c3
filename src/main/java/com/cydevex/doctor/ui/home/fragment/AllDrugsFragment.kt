/*
 * Shows drug categories as a tab list beside a vertical ViewPager2 of DrugFragment pages, with a
 * search box that filters them. Tab lists come from DrugViewModel's drugTabLiveData and go into
 * setViewData. setViewData resets the tab selection, fills the tab adapter, and grows, reuses or
 * trims the fragments list handed to the pager adapter. Tab clicks and page swipes both pass
 * through updateTabItem, which keeps the highlighted tab and mCurrentSelectPosition in step. The
 * full, unsearched list is kept in allDrug so that clearing the search box can show it again
 * without a new request.
 */
package com.cydevex.doctor.ui.home.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.cydevex.doctor.base.BaseVBFragment
import com.cydevex.doctor.callback.OnDrugSelectClick
import com.cydevex.doctor.databinding.FragmentAllDrugsBinding
import com.cydevex.doctor.ui.home.adapter.DrugTabAdapter
import com.cydevex.doctor.ui.home.viewmodel.DrugViewModel
import com.cydevex.framework.adapter.ViewPage2FragmentAdapter
import com.cydevex.framework.ext.toJson
import com.cydevex.framework.model.Drug
import com.cydevex.framework.model.DrugTabItem
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class AllDrugsFragment : BaseVBFragment<FragmentAllDrugsBinding>(),OnRefreshListener{

    private lateinit var mTabAdapter: DrugTabAdapter
    private var mViewPagerAdapter: ViewPage2FragmentAdapter? = null
    private val drugViewModel by activityViewModels<DrugViewModel>()
    private val fragments = ArrayList<Fragment>()
    private var allDrug = mutableListOf<DrugTabItem>()
    private var mCurrentSelectPosition = 0
    /**
     * True while the search box holds text; it gates the search action and keeps search results
     * out of allDrug.
     */
    private var isSearch = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding?.edtDrugName?.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val drugName = mBinding?.edtDrugName?.text.toString()
                if (isSearch) {
                    showLoading()
                    drugViewModel.getPharmacyInfo(drugName)
                } else {
                    showToast("请输入搜索条件")
                }
            }
            // Returning false does not consume the action, so the default editor handling still
            // runs.
            false
        }
        mBinding?.edtDrugName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (null != s) {
                    // Updated on every edit, so pressing the search key sees whether the box is
                    // empty at that moment.
                    isSearch = s.isNotEmpty()
                    if (s.isEmpty()) {//完全清空了，回退上一次搜索
                        setViewData(allDrug)
                    }
                }
            }
        })
        mBinding?.refreshLayout?.apply {
            // Both pull gestures are off here, though the fragment still registers itself as the
            // refresh listener.
            setEnableRefresh(false)
            setEnableLoadMore(false)
            setOnRefreshListener(this@AllDrugsFragment)
        }
        initTabRecyclerView()
        initViewPager2()
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Emptying the list makes the next setViewData create a new DrugFragment for every index.
        if (fragments.isNotEmpty()) fragments.clear()
        initData()
    }

    private fun initTabRecyclerView() {
        mTabAdapter = DrugTabAdapter()
        mBinding?.tabRecyclerView?.adapter = mTabAdapter
        // A tab click highlights the tab and jumps the pager without animation; the pager's
        // onPageSelected then calls updateTabItem again and does nothing, because the position
        // already matches.
        mTabAdapter.setOnItemClickListener { _, position ->
            updateTabItem(position)
            mBinding?.viewPager2?.setCurrentItem(position, false)
        }
    }

    private fun initViewPager2() {
        activity?.let {
            mViewPagerAdapter = ViewPage2FragmentAdapter(childFragmentManager,lifecycle,fragments)
        }
        mBinding?.viewPager2?.apply {
            // Fixed when this runs; for example, five fragments give a limit of five, keeping
            // every page alive.
            offscreenPageLimit = if (fragments.isEmpty()) ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT else fragments.size
            orientation = ViewPager2.ORIENTATION_VERTICAL
            registerOnPageChangeCallback(viewPager2Callback)
            adapter = mViewPagerAdapter
        }
    }

    override fun initData() {
        showLoading()
        drugViewModel.getPharmacyInfo()
        // Every emission clears the loading state and is rendered by setViewData.
        drugViewModel.drugTabLiveData.observe(this
        ) {
            dismissLoading()
            setViewData(it?.toMutableList())
        }
    }

    /**
     * A null list leaves the tabs and pages unchanged.
     */
    private fun setViewData(drugs:MutableList<DrugTabItem>?) {
        drugs?.let {
            // The first tab starts selected, and the current position is reset to match it.
            it.forEach { tab -> tab.isSelected = false }
            it.firstOrNull()?.isSelected = true
            mCurrentSelectPosition = 0
            mTabAdapter.setCurrentPosition(0)
            // Only results shown without a search term are cached, so clearing a search restores
            // the last full list.
            if (!isSearch) allDrug = it
            mTabAdapter.setData(it)
            mTabAdapter.notifyDataSetChanged()

            for ((index, item) in drugs.withIndex()) {
                // Fragments are appended for indexes the list does not reach yet. Later calls
                // reuse the fragment at the same index and push the new drugs into it only once it
                // is attached.
                if (index >= fragments.size) {
                    // A tab with no drugs passes an empty string.
                    val drugsJson = item.drugs?.let { list -> list.toJson(true) } ?: ""
                    val newInstance = DrugFragment.newInstance(drugsJson, 1)
                    fragments.add(newInstance)
                    // Each newly created page gets the same drug click handler.
                    newInstance.setDrugItemClick(onDrugItemClick)
                } else {
                    (fragments[index] as DrugFragment).let { frag ->
                        if (frag.isAdded) {
                            frag.setList(item.drugs)
                        }
                    }
                }
            }
            // Extra pages are dropped when the new list is shorter; with eight fragments and five
            // tabs, indexes five to seven are removed and notifyItemRangeRemoved(5, 3) is sent.
            if (fragments.size > it.size) {
                val removedCount = fragments.size - it.size
                fragments.subList(it.size, fragments.size).clear()
                mViewPagerAdapter?.notifyItemRangeRemoved(it.size, removedCount)
            }
            // Every remaining page is marked changed, and the pager returns to page zero to match
            // the first tab, which is selected.
            mViewPagerAdapter?.notifyItemRangeChanged(0, it.size)
            mBinding?.viewPager2?.setCurrentItem(0, false)
        }
    }

    private fun updateTabItem(position: Int) {
        mTabAdapter.setCurrentPosition(position)
        // Re-selecting the current position only updates the adapter's position and skips the
        // redraw and scroll.
        if (mCurrentSelectPosition != position) {
            // getItem may give null for a stale index; the safe call then skips the flag change.
            mTabAdapter.getItem(mCurrentSelectPosition)?.isSelected = false
            mTabAdapter.getItem(position)?.isSelected = true
            mCurrentSelectPosition = position
            mTabAdapter.notifyDataSetChanged()
            mBinding?.tabRecyclerView?.smoothScrollToPosition(position)
        }
    }

    /**
     * 同步Indicator
     */
    private val viewPager2Callback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {//position就是切换页面过的索引
                updateTabItem(position)
            }
        }

    override fun onDestroyView() {
        // The callback is removed before the view is torn down, so the pager does not keep calling
        // into this fragment after that.
        mBinding?.viewPager2?.unregisterOnPageChangeCallback(viewPager2Callback)
        super.onDestroyView()
    }
    private val onDrugItemClick = object : OnDrugSelectClick{
        override fun onDrugSelectCallBack(drug: Drug) {

        }
    }
}
