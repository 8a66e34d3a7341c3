/*
 * Lets the user browse drugs by category tab or by keyword search, and collect up to five distinct
 * drugs into a list that is handed back to the calling screen. Category tabs sit in a vertical
 * RecyclerView, with one DrugFragment page per tab in a vertical ViewPager2. DrugViewModel results
 * arrive through LiveData and go through setViewData, which keeps the tabs, the fragments list and
 * the pager adapter the same length. A tab click and a page swipe both go through updateTabItem,
 * which keeps mCurrentSelectPosition in step. Picked drugs build up in addedDrugList, optionally
 * after an inventory check, and the submit button of DrugInfoDialog returns that list as the
 * result.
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
import com.cydevex.doctor.databinding.ActivityAddDrugBinding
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
import com.cydevex.framework.utils.LogUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * @Description 药品添加页面
 */
class AddDrugActivity : BaseVBActivity<ActivityAddDrugBinding>(), OnRefreshListener {
    private val drugViewModel by viewModels<DrugViewModel>()
    private var drugInfoDialog: DrugInfoDialog.Builder? = null

    //Tab数据
    private var allDrug: List<DrugTabItem> = arrayListOf()
    //默认选中的位置
    private var mCurrentSelectPosition: Int = 0

    //Adapter
    private lateinit var mTabAdapter: DrugTabAdapter
    /**
     * Built in initViewPager2 over the fragments list itself, so fragments added or removed later
     * only show once notifyDataSetChanged runs.
     */
    private var mViewPagerAdapter: ViewPage2FragmentAdapter? = null
    private val fragments: ArrayList<Fragment> = arrayListOf()

    /**
     * True while the search field holds text; it decides whether incoming tab data replaces
     * allDrug and whether tab switches animate.
     */
    private var isSearch = false
    /**
     * Replaced in initView by the list passed in under drug_list, so drugs chosen earlier stay
     * counted toward the limit and the duplicate check.
     */
    private var addedDrugList = arrayListOf<Drug>()
    /**
     * The most recent selection, kept so the asynchronous inventory result can add it later.
     */
    private var chooseDrug: Drug? = null
    /**
     * Value 3 makes every selection wait for an inventory check; other values add the drug at
     * once.
     */
    private var type: Int = 2 //问诊类型

