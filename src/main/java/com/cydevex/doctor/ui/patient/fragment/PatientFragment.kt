/*
 * Shows a searchable patient list filtered by selectable tags, and opens detail or chat screens
 * from its rows. initView wires the search box, the tag strip and both adapters, and initData
 * subscribes to the view model's patient and tag LiveData and to two bus events before requesting
 * both. Every patient reload goes through loadPatientList, which sends the current searchKey and
 * the comma-joined selectedTagStr, so those fields must be set before it is called. Tag results
 * feed back into the selection: handleTagListData drops selected titles that no longer exist and
 * reloads patients if that changed the filter.
 */
package com.cydevex.doctor.ui.patient.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBFragment
import com.cydevex.doctor.databinding.FragmentPatientBinding
import com.cydevex.doctor.databinding.LayoutPatientHeadBinding
import com.cydevex.doctor.ui.patient.MassMessagingActivity
import com.cydevex.doctor.ui.patient.NewPatientActivity
import com.cydevex.doctor.ui.patient.PatientChatActivity
import com.cydevex.doctor.ui.patient.PatientDetailsActivity
import com.cydevex.doctor.ui.patient.PractitionerToPatientChatActivity
import com.cydevex.doctor.ui.patient.adapter.PatientAdapter
import com.cydevex.doctor.ui.patient.adapter.PatientMenuTagAdapter
import com.cydevex.doctor.ui.patient.viewmodel.PatientViewModel
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.visible
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.model.PatientWap
import com.cydevex.framework.model.Tag
import com.cydevex.framework.utils.LiveDataBus
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class PatientFragment : BaseVBFragment<FragmentPatientBinding>(), OnRefreshListener {

    private val patientAdapter by lazy { PatientAdapter() }
    private val patientTagAdapter by lazy { PatientMenuTagAdapter() }
    /**
     * Backing list for patientTagAdapter, refilled in place by handleTagListData, so tag-click
     * positions index straight into it.
     */
    private val patientTags = mutableListOf<Tag>()
    /**
     * Placeholder shown when no tags arrive; it is matched by identity (===), so it can never
     * become selected.
     */
    private val emptyTag by lazy { Tag(null, TAG_EMPTY_TEXT) }
    /**
     * Insertion-ordered, so the joined filter keeps pick order; picking "A" then "B" yields "A,B".
     */
    private val selectedTagTitles = linkedSetOf<String>()
    /**
     * Starts true to match the horizontal LinearLayoutManager that initView installs;
     * initTagLayout flips it on each toggle.
     */
    private var isLinearTagLayout = true
    private var searchKey = ""
    /**
     * Cached joined form of selectedTagTitles, compared in handleTagListData to skip redundant
     * reloads.
     */
    private var selectedTagStr = ""
    private val patientViewModel by viewModels<PatientViewModel>()
    /**
     * Inflated once on first use and added as the list header at most once, guarded by
     * isHeadViewAdded.
     */
    private val patientHeadBinding by lazy { LayoutPatientHeadBinding.inflate(LayoutInflater.from(requireContext())) }
    private var isHeadViewAdded = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding?.run {
            tvTitleBar.rightLayout.onClick {
                MassMessagingActivity.start(requireContext())
            }
            // Only pull-to-refresh is enabled; load-more is off, so each request replaces the
            // whole list.
            refreshLayout.apply {
                setEnableRefresh(true)
                setEnableLoadMore(false)
                setOnRefreshListener(this@PatientFragment)
            }
            edtDiagnosis.apply {
                val searchEditText = this
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    // Clearing the box, or leaving only spaces, resets the search and reloads at
                    // once; other edits wait for the search key.
                    override fun afterTextChanged(s: Editable?) {
                        if (s.toString().trim().isEmpty()) {
                            searchKey = ""
                            loadPatientList()
                        }
                    }
                })
                // Returning false leaves the editor's default action handling in place after the
                // search runs.
                setOnEditorActionListener { v, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        searchKey = searchEditText.text.toString().trim()
                        loadPatientList()
                    }
                    false
                }
            }
            rcyTab.apply {
                val linearLayoutManager = LinearLayoutManager(requireContext())
                linearLayoutManager.reverseLayout = false
                linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                // Applies the collapsed-strip styling before the first layout manager is assigned.
                updateTagLayoutUi(true)
                layoutManager = linearLayoutManager
                adapter = patientTagAdapter
            }
            rcyPatient.adapter = patientAdapter
            patientTag.onClick { initTagLayout() }
        }

        patientAdapter.comeType = 0
        // getItemOrNull returns null for a position without an item, and then nothing is opened.
        patientAdapter.setOnItemClickListener { _, _, position ->
            patientAdapter.getItemOrNull(position)?.let {
                PatientDetailsActivity.start(requireContext(), it.id)
            }
        }
        patientTagAdapter.setOnItemClickListener { adapter, view, position ->
            val tag = patientTags.getOrNull(position)
            // A position outside patientTags, or the placeholder tag, changes no selection; the
            // list is just reloaded with the current filters.
            if (tag == null || tag === emptyTag) {
                loadPatientList()
                return@setOnItemClickListener
            }

            // Re-clicking a selected tag removes its title from the filter; with {A,B} selected,
            // clicking B leaves selectedTagStr as "A".
            tag.isSelect = !tag.isSelect
            if (tag.isSelect) {
                selectedTagTitles.add(tag.title)
            } else {
                selectedTagTitles.remove(tag.title)
            }

            selectedTagStr = selectedTagTitles.joinToString(",")
            // Only the clicked chip is redrawn; the rest keep their state.
            patientTagAdapter.notifyItemChanged(position)
            loadPatientList()
        }
        patientAdapter.setOnItemChildClickListener { _, _, position ->
            val patientInfo = patientAdapter.getItemOrNull(position) ?: return@setOnItemChildClickListener
            // The row's account id, name and avatar form the chat UserInfo.
            val userInfo = UserInfo(
                patientInfo.wyyxAccId,
                patientInfo.name,
                patientInfo.avatar
            )
            val patientId = patientInfo.id

            // User type "1" opens PatientChatActivity; every other value opens the practitioner
            // chat screen.
            if (UserInfoManager.getUserType() == USER_TYPE_DOCTOR) {
                PatientChatActivity.start(requireContext(), userInfo, patientId)
            } else {
                PractitionerToPatientChatActivity.start(requireContext(), userInfo, patientId)
            }
        }

    }

    /**
     * Used only when the patient LiveData delivers null.
     */
    private fun showEmptyView(){
        mBinding?.rcyPatient?.gone()
        mBinding?.relPatient?.gone()
        mBinding?.emptyView?.visible()
    }
    override fun initData() {
        patientViewModel.myPatientLiveData.observe(viewLifecycleOwner) { patientWrap ->
            if (patientWrap != null) {
                handlePatientListData(patientWrap)
            } else {
                showEmptyView()
            }
        }
        patientViewModel.allTagLiveData.observe(viewLifecycleOwner) { tagList ->
            handleTagListData(tagList)
        }
        // This event reloads only patients with the current filters, while "delete_patient" also
        // refetches the tag list.
        LiveDataBus.observeString("clinical_reception", viewLifecycleOwner) {
            loadPatientList()
        }
        LiveDataBus.observeString("delete_patient", viewLifecycleOwner) {
            refreshPatientAndTags()
        }
        // Initial load for the screen once the observers are attached.
        refreshPatientAndTags()
    }

    /**
     * Tags are requested before patients; if the tag result drops a selected tag,
     * handleTagListData sends a second patient load with the narrowed filter.
     */
    private fun refreshPatientAndTags() {
        patientViewModel.getPatientTag()
        loadPatientList()
    }

    private fun loadPatientList() {
        patientViewModel.getMyPatientList(searchKey, selectedTagStr)
    }

    private fun handlePatientListData(patientWrap: PatientWap) {
        // Ends the refresh animation on every result, including loads not started by a pull;
        // REFRESH_DELAY is 0, so it finishes at once.
        mBinding?.refreshLayout?.finishRefresh(REFRESH_DELAY)
        val newNum = patientWrap.newNum
        // A null list is handled as empty.
        val patientList = patientWrap.list.orEmpty()

        patientHeadBinding.tvNewPatient.text = "新的患者($newNum)"
        // An empty list hides the patient list and, unless a tag filter is active, the tag area.
        mBinding?.rcyPatient?.visibility = if (patientList.isNotEmpty()) View.VISIBLE else View.GONE
        // Keeping the tag area visible while a filter is active lets the user deselect tags that
        // matched no patients.
        mBinding?.relPatient?.visibility = if (patientList.isNotEmpty() || selectedTagTitles.isNotEmpty()) View.VISIBLE else View.GONE
        mBinding?.emptyView?.visibility = if (patientList.isNotEmpty()) View.GONE else View.VISIBLE

        // The header and its click handler are attached only on the first result, so repeated
        // loads never add a second header.
        if (!isHeadViewAdded) {
            isHeadViewAdded = true
            patientAdapter.addHeaderView(patientHeadBinding.root)
            patientHeadBinding.llNewPatient.onClick {
                NewPatientActivity.start(requireContext())
            }
        }
        // Hands the adapter a fresh mutable copy, so later changes to the response list do not
        // reach the adapter.
        patientAdapter.setNewInstance(patientList.toMutableList())
    }

    /**
     * When isLinear is false, relPatient fills its parent with the transparent_background color
     * and the tab list gets a rounded white panel; when true, relPatient wraps its content with a
     * transparent background.
     */
    private fun updateTagLayoutUi(isLinear: Boolean) {
        mBinding?.run {
            relPatient.layoutParams = relPatient.layoutParams.apply {
                height = if (isLinear) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
            }
            relPatient.setBackgroundResource(if (isLinear) R.color.transparent else R.color.transparent_background)
            rcyTab.setBackgroundResource(if (isLinear) R.color.white else R.drawable.bg_shape_bottom_white_10)
        }
    }

    /**
     * Switches between a single horizontal row and a wrapping flexbox grid of chips, then
     * reattaches the same adapter to the new layout manager.
     */
    private fun initTagLayout() {
        mBinding?.rcyTab?.run {
            isLinearTagLayout = !isLinearTagLayout

            layoutManager = if (isLinearTagLayout) {
                updateTagLayoutUi(true)
                val linearLayoutManager = LinearLayoutManager(requireContext())
                linearLayoutManager.reverseLayout = false
                linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                linearLayoutManager
            } else {
                updateTagLayoutUi(false)
                val flexboxLayoutManager = FlexboxLayoutManager(requireContext())
                flexboxLayoutManager.flexWrap = FlexWrap.WRAP
                flexboxLayoutManager.flexDirection = FlexDirection.ROW
                flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
                flexboxLayoutManager
            }

            adapter = patientTagAdapter
        }
    }

    private fun handleTagListData(tagList: List<Tag>?) {
        patientTags.clear()
        if (tagList.isNullOrEmpty()) {
            patientTags.add(emptyTag)
        } else {
            patientTags.addAll(tagList)
        }
        // Drops selections whose tags are gone; with {A,B} selected and A and C returned, the
        // selection becomes {A}, selectedTagStr becomes "A", and patients reload.
        selectedTagTitles.retainAll(patientTags.filter { it !== emptyTag }.map { it.title })
        // Flags are recomputed from the title set because the new Tag objects may not carry
        // earlier selection state.
        patientTags.forEach { it.isSelect = it.title in selectedTagTitles }
        val newTagStr = selectedTagTitles.joinToString(",")
        if (newTagStr != selectedTagStr) {
            selectedTagStr = newTagStr
            loadPatientList()
        }
        patientTagAdapter.setNewInstance(patientTags)
        // A full redraw is forced because the selection flags were rewritten in place on the same
        // list.
        patientTagAdapter.notifyDataSetChanged()
    }

    companion object {
        private const val REFRESH_DELAY = 0
        private const val USER_TYPE_DOCTOR = "1"
        private const val TAG_EMPTY_TEXT = "暂无标签"
    }

    /**
     * A pull refreshes only the patients; the tag list is not refetched.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadPatientList()
    }
}
