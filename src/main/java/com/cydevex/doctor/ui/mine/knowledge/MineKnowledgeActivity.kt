/*
 * Shows a paged list of MyKnowledge items with type, status and keyword filters. Taps on rows and
 * their menus lead to editing, detail pages, publishing and deleting. Every fetch goes through
 * getList, which sends the current mPage, mStatus, mType and mKeywords to
 * KnowledgeCenterViewModel. The knowledgeListLiveData observer set up in initData replaces the
 * list when mPage is 1 and appends to it otherwise. Chip taps, search, pull-to-refresh, load-more,
 * delete and publish results, and the "refresh_knowledge" bus event each set mPage before calling
 * getList. Type chips come from a server dictionary with a cached fallback, while status chips
 * come only from a cached dictionary.
 */
package com.cydevex.doctor.ui.mine.knowledge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.callback.OnCustomButtonClick
import com.cydevex.doctor.databinding.ActivityMyKnowledgeBinding
import com.cydevex.doctor.dialog.KnowledgeMoreDialog
import com.cydevex.doctor.dialog.KnowledgeTypeDialog
import com.cydevex.doctor.ui.WebDetailActivity
import com.cydevex.doctor.ui.home.viewmodel.KnowledgeCenterViewModel
import com.cydevex.doctor.ui.mine.adapter.KnowledgeTagAdapter
import com.cydevex.doctor.ui.mine.adapter.MyKnowledgeListAdapter
import com.cydevex.framework.R
import com.cydevex.framework.constant.AppConstant
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.dialog.CommonMessageDialog
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.gson
import com.cydevex.framework.ext.load
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.toJson
import com.cydevex.framework.ext.visible
import com.cydevex.framework.manager.DictionariesManager
import com.cydevex.framework.model.Dictionaries
import com.cydevex.framework.model.KnowledgeCate
import com.cydevex.framework.model.MyKnowledge
import com.cydevex.framework.utils.LiveDataBus
import com.cydevex.framework.utils.LogUtil
import com.cydevex.framework.utils.getColorDrawable
import com.cydevex.framework.utils.getStrFromResource
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * The activity is its own refresh and load-more listener, so onRefresh and onLoadMore share the
 * paging fields below with every other reload path.
 */