    override fun initView(savedInstanceState: Bundle?) {
        type = intent.getIntExtra("consult_type", 2)
        if (Build.VERSION.SDK_INT >= 33) {
            addedDrugList = intent.getSerializableExtra("drug_list", ArrayList::class.java) as ArrayList<Drug>
        }else{
            addedDrugList = (intent.getSerializableExtra("drug_list") as? ArrayList<Drug>)!!
        }
        // Shows the badge and count for drugs passed in before any new selection.
        setDrugTips()
        mBinding.edtDrugName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) { //处理搜索按钮
                val keyword = mBinding.edtDrugName.text.toString()
                if (isSearch){
                    showLoading()
                    //搜索
                    drugViewModel.getPharmacyInfo(keyword)
                }else{
                    showToast("请输入搜索条件")
                }
            }
            // Returning false lets the keyboard carry on with its default handling of the action.
            false
        }

        mBinding.edtDrugName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(str: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    isSearch = s.isNotEmpty()
                    // Clearing the field re-selects the tab chosen before the search and shows the
                    // full category list again.
                    if (s.isEmpty()){
                        //还原
                        allDrug.forEachIndexed { index, drugTabItem ->
                            if (index == mCurrentSelectPosition){
                                drugTabItem.isSelected = true
                            }else{
                                drugTabItem.isSelected = false
                            }
                        }
                        mTabAdapter.setCurrentPosition(mCurrentSelectPosition)
                        setViewData(allDrug)
                    }
                }
            }
        })

        initRecyclerView()
        initViewPager2()
    }

    override fun initData() {
        showLoading()
        drugViewModel.getPharmacyInfo()
        //药品tabLiveData监听
        drugViewModel.drugTabLiveData.observe(this) {  tabList ->
            dismissLoading()
            // Search results arrive here too, because getPharmacyInfo with a keyword feeds the
            // same LiveData.
            tabList?.let { setViewData(it) }
        }
        //药品库存检测
        drugViewModel.isPermitLiveData().observe(this) { inventory ->
            dismissLoading()
            inventory?.let {
                if (it.result) {
                    // Only the inventory check from a type-3 selection reaches this point, so
                    // chooseDrug is the drug being checked.
                    chooseDrug?.let { item -> addedDrugList.add(item) }
                    setDrugTips()
                } else {
                    showToast(it.msg)
                }
            }
        }
    }

    override fun intListener() {
        mBinding.llLook.onClick {
            drugInfoDialog = DrugInfoDialog.Builder(this, addedDrugList, onSubmitCallBack)
            drugInfoDialog?.create()?.show()
        }
    }

    private val onDrugItemClick = object : OnDrugSelectClick {
        override fun onDrugSelectCallBack(drug: Drug) {
            chooseDrug = drug
            // Rejects a sixth drug: with five already added, size 5 is greater than 4.
            if (addedDrugList.size > 4) {
                showToast("最多可添加5种药品")
                return
            }
            // Matching is by drugId, so the same drug with another quantity still counts as a
            // duplicate.
            if (!isAddDrug(chooseDrug)) {
                LogUtil.e("药品信息==${drug.toJson()}")
                if (type == 3) {
                    showLoading("正在检测药品库存..")
                    drugViewModel.getDrugInventory(drug.drugId, drug.num)
                } else {
                    chooseDrug?.let { addedDrugList.add(it) }
                    setDrugTips()
                }
            } else {
                showToast("该药品已添加")
            }
        }
    }
    private val onSubmitCallBack = object : OnCustomButtonClick {
        override fun onButtonCallBack(position: Int, msgType: String?) {
            if (msgType.equals("delete")) {
                setDrugTips()
                return
            }
            if (msgType.equals("submit")) {
                // Writes the list back onto the intent that started this screen and returns it as
                // the result.
                intent.putExtra("drug_list", addedDrugList)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    private fun isAddDrug(drug: Drug?): Boolean {
        drug?.let { item ->
            addedDrugList.forEach {
                if (it.drugId == item.drugId) {
                    return true
                }
            }
            return false
        }
        // A null drug is reported as already added, so it is never put into the list.
        return true
    }

    private fun setDrugTips() {
        LogUtil.e("药品信息==${addedDrugList.toJson()}")
        val size = "${addedDrugList.size}"
        // The count is compared as text, so "0" hides the badge and any other count is shown in
        // it.
        if (size == "0"){
            mBinding.imgMessage.gone()
        }else {
            mBinding.imgMessage.text = size
            mBinding.imgMessage.visible()
        }
        mBinding.tvDrugsNumber.text = "共${size}种药品"
    }


    /**
     * 设置Tab及页面数据
     */
    private fun setViewData(data: List<DrugTabItem>?) {
        if (data != null) {
            if (!isSearch){
                // Search results are not kept in allDrug, so clearing the search can restore the
                // full set of categories.
                allDrug = data
            }
            //设置数据
            mTabAdapter.setData(data)
            //设置默认选中项
            if (mCurrentSelectPosition > 0) {
                // For example, with position 2 and only one search tab, no tab gets flagged as
                // selected.
                data.forEachIndexed { index, drugTabItem ->
                    if (index == mCurrentSelectPosition) {
                        drugTabItem.isSelected = true
                    } else {
                        drugTabItem.isSelected = false
                    }
                }
            } else {
                // A position of 0 flags only the first tab; the other flags are left as they came.
                data.firstOrNull()?.isSelected = true
            }
            mTabAdapter.notifyItemRangeChanged(0, data.size)
            // Fragments are reused by index. An attached fragment gets its list set in place,
            // while one not yet attached is replaced by a new instance that carries the drugs as
            // JSON arguments.
            data.forEachIndexed { pos, drugTabItem ->
                if (pos >= fragments.size) {
                    val fragment = DrugFragment.newInstance(drugTabItem.drugs?.toJson(true).orEmpty(), type)
                    fragments.add(fragment)
                    fragment.setDrugItemClick(onDrugItemClick)
                } else {
                    val fragment = fragments[pos] as DrugFragment
                    if (fragment.isAdded)
                        fragment.setList(drugTabItem.drugs)
                    else
                        fragments[pos] = DrugFragment.newInstance(drugTabItem.drugs?.toJson(true).orEmpty(), type)
                            .also { it.setDrugItemClick(onDrugItemClick) }
                }
            }
            // Drops surplus pages when the new data has fewer tabs than before.
            while (fragments.size > data.size) fragments.removeAt(fragments.size - 1)
            mViewPagerAdapter?.let {
                it.notifyDataSetChanged()
                // Returning here skips the empty-data toast; the toast is shown only for null data
                // or when no pager adapter exists.
                return
            }
        }
        showToast("暂未查询到数据")
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Reloads without a keyword, although pull-to-refresh is switched off in initRecyclerView.
        drugViewModel.getPharmacyInfo()
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        mBinding.refreshLayout?.apply {
            setEnableRefresh(false)
            setEnableLoadMore(false)
            setOnRefreshListener(this@AddDrugActivity)
        }
        mTabAdapter = DrugTabAdapter()
        mBinding.tabRecyclerView?.apply {
            layoutManager = LinearLayoutManager(this@AddDrugActivity)
            adapter = mTabAdapter
        }
        mTabAdapter.setOnItemClickListener { _, position ->
            updateTabItem(position)
            // Animates the page change only while a search is active.
            mBinding.viewPager2.setCurrentItem(position, isSearch)
            (fragments[mCurrentSelectPosition] as DrugFragment?)?.setListTop()
        }
    }

    /**
     * 初始化ViewPager
     */
    private fun initViewPager2() {
        //不预加载全部子页面
        mViewPagerAdapter = ViewPage2FragmentAdapter(
            supportFragmentManager, lifecycle, fragments
        )
        mBinding.viewPager2.apply {
            // Keeps up to two pages on either side of the current one alive.
            offscreenPageLimit = 2
            orientation = ViewPager2.ORIENTATION_VERTICAL
            // The callback makes swiping a page select the matching tab.
            registerOnPageChangeCallback(viewPager2Callback)
            adapter = mViewPagerAdapter
        }
    }

    private val viewPager2Callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            updateTabItem(position)
        }
    }

    /**
     * Both a tab click and a page change call this. A tab click leads to setCurrentItem, which
     * fires onPageSelected for the same position, and the inequality check then turns that second
     * call into a no-op. Otherwise the old and new tab flags are swapped, the list is redrawn and
     * the tab column scrolls to the new tab.
     */
    private fun updateTabItem(position: Int) {
        mTabAdapter.setCurrentPosition(position)
        if (mCurrentSelectPosition != position) {
            val recentPos = mCurrentSelectPosition
            mTabAdapter.getItem(recentPos)?.isSelected = false
            mTabAdapter.getItem(position)?.isSelected = true
            mCurrentSelectPosition = position
            mTabAdapter.notifyDataSetChanged()
            mBinding.tabRecyclerView?.smoothScrollToPosition(position)
        }
    }
}
