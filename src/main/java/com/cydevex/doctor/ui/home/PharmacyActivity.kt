/*
 * Shows pharmacy drugs grouped into tabs, with a RecyclerView of tabs beside a ViewPager2 that
 * holds one DrugFragment per tab. initData asks DrugViewModel for data and observes
 * drugTabLiveData, and each result goes to setViewData, which refreshes the tab adapter and
 * reuses, creates or trims fragments to match the tab count. Tab clicks and page changes both go
 * through updateTabItem, which keeps mCurrentSelectPosition and the isSelected flags in step. A
 * keyboard search sends the typed name to getPharmacyInfo, its results come back through the same
 * LiveData, and clearing the field redisplays the saved list in allDrug.
 */
package com.cydevex.doctor.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.callback.OnDrugSelectClick
import com.cydevex.doctor.databinding.ActivityPharmacyBinding
import com.cydevex.doctor.ui.home.adapter.DrugTabAdapter
import com.cydevex.doctor.ui.home.fragment.DrugFragment
import com.cydevex.doctor.ui.home.viewmodel.DrugViewModel
import com.cydevex.framework.adapter.ViewPage2FragmentAdapter
import com.cydevex.framework.ext.toJson
import com.cydevex.framework.model.Drug
import com.cydevex.framework.model.DrugTabItem
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class PharmacyActivity : BaseVBActivity<ActivityPharmacyBinding>(), OnRefreshListener {
    /**
     * TAB的适配器
     */
    private lateinit var mTabAdapter: DrugTabAdapter


    /**
     * This is true while the search field holds text; it gates the search action and stops search
     * results from replacing allDrug in setViewData.
     */
    private var isSearch = false

    /**
     * 所有药品数据
     */
    private var allDrug: List<DrugTabItem> = ArrayList<DrugTabItem>()

    /**
     * 当前选中的位置
     */
    private var mCurrentSelectPosition = 0

    /**
     * viewPager2的适配器
     *
     */
    private var mViewPagerAdapter: ViewPage2FragmentAdapter? = null

    /**
     * viewpager的fragment
     */
    private val fragments = ArrayList<Fragment>()

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.edtDrugName.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    val pharmacyName = mBinding.edtDrugName.text.toString()
                    if (isSearch) {
                        // 搜索请求
                        showLoading()
                        drugViewModel.getPharmacyInfo(pharmacyName)
                    } else {
                        showToast("请输入搜索条件")
                    }
                }
            }
            // Returning false means the editor action is not reported as consumed.
            return@OnEditorActionListener false
        })

        // 输入框监听
        mBinding.edtDrugName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(txt: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                if (p0 != null) {
                    isSearch = p0.length > 0
                    // 如果为空，恢复选择之前的状态
                    if (p0.isEmpty()) {
                        // When the field is cleared, the saved full list is re-marked so that only
                        // mCurrentSelectPosition is selected; for example, with position 2 only
                        // item 2 ends up selected. Because isSearch is already false, setViewData
                        // then stores this list in allDrug again.
                        for (i in this@PharmacyActivity.allDrug.indices) {
                            if (i != mCurrentSelectPosition) {
                                this@PharmacyActivity.allDrug[i].isSelected = false
                            } else {
                                this@PharmacyActivity.allDrug[i].isSelected = true
                            }
                        }
                        mTabAdapter.setCurrentPosition(mCurrentSelectPosition)
                        setViewData(this@PharmacyActivity.allDrug)
                    }
                }
            }
        })

        val refreshLayout = mBinding.refreshLayout
        // Both gestures are disabled, but the listener is still set, and every data emission calls
        // finishRefresh.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener(this)

        initTabRecyclerView()
        initViewPager2()
    }


    private fun initTabRecyclerView() {
        mTabAdapter = DrugTabAdapter()
        mBinding.tabRecyclerView.adapter = mTabAdapter
        // After the click updates the tab, the pager moves; its onPageSelected calls updateTabItem
        // again, which then only resets the adapter position because mCurrentSelectPosition
        // already matches.
        mTabAdapter.setOnItemClickListener { _, position ->
            updateTabItem(position)
            mBinding.viewPager2.setCurrentItem(position, false)
        }
    }


    /**
     * 忽略接口回调
     */
    private val onDrugItemClick = object : OnDrugSelectClick {
        // This callback does nothing and is handed to every newly created DrugFragment.
        override fun onDrugSelectCallBack(drug: Drug) {}
    }

    private val viewPager2Callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            updateTabItem(position)
        }
    }


    /**
     * 初始化viewPager2
     */
    private fun initViewPager2() {
        mViewPagerAdapter = ViewPage2FragmentAdapter(supportFragmentManager, lifecycle, fragments)
        mBinding.viewPager2.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT

        // The same callback object is unregistered in onDestroy.
        mBinding.viewPager2.registerOnPageChangeCallback(viewPager2Callback)
        mBinding.viewPager2.adapter = mViewPagerAdapter
    }

    override fun initData() {
        showLoading()
        drugViewModel.getPharmacyInfo()
        // Each emission ends the loading view and any refresh, even if it is null; a null result
        // leaves the screen unchanged.
        drugViewModel.drugTabLiveData.observe(this) {
            dismissLoading()
            mBinding.refreshLayout.finishRefresh()
            it?.let { drugTab ->
                this.setViewData(drugTab)
            }
        }
    }

    /**
     * 刷新tab列表和对应的药品页
     */
    private fun setViewData(drugs: List<DrugTabItem>) {
        if (!isSearch) {
            allDrug = drugs
        }
        // list viewmodel获取到数据，把数据交给recycler
        mTabAdapter.setData(drugs)

        // If the saved position is beyond the new list (for example 3 with only 2 tabs), no item
        // is marked; if it is 0, only the first item is set and the other items keep whatever flag
        // they had.
        if (mCurrentSelectPosition > 0) {
            for (i in drugs.indices) {
                if (i == mCurrentSelectPosition) {
                    drugs[i].isSelected = true
                } else {
                    drugs[i].isSelected = false
                }
            }
        } else {
            drugs.firstOrNull()?.isSelected = true
        }

        mTabAdapter.notifyItemRangeChanged(0, drugs.size)

        // 给viewpager2配置一个fragment
        drugs.forEachIndexed { index, drugTab ->
            val drugFragment = fragments.getOrNull(index) as? DrugFragment
            // A page is reused only when it is a DrugFragment that is already added, and it gets
            // the new list through setList.
            if (drugFragment?.isAdded == true) {
                drugFragment.setList(drugTab.drugs)
            } else {
                // A new page, or one not yet attached, is created from the new data. A null drug
                // list is passed to it as an empty string.
                val json = drugTab.drugs?.let { it.toJson(true) } ?: ""
                val page = DrugFragment.newInstance(json, 1).also { it.setDrugItemClick(onDrugItemClick) }
                // The new page replaces a slot that held an unattached or non-DrugFragment entry,
                // or it is appended when there is no slot at that index.
                if (drugFragment == null) fragments.add(page) else fragments[index] = page
            }
        }
        // Leftover pages are trimmed; for example, with 5 fragments and 3 tabs, entries 3 and 4
        // are cleared and notifyItemRangeRemoved(3, 2) is sent.
        if (fragments.size > drugs.size) {
            val removedCount = fragments.size - drugs.size
            fragments.subList(drugs.size, fragments.size).clear()
            mViewPagerAdapter?.notifyItemRangeRemoved(drugs.size, removedCount)
        }
        mViewPagerAdapter?.notifyItemRangeChanged(0, drugs.size)
    }

    /**
     * 更新tabItem的状态
     */
    private fun updateTabItem(position: Int) {
        mTabAdapter.setCurrentPosition(position)
        // The flags and the full redraw happen only when the tab actually changes;
        // setCurrentPosition runs every time.
        if (mCurrentSelectPosition != position) {
            mTabAdapter.getItem(mCurrentSelectPosition)?.isSelected = false
            mTabAdapter.getItem(position)?.isSelected = true
            mCurrentSelectPosition = position
            mTabAdapter.notifyDataSetChanged()

            // 滚动到选中的tab
            mBinding.tabRecyclerView.smoothScrollToPosition(position)
        }
    }

    override fun onDestroy() {
        // The callback is removed before super.onDestroy so the pager no longer calls back into
        // this activity.
        mBinding.viewPager2.unregisterOnPageChangeCallback(viewPager2Callback)
        super.onDestroy()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // This reloads with no name argument, the same as the first load in initData.
        drugViewModel.getPharmacyInfo()
    }

    /**
     * The viewModels delegate is lazy, so the ViewModel is created on first use even though it is
     * declared after initView.
     */
    private val drugViewModel: DrugViewModel by viewModels()

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, PharmacyActivity::class.java)
            context.startActivity(intent)
        }
    }
}