class MineKnowledgeActivity : BaseVBActivity<ActivityMyKnowledgeBinding>(), OnLoadMoreListener,
    OnRefreshListener {

    private val knowledgeCenterViewModel : KnowledgeCenterViewModel by viewModels()
    private var knowledgeListAdapter: MyKnowledgeListAdapter? = null

    /**
     * This page number is sent with each list request. A value of 1 makes the observer replace the
     * list, and any higher value makes it append.
     */
    private var mPage = 1
    /**
     * A null mStatus or mType means that filter is not sent. mKeywords stays null until the first
     * search, and it becomes "" once the field is cleared.
     */
    private var mStatus: Int? = null
    private var mType: Int? = null
    private var mKeywords: String? = null
    private var mTypeAdapter: KnowledgeTagAdapter? = null
    private var mStatusAdapter: KnowledgeTagAdapter? = null
    /**
     * Chip selection is kept on these items through isSelect. The chip callbacks flip it here and
     * then call notifyDataSetChanged.
     */
    private val mTypeList = mutableListOf<KnowledgeCate>()
    private val mStatusList = mutableListOf<KnowledgeCate>()
    override fun initView(savedInstanceState: Bundle?) {
        with(mBinding.refreshLayout) {
            // Refresh and load-more both start disabled. initSearch enables refresh later in this
            // method, and load-more is only enabled once the first page arrives.
            setEnableLoadMore(false)
            setEnableRefresh(false)
            setOnRefreshListener(this@MineKnowledgeActivity)
            setOnLoadMoreListener(this@MineKnowledgeActivity)
        }

        knowledgeListAdapter = MyKnowledgeListAdapter()
        with(mBinding.recyclerView) {
            layoutManager = LinearLayoutManager(this@MineKnowledgeActivity)
            val decoration = dpToPx(10)
            val normalItemDecoration = NormalItemDecoration()
            normalItemDecoration.setBounds(decoration, decoration, decoration, decoration)
            normalItemDecoration.setLastBottom(true)
            addItemDecoration(normalItemDecoration)
            adapter = knowledgeListAdapter
        }

        // Clicks are routed by status. Drafts and unpublished states (-2, -1, 0) open the editor,
        // status 1 opens a web detail page, and any other status does nothing.
        knowledgeListAdapter?.setOnItemClickListener { view, position ->
            val item = knowledgeListAdapter?.getItem(position)
            item?.let {
                when (it.status) {
                    //状态为-2、-1、0时进入编辑
                    -2,
                    -1, 0 -> {
                        AddKnowledgeInfoActivity.start(this,it.type,it.id)
                    }
                    //状态为1时打开详情页
                    1 -> {
                        // Type 1 uses the article detail prefix and every other type uses the
                        // video prefix. For example, id 42 with type 1 gives ARTICLE_DETAILS
                        // followed by 42.
                        if (it.type == 1) {
                            WebDetailActivity.start(this, "${AppConstant.ARTICLE_DETAILS}${it.id}", it.title!!)
                        } else {
                            WebDetailActivity.start(this, "${AppConstant.VIDEO_DETAILS}${it.id}", it.title!!)
                        }
                    }
                }
            }
        }

        knowledgeListAdapter?.setBottomCallBack(object :OnCustomButtonClick{
            override fun onButtonCallBack(codeType: Int, msgType: String?) {
                super.onButtonCallBack(codeType, msgType)
                if(msgType == "more"){
                    // For the "more" button, codeType carries the row position, so it is used
                    // directly as the index into the adapter data.
                    val knowledge = knowledgeListAdapter?.getData()?.get(codeType)
                    LogUtil.d("knowledge:  ${knowledge?.toJson()}")
                    //状态为-2或-1时显示发布
                    val showPublish = knowledge?.status == -2 || knowledge?.status == -1
                    val showEdit = knowledge?.status != 1
                    showMoreDialog(codeType,showPublish,showEdit)
                }
            }
        })

        mBinding.llFilterContent.onClick {
            //点击内容区的时候-清除标题的焦点
            mBinding.edtName.clearFocus()
            // Tapping the filter bar toggles the conditions panel, and its background is switched
            // together with its visibility.
            with(mBinding.llConditions){
                if(this.visibility == View.VISIBLE){
                    this.gone()
                    this.setBackground(getColorDrawable(R.color.transparent))
                }else{
                    this.visible()
                    this.setBackground(getColorDrawable(R.color.transparent_background))
                }
            }

        }

        mBinding.ivAdd.onClick {
            showTypeDialog()
        }

        // This listener is replaced by the one set in initSearch, which runs later in initView.
        mBinding.edtName.setOnEditorActionListener { view, actionId, event ->
            actionId == EditorInfo.IME_ACTION_SEARCH
        }

        //初始化筛选状态
        DictionariesManager.getJournalismStatus()?.let {
            // If parsing fails, the error is printed and the status chips stay empty instead of
            // the screen crashing.
            val list = try {
                gson(true).fromJson<List<Dictionaries>>(it,
                    object : TypeToken<List<Dictionaries>>() {}.type)
            } catch (t: Throwable) {
                t.printStackTrace()
                null
            }
            list?.forEach {item->
                mStatusList.add(KnowledgeCate(item.value,item.label,null,false))
            }
        }

        // mStatusList is filled above before initRecyclerStatus gives it to its adapter. The type
        // list starts empty and is filled in initData.
        initRecyclerType()
        initRecyclerStatus()
        initSearch()
    }

    private fun initSearch() {
        mBinding.edtName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Only the change to empty text triggers a fetch: it clears the keyword and
                // reloads page 1. Typing non-empty text waits for the search action.
                if (text != null && text.isEmpty()) {
                    mKeywords = ""
                    mPage = 1
                    getList()
                    //从有到无时清除焦点
                    mBinding.edtName.clearFocus()
                }
            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })

        mBinding.edtName.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mKeywords = mBinding.edtName.text.toString()
                // An empty search shows the toast but still reloads page 1, with "" as the
                // keyword.
                if (mKeywords.isNullOrEmpty()) {
                    showToast("请输入")
                }
                mPage = 1
                getList()
            }
            // Returning false leaves the IME action unconsumed, so the keyboard's default handling
            // still runs.
            false
        }

        // Pull-to-refresh is enabled here. Load-more stays off until initData's observer sees the
        // first page.
        with(mBinding.refreshLayout) {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            setOnRefreshListener(this@MineKnowledgeActivity)
        }

        // A true result from publishing a draft reloads from page 1, so the item's new status is
        // shown.
        knowledgeCenterViewModel.knowledgePublishDraftLiveData.observe(this) {
            if(it){
                //刷新数据
                mPage = 1
                getList()
            }
        }
    }


    private fun initRecyclerType() {
        mTypeAdapter = KnowledgeTagAdapter()
        with(mBinding.recyclerType) {
            val layoutManager = FlexboxLayoutManager(this.context)
            layoutManager.flexWrap = FlexWrap.WRAP // 是否允许item换行
            layoutManager.flexDirection = FlexDirection.ROW// 设置Flex的方向，是横向还是纵向，这里选择行（HORIZONTAL）
            layoutManager.justifyContent = JustifyContent.FLEX_START //对齐方式
            setLayoutManager(layoutManager)
            adapter = mTypeAdapter
        }
        // The chips are empty at this point. The dictionaries observer in initData fills mTypeList
        // and sets it again.
        mTypeAdapter?.setData(mTypeList)

        mTypeAdapter?.setBottomCallBack(object : OnCustomButtonClick {
            override fun onButtonCallBack(codeType: Int, msgType: String?) {
                super.onButtonCallBack(codeType, msgType)
                //将mTypeList中其他项的选中状态置为false,然后刷新
                mTypeList.forEachIndexed { index, messageTagBean ->
                    if (index != codeType) {
                        messageTagBean.isSelect = false
                    }
                }
                val tag = mTypeList[codeType].apply {
                    //每次点击后切换选中状态
                    this.isSelect = !this.isSelect
                }

                mTypeAdapter?.notifyDataSetChanged()
                mBinding.llConditions.gone()
                // A chip with an empty id only changes how it looks and triggers no fetch. A
                // non-empty id must parse as an Int, otherwise toInt throws.
                if (tag.id.isNotEmpty()) {
                    mType = if (tag.isSelect) tag.id.toInt() else null
                    mPage = 1
                    getList()
                }

            }
        })
    }


    private fun initRecyclerStatus() {
        mStatusAdapter = KnowledgeTagAdapter()
        with(mBinding.recyclerStatus) {
            val layoutManager = FlexboxLayoutManager(this.context)
            layoutManager.flexWrap = FlexWrap.WRAP // 是否允许item换行
            layoutManager.flexDirection = FlexDirection.ROW// 设置Flex的方向，是横向还是纵向，这里选择行（HORIZONTAL）
            layoutManager.justifyContent = JustifyContent.FLEX_START //对齐方式
            setLayoutManager(layoutManager)
            adapter = mStatusAdapter
        }
        mStatusAdapter?.setData(mStatusList)

        mStatusAdapter?.setBottomCallBack(object : OnCustomButtonClick {
            override fun onButtonCallBack(codeType: Int, msgType: String?) {
                super.onButtonCallBack(codeType, msgType)
                //将mStatusList中其他项的选中状态置为false,然后刷新
                mStatusList.forEachIndexed { index, messageTagBean ->
                    if (index != codeType) {
                        messageTagBean.isSelect = false
                    }
                }
                // This follows the same single-select toggle as the type chips. Deselecting the
                // active chip sets mStatus to null.
                val tag = mStatusList[codeType].apply {
                    //每次点击后切换选中状态
                    this.isSelect = !this.isSelect
                }

                mStatusAdapter?.notifyDataSetChanged()
                mBinding.llConditions.gone()
                // The status filter is applied only for chips with a non-empty numeric id, and the
                // list restarts at page 1.
                if (tag.id.isNotEmpty()) {
                    mStatus = if (tag.isSelect) tag.id.toInt() else null
                    mPage = 1
                    getList()
                }

            }
        })
    }

    private fun showTypeDialog() {
        KnowledgeTypeDialog.Builder(this).create().show()
    }


    private fun showMoreDialog(position: Int,showPublish:Boolean,showEdit:Boolean){
        // position is the row index from the "more" callback. The dialog's own codeType is
        // ignored, and the action is chosen by msgType.
        KnowledgeMoreDialog.Builder(this,position,showPublish,showEdit,
            object : OnCustomButtonClick {
            override fun onButtonCallBack(codeType: Int, msgType: String?) {
                // The item is read again at the moment of the choice, by position, from the
                // adapter's current data.
                val item = knowledgeListAdapter?.getItem(position)
                when(msgType){
                    //发布
                    "publish"->{
                        showPublishDialog(item)
                    }
                    //修改
                    "modify"->{
                        AddKnowledgeInfoActivity.start(this@MineKnowledgeActivity,item?.type,item?.id)
                    }
                    //删除
                    "delete"->{
                        showDeleteDialog(item)
                    }
                }
            }
        }).create().show()
    }

    private fun showPublishDialog(myKnowledge: MyKnowledge?){
        CommonMessageDialog.Builder(this)
            .setTitle("温馨提示")
            .setMessage("确定要发布当前科普文章吗?")
            .setConfirm(getStrFromResource(com.cydevex.doctor.R.string.default_confirm))
            .setCancel(getString(com.cydevex.doctor.R.string.default_cancel))
            .setonCancelListener { dialog -> dialog?.dismiss() }
            .setonConfirmListener { dialog ->
                if(myKnowledge != null && (myKnowledge.status == -2 || myKnowledge.status == -1)){
                    knowledgeCenterViewModel.publishArticleFromDraft(myKnowledge.id)
                }else{
                    showToast("当前文章状态异常")
                }
                dialog?.dismiss()
            }.create().show()
    }

    private fun showDeleteDialog(myKnowledge: MyKnowledge?){
        CommonMessageDialog.Builder(this)
            .setTitle("温馨提示")
            .setMessage("确定要删除当前科普文章吗?")
            .setConfirm(getStrFromResource(com.cydevex.doctor.R.string.default_confirm))
            .setCancel(getString(com.cydevex.doctor.R.string.default_cancel))
            .setonCancelListener { dialog -> dialog?.dismiss() }
            .setonConfirmListener { dialog ->
                showLoading()
                knowledgeCenterViewModel.deleteArticleById(myKnowledge?.id)
                dialog?.dismiss()
            }.create().show()
    }

    override fun initData() {
        showLoading()
        // The first request uses page 1 with no status, no type and a null keyword.
        knowledgeCenterViewModel.getKnowledgeList(mPage,mStatus,mType,mKeywords)
        knowledgeCenterViewModel.knowledgeListLiveData.observe(this){
            dismissLoading()
            // Page 1 replaces the adapter data, ends the refresh animation, and sets load-more
            // from load applied to the result size.
            if(mPage == 1){
                knowledgeListAdapter?.setData(it)
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.setEnableLoadMore(load(it?.size))
                if(!it.isNullOrEmpty()){
                    mBinding.emptyView.gone()
                }else{
                    // The empty view is shown only when the first page is null or empty.
                    mBinding.emptyView.visible()
                }
            }else{
                // Later pages are appended. An empty or null page turns load-more off, which ends
                // paging.
                mBinding.refreshLayout.finishLoadMore()
                if(!it.isNullOrEmpty()){
                    knowledgeListAdapter?.addAll(it)
                }else{
                    mBinding.refreshLayout.setEnableLoadMore(false)
                }
            }
        }
        // The type chips use the "journalism_type" dictionary from the server. If that comes back
        // empty, the JSON cached in DictionariesManager is used instead.
        knowledgeCenterViewModel.getDictionaries("journalism_type")
        knowledgeCenterViewModel.dictionariesLiveData.observe(this){
            if(!it.isNullOrEmpty()){
                // Entries are added to mTypeList without clearing it first, and then the list is
                // set on the chip adapter again.
                it.forEach { item->
                    mTypeList.add(KnowledgeCate(item.value,item.label,null,false))
                }
            }else{
                DictionariesManager.getJournalismType()?.let { type->
                    val list = try {
                        gson(true).fromJson<List<Dictionaries>>(type, object : TypeToken<List<Dictionaries>>() {}.type)
                    } catch (t: Throwable) {
                        t.printStackTrace()
                        null
                    }
                    list?.forEach {item->
                        mTypeList.add(KnowledgeCate(item.value,item.label,null,false))
                    }
                }
            }
            mTypeAdapter?.setData(mTypeList)
        }

        // After a delete succeeds, the list reloads from page 1 with the current filters.
        knowledgeCenterViewModel.knowledgeDeleteLiveData.observe(this){
            if(it){
                //刷新数据
                mPage = 1
                getList()
            }
        }

        // Any "refresh_knowledge" bus message reloads page 1, whatever its string payload.
        LiveDataBus.observeString("refresh_knowledge",this){
            //刷新数据
            mPage = 1
            getList()
        }
    }

    /**
     * This is the single fetch entry point. Callers must set mPage first, because the observer
     * uses it to choose between replacing and appending.
     */
    private fun getList(){
        showLoading()
        knowledgeCenterViewModel.getKnowledgeList(mPage,mStatus,mType,mKeywords)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before fetching, so the observer sees a value above 1 and appends.
        mPage++
        getList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to page 1 makes the observer replace the data and call finishRefresh.
        mPage = 1
        getList()
    }

    companion object {
        /**
         * The activity is launched with no extras, so it always opens with no filters and page 1.
         */
        fun start(context: Context) {
            val intent = Intent(context, MineKnowledgeActivity::class.java)
            context.startActivity(intent)
        }
    }
}
