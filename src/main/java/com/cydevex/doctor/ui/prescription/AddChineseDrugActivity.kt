/*
 * Lets the doctor pick herbs from pharmacy categories, shown as a tab list beside a vertical
 * ViewPager2 with one DrugFragment per category, and returns the picks to the calling screen. It
 * starts from the drug_list extra and adds each drug tapped in a DrugFragment unless its drugId is
 * already held, updating the count badge each time. A search swaps the tabs and pages for the
 * result, while allDrug keeps the full category list for when the box is cleared. Submitting from
 * DrugInfoDialog writes the whole list back to drug_list and finishes with RESULT_OK.
 */
package com.cydevex.doctor.ui.prescription

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.callback.OnCustomButtonClick
import com.cydevex.doctor.callback.OnDrugSelectClick
import com.cydevex.doctor.databinding.ActivityAddChineseDrugBinding
import com.cydevex.doctor.dialog.DrugInfoDialog
import com.cydevex.doctor.ui.home.adapter.DrugTabAdapter
import com.cydevex.doctor.ui.home.fragment.DrugFragment
import com.cydevex.doctor.ui.home.viewmodel.DrugViewModel
import com.cydevex.framework.adapter.ViewPage2FragmentAdapter
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.toJson
import com.cydevex.framework.ext.visible
import com.cydevex.framework.model.Drug
import com.cydevex.framework.model.DrugTabItem

/**
 * 添加中药页面：按药房分类（左侧 Tab + 右侧药品页）挑选草药，可按名称搜索；
 * 点“查看”弹出已选列表，提交后把整份已选列表以 "drug_list" 连同 RESULT_OK 交回处方页。
 */
class AddChineseDrugActivity : BaseVBActivity<ActivityAddChineseDrugBinding>() {
    private val drugViewModel by viewModels<DrugViewModel>()

    //Tab数据
    private var allDrug: List<DrugTabItem> = arrayListOf()
    //当前选中的位置
    private var mCurrentSelectPosition: Int = 0

    private val mTabAdapter by lazy { DrugTabAdapter() }
    private var mViewPagerAdapter: ViewPage2FragmentAdapter? = null
    private val fragments: ArrayList<Fragment> = arrayListOf()

    private var isSearch = false
    private var addedDrugList = arrayListOf<Drug>()
    /**
     * Handed to every DrugFragment; 2 is used when the consult_type extra is missing.
     */
    private var type: Int = 2 //问诊类型

