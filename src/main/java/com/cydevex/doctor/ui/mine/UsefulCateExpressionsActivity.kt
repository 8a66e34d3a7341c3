/*
 * Shows the user's phrase groups as a paged two-column grid with pull-to-refresh and load-more,
 * and lets the user add groups or delete the selected ones. Each load sets a loading indicator and
 * asks the view model for page mPage. The list observer replaces the data when mPage is 1 and
 * appends it otherwise. A successful add or delete resets mPage to 1, reloads, and posts
 * "refresh_useful_cate" on LiveDataBus. A title-bar button switches the adapter between LIST mode,
 * where a tap opens a group, and DELETE mode, where a tap toggles the group's selection.
 */
package com.cydevex.doctor.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.callback.OnUsefulButtonClick
import com.cydevex.doctor.databinding.ActivityUsefulCateExpressionsBinding
import com.cydevex.doctor.dialog.USEFUL_OPT_ADD_CATE
import com.cydevex.doctor.dialog.UsefulExpressionsDialog
import com.cydevex.doctor.ui.mine.adapter.UsefulExpressionsCateAdapter
import com.cydevex.doctor.ui.mine.viewmodel.UsefulExpressionsViewModel
import com.cydevex.framework.R
import com.cydevex.framework.constant.UsefulTypeOpeEnum
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.dialog.CommonMessageDialog
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.load
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.visible
import com.cydevex.framework.utils.LiveDataBus
import com.cydevex.framework.utils.getStrFromResource
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class UsefulCateExpressionsActivity: BaseVBActivity<ActivityUsefulCateExpressionsBinding>(), OnLoadMoreListener, OnRefreshListener {

    /**
     * Assigned in initRecyclerView, which initView calls last; the click handlers and observers
     * set up earlier read it, so they must not run before that call.
     */
    private lateinit var mUsefulExpressionsCateAdapter: UsefulExpressionsCateAdapter
    private val mUsefulExpressionsViewModel: UsefulExpressionsViewModel by viewModels()
    /**
     * Page counter the list observer branches on: 1 means replace the list, and any higher value
     * means append; it is reset to 1 before each full reload.
     */
    private var mPage: Int = 1

    companion object{
        fun start(context: Context){
            context.startActivity(Intent(context, UsefulCateExpressionsActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tvTitleBar.apply {
            rightTextView.visible()
            setRightText("编辑分组")
            // Toggles the adapter mode and relabels both the title-bar button and the bottom
            // button, so the bottom button's action always follows the current mode.
            onClick {
                if (mUsefulExpressionsCateAdapter.getmType() == UsefulTypeOpeEnum.LIST){
                    mBinding.tvTitleBar.setRightText("取消编辑")
                    mBinding.tvAddExpression.text = "确认删除"

                    mUsefulExpressionsCateAdapter.setmType(UsefulTypeOpeEnum.DELETE)
                }else{
                    mBinding.tvTitleBar.setRightText("编辑分组")
                    mBinding.tvAddExpression.text = "新增分组"

                    mUsefulExpressionsCateAdapter.setmType(UsefulTypeOpeEnum.LIST)
                }
            }
        }
        // In LIST mode this opens the add-group dialog, whose result comes back through
        // onUsefulButtonClick; in DELETE mode it confirms deletion of the selected groups.
        mBinding.tvAddExpression.onClick {
            if (mUsefulExpressionsCateAdapter.getmType() == UsefulTypeOpeEnum.LIST){
                UsefulExpressionsDialog.Builder(this, USEFUL_OPT_ADD_CATE, onUsefulButtonClick).create().show()
            }else{
                if (checkData()){
                    CommonMessageDialog.Builder(this)
                        .setTitle(getStrFromResource(R.string.dialog_tips_title))
                        .setMessage("是否删除选中的常用语分组？")
                        .setConfirm(getStrFromResource(R.string.default_confirm))
                        .setCancel(getString(R.string.default_cancel))
                        .setonCancelListener {
                            it?.dismiss()
                        }.setonConfirmListener {
                            // Sends the chosen ids when the user confirms; the result arrives
                            // through the delUsefulExpressionsCate observer, which reloads from
                            // page 1.
                            mUsefulExpressionsViewModel.delUsefulExpressionsCate(mUsefulExpressionsCateAdapter.getChooseCateIds())
                            it?.dismiss()
                        }.create().show()
                }else{
                    showToast("请先选择常用语分组")
                }
            }
        }
        // For example, a refresh sets mPage to 1 and the result replaces the adapter data, while a
        // load-more sets mPage to 2 and the result is appended; an empty page 2 turns load-more
        // off and leaves the list as it is.
        mUsefulExpressionsViewModel.usefulExpressionsCateListData.observe(this,{
            dismissLoading()
            if (mPage == 1) {
                mUsefulExpressionsCateAdapter.setData(it)
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.setEnableLoadMore(it?.size.load())

                // The empty view is switched only on the first page, so a later empty page never
                // hides rows that are already shown.
                if (it.isNullOrEmpty()) {
                    mBinding.emptyView.visible()
                    mBinding.rvGroup.gone()
                } else {
                    mBinding.emptyView.gone()
                    mBinding.rvGroup.visible()
                }

            } else {
                mBinding.refreshLayout.finishLoadMore()

                // An empty later page is treated as the end of the data; mPage keeps its
                // incremented value until the next reset.
                if (it.isNullOrEmpty()) {
                    mBinding.refreshLayout.setEnableLoadMore(false)
                } else {
                    mUsefulExpressionsCateAdapter.addAll(it)
                }
            }
        })
        mUsefulExpressionsViewModel.addUsefulExpressionsCateData.observe(this,{
            dismissLoading()
            // The result only acts on true; false or null just dismisses the loading indicator.
            if (it == true){
                mPage = 1
                getUsefulCateListData()
                // Tells observers of this bus key that the group list changed.
                LiveDataBus.post("refresh_useful_cate", "refresh_useful_cate")
            }
        })
        mUsefulExpressionsViewModel.delUsefulExpressionsCate.observe(this,{
            dismissLoading()
            if (it == true){
                mPage = 1
                getUsefulCateListData()
                LiveDataBus.post("refresh_useful_cate", "refresh_useful_cate")
            }
        })
        // A count change posted on the bus reloads the first page without showing the empty view
        // first.
        LiveDataBus.observeString("refresh_useful_cate_count", this) {
            mPage = 1
            getUsefulCateListData()
        }
        initRecyclerView()
    }

    /**
     * Delete is allowed only when the adapter reports at least one chosen group id.
     */
    private fun checkData(): Boolean{
        return mUsefulExpressionsCateAdapter.getChooseCateIds().isNotEmpty()
    }

    private fun initRecyclerView() {
        mUsefulExpressionsCateAdapter = UsefulExpressionsCateAdapter()
        mBinding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener(this@UsefulCateExpressionsActivity)
            setOnLoadMoreListener(this@UsefulCateExpressionsActivity)
        }
        mBinding.rvGroup.apply {
            // Two columns, with 5dp horizontal and 10dp vertical bounds per item from the
            // decoration.
            layoutManager = GridLayoutManager(context, 2)
            val normalItemDecoration = NormalItemDecoration()
            val verticalSpace = 10.dpToPx()
            normalItemDecoration.setBounds(5.dpToPx(), verticalSpace, 5.dpToPx(), verticalSpace)
            addItemDecoration(normalItemDecoration)
            adapter = mUsefulExpressionsCateAdapter
            mUsefulExpressionsCateAdapter.setOnItemClickListener { _, position ->
                val item = mUsefulExpressionsCateAdapter.getItem(position)
                // The same tap either navigates or toggles selection, depending on the adapter
                // mode set from the title bar.
                when (mUsefulExpressionsCateAdapter.getmType()) {
                    UsefulTypeOpeEnum.LIST -> {
                        if (item != null) {
                            val id = item.id
                            val typeName = item.typeName
                            // Navigation happens only when both id and typeName are non-null;
                            // other items ignore the tap.
                            if (id != null && typeName != null) {
                                UsefulExpressionsListActivity.start(this@UsefulCateExpressionsActivity, id, typeName, false)
                            }
                        }
                    }
                    else -> {
                        if (item != null) {
                            // Toggle the tapped group's selection and rebind that item
                            // The adapter's item is changed in place; only the item at the
                            // tapped position flips.
                            item.isSelect = !item.isSelect
                            mUsefulExpressionsCateAdapter.notifyItemChanged(position)
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        // The first load uses mPage's initial value of 1, so it goes through the replace branch of
        // the list observer.
        getUsefulCateListData()
    }

    private fun getUsefulCateListData(){
        // Each request shows a loading indicator; every observer dismisses it when a result
        // arrives.
        showLoading()
        mUsefulExpressionsViewModel.getUsefulExpressionsCateListByCount(mPage)
    }

    private val onUsefulButtonClick = object : OnUsefulButtonClick {
        // Only USEFUL_OPT_ADD_CATE creates a category; other types fall through to the default handling.
        override fun onAddButton(content: String, type: Int) {
            super.onAddButton(content, type)
            if (type == USEFUL_OPT_ADD_CATE){
                showLoading()
                mUsefulExpressionsViewModel.addUsefulExpressionCate(content)
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Asks for the next page; the observer appends it because mPage is now above 1.
        mPage += 1
        getUsefulCateListData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Restarting at page 1 makes the observer replace the list and call finishRefresh.
        mPage = 1
        getUsefulCateListData()
    }
}
