/*
 * Shows expression categories as tabs above a ViewPager2, with one UsefulExpressionsFragment per
 * category. The view model's category list drives the screen: each emission rebuilds the fragments
 * and tab views, then builds a new pager adapter. Selecting a tab records that category's id and
 * moves the pager to the same index. The add button opens a dialog whose callback asks the view
 * model to add an expression or category. After a successful add, the visible category's id is
 * posted on "refresh_useful", and a "refresh_useful_cate" bus message reloads the category list.
 */
package com.cydevex.doctor.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.callback.OnUsefulButtonClick
import com.cydevex.doctor.databinding.ActivityUsefulExpressionsBinding
import com.cydevex.doctor.dialog.USEFUL_OPT_ADD
import com.cydevex.doctor.dialog.USEFUL_OPT_ADD_CATE
import com.cydevex.doctor.dialog.UsefulExpressionsDialog
import com.cydevex.doctor.ui.mine.fragment.UsefulExpressionsFragment
import com.cydevex.doctor.ui.mine.viewmodel.UsefulExpressionsViewModel
import com.cydevex.framework.adapter.ViewPage2FragmentAdapter
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.model.UsefulExpressionsCate
import com.cydevex.framework.tablayout.DslTabLayout
import com.cydevex.framework.utils.LiveDataBus

class UsefulExpressionsActivity : BaseVBActivity<ActivityUsefulExpressionsBinding>() {

    private lateinit var mViewPagerAdapter: ViewPage2FragmentAdapter
    private val mFragments = arrayListOf<Fragment>()
    private val mUsefulExpressionsViewModel: UsefulExpressionsViewModel by viewModels()

    /**
     * Id of the category whose tab was last selected; onAddButton reads it to decide where a new
     * expression goes.
     */
    private var mChooseUseCateId: String? = ""

