/*
 * Shows one CaseHistory passed as a Serializable extra: its description text, and its
 * diseaseDescription strings as a vertical list of pictures. Tapping a picture wraps every path in
 * a LocalMedia and opens PreviewPicActivity at the tapped position.
 */
package com.cydevex.doctor.ui.patient

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityCaseHisDetailsBinding
import com.cydevex.doctor.preview.PreviewPicActivity
import com.cydevex.doctor.ui.home.adapter.PatientPictureAdapter
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.model.CaseHistory
import com.luck.picture.lib.entity.LocalMedia

class CaseHistoryDetailsActivity : BaseVBActivity<ActivityCaseHisDetailsBinding>() {

    /**
     * Set in initData from the intent, so it must be opened through start.
     */
    private lateinit var caseHistory: CaseHistory
    private var pics: List<String> = mutableListOf()
    private lateinit var patientPictureAdapter: PatientPictureAdapter

    companion object {
        fun start(context: Context, caseHistory: CaseHistory){
            val intent = Intent(context, CaseHistoryDetailsActivity::class.java).apply {
                putExtra("caseHistory", caseHistory)
            }
            context.startActivity(intent)
        }
    }

    override fun initData() {
        // The trailing !! throws if the extra is missing or is not a CaseHistory.
        caseHistory = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("caseHistory", CaseHistory::class.java)
        } else {
            intent.getSerializableExtra("caseHistory") as? CaseHistory
        }!!

        // These strings are used as image paths, both for the list and for the preview.
        pics = caseHistory.diseaseDescription
        mBinding.tvDiseaseDescriptionText.text = caseHistory.diseaseDescriptionText

        initRcyPicture()
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    private fun initRcyPicture(){
        patientPictureAdapter = PatientPictureAdapter(2)
        mBinding.rcyPicture.apply {
            layoutManager = LinearLayoutManager(this@CaseHistoryDetailsActivity, LinearLayoutManager.VERTICAL, false)
            adapter = patientPictureAdapter
            addItemDecoration(NormalItemDecoration().apply {
                setBounds(top = 5.dpToPx(), bottom = 5.dpToPx())
            })
            // The full list is rebuilt on every tap, so position indexes straight into it: tapping
            // the third of five pictures opens the preview at index 2 of 5.
            patientPictureAdapter.setOnItemClickListener { _, position ->
                val localMediaList = ArrayList<LocalMedia>()

                pics.forEach {avatar ->
                    val localMedia = LocalMedia().apply {
                        path = avatar
                    }
                    localMediaList.add(localMedia)
                }

                // With no pictures there is nothing to preview, so the tap is ignored.
                if (localMediaList.isNotEmpty()){
                    PreviewPicActivity.start(this@CaseHistoryDetailsActivity, position, localMediaList)
                }
            }

            // Data is set after the click listener, once the adapter is attached.
            patientPictureAdapter.setData(pics)
        }
    }

}
