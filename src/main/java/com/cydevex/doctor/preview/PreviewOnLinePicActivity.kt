/*
 * Full-screen pager that previews a list of image strings passed in the launching intent. start()
 * packs the start index and the list as extras; initView reads them back, wraps the list in an
 * ImagePreviewAdapter and puts it into a horizontal ViewPager2 opened at that index. A page-change
 * callback keeps curPosition and the title bar's counter in step with the visible page.
 */
package com.cydevex.doctor.preview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityPreviewBinding
import com.luck.picture.lib.utils.DensityUtil

class PreviewOnLinePicActivity: BaseVBActivity<ActivityPreviewBinding>() {
    private var totalNum = 0
    private lateinit var viewPageAdapter: ImagePreviewAdapter
    var mData = ArrayList<String>()
    var curPosition = 0


    companion object {
        fun start(context: Context, position: Int = 0, data: ArrayList<String>) {
            val intent = Intent(context, PreviewOnLinePicActivity::class.java)
            intent.putExtra("position",position)
            intent.putExtra("list",data)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        curPosition = intent.getIntExtra("position", 0)
        // A missing list extra falls back to an empty list, which leaves totalNum at 0 and the
        // pager with no pages.
        mData = intent.getStringArrayListExtra("list") ?: ArrayList()
        totalNum = mData.size
        initViewPagerData(mData)
    }

    /**
     * 初始化图片
     */
    private fun initViewPagerData(data: ArrayList<String>) {
        viewPageAdapter = ImagePreviewAdapter(data)
        mBinding.viewpager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        mBinding.viewpager2.adapter = viewPageAdapter
        // The callback is registered before setCurrentItem so the jump to the start page can
        // update the title.
        mBinding.viewpager2.registerOnPageChangeCallback(pageChangeCallback)
        mBinding.viewpager2.setPageTransformer(MarginPageTransformer(DensityUtil.dip2px(this, 3f)))
        mBinding.viewpager2.setCurrentItem(curPosition, false)
    }
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }
        override fun onPageSelected(position: Int) {
            curPosition = position
            // The counter is one-based: position 2 in a list of 5 images reads 3/5.
            mBinding.tvTitleBar.setMiddleText("${curPosition + 1}/${totalNum}")
        }
    }
}