    override fun initView(savedInstanceState: Bundle?) {
        type = intent.getIntExtra("consult_type", 2)
        // 处方页把当前已选的草药带过来，作为本页的起点
        val drugList = if (Build.VERSION.SDK_INT >= 33) {
            // API 33 and later use the typed overload; older versions cast the untyped result.
            intent.getSerializableExtra("drug_list", ArrayList::class.java)
        } else {
            intent.getSerializableExtra("drug_list") as? ArrayList<*>
        }
        // Elements that are not Drug are dropped, and a missing extra leaves the list empty.
        drugList?.filterIsInstance<Drug>()?.let { addedDrugList.addAll(it) }
        setDrugTips()

        mBinding.edtDrugName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // isSearch is true only while the box has text, so searching with an empty box
                // only shows a toast.
                if (isSearch) {
                    showLoading()
                    drugViewModel.getPharmacyInfo(mBinding.edtDrugName.text.toString())
                } else {
                    showToast("请输入搜索条件")
                }
            }
            // Returning false leaves the editor action unconsumed.
            false
        }
        mBinding.edtDrugName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s ?: return
                isSearch = s.isNotEmpty()
                if (s.isEmpty()) {
                    //清空搜索后还原全部分类
                    allDrug.forEachIndexed { index, item -> item.isSelected = index == mCurrentSelectPosition }
                    // The highlight comes from mCurrentSelectPosition, so the tab chosen before or
                    // during the search stays selected.
                    mTabAdapter.setCurrentPosition(mCurrentSelectPosition)
                    setViewData(allDrug)
                }
            }
        })

        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.tabRecyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.tabRecyclerView.adapter = mTabAdapter
        mTabAdapter.setOnItemClickListener { _, position ->
            updateTabItem(position)
            // Page changes animate only while searching; otherwise the pager jumps straight to the
            // tapped category.
            mBinding.viewPager2.setCurrentItem(position, isSearch)
            (fragments.getOrNull(position) as? DrugFragment)?.setListTop()
        }

        mViewPagerAdapter = ViewPage2FragmentAdapter(supportFragmentManager, lifecycle, fragments)
        mBinding.viewPager2.apply {
            // Keeps up to two pages on each side of the current one alive.
            offscreenPageLimit = 2
            orientation = ViewPager2.ORIENTATION_VERTICAL
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // A tab tap also lands here through setCurrentItem, but updateTabItem does
                    // nothing the second time because the position already matches.
                    updateTabItem(position)
                }
            })
            adapter = mViewPagerAdapter
        }
    }

    override fun initData() {
        showLoading()
        drugViewModel.getPharmacyInfo()
        drugViewModel.drugTabLiveData.observe(this) { tabList ->
            dismissLoading()
            // Both the full load and search results arrive here; only isSearch tells them apart.
            setViewData(tabList)
        }
    }

    override fun intListener() {
        mBinding.llLook.onClick {
            DrugInfoDialog.Builder(this, addedDrugList, onSubmitCallBack).create().show()
        }
    }

    private val onDrugItemClick = object : OnDrugSelectClick {
        override fun onDrugSelectCallBack(drug: Drug) {
            // Duplicates are matched by drugId, so the same drug from another tab or from a search
            // is also refused.
            if (addedDrugList.any { it.drugId == drug.drugId }) {
                showToast("该药品已添加")
                return
            }
            addedDrugList.add(drug)
            setDrugTips()
        }
    }

    private val onSubmitCallBack = object : OnCustomButtonClick {
        override fun onButtonCallBack(position: Int, msgType: String?) {
            when (msgType) {
                // 弹窗与本页共用同一个列表，删除后只需刷新数量
                "delete" -> setDrugTips()
                "submit" -> {
                    // The extra is written onto the incoming intent, so the other extras it
                    // carried, such as consult_type, go back with the result.
                    intent.putExtra("drug_list", addedDrugList)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    private fun setDrugTips() {
        val size = addedDrugList.size
        // At zero the badge is hidden, but the text still reads 共0种药品.
        if (size == 0) {
            mBinding.imgMessage.gone()
        } else {
            mBinding.imgMessage.text = "$size"
            mBinding.imgMessage.visible()
        }
        mBinding.tvDrugsNumber.text = "共${size}种药品"
    }

    /**
     * 设置Tab及页面数据；搜索结果不覆盖 allDrug，清空搜索框时可还原
     */
    private fun setViewData(data: List<DrugTabItem>?) {
        // An empty result keeps the current tabs and pages, so a search with no hits leaves the
        // previous list showing.
        if (data.isNullOrEmpty()) {
            showToast("暂未查询到数据")
            return
        }
        // Search results are shown but never stored, so clearing the box restores the last full
        // load.
        if (!isSearch) {
            allDrug = data
        }
        mTabAdapter.setData(data)
        // Selection follows mCurrentSelectPosition; if a search returns fewer tabs than that
        // index, no tab is marked.
        data.forEachIndexed { index, item -> item.isSelected = index == mCurrentSelectPosition }
        mTabAdapter.notifyItemRangeChanged(0, data.size)
        data.forEachIndexed { pos, item ->
            val existing = fragments.getOrNull(pos) as? DrugFragment
            // An attached fragment is reused and given the new list; a missing or detached one is
            // replaced by a fresh instance.
            if (existing == null || !existing.isAdded) {
                // The drugs are passed as JSON, and a null list becomes an empty string.
                val fragment = DrugFragment.newInstance(item.drugs?.toJson(true).orEmpty(), type)
                fragment.setDrugItemClick(onDrugItemClick)
                if (existing == null) fragments.add(pos, fragment) else fragments[pos] = fragment
            } else {
                existing.setList(item.drugs)
            }
        }
        // Pages beyond the new tab count are dropped; for example, 8 categories followed by a
        // 3-tab search result removes 5.
        while (fragments.size > data.size) fragments.removeAt(fragments.size - 1)
        mViewPagerAdapter?.notifyDataSetChanged()
    }

    private fun updateTabItem(position: Int) {
        mTabAdapter.setCurrentPosition(position)
        // Reselecting the current tab skips the redraw and scroll.
        if (mCurrentSelectPosition != position) {
            // getItem may return null, so an out-of-range old index is skipped safely.
            mTabAdapter.getItem(mCurrentSelectPosition)?.isSelected = false
            mTabAdapter.getItem(position)?.isSelected = true
            mCurrentSelectPosition = position
            mTabAdapter.notifyDataSetChanged()
            mBinding.tabRecyclerView.smoothScrollToPosition(position)
        }
    }
}
