/*
 * Shows one category's useful expressions as a paged list, with an add dialog and a multi-select
 * delete mode. The start helper passes the category id, name and system flag as extras, which
 * initView reads before wiring the title bar, the bottom button and three LiveData observers.
 * initData then requests page 1, and pull-to-refresh and load-more change mPage before requesting
 * again. The list observer reads mPage when a result arrives to decide whether to replace or
 * append. A successful add or delete resets paging to page 1 and posts LiveDataBus events so other
 * screens can refresh.
 */
package com.cydevex.doctor.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.callback.OnUsefulButtonClick
import com.cydevex.doctor.databinding.ActivityUsefulListBinding
import com.cydevex.doctor.dialog.USEFUL_OPT_ADD
import com.cydevex.doctor.dialog.USEFUL_OPT_ADD_CATE
import com.cydevex.doctor.dialog.UsefulExpressionsDialog
import com.cydevex.doctor.ui.mine.adapter.UsefulExpressionsAdapter
import com.cydevex.doctor.ui.mine.viewmodel.UsefulExpressionsViewModel
import com.cydevex.framework.constant.UsefulTypeOpeEnum
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.dialog.CommonMessageDialog
import com.cydevex.framework.ext.divider
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.load
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.visible
import com.cydevex.framework.utils.LiveDataBus
import com.cydevex.framework.utils.getColorFromResource
import com.cydevex.framework.utils.getStrFromResource
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 常用语列表
 */
class UsefulExpressionsListActivity : BaseVBActivity<ActivityUsefulListBinding>(), OnLoadMoreListener, OnRefreshListener {

    /**
     * Assigned in initRecyclerView at the end of initView; the click handlers and observers set up
     * earlier read it only when they run.
     */
    private lateinit var mUsefulExpressionsAdapter: UsefulExpressionsAdapter

    private val mUsefulExpressionsViewModel: UsefulExpressionsViewModel by viewModels()

    /**
     * One-based page number shared by every request; the list observer replaces the adapter data
     * when it is 1 and appends otherwise.
     */
    private var mPage = 1

    /**
     * Category id from the intent; if it is null, getUsefulListData sends no request and
     * addUsefulExpression is skipped.
     */
    private var mUsefulCateId: String? = ""

    /**
     * Nullable in type, but getBooleanExtra always returns a value, falling back to false.
     */
    private var mSystemUseful: Boolean? = false

    private var mCateName: String? = ""

