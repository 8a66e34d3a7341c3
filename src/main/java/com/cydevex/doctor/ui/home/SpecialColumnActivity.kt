/*
 * Shows two tabbed pages, an article list and a video list, in a ViewPager2 and routes the search
 * box to whichever page is selected. start packs the launch values into the Intent; initView reads
 * them back, builds both fragments with those values as arguments, and then attaches the adapter
 * and tab listener. initData connects the search field, and goToSearch uses toIndex, which the tab
 * listener keeps current, to pick the fragment that runs the query.
 */
package com.cydevex.doctor.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivitySpecialColumnBinding
import com.cydevex.doctor.ui.home.fragment.ArticleFragment
import com.cydevex.doctor.ui.home.fragment.VideoFragment
import com.cydevex.framework.adapter.ViewPage2FragmentAdapter

/**
 * 描述：专栏界面，包含文章和视频两个分页
 */
class SpecialColumnActivity : BaseVBActivity<ActivitySpecialColumnBinding>() {

    private lateinit var viewPageAdapter: ViewPage2FragmentAdapter
    private val fragments = ArrayList<Fragment>()
    /**
     * Defaults to 1, the same fallback initView uses when "consult_type" is missing; both
     * fragments receive it as "order_type".
     */
    private var comeType = 1
    private var patientId: String? = null //患者id
    private var doctorGroupInfoId: String? = null
    private var teamId: String? = null    //群id
    private var teamName: String? = null
    /**
     * Selected tab index: 0 means the article page and any other value means the video page. Only
     * the tab listener changes it, and goToSearch reads it.
     */
    private var toIndex = 0

    private lateinit var articleFragment: ArticleFragment
    private lateinit var videoFragment: VideoFragment

    companion object {
        /**
         * The extra keys here must match those read in initView; tId is stored under "team_teamId"
         * and tName under "team_name".
         */
        fun start(
            context: Context, comeType: Int, patientId: String? = null,
            tId: String? = null, tName: String? = null, doctorGroupInfoId: String? = null
        ) {
            val intent = Intent(context, SpecialColumnActivity::class.java)
            intent.putExtra("consult_type", comeType)
            intent.putExtra("patient_id", patientId)
            intent.putExtra("team_teamId", tId)
            intent.putExtra("team_name", tName)
            intent.putExtra("doctorGroupInfoId", doctorGroupInfoId)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        teamId = intent.getStringExtra("team_teamId")
        teamName = intent.getStringExtra("team_name")
        doctorGroupInfoId = intent.getStringExtra("doctorGroupInfoId")
        patientId = intent.getStringExtra("patient_id")
        comeType = intent.getIntExtra("consult_type", 1)
        // Runs after the extras are read because it copies them into fragment arguments, and
        // before the adapter is built because the adapter receives the fragment list.
        initFragment()
        mBinding.dslTab.tabIndicator.setIndicatorWidth(-2)
        mBinding.dslTab.tabIndicator.setIndicatorEnableFlow(true)
        mBinding.dslTab.configTabLayoutConfig {
            // Takes the first selected index and jumps to that page without a scroll animation.
            setOnSelectIndexChange { _, selectIndexList, _, _ ->
                toIndex = selectIndexList.first()
                mBinding.viewpager2.setCurrentItem(toIndex, false)
            }
        }
        viewPageAdapter = ViewPage2FragmentAdapter(supportFragmentManager, lifecycle, fragments)
        mBinding.viewpager2.adapter = viewPageAdapter
        // 设置禁止左右滑动
        mBinding.viewpager2.setUserInputEnabled(false)
        mBinding.viewpager2.setCurrentItem(0, false)
    }

    override fun initData() {
        // Returns false, so the editor action is not consumed.
        mBinding.edtDiagnosis.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                goToSearch()
            }
            false
        }

        mBinding.edtDiagnosis.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Clearing the field reruns the search with empty text; for example, deleting the last
            // character on tab 0 calls searchArticle with "".
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    goToSearch()
                }
            }

        })
    }

    private fun goToSearch() {
        // Trimmed, so "  cold " is searched as "cold".
        val inputContent = mBinding.edtDiagnosis.text.toString().trim()
        if (toIndex == 0) {
            articleFragment.searchArticle(inputContent)
        } else {
            videoFragment.searchVideo(inputContent)
        }
    }

    /**
     * Both fragments get the same argument keys, with teamId under "chat_account_id". The article
     * page is added first at index 0 and the video page at index 1, which matches the toIndex
     * check in goToSearch.
     */
    private fun initFragment() {
        articleFragment = ArticleFragment()
        val bundleArticle = Bundle()
        bundleArticle.putInt("order_type", comeType)
        bundleArticle.putString("patient_id", patientId)
        bundleArticle.putSerializable("chat_account_id", teamId)
        bundleArticle.putSerializable("team_name", teamName)
        bundleArticle.putSerializable("doctorGroupInfoId", doctorGroupInfoId)
        articleFragment.arguments = bundleArticle
        fragments.add(articleFragment)

        videoFragment = VideoFragment()
        val bundleVideo = Bundle()
        bundleVideo.putInt("order_type", comeType)
        bundleVideo.putString("patient_id", patientId)
        bundleVideo.putSerializable("chat_account_id", teamId)
        bundleVideo.putSerializable("team_name", teamName)
        bundleVideo.putSerializable("doctorGroupInfoId", doctorGroupInfoId)
        videoFragment.arguments = bundleVideo
        fragments.add(videoFragment)
    }
}
