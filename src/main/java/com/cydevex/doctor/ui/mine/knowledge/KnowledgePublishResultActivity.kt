/*
 * Shows a confirmation screen after a knowledge item is published or saved, with the title chosen
 * by an integer type carried in the intent. Callers open it through start, which writes the type
 * under the same extra key that initView reads back. The back button posts a "refresh_knowledge"
 * event on LiveDataBus and then closes the screen.
 */
package com.cydevex.doctor.ui.mine.knowledge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityKnowledgePublishResultBinding
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.utils.LiveDataBus

class KnowledgePublishResultActivity: BaseVBActivity<ActivityKnowledgePublishResultBinding>() {

    companion object {
        fun start(context: Context, type: Int) {
            val intent = Intent(context, KnowledgePublishResultActivity::class.java)
            intent.putExtra("knowledge_publish_type", type)
            context.startActivity(intent)
        }
    }

    private var mType: Int = 0

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra reads as 0 and gets the saved title; only type 1 gets the published
        // title.
        mType = intent.getIntExtra("knowledge_publish_type", 0)
        if (mType == 1) {
            mBinding.tvTitle.text = "发布成功"
        } else {
            mBinding.tvTitle.text = "保存成功"
        }

        mBinding.titleBar.setMiddleText("")
        mBinding.titleBar.setRightText("")
        mBinding.titleBar.rightTextView.gone()
        mBinding.titleBar.leftTextView.gone()

        mBinding.tvBack.onClick {
            // The event is posted before finish so observers of this key receive it as the screen
            // closes.
            LiveDataBus.post("refresh_knowledge", "refresh_knowledge")
            finish()
        }
    }

    override fun initData() {
    }
}
