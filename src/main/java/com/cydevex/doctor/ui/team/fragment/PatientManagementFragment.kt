/*
 * Shows a team's patients in a pull-to-refresh list with a search box and a bar of tag filters.
 * From each list item it opens a per-patient tag dialog or a team chat. Searches, tag taps,
 * refreshes and the "clinical_reception" bus event all lead to loadTeamPatientData, which sends
 * the keyword, the selected tag titles and the group id to the activity-scoped PatientViewModel.
 * Results return through the view model's LiveData, observed in initData, which repaints the list,
 * the tag bar and any open tag dialog. The tag bar switches between one scrolling row and a
 * wrapped layout.
 */
package com.cydevex.doctor.ui.team.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBFragment
import com.cydevex.doctor.databinding.FragmentTeamPatientBinding
import com.cydevex.doctor.ui.patient.adapter.PatientMenuTagAdapter
import com.cydevex.doctor.ui.patient.viewmodel.PatientViewModel
import com.cydevex.doctor.ui.team.DoctorTeamImActivity
import com.cydevex.doctor.ui.team.adapter.TeamPatientAdapter
import com.cydevex.doctor.ui.team.dialog.TeamAppendTagDialog
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.model.PatientInfo
import com.cydevex.framework.model.Tag
import com.cydevex.framework.utils.LiveDataBus
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import java.lang.ref.WeakReference

/**
 * 患者管理
 *
 * 主要功能包括：
 * - 患者列表的展示与刷新
 * - 患者检索和标签筛选
 * - 标签的展开/收缩布局切换
 * - 患者标签管理
 * - 即时通讯功能入口
 */
