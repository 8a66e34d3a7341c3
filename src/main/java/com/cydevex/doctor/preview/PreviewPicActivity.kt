/*
 * Pager preview like the online variant, but for LocalMedia items carried in the intent as a
 * Parcelable list and shown through CustomPreviewAdapter. start() packs the index and the list;
 * initView reads them, fills the adapter with setData and puts it into a horizontal ViewPager2
 * opened at the start index. The page callback tracks curPosition and writes a one-based "n/total"
 * counter to the title bar.
 */
package com.cydevex.doctor.preview

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityPreviewBinding
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DensityUtil

class PreviewPicActivity: BaseVBActivity<ActivityPreviewBinding>() {
    private var totalNum = 0
    private lateinit var viewPageAdapter: CustomPreviewAdapter
    var mData = ArrayList<LocalMedia>()
    var curPosition = 0


    companion object {
        fun start(context: Context, position: Int = 0, data: ArrayList<LocalMedia>) {
            val intent = Intent(context, PreviewPicActivity::class.java)
            intent.putExtra("position",position)
            intent.putExtra("list",data)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        curPosition = intent.getIntExtra("position", 0)
        // API 33 and up use the typed getParcelableArrayListExtra overload; older releases only
        // have the untyped one, hence the suppressed deprecation.
        val list: ArrayList<LocalMedia>? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableArrayListExtra("list", LocalMedia::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableArrayListExtra("list")
        }
        // The list extra is required: if it is absent, the non-null assertion throws, so callers
        // must launch through start().
        mData = list!!
        totalNum = mData.size
        initViewPagerData(mData)
    }

    /**
     * 初始化图片
     */
    private fun initViewPagerData(data: ArrayList<LocalMedia>) {
        viewPageAdapter = CustomPreviewAdapter().apply {
            setData(data)
        }
        mBinding.viewpager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        mBinding.viewpager2.adapter = viewPageAdapter
        mBinding.viewpager2.registerOnPageChangeCallback(pageChangeCallback)
        // Adds a 3 dp gap, converted to pixels, between neighbouring pages while swiping.
        mBinding.viewpager2.setPageTransformer(MarginPageTransformer(DensityUtil.dip2px(this, 3f)))
        mBinding.viewpager2.setCurrentItem(curPosition, false)
    }
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }
        override fun onPageSelected(position: Int) {
            curPosition = position
            mBinding.tvTitleBar.setMiddleText("${curPosition + 1}/${totalNum}")
        }
    }
}