    /**
     * Handed to UsefulExpressionsDialog; results come back through the view model LiveData
     * observed in initView, which also dismisses the loading shown here.
     */
    private val onUsefulButtonClick = object : OnUsefulButtonClick {
        override fun onAddButton(content: String, type: Int) {
            super.onAddButton(content, type)
            // USEFUL_OPT_ADD_CATE adds a category; any other type adds an expression to the chosen category.
            // With no chosen id, nothing is sent and no loading is shown.
            if (type == USEFUL_OPT_ADD_CATE) {
                showLoading()
                mUsefulExpressionsViewModel.addUsefulExpressionCate(content)
            } else {
                mChooseUseCateId?.let {
                    showLoading()
                    mUsefulExpressionsViewModel.addUsefulExpression(it, content)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Each emission replaces the whole tab set, so tab index i, fragment i and list item it[i]
        // always refer to the same category, which the selection listener and the add-result
        // lookup both rely on.
        mUsefulExpressionsViewModel.usefulExpressionsCateListData.observe(this) {
            dismissLoading()
            // A null or empty list keeps the existing tabs and pages; loading is still dismissed
            // first.
            if (it.isNullOrEmpty()) return@observe
            if (mFragments.isNotEmpty()) {
                mFragments.clear()
                mBinding.dslTab.removeAllViews()
            }
            val dslTab = mBinding.dslTab
            dslTab.tabIndicator.setIndicatorWidth(-2)
            dslTab.tabIndicator.setIndicatorEnableFlow(true)
            dslTab.configTabLayoutConfig {
                // Only the first selected index is used: selecting the third tab gives index 2, so
                // the chosen id becomes it[2].id and the pager jumps to page 2 without animation.
                setOnSelectIndexChange { fromIndex, selectIndexList, reselect, fromUser ->
                    val selectIndex = selectIndexList.first().toInt()
                    mChooseUseCateId = it[selectIndex].id
                    mBinding.viewpager2.setCurrentItem(selectIndex, false)
                }
            }
            it.forEach { cate ->
                val fragment = UsefulExpressionsFragment()
                val bundle = Bundle()
                // Arguments the fragment reads to know which category it lists and whether it is a
                // system one.
                bundle.putString("useful_cate", cate.id)
                bundle.putBoolean("is_system_useful", cate.isSystem)
                fragment.arguments = bundle
                mFragments.add(fragment)
                val view = TextView(this)
                view.text = cate.typeName
                view.textSize = 16f
                view.gravity = Gravity.CENTER
                view.layoutParams = DslTabLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dpToPx(48))
                // 添加到 DslTabLayout
                dslTab.addView(view)
            }
            // Runs after the loop so the adapter is built over the complete fragment list,
            // matching the number of tabs.
            initDslTab()
        }

        mUsefulExpressionsViewModel.addUsefulExpressionsData.observe(this) {
            dismissLoading()
            // The pager position doubles as an index into the category list because tabs were
            // built in list order, so only the visible category's fragment is told to refresh.
            if (it == true) {
                val currentIndex = mBinding.viewpager2.currentItem
                val cate = mUsefulExpressionsViewModel.usefulExpressionsCateListData.value?.get(currentIndex)
                cate?.let {
                    LiveDataBus.post("refresh_useful", it.id)
                }
            }
        }

        mBinding.llUsefulManage.onClick {
            UsefulCateExpressionsActivity.start(this)
        }

        mBinding.llAddExpression.onClick {
            // Page 0 is refused with a toast; any other page opens the dialog in expression-adding
            // mode.
            if (mBinding.viewpager2.currentItem == 0) {
                showToast("默认常用语不能添加")
            } else {
                UsefulExpressionsDialog.Builder(this, USEFUL_OPT_ADD, onUsefulButtonClick).create().show()
            }
        }

        // Only a payload equal to "refresh_useful_cate" triggers a reload; any other string on
        // this key is ignored.
        LiveDataBus.DEFAULT_INSTANCE.getLiveData("refresh_useful_cate", String::class.java).observe(this) {
            if (it == "refresh_useful_cate") {
                mUsefulExpressionsViewModel.getUsefulExpressionsCateList()
            }
        }
    }

    override fun initData() {
        super.initData()
        // First load of the categories; the result reaches the observer registered in initView.
        mUsefulExpressionsViewModel.getUsefulExpressionsCateList()
    }

    private fun initDslTab() {
        mViewPagerAdapter = ViewPage2FragmentAdapter(supportFragmentManager, lifecycle, mFragments)
        mBinding.viewpager2.apply {
            offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Swiping is off, so pages change only through tab selection.
            isUserInputEnabled = false
            registerOnPageChangeCallback(viewPager2Callback)
            adapter = mViewPagerAdapter
        }
    }

    private val viewPager2Callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // The first page greys out the add button and makes it non-clickable; every other page
            // restores the blue style, white text and clickability.
            if (position == 0) {
                mBinding.llAddExpression.background = ContextCompat.getDrawable(this@UsefulExpressionsActivity, R.drawable.btn_shape_gray_e3_50)
                mBinding.tvAddExpression.setTextColor(ContextCompat.getColor(this@UsefulExpressionsActivity, R.color.color_999999))
                mBinding.llAddExpression.isClickable = false
                mBinding.ivUsefulAdd.setImageResource(R.mipmap.ic_useful_add_gray)
            } else {
                mBinding.llAddExpression.background = ContextCompat.getDrawable(this@UsefulExpressionsActivity, R.drawable.btn_shape_blue_50)
                mBinding.tvAddExpression.setTextColor(ContextCompat.getColor(this@UsefulExpressionsActivity, R.color.white))
                mBinding.llAddExpression.isClickable = true
                mBinding.ivUsefulAdd.setImageResource(R.mipmap.ic_useful_add)
            }
        }
    }

    companion object {
        /**
         * Opens the screen with no extras; the category list is fetched once it starts.
         */
        fun start(context: Context) {
            val starter = Intent(context, UsefulExpressionsActivity::class.java)
            context.startActivity(starter)
        }
    }

}
