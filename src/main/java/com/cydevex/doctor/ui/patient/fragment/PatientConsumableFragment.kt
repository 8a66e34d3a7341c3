/*
 * Shows a vertical list of OutpatientInfo entries through PatientOuterAdapter. initView must run
 * before initData: it creates the adapter and attaches it to the binding's RecyclerView, and
 * initData then fills it. The entries are built in code rather than loaded, so each initData call
 * passes the same three entries to setData.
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

class PatientConsumableFragment : BaseVBFragment<FragmentBaseListBinding>() {

    private var mAdapter: PatientOuterAdapter? = null

    /**
     * 初始化视图
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Kept in a nullable field; if initData ran before this line, mAdapter?.setData would do
        // nothing and the list would stay empty.
        mAdapter = PatientOuterAdapter(requireActivity()) // 实例化适配器
        val spaceHeightPx = 10.dpToPx() // 项目间距 (10dp)

        // mBinding is nullable, so both the layout manager and the adapter assignments are skipped
        // silently when there is no binding.
        mBinding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context) // 设置布局管理器 (垂直列表)
        }
        mBinding?.recyclerView?.adapter = mAdapter // 设置适配器
    }

    override fun intListener() {

    }

    /**
     * 初始化数据
     */
    override fun initData() {
        getOuterPatientList()
    }

    //获取外层数据
    private fun getOuterPatientList() {
        // Each entry takes five values: a numeric string, a name, an image URL, a note and a list
        // of image URLs. The three entries carry three, four and four images.
        val outerList = ArrayList<OutpatientInfo>()
        outerList.add(
            OutpatientInfo(
                "1746602387000",
                "赵丽丽",
                "https://images.example/temp/sample.jpg",
                "患者既往史有糖尿病",
                listOf(
                    "https://images.example/temp/sample.jpg",
                    "https://images.example/temp/sample.jpg",
                    "https://images.example/temp/sample.jpg"
                )
            )
        )
        outerList.add(
            OutpatientInfo(
                "1746429587000",
                "孙建国",
                "https://images.example/temp/sample.jpg",
                "患者既往史有糖尿病",
                listOf(
                    "https://images.example/temp/sample.jpg",
                    "https://images.example/temp/sample.jpg",
                    "https://images.example/temp/sample.jpg",
                    "https://images.example/temp/sample.jpg"
                )
            )
        )
        outerList.add(
            OutpatientInfo(
                "1746429587000",
                "周文杰",
                "https://images.example/temp/sample.jpg",
                "患者既往史有糖尿病",
                listOf(
                    "https://images.example/temp/sample.jpg",
                    "https://images.example/temp/sample.jpg",
                    "https://images.example/temp/sample.jpg",
                    "https://images.example/temp/sample.jpg"
                )
            )
        )
        // The whole list is handed over in one call once all three entries are built, in the order
        // they were added.
        mAdapter?.setData(outerList)
    }
}
