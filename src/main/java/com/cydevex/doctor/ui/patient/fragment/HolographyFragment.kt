package com.cydevex.doctor.ui.patient.fragment

import android.os.Bundle
import android.view.View
import com.cydevex.doctor.base.BaseVBFragment
import com.cydevex.doctor.databinding.FragmentHolographyBinding

/**
 * description 患者全息视图（网页）
 * Loads the page given by the "url" argument. PatientChatActivity only declares a field of this
 * type; no screen adds it to its tabs.
 */
class HolographyFragment : BaseVBFragment<FragmentHolographyBinding>() {

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val url = arguments?.getString("url") ?: return
        mBinding?.webView?.loadUrl(url)
    }
}
