/*
 * Shows outpatient entries in a vertical list. initView creates the adapter with the hosting
 * activity and attaches it to the RecyclerView. initData then fills it with three OutpatientInfo
 * records built directly in code; each has a time string, a name, an avatar, a remark and a list
 * of picture URLs. Nothing is fetched, and no refresh or paging listeners are set, so the list
 * stays fixed after it is first filled.
 */
package com.cydevex.doctor.ui.patient.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydevex.doctor.base.BaseVBFragment
import com.cydevex.doctor.databinding.FragmentBaseListBinding
import com.cydevex.doctor.ui.patient.adapter.PatientOuterAdapter
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.model.OutpatientInfo

class PatientOuterCourtFragment : BaseVBFragment<FragmentBaseListBinding>() {

    /**
     * Nullable because it is only created in initView; initData's safe call skips filling it if it
     * is still null.
     */
    private var patientOuterAdapter: PatientOuterAdapter? = null

    /**
     * No listeners are registered for this screen.
     */
    override fun intListener() {
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The adapter gets the activity rather than the fragment's own context.
        patientOuterAdapter = PatientOuterAdapter(requireActivity())
        dpToPx(10)
        mBinding?.recyclerView?.run {
            layoutManager = LinearLayoutManager(context)
            adapter = patientOuterAdapter
        }
    }

    override fun initData() {
        getOuterPatientList()
    }

    /**
     * 获取门诊病人列表
     */
    private fun getOuterPatientList(){
        // The entries are built in display order. The first has three pictures and the next two
        // have four each.
        val list = arrayListOf<OutpatientInfo>()

        val urlList = listOf(
            "https://img.example/hlyyImg/temp/sample.jpg",
            "https://img.example/hlyyImg/temp/sample.jpg",
            "https://img.example/hlyyImg/temp/sample.jpg"
        )

        list.add(OutpatientInfo(
            time = "1746429587000",
            name = "赵明",
            avatar = "https://img.example/hlyyImg/temp/sample.jpg",
            remark = "患者既往史有糖尿病",
            pics = urlList))

        val urlList2 = listOf(
            "https://img.example/hlyyImg/temp/sample.jpg",
            "https://img.example/hlyyImg/temp/sample.jpg",
            "https://img.example/hlyyImg/temp/sample.jpg",
            "https://img.example/hlyyImg/temp/sample.jpg"
        )
        list.add(OutpatientInfo(
            time = "1746429587000",
            name = "钱亮",
            avatar = "https://img.example/hlyyImg/temp/sample.jpg",
            remark = "患者既往史有糖尿病",
            pics = urlList2))

        val urlList3 = listOf(
            "https://img.example/hlyyImg/temp/sample.jpg",
            "https://img.example/hlyyImg/temp/sample.jpg",
            "https://img.example/hlyyImg/temp/sample.jpg",
            "https://img.example/hlyyImg/temp/sample.jpg"
        )
        list.add(OutpatientInfo(
            time = "1746429587000",
            name = "孙磊",
            avatar = "https://img.example/hlyyImg/temp/sample.jpg",
            remark = "患者既往史有糖尿病",
            pics = urlList3))

        // One setData call hands all three entries to the adapter at once.
        patientOuterAdapter?.setData(list)
    }
}