    companion object {
        /**
         * The extra keys written here must match the ones initView reads.
         */
        fun start(context: Context, cateId: String, cateName: String, systemUseful: Boolean) {
            val intent = Intent(context, UsefulExpressionsListActivity::class.java)
            intent.putExtra("useful_cate",cateId)
            intent.putExtra("useful_cate_name",cateName)
            intent.putExtra("is_system_useful",systemUseful)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        mUsefulCateId = intent.getStringExtra("useful_cate")
        mSystemUseful = intent.getBooleanExtra("is_system_useful", false)
        mCateName = intent.getStringExtra("useful_cate_name")

        // The title is set only for a non-empty name; otherwise the layout's own title stays.
        if (!mCateName.isNullOrEmpty()) {
            mBinding.tvTitleBar.setMiddleText(mCateName)
        }

        mBinding.tvTitleBar.rightTextView.visible()
        mBinding.tvTitleBar.setRightText("编辑")
        // Clicking the title bar view switches the adapter between LIST and DELETE, and the right
        // text and bottom button label follow the mode.
        mBinding.tvTitleBar.onClick {
            if (mUsefulExpressionsAdapter.getmType() == UsefulTypeOpeEnum.LIST) {
                mUsefulExpressionsAdapter.setmType(UsefulTypeOpeEnum.DELETE)
                mBinding.tvTitleBar.setRightText("取消")
                mBinding.tvAddExpression.text = "确认删除"
            } else {
                mUsefulExpressionsAdapter.setmType(UsefulTypeOpeEnum.LIST)
                mBinding.tvTitleBar.setRightText("编辑")
                mBinding.tvAddExpression.text = "添加常用语"
            }
        }

        // In LIST mode the bottom button opens the add dialog. In DELETE mode it asks for
        // confirmation, but only after at least one row is selected.
        mBinding.llAddExpression.onClick {

            if (mUsefulExpressionsAdapter.getmType() == UsefulTypeOpeEnum.LIST) {
                UsefulExpressionsDialog.Builder(this, USEFUL_OPT_ADD,onUsefulButtonClick).create().show()
            } else {
                if (!checkData()) {
                    showToast("请先选择常用语分组")
                    return@onClick
                }

                CommonMessageDialog.Builder(this)
                    .setTitle(getStrFromResource(com.cydevex.framework.R.string.dialog_tips_title))
                    .setMessage("是否删除选中的常用语？")
                    .setConfirm(getStrFromResource(com.cydevex.doctor.R.string.default_confirm))
                    .setCancel(getString(com.cydevex.framework.R.string.default_cancel))
                    .setonCancelListener {
                        it?.dismiss()
                    }
                    .setonConfirmListener {
                        // The chosen ids go to the view model, and the outcome comes back through
                        // the delUsefulExpressions observer.
                        mUsefulExpressionsViewModel.delUsefulExpressions(mUsefulExpressionsAdapter.getChooseCateIds())
                        it?.dismiss()
                    }.create().show()
            }
        }

        // For example, after onLoadMore sets mPage to 2, a non-empty result is appended and an
        // empty one turns load-more off. On page 1 the data is replaced and the empty view is
        // toggled.
        mUsefulExpressionsViewModel.usefulExpressionsLiveData.observe(this) {

            dismissLoading()
            if (mPage == 1) {
                mUsefulExpressionsAdapter.setData(it)
                mBinding.refreshLayout.finishRefresh()
                // Whether more pages may load is decided by the framework's load check on the size
                // of the first page.
                mBinding.refreshLayout.setEnableLoadMore(load(it?.size))
                if (it.isNullOrEmpty()) {

                    mBinding.emptyView.visible()
                } else {
                    mBinding.emptyView.gone()
                }
            } else {
                mBinding.refreshLayout.finishLoadMore()
                if (!it.isNullOrEmpty()) {
                    mUsefulExpressionsAdapter.addAll(it)
                } else {
                    mBinding.refreshLayout.setEnableLoadMore(false)
                }
            }
        }

        // A non-null result counts as a successful add. The list reloads from page 1, and the
        // category id and count refresh events are posted.
        mUsefulExpressionsViewModel.addUsefulExpressionsData.observe(this) {

            dismissLoading()
           if ( it!=null){
               mPage = 1
               getUsefulListData()
               LiveDataBus.post("refresh_useful", mUsefulCateId)
               LiveDataBus.post("refresh_useful_cate_count", "refresh_useful_cate_count")
           }
        }

        // The list reloads only when the result is true, but both bus events are posted whatever
        // the result.
        mUsefulExpressionsViewModel.delUsefulExpressions.observe(this) {
            dismissLoading()
            if (it == true) {
                mPage = 1
                getUsefulListData()
            }
            LiveDataBus.post("refresh_useful", mUsefulCateId)
            LiveDataBus.post("refresh_useful_cate_count", "refresh_useful_cate_count")
        }

        initRecyclerView()
    }

    /**
     * True when the adapter reports at least one chosen id.
     */
    private fun checkData(): Boolean {
        return mUsefulExpressionsAdapter.getChooseCateIds().isNotEmpty()
    }

    private fun initRecyclerView() {

        mUsefulExpressionsAdapter = UsefulExpressionsAdapter()
        // Taps are ignored in LIST mode.
        mUsefulExpressionsAdapter.setOnItemClickListener { _, position ->
            if (mUsefulExpressionsAdapter.getmType() == UsefulTypeOpeEnum.LIST) return@setOnItemClickListener
            // Toggles selectStatus on the tapped row of the adapter, which holds every loaded page,
            // and redraws that row.
            mUsefulExpressionsAdapter.getItem(position)?.let { usefulExpressions ->
                usefulExpressions.selectStatus = usefulExpressions.selectStatus.not()
                mUsefulExpressionsAdapter.notifyItemChanged(position)
            }
        }

        // This activity is both listener; onRefresh and onLoadMore change mPage before requesting.
        mBinding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener(this@UsefulExpressionsListActivity)
            setOnLoadMoreListener(this@UsefulExpressionsListActivity)
        }

        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            divider(
                color = getColorFromResource(com.cydevex.doctor.R.color.color_d6d6d6),
                size = 1.dpToPx(),
                marginStart = false
            )
            // Adds 10dp bounds on every side on top of the 1dp divider.
            val build =
                NormalItemDecoration().apply { setBounds(10.dpToPx(), 10.dpToPx(), 10.dpToPx(), 10.dpToPx()) }
            addItemDecoration(build)
            adapter = mUsefulExpressionsAdapter
        }
    }

    /**
     * First load, with mPage still at its initial 1.
     */
    override fun initData() {
        super.initData()
        getUsefulListData()
    }

    /**
     * Sends the current mPage, and the list observer dismisses the loading indicator when the page
     * arrives.
     */
    private fun getUsefulListData() {
        showLoading()
        // This null check is what makes the non-null assertions below hold.
        if (mSystemUseful != null && mUsefulCateId != null) {
            mUsefulExpressionsViewModel.getUsefulExpressionsListByCate(
                mSystemUseful!!,
                mUsefulCateId!!,
                mPage
            )
        }
    }

    /**
     * Handed to the add dialog, which reports the entered text and an operation type.
     */
    private val onUsefulButtonClick: OnUsefulButtonClick = object : OnUsefulButtonClick {

        override fun onAddButton(content: String, type: Int) {
            super.onAddButton(content, type)
            // USEFUL_OPT_ADD_CATE creates a category. Any other type adds an expression to the current
            // category, and nothing is added if the category id is null.
            if (type == USEFUL_OPT_ADD_CATE) {
                showLoading()
                mUsefulExpressionsViewModel.addUsefulExpressionCate(content)
            } else {
                showLoading()
                mUsefulCateId?.let { mUsefulExpressionsViewModel.addUsefulExpression(it, content) }
            }
        }

    }

    /**
     * Incremented before the request, so the observer sees a page above 1 and appends.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPage += 1
        getUsefulListData()
    }

    /**
     * Back to page 1 so the response replaces the whole list.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPage = 1
        getUsefulListData()
    }
}