class PatientManagementFragment : BaseVBFragment<FragmentTeamPatientBinding>(),
    OnRefreshListener {

    /**
     * 患者列表适配器
     */
    private val patientAdapter: TeamPatientAdapter by lazy { TeamPatientAdapter() }
    /**
     * 患者标签列表适配器
     */
    private val patientTagAdapter: PatientMenuTagAdapter by lazy { PatientMenuTagAdapter() }
    /**
     * 患者相关 LiveData 管理
     */
    private val patientViewModel: PatientViewModel by activityViewModels()

    /**
     * 团队全部患者标签
     */
    private val tags = ArrayList<Tag>()
    /**
     * 是否为收缩标签模式
     */
    private var isTagLayoutCollapsed = true
    /**
     * 当前选择的标签列表
     */
    private val selectedTagIds = mutableListOf<String>()
    /** 团队Id */
    private var groupInfoId: String? = null
    /** 搜索关键词 */
    private var searchKey = ""
    /**
     * 标签对话框 Builder 的弱引用，用于新增/删除标签后更新对话框
     */
    private var tagDialogBuilderRef: WeakReference<TeamAppendTagDialog.Builder>? = null

    /**
     * 标签对话框显示的标签列表
     */
    private var currentPatientTags: ArrayList<Tag> = ArrayList()


    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Null when the argument is missing; loadTeamPatientTags then requests nothing, and
        // patient queries are sent with a null group id.
        groupInfoId = arguments?.getString("doctorGroupInfoId")
        mBinding?.apply {

            // 默认展示标签列表，点击切换显示方式
            patientTag.onClick {
                toggleTagLayout()
            }
            
            relPatient.onClick {
                toggleTagLayout()
            }
            // 设置患者列表适配器
            rcyPatient.adapter = patientAdapter
            // Only pull-to-refresh is enabled and load-more is off, so each result replaces the
            // whole list (see handlePatientListUpdate) rather than appending a page.
            with(refreshLayout) {
                setEnableRefresh(true)
                setEnableLoadMore(false)
                setOnRefreshListener(this@PatientManagementFragment)
            }

            // 搜索框输入监听
            edtDiagnosis.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Typing updates searchKey without querying; the query runs on the keyboard search
                // action or a pull-to-refresh. Clearing the box is the only edit that reloads,
                // restoring the list without a keyword.
                override fun afterTextChanged(s: Editable?) {
                    searchKey = s.toString().trim()
                    if (searchKey.isEmpty()) {
                        // 如果搜索关键词为空，则重新请求数据
                        loadTeamPatientData()
                    }
                }
            })
            //监听回车键
            edtDiagnosis.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 搜索按钮，关闭键盘,并且去搜索服务
                    loadTeamPatientData()
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the search.
                false
            }

            // 患者列表子项点击监听
            patientAdapter.setOnItemChildClickListener { _, v, position ->
                handlePatientItemChildClick(v, position)
            }

            // 标签点击监听
            patientTagAdapter.setOnItemClickListener { _, _, position ->
                handleTagItemClick(position)
            }

            // 初始化标签布局
            initTagListLayout()
        }
    }

    /**
     * 加载团队患者数据
     */
    private fun loadTeamPatientData() {
        // Runs on every load path, including refresh and the bus event, so the keyboard is closed
        // whenever a query is sent. The selected titles are copied with toList so later edits to
        // selectedTagIds don't change the list already passed.
        KeyboardUtils.hideSoftInput(requireActivity())
        // 检索团队患者
        patientViewModel.getTeamPatient(
            searchKey, selectedTagIds.toList(),
            groupInfoId
        )
    }

    /**
     * 加载团队患者标签列表
     */
    private fun loadTeamPatientTags() {
        // Tags are group-scoped, so without a group id the tag bar keeps whatever it last showed.
        groupInfoId?.let { patientViewModel.getTeamPatientTag(it) }
    }

    /**
     * 团队界面刷新
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadTeamPatientData()
    }

    /**
     * The view model is shared with the activity. LiveData therefore hands each observer the
     * latest value it already holds as soon as the observer becomes active. Observers are tied to
     * viewLifecycleOwner, so they stop when the view is destroyed.
     */
    override fun initData() {
        // 加载数据
        loadTeamPatientData()
        loadTeamPatientTags()

        // 数据处理
        patientViewModel.apply {
            addLiveData.observe(viewLifecycleOwner) { newTag ->
                newTag?.let { handleAddNewTag(it) }
            }

            deleteLiveData.observe(viewLifecycleOwner) { deletedTagId ->
                deletedTagId?.let { handleDeleteTag(it) }
            }

            patientListLiveData.observe(viewLifecycleOwner) { patientList ->
                // 更新患者列表数据并处理刷新状态
                handlePatientListUpdate(patientList)
            }

            allTagLiveData.observe(viewLifecycleOwner) { allTags ->
                // 更新所有标签数据
                handleAllTagListUpdate(allTags)
            }
        }

        // 门诊就诊后刷新数据
        LiveDataBus.observeString("clinical_reception", viewLifecycleOwner) {
            // A "clinical_reception" message reloads the list with the current keyword and tag
            // filter.
            loadTeamPatientData()
        }
    }

    /**
     * 处理患者列表子项点击事件
     */
    private fun handlePatientItemChildClick(view: View, position: Int) {
        // Positions outside the adapter's data yield null and the click is ignored.
        patientAdapter.getItemOrNull(position)?.let { item ->
            when (view.id) {
                R.id.tvDoctorName -> {
                    // Assignment shares the item's own list without copying it. A later
                    // handleAddNewTag appends into that item's tags as well, while handleDeleteTag
                    // replaces the field with a new filtered list.
                    currentPatientTags = item.tags ?: ArrayList()
                    
                    val builder = TeamAppendTagDialog.Builder(
                        requireActivity(),
                        item.id
                    ).setTagsData(currentPatientTags, false)
                    builder.show()
                    // Held weakly so the fragment doesn't keep the builder alive. If it has been
                    // collected, add and delete results still reload the lists but skip updating
                    // the dialog.
                    tagDialogBuilderRef = WeakReference(builder)
                }

                R.id.tv_communication -> {
                    DoctorTeamImActivity.start(
                        requireContext(),
                        item.tid,
                        item.patientId,
                        item.tname,
                        groupInfoId,
                        IM_CHAT_TYPE
                    )
                }
            }
        }
    }

    /**
     * 处理标签项点击事件
     */
    private fun handleTagItemClick(position: Int) {
        // The adapter was handed `tags` itself, so the toggle below on the adapter item shows up
        // in this filter. The guard keeps taps beyond `tags`, and on the placeholder tag, from
        // doing anything.
        if (position < tags.size && tags[position].id != null) {
            // Because the adapter holds the same objects as tags, flipping isSelect here is what
            // the filter on the next lines reads.
            patientTagAdapter.getItemOrNull(position)?.apply {
                isSelect = !isSelect
                // 更新选择状态并重新加载数据
                val selectedTitles = tags.filter { it.isSelect }.map { it.title }
                // The filter is rebuilt from every selected tag, not just the tapped one, and
                // blank titles are dropped. Example: with A already selected, tapping B gives [A,
                // B]; tapping A again then gives [B].
                selectedTagIds.clear()
                selectedTagIds.addAll(selectedTitles.filter { it.isNotEmpty() })
                patientTagAdapter.notifyItemChanged(position)
                loadTeamPatientData()
            }
        }
    }

    /**
     * 切换标签布局显示模式
     */
    private fun toggleTagLayout() {
        // The adapter keeps its data and selection; only the layout manager and container styling
        // change.
        isTagLayoutCollapsed = !isTagLayoutCollapsed
        initTagListLayout()
    }


    private fun initTagListLayout() {
        mBinding?.apply {
            // Collapsed shows a single horizontally scrolling row. Expanded uses a flexbox that
            // wraps tags left to right onto as many rows as needed. A new manager is built on
            // every toggle.
            val layoutManager = if (isTagLayoutCollapsed) {
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            } else {
                FlexboxLayoutManager(context).apply {
                    this.flexWrap = FlexWrap.WRAP
                    this.flexDirection = FlexDirection.ROW
                    this.justifyContent = JustifyContent.FLEX_START
                }
            }

            rcyTab.layoutManager = layoutManager
            rcyTab.adapter = patientTagAdapter
            // 更新标签容器样式
            updateTagLayoutStyle()
        }
    }

    /**
     * 更新标签布局样式
     */
    private fun updateTagLayoutStyle() {
        mBinding?.apply {
            // The collapsed container fills its parent, while the expanded one wraps its content.
            // The backgrounds on the next lines switch along with the height.
            relPatient.layoutParams = relPatient.layoutParams.apply {
                height = if (isTagLayoutCollapsed) {
                    ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
            relPatient.setBackgroundResource(if (isTagLayoutCollapsed) R.color.transparent_background else R.color.transparent)
            rcyTab.setBackgroundResource(if (isTagLayoutCollapsed) R.drawable.bg_shape_bottom_white_10 else R.color.white)
        }
    }

    /**
     * 处理新增标签
     */
    private fun handleAddNewTag(newTag: Tag) {
        // 添加新标签到当前显示的标签列表
        currentPatientTags.add(newTag)
        // 更新对话框中的标签数据
        tagDialogBuilderRef?.get()?.setTagsData(currentPatientTags, true)
        // Both lists reload after an add, so the patient rows and the team tag bar reflect the new
        // tag.
        showToast("添加成功")
        loadTeamPatientData()
        loadTeamPatientTags()
    }

    /**
     * 处理删除标签
     */
    private fun handleDeleteTag(deletedTagId: Long) {
        // 从当前显示的标签列表中移除被删除的标签
        currentPatientTags = ArrayList(currentPatientTags.filter { it.id != deletedTagId })

        // 更新对话框中的标签数据
        tagDialogBuilderRef?.get()?.setTagsData(currentPatientTags, false)
        // Same reload as after an add. Here the dialog is handed a freshly filtered list, not the
        // shared one.
        showToast("删除成功")
        loadTeamPatientData()
        loadTeamPatientTags()
    }

    /**
     * 处理患者列表更新
     */
    private fun handlePatientListUpdate(patientList: List<PatientInfo>?) {
        mBinding?.apply {
            refreshLayout.finishRefresh()

            // Null and empty results are treated alike: empty view shown, adapter cleared.
            // finishRefresh is called on every result, whether or not a pull started the request.
            emptyView.visibility = if (!patientList.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        patientAdapter.setNewInstance(patientList?.toMutableList() ?: mutableListOf())
    }

    /**
     * 处理所有标签列表更新
     */
    private fun handleAllTagListUpdate(tagList: List<Tag>?) {
        // tags is the same list the tag adapter holds, so it is cleared and refilled in place
        // rather than replaced.
        tags.clear()
        val displayTags = if (tagList.isNullOrEmpty()) {
            // The placeholder's null id makes handleTagItemClick ignore taps on it.
            listOf(Tag(null, TAG_EMPTY_TEXT))
        } else {
            tagList
        }
        tags.addAll(displayTags)
        // Titles of tags that no longer exist leave the filter, and the others stay selected.
        val filterChanged = selectedTagIds.retainAll(tags.map { it.title })
        // Selection is reapplied by title onto the new Tag objects. Example: selected [A, B] and
        // new tags [A, C] leave [A], mark A selected, and set filterChanged to true.
        tags.forEach { it.isSelect = it.title in selectedTagIds }
        // Reloads only when retainAll removed a title, so the patient list drops a filter whose
        // tag no longer exists.
        if (filterChanged) loadTeamPatientData()
        patientTagAdapter.setNewInstance(tags)
        patientTagAdapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 清理对话框引用，避免内存泄漏
        tagDialogBuilderRef?.clear()
        tagDialogBuilderRef = null
    }

    companion object {
        // 常量定义
        private const val IM_CHAT_TYPE = "1"
        private const val TAG_EMPTY_TEXT = "暂无标签"
    }

}
