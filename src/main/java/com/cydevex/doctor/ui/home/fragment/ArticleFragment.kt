/*
 * Shows a paged, searchable list of articles that a refresh layout and a KnowledgeCenterViewModel
 * keep up to date, and decides from the launch arguments what tapping an item does. A
 * pull-to-refresh, a load-more or a search sets mPage and then calls getArticlePage. The results
 * come back through articleLiveData, whose observer uses mPage to choose between replacing the
 * list and appending to it. Tapping an item either opens a web detail page or asks for
 * confirmation before sharing it with a patient or a team. A successful share closes the hosting
 * activity.
 */
package com.cydevex.doctor.ui.home.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydevex.doctor.base.BaseVBFragment
import com.cydevex.doctor.databinding.FragmentBaseListBinding
import com.cydevex.doctor.ui.WebDetailActivity
import com.cydevex.doctor.ui.home.adapter.ArticleAndVideoAdapter
import com.cydevex.doctor.ui.home.viewmodel.KnowledgeCenterViewModel
import com.cydevex.framework.R
import com.cydevex.framework.constant.AppConstant
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.dialog.CommonMessageDialog
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.load
import com.cydevex.framework.ext.visible
import com.cydevex.framework.utils.getStrFromResource
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 *    desc   : 科普-文章
 */
class ArticleFragment : BaseVBFragment<FragmentBaseListBinding>(),
    OnLoadMoreListener, OnRefreshListener {

    /**
     * Assigned in initRecyclerView; the articleLiveData observer and the click listener both use
     * it, so it must be set before any page result arrives.
     */
    private lateinit var mAdapter: ArticleAndVideoAdapter
    private val knowledgeCenterViewModel: KnowledgeCenterViewModel by viewModels()
    /**
     * Kept across page requests, so load-more and refresh stay filtered by the last search until
     * searchArticle is called again.
     */
    private var keyword: String? = null
    /**
     * One-based page index; a value of 1 tells the list observer to replace the data instead of
     * appending to it.
     */
    private var mPage = 1

    /**
     * With no arguments this stays 1, but Bundle.getInt returns 0 for a missing key, so a bundle
     * without "order_type" leaves clicks with no action.
     */
    private var comeType = 1   //1：文章库 2:选择给到患者的 3：给私人小组聊天室的
    private var patientId: String? = null
    private var teamId: String? = null
    private var teamName: String? = null
    private var doctorGroupInfoId: String? = null

    /**
     * Reads the launch arguments before building the list, because the click handling depends on
     * comeType and the ids read here.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        arguments?.let { bundle ->
            comeType = bundle.getInt("order_type")
            patientId = bundle.getString("patient_id")
            teamId = bundle.getString("chat_account_id")
            teamName = bundle.getString("team_name")
            doctorGroupInfoId = bundle.getString("doctorGroupInfoId")

        }

        initRecyclerView()
    }

    private fun initRecyclerView() {
        mBinding?.let { binding ->
            binding.refreshLayout.apply {
                setEnableRefresh(true)
                setEnableLoadMore(true)
                setOnRefreshListener(this@ArticleFragment)
                setOnLoadMoreListener(this@ArticleFragment)
            }
        }

        mAdapter = ArticleAndVideoAdapter(2)
        mAdapter.setArticleOrVideoType(1)

        mBinding?.let { binding ->
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                val horizontalMargin = dpToPx(10)
                // Puts 10 dp on all four sides of each item.
                addItemDecoration(NormalItemDecoration().apply {
                    setBounds(horizontalMargin, horizontalMargin, horizontalMargin, horizontalMargin)
                    setLastBottom(true)
                })
                adapter = mAdapter
            }
        }

        // Ignores the click when getItem returns null for the position.
        mAdapter.setOnItemClickListener { _, position ->
            val item = mAdapter.getItem(position)
            item?.let {

                when (comeType) {
                    1 -> {
                        WebDetailActivity.start(requireActivity(), AppConstant.ARTICLE_DETAILS + item.id, item.title)
                    }
                    2  -> {
                        // The confirmation dialog appears only when a patient id was passed in;
                        // otherwise the tap does nothing.
                        patientId?.let { id ->
                            CommonMessageDialog.Builder(requireActivity())
                                .setTitle(getStrFromResource(R.string.dialog_tips_title))
                                .setMessage("是分享当前科普视频给患者？")
                                .setConfirm(getStrFromResource(R.string.default_confirm))
                                .setCancel(getString(R.string.default_cancel))
                                .setonCancelListener {
                                    it?.dismiss()
                                }
                                .setonConfirmListener {
                                    knowledgeCenterViewModel.articleAndVideoShare(item.id, id)
                                    it?.dismiss()
                                }.create().show()
                        }

                    }
                    3  -> {
                        // This branch also requires patientId, but its value is passed as the
                        // second argument of the team share call along with the group and team
                        // fields.
                        patientId?.let { id ->
                            CommonMessageDialog.Builder(requireActivity())
                                .setTitle(getStrFromResource(R.string.dialog_tips_title))
                                .setMessage("是分享当前科普视频给患者？")
                                .setConfirm(getStrFromResource(R.string.default_confirm))
                                .setCancel(getString(R.string.default_cancel))
                                .setonCancelListener {
                                    it?.dismiss()
                                }
                                .setonConfirmListener {
                                    knowledgeCenterViewModel.articleAndVideoShareTeam(item.id, id, doctorGroupInfoId, teamId, teamName)
                                    it?.dismiss()
                                }.create().show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts a new search from the first page, which makes the observer replace the current list
     * rather than append to it.
     */
    fun searchArticle(key: String?) {
        keyword = key
        mPage = 1
        getArticlePage()
    }

    override fun initData() {
        // Observed with the fragment as lifecycle owner; every emission is read against the
        // current mPage, so the page must be set before each request.
        knowledgeCenterViewModel.articleLiveData.observe(this, { list ->
            if (mPage == 1) {
                mAdapter.setData(list)
                mBinding?.refreshLayout?.finishRefresh()
                // On the first page, load-more is switched on or off from the result size by way
                // of load.
                mBinding?.refreshLayout?.setEnableLoadMore(load(list?.size))
                if (list.isNullOrEmpty()) {
                    mBinding?.emptyView?.visible()
                } else {
                    mBinding?.emptyView?.gone()
                }
            } else {
                mBinding?.refreshLayout?.finishLoadMore()
                // An empty later page disables load-more; for example, if page 3 returns nothing,
                // no page 4 is requested.
                if (list.isNullOrEmpty()) {
                    mBinding?.refreshLayout?.setEnableLoadMore(false)
                } else {
                    mAdapter.addAll(list)
                }
            }

        })

        // Any non-null share result counts as success, so the toast is shown and the hosting
        // activity is closed.
        knowledgeCenterViewModel.shareLiveData.observe(this, {
            if (it != null) {
                showToast("分享成功")
                activity?.finish()
            }
        })

        // Requests the first page once the observers are in place.
        getArticlePage()
    }

    /**
     * 获取文章列表
     */
    private fun getArticlePage() {
        // Only the article-library mode sends the extra "1" argument; the share modes call the
        // shorter overload.
        if (comeType == 1) {
            knowledgeCenterViewModel.getArticlePage(mPage, keyword, "1")
        } else {
            knowledgeCenterViewModel.getArticlePage(mPage, keyword)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page counter is advanced before the request, so the observer sees a value above 1
        // and appends the results.
        mPage++
        getArticlePage()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Going back to page 1 makes the observer replace the list and call finishRefresh on the
        // layout.
        mPage = 1
        getArticlePage()
    }

}
