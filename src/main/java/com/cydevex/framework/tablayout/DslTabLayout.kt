/*
 * Lays out its children as one row of single-select tabs, measures them, lets the row scroll
 * sideways when the tabs are wider than the view, and draws an indicator and per-tab badges over
 * them. Each added child gets a click listener that calls setCurrentItem. setCurrentItem updates
 * currentItemIndex, restyles the tabs through tabLayoutConfig, starts the indicator animation from
 * the old tab and scrolls the new tab toward the centre. onMeasure stores contentWidth, and
 * maxScrollX uses it to bound every scroll, drag and fling. dispatchDraw reads animFromIndex and
 * animFraction, which the animator updates, so tabIndicator can draw between two tabs while the
 * selection moves.
 */
package com.cydevex.framework.tablayout

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.OverScroller
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cydevex.framework.R
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * 角标配置回调：绘制第 index 个 tab 的角标前调用，可直接修改 tabBadge；
 * 返回非空时作为该 tab 的角标设置保存下来
 */
typealias OnTabBadgeConfig = (child: View, tabBadge: DslTabBadge, index: Int) -> TabBadgeConfig?

/**
 * @description: 横向 tab 栏。子 View（一般是 TextView，写在布局里或用 addView 添加）就是各个 tab，
 * 单选；点击或 [setCurrentItem] 切换选中项并回调 [DslTabLayoutConfig.onSelectIndexChange]。
 * 选中项下方画指示器 [tabIndicator]，tab 右上角可画角标。内容超出宽度时可左右滑动，
 * 不超出时各 tab 平分宽度。
 */
open class DslTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /** 指示器 */
    val tabIndicator: DslTabIndicator = DslTabIndicator(this)

    /** 选中回调与文字样式 */
    var tabLayoutConfig: DslTabLayoutConfig = DslTabLayoutConfig()
        // Outside code changes this object only through configTabLayoutConfig, which also applies
        // the new style to every tab.
        private set

    /** 角标 */
    val tabBadge: DslTabBadge = DslTabBadge()

    /**
     * 角标配置回调；调用方既写 `onTabBadgeConfig = { ... }` 也写 `setOnTabBadgeConfig { ... }`，
     * 两种都提供，属性 setter 换了 JVM 名字以免冲突
     */
    var onTabBadgeConfig: OnTabBadgeConfig? = null
        // The setter invalidates, so the next dispatchDraw runs the new callback for every visible
        // tab.
        @JvmName("onTabBadgeConfig") set(value) {
            field = value
            invalidate()
        }

    // Same effect as assigning onTabBadgeConfig, including the redraw.
    fun setOnTabBadgeConfig(config: OnTabBadgeConfig) {
        onTabBadgeConfig = config
    }

    /** 是否画角标 */
    var drawBadge: Boolean = false

    /** 当前选中位置，没有选中为 -1 */
    var currentItemIndex: Int = -1
        // Changed only by setCurrentItem and by onViewRemoved, which resets it to -1 when the
        // selected index falls out of range or no tabs are left.
        private set

    /** 布局后默认选中的位置 */
    var defaultIndex: Int = 0

    /** 各 tab 是否总是平分宽度 */
    var itemIsEquWidth: Boolean = false

    /** 内容不足一屏时各 tab 平分宽度 */
    var itemAutoEquWidth: Boolean = true

    /** 切换动画时长 */
    var scrollAnimDuration: Long = 240

    // Per-tab badge settings keyed by tab index. updateTabBadge writes entries, and so does any
    // non-null result of onTabBadgeConfig. The map is cleared only when the last child is removed.
    private val badgeConfigs = HashMap<Int, TabBadgeConfig>()

    // -1 means no animation is running, and the indicator is drawn only at currentItemIndex.
    private var animFromIndex = -1
    // 0 puts the indicator on animFromIndex and 1 puts it on currentItemIndex. The animator moves
    // it between the two.
    private var animFraction = 1f
    private var selectAnimator: ValueAnimator? = null

    // Sum of the measured widths and horizontal margins of the non-GONE tabs, set in onMeasure.
    // Padding is not included.
    private var contentWidth = 0
    private val scroller = OverScroller(context)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity
    private val maxFlingVelocity = ViewConfiguration.get(context).scaledMaximumFlingVelocity
    // Obtained on the first event that onTouchEvent handles and recycled on ACTION_UP or
    // ACTION_CANCEL.
    private var velocityTracker: VelocityTracker? = null
    private var downX = 0f
    private var lastX = 0f
    // Shared by onInterceptTouchEvent and onTouchEvent. Once it is true, moves scroll the row
    // instead of reaching the tabs.
    private var dragging = false

    init {
        setWillNotDraw(false)
        val selectColor = ContextCompat.getColor(context, R.color.color_0165b8)
        val deselectColor = ContextCompat.getColor(context, R.color.color_999999)
        // All attributes are read from this one TypedArray, which is recycled at the end of init.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.DslTabLayout, defStyleAttr, 0)
        tabLayoutConfig.apply {
            tabSelectColor = ta.getColor(R.styleable.DslTabLayout_tab_select_color, selectColor)
            tabDeselectColor = ta.getColor(R.styleable.DslTabLayout_tab_deselect_color, deselectColor)
            tabEnableTextColor = ta.getBoolean(R.styleable.DslTabLayout_tab_enable_text_color, true)
            tabEnableTextBold = ta.getBoolean(R.styleable.DslTabLayout_tab_enable_text_bold, false)
            tabEnableGradientTextSize = ta.getBoolean(R.styleable.DslTabLayout_tab_enable_gradient_text_size, false)
            // -1 is the default when the size attributes are absent.
            tabTextMaxSize = ta.getDimension(R.styleable.DslTabLayout_tab_text_max_size, -1f)
            tabTextMinSize = ta.getDimension(R.styleable.DslTabLayout_tab_text_min_size, -1f)
        }
        tabIndicator.apply {
            drawIndicator = ta.getBoolean(R.styleable.DslTabLayout_tab_draw_indicator, true)
            // The default is tabSelectColor, which is read just above, so the two blocks must keep
            // this order.
            indicatorColor = ta.getColor(R.styleable.DslTabLayout_tab_indicator_color, tabLayoutConfig.tabSelectColor)
            indicatorHeight = ta.getDimensionPixelOffset(R.styleable.DslTabLayout_tab_indicator_height, dp(3f).toInt())
            // getLayoutDimension also accepts match_parent or wrap_content, so the width can be
            // one of those constants instead of a pixel size.
            indicatorWidth = ta.getLayoutDimension(R.styleable.DslTabLayout_tab_indicator_width, ViewGroup.LayoutParams.MATCH_PARENT)
            indicatorWidthOffset = ta.getDimensionPixelOffset(R.styleable.DslTabLayout_tab_indicator_width_offset, 0)
            indicatorYOffset = ta.getDimensionPixelOffset(R.styleable.DslTabLayout_tab_indicator_y_offset, 0)
            indicatorRadius = ta.getDimension(R.styleable.DslTabLayout_tab_indicator_radius, -1f)
            indicatorDrawable = ta.getDrawable(R.styleable.DslTabLayout_tab_indicator_drawable)
            indicatorEnableFlow = ta.getBoolean(R.styleable.DslTabLayout_tab_indicator_enable_flow, false)
        }
        tabBadge.apply {
            badgeSolidColor = ta.getColor(R.styleable.DslTabLayout_tab_badge_solid_color,
                ContextCompat.getColor(context, R.color.color_f04c62))
            badgeTextColor = ta.getColor(R.styleable.DslTabLayout_tab_badge_text_color,
                ContextCompat.getColor(context, R.color.white))
            badgeTextSize = ta.getDimension(R.styleable.DslTabLayout_tab_badge_text_size, sp(10f))
            badgeCircleRadius = ta.getDimensionPixelOffset(R.styleable.DslTabLayout_tab_badge_circle_radius, dp(4f).toInt())
            badgeOffsetX = ta.getDimensionPixelOffset(R.styleable.DslTabLayout_tab_badge_offset_x, dp(2f).toInt())
            badgeOffsetY = ta.getDimensionPixelOffset(R.styleable.DslTabLayout_tab_badge_offset_y, 0)
            badgePaddingHorizontal = ta.getDimensionPixelOffset(R.styleable.DslTabLayout_tab_badge_padding_left, dp(4f).toInt())
            badgePaddingVertical = ta.getDimensionPixelOffset(R.styleable.DslTabLayout_tab_badge_padding_top, dp(1f).toInt())
            badgeText = ta.getString(R.styleable.DslTabLayout_tab_badge_text)
        }
        drawBadge = ta.getBoolean(R.styleable.DslTabLayout_tab_draw_badge, false)
        defaultIndex = ta.getInt(R.styleable.DslTabLayout_tab_default_index, 0)
        itemIsEquWidth = ta.getBoolean(R.styleable.DslTabLayout_tab_item_is_equ_width, false)
        itemAutoEquWidth = ta.getBoolean(R.styleable.DslTabLayout_tab_item_auto_equ_width, true)
        scrollAnimDuration = ta.getInt(R.styleable.DslTabLayout_tab_scroll_anim_duration, 240).toLong()
        ta.recycle()
    }

    /**
     * 修改配置（选中回调、文字样式），改完后重新应用到各 tab
     */
    fun configTabLayoutConfig(config: DslTabLayoutConfig.() -> Unit) {
        // The lambda edits the existing config in place. updateTabStyle then applies the result to
        // every child and redraws.
        tabLayoutConfig.config()
        updateTabStyle()
    }

    /**
     * 选中第 index 个 tab
     *
     * @param notify 是否回调 onSelectIndexChange
     * @param fromUser 是否算作用户操作
     */
    @JvmOverloads
    fun setCurrentItem(index: Int, notify: Boolean = true, fromUser: Boolean = false) {
        // An out-of-range index is ignored. This includes any index when there are no children.
        if (index !in 0 until childCount) return
        val from = currentItemIndex
        // Re-selecting the current tab skips restyling, animation and scrolling. It only reports
        // the reselect, with the third argument true.
        if (from == index) {
            if (notify) tabLayoutConfig.notifySelect(from, index, true, fromUser)
            return
        }
        // The new index is stored before updateTabStyle so the styles use it. The old index goes
        // to startIndicatorAnim, which skips the animation when that index is -1.
        currentItemIndex = index
        updateTabStyle()
        startIndicatorAnim(from)
        scrollToTab(index)
        if (notify) tabLayoutConfig.notifySelect(from, index, false, fromUser)
    }

    /**
     * 设置第 index 个 tab 的角标文字（null 隐藏，空字符串显示圆点）
     */
    fun updateTabBadge(index: Int, badgeText: String?) {
        // The entry is created if it is missing. drawBadges shows it only while drawBadge is true.
        badgeConfigs.getOrPut(index) { TabBadgeConfig() }.badgeText = badgeText
        invalidate()
    }

    /** 第 index 个 tab，没有返回 null */
    fun getTabAt(index: Int): View? = if (index in 0 until childCount) getChildAt(index) else null

    // ---------------------------------------------------------------- 子 View

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        // The index is looked up at click time, because earlier additions or removals may have
        // shifted this child.
        child.setOnClickListener { view ->
            val index = indexOfChild(view)
            if (index >= 0) setCurrentItem(index, notify = true, fromUser = true)
        }
        // Styles the new child as selected only if it takes the slot currentItemIndex already
        // points to.
        tabLayoutConfig.applyStyle(child, indexOfChild(child) == currentItemIndex)
    }

    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)
        child.setOnClickListener(null)
        // When the selected index no longer exists, the selection is cleared, and the next
        // onLayout posts a reselection of defaultIndex.
        if (currentItemIndex >= childCount) {
            currentItemIndex = -1
        }
        // With no tabs left, badge settings and scroll position start fresh for the next set of
        // tabs.
        if (childCount == 0) {
            currentItemIndex = -1
            badgeConfigs.clear()
            scrollTo(0, 0)
        }
    }

    private fun updateTabStyle() {
        for (i in 0 until childCount) {
            tabLayoutConfig.applyStyle(getChildAt(i), i == currentItemIndex)
        }
        invalidate()
    }

    // ---------------------------------------------------------------- 测量与布局

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // With an unspecified height there is no bound, so measureTab measures such tabs
        // unbounded.
        val innerHeight = if (heightMode == MeasureSpec.UNSPECIFIED) 0 else heightSize - paddingTop - paddingBottom

        // GONE tabs take no width, height or share of an equal split.
        val visible = (0 until childCount).map { getChildAt(it) }.filter { it.visibility != GONE }

        // 先按各自宽度测量
        var total = 0
        var maxChildHeight = 0
        for (child in visible) {
            // First pass: -1 means a fixed lp.width is used exactly, and any other width is left
            // unspecified so the tab takes its natural width.
            measureTab(child, childWidthSpec(child, -1), innerHeight, heightMode)
            total += child.measuredWidth + margins(child)
        }
        // Example: EXACTLY 360 with no padding, three tabs 80 wide and no margins gives total 240
        // < 360. If itemAutoEquWidth is on, each tab is remeasured at 120 and total becomes 360.
        // With total 400 and no equal split, the tabs keep their widths and maxScrollX becomes 40.
        val available = if (widthMode == MeasureSpec.UNSPECIFIED) total else widthSize - paddingLeft - paddingRight
        // 平分宽度：总是平分，或内容不足一屏时平分
        if (visible.isNotEmpty() && (itemIsEquWidth || (itemAutoEquWidth && total < available))) {
            val marginSum = visible.sumOf { margins(it) }
            // max(0) keeps the width from going negative when the margins alone exceed the
            // available space.
            val each = max(0, (available - marginSum) / visible.size)
            total = 0
            for (child in visible) {
                measureTab(child, MeasureSpec.makeMeasureSpec(each, MeasureSpec.EXACTLY), innerHeight, heightMode)
                total += child.measuredWidth + margins(child)
            }
        }
        // Heights are taken only after the final widths, because a narrower tab may wrap and grow
        // taller.
        for (child in visible) {
            val lp = child.layoutParams as MarginLayoutParams
            maxChildHeight = max(maxChildHeight, child.measuredHeight + lp.topMargin + lp.bottomMargin)
        }
        contentWidth = total

        val width = when (widthMode) {
            MeasureSpec.EXACTLY -> widthSize
            // With wrap_content, the view shrinks to fit the content but never exceeds the
            // parent's limit. Any overflow becomes scroll range.
            MeasureSpec.AT_MOST -> min(widthSize, total + paddingLeft + paddingRight)
            else -> total + paddingLeft + paddingRight
        }
        val wantedHeight = maxChildHeight + paddingTop + paddingBottom
        val height = when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize
            MeasureSpec.AT_MOST -> min(heightSize, wantedHeight)
            else -> wantedHeight
        }
        // 高度为 wrap_content 时，MATCH_PARENT 的 tab 按最终高度再量一次
        if (heightMode != MeasureSpec.EXACTLY) {
            val finalInner = height - paddingTop - paddingBottom
            for (child in visible) {
                val lp = child.layoutParams
                if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                    val spec = MeasureSpec.makeMeasureSpec(child.measuredWidth, MeasureSpec.EXACTLY)
                    val childHeight = max(0, finalInner - (lp as MarginLayoutParams).topMargin - lp.bottomMargin)
                    child.measure(spec, MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY))
                }
            }
        }
        setMeasuredDimension(width, height)
    }

    private fun childWidthSpec(child: View, exact: Int): Int {
        // Not reached from onMeasure, which always passes -1. Its equal split builds its own
        // EXACTLY spec.
        if (exact >= 0) return MeasureSpec.makeMeasureSpec(exact, MeasureSpec.EXACTLY)
        val lp = child.layoutParams
        return if (lp.width >= 0) {
            MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
        } else {
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        }
    }

    private fun measureTab(child: View, widthSpec: Int, innerHeight: Int, heightMode: Int) {
        val lp = child.layoutParams as MarginLayoutParams
        // Example: innerHeight 48 with 4 top and 4 bottom margin gives space 40. A MATCH_PARENT
        // tab under EXACTLY gets exactly 40, and a wrap_content tab gets AT_MOST 40.
        val space = max(0, innerHeight - lp.topMargin - lp.bottomMargin)
        val heightSpec = when {
            lp.height >= 0 -> MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
            heightMode == MeasureSpec.UNSPECIFIED -> MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            lp.height == ViewGroup.LayoutParams.MATCH_PARENT && heightMode == MeasureSpec.EXACTLY ->
                MeasureSpec.makeMeasureSpec(space, MeasureSpec.EXACTLY)
            else -> MeasureSpec.makeMeasureSpec(space, MeasureSpec.AT_MOST)
        }
        child.measure(widthSpec, heightSpec)
    }

    private fun margins(child: View): Int {
        val lp = child.layoutParams as MarginLayoutParams
        return lp.leftMargin + lp.rightMargin
    }

    // Tabs are placed left to right starting at paddingLeft, in child order, each after the
    // previous one's right margin.
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = paddingLeft
        val innerTop = paddingTop
        val innerBottom = b - t - paddingBottom
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val lp = child.layoutParams as LayoutParams
            left += lp.leftMargin
            val childHeight = child.measuredHeight
            // Vertical gravity is taken from the tab's layout params. Example: inner height 48 and
            // a 20-high tab with no margins gives top = paddingTop + 14 for the default centre.
            val top = when (lp.gravity and Gravity.VERTICAL_GRAVITY_MASK) {
                Gravity.TOP -> innerTop + lp.topMargin
                Gravity.BOTTOM -> innerBottom - lp.bottomMargin - childHeight
                else -> innerTop + lp.topMargin +
                        (innerBottom - innerTop - lp.topMargin - lp.bottomMargin - childHeight) / 2
            }
            child.layout(left, top, left + child.measuredWidth, top + childHeight)
            left += child.measuredWidth + lp.rightMargin
        }
        // If the content shrank since the last layout, the old scroll position could show empty
        // space, so it is pulled back into range.
        if (scrollX > maxScrollX()) scrollTo(maxScrollX(), 0)
        // 首次布局（或 tab 全部换过）后选中默认项
        if (currentItemIndex < 0 && childCount > 0) {
            val index = if (defaultIndex in 0 until childCount) defaultIndex else 0
            // Posted so the selection runs after this layout pass. The conditions are checked
            // again because a selection or a removal may have happened before the post runs.
            post { if (currentItemIndex < 0 && index < childCount) setCurrentItem(index, notify = true, fromUser = false) }
        }
    }

    // ---------------------------------------------------------------- 绘制

    override fun dispatchDraw(canvas: Canvas) {
        // Drawn after the children, so the indicator and badges sit on top of the tabs.
        super.dispatchDraw(canvas)
        if (currentItemIndex in 0 until childCount) {
            // When no animation is running, from equals the current tab, so the indicator stays
            // still.
            val from = if (animFromIndex in 0 until childCount) animFromIndex else currentItemIndex
            tabIndicator.draw(canvas, from, currentItemIndex, animFraction)
        }
        if (drawBadge) drawBadges(canvas)
    }

    private fun drawBadges(canvas: Canvas) {
        val defaultText = tabBadge.badgeText
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility != VISIBLE) continue
            // A stored entry wins even when its text is null, which hides that tab's badge.
            // Without an entry, the default text from the attributes is used.
            tabBadge.badgeText = if (badgeConfigs.containsKey(i)) badgeConfigs[i]?.badgeText else defaultText
            // The callback may edit tabBadge directly for this tab. A non-null result is also
            // saved, so it wins on later draws.
            val result = onTabBadgeConfig?.invoke(child, tabBadge, i)
            if (result != null) {
                badgeConfigs[i] = result
                tabBadge.badgeText = result.badgeText
            }
            if (tabBadge.badgeText != null) {
                val (anchorX, anchorY) = badgeAnchor(child)
                tabBadge.draw(canvas, anchorX, anchorY)
            }
        }
        // One tabBadge instance is reused for all tabs, so its default text is restored for the
        // next draw and for outside readers.
        tabBadge.badgeText = defaultText
    }

    /** 角标锚点：文字内容的右上角 */
    private fun badgeAnchor(child: View): Pair<Float, Float> {
        // Example: a TextView tab at left 100 and 120 wide, with text measuring 40, gives centreX
        // 160 and anchorX min(180, 220) = 180. The anchor y is the top of the text line above the
        // centre.
        val textView = findTextView(child)
        if (textView != null) {
            val textWidth = textView.paint.measureText(textView.text?.toString() ?: "")
            val textHeight = textView.paint.descent() - textView.paint.ascent()
            val offsetX = if (textView === child) 0 else textView.left
            val offsetY = if (textView === child) 0 else textView.top
            val centerX = child.left + offsetX + textView.width / 2f
            val centerY = child.top + offsetY + textView.height / 2f
            return Pair(min(centerX + textWidth / 2, (child.right).toFloat()), centerY - textHeight / 2)
        }
        // A tab without a TextView anchors the badge at the top-right corner of its padded
        // content.
        return Pair((child.right - child.paddingRight).toFloat(), (child.top + child.paddingTop).toFloat())
    }

    private fun startIndicatorAnim(fromIndex: Int) {
        // A running animation is cancelled first, so two animators never write animFraction.
        selectAnimator?.cancel()
        // Without an old tab, before the first layout, or with a duration of 0, the indicator
        // jumps straight to the new tab.
        if (fromIndex < 0 || !isLaidOut || scrollAnimDuration <= 0) {
            animFromIndex = -1
            animFraction = 1f
            invalidate()
            return
        }
        animFromIndex = fromIndex
        animFraction = 0f
        selectAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = scrollAnimDuration
            interpolator = DecelerateInterpolator()
            // Each frame stores the fraction and redraws, which sends the new fraction through
            // dispatchDraw to tabIndicator.
            addUpdateListener {
                animFraction = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        selectAnimator?.cancel()
        // Leaves the indicator resting on the current tab instead of partway through a cancelled
        // move.
        animFraction = 1f
    }

    // ---------------------------------------------------------------- 滚动

    private fun maxScrollX() = max(0, contentWidth + paddingLeft + paddingRight - width)

    /** 让选中的 tab 尽量居中 */
    private fun scrollToTab(index: Int) {
        // Example: width 360 and a tab spanning 400..480 has centre 440, so target = 440 - 180 =
        // 260, clamped to maxScrollX.
        val child = getTabAt(index) ?: return
        // Nothing to do before layout or when the content fits.
        if (width == 0 || maxScrollX() == 0) return
        val target = ((child.left + child.right) / 2 - width / 2).coerceIn(0, maxScrollX())
        // Any running fling or scroll stops first, so this scroll starts from the current scrollX.
        scroller.forceFinished(true)
        scroller.startScroll(scrollX, 0, target - scrollX, 0, scrollAnimDuration.toInt())
        // Triggers computeScroll, which advances the scroller frame by frame.
        postInvalidateOnAnimation()
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Each frame is clamped, so a fling never shows space beyond the content.
            scrollTo(scroller.currX.coerceIn(0, maxScrollX()), 0)
            postInvalidateOnAnimation()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // When the content fits, touches go straight to the tabs and their click listeners.
        if (maxScrollX() == 0) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                lastX = ev.x
                // A touch during a running scroll is taken at once, so it stops the motion instead
                // of clicking a tab.
                dragging = !scroller.isFinished
                scroller.forceFinished(true)
            }
            MotionEvent.ACTION_MOVE -> if (abs(ev.x - downX) > touchSlop) {
                dragging = true
                lastX = ev.x
                // Stops scrolling parents from taking the gesture once it is a horizontal drag.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // When nothing can scroll, the default handling is used and no velocity tracking starts.
        if (maxScrollX() == 0) return super.onTouchEvent(event)
        val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
        tracker.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                lastX = event.x
                scroller.forceFinished(true)
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && abs(event.x - downX) > touchSlop) {
                    dragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                if (dragging) {
                    // Moving the finger left gives positive dx and increases scrollX, so the
                    // content follows the finger.
                    val dx = (lastX - event.x).toInt()
                    scrollTo((scrollX + dx).coerceIn(0, maxScrollX()), 0)
                }
                lastX = event.x
            }
            MotionEvent.ACTION_UP -> {
                if (dragging) {
                    // Velocity in pixels per second, capped at the system maximum.
                    tracker.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
                    val velocity = tracker.xVelocity.toInt()
                    if (abs(velocity) > minFlingVelocity) {
                        // The velocity is negated because scrollX moves opposite to the finger.
                        // The fling is bounded to 0..maxScrollX.
                        scroller.fling(scrollX, 0, -velocity, 0, 0, maxScrollX(), 0, 0)
                        postInvalidateOnAnimation()
                    }
                }
                dragging = false
                tracker.recycle()
                velocityTracker = null
            }
            MotionEvent.ACTION_CANCEL -> {
                dragging = false
                tracker.recycle()
                velocityTracker = null
            }
        }
        // Every event is consumed while the row can scroll, so the rest of the gesture keeps
        // arriving here.
        return true
    }

    // ---------------------------------------------------------------- LayoutParams

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams =
        LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)

    // Inflated tabs get these params, so layout_gravity and the margins come from the XML.
    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams =
        LayoutParams(context, attrs)

    // Converts foreign params and keeps their margins when they carry any.
    override fun generateLayoutParams(p: ViewGroup.LayoutParams?): ViewGroup.LayoutParams =
        when (p) {
            is FrameLayout.LayoutParams -> LayoutParams(p)
            is MarginLayoutParams -> LayoutParams(p)
            null -> generateDefaultLayoutParams()
            else -> LayoutParams(p)
        }

    // Only this class passes. Any other params go through generateLayoutParams, which the casts in
    // onMeasure and onLayout rely on.
    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean = p is LayoutParams

    /**
     * tab 的布局参数：宽高、外边距和竖直方向的 gravity（默认居中）
     */
    class LayoutParams : FrameLayout.LayoutParams {
        constructor(c: Context, attrs: AttributeSet?) : super(c, attrs)
        constructor(width: Int, height: Int) : super(width, height)
        constructor(source: ViewGroup.LayoutParams) : super(source)
        constructor(source: MarginLayoutParams) : super(source)
        constructor(source: FrameLayout.LayoutParams) : super(source)
    }

    private fun dp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    private fun sp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)

    companion object {
        /** tab 本身或其中第一个 TextView */
        internal fun findTextView(view: View): TextView? {
            // Depth-first search that returns the first TextView in child order, or the view
            // itself when it is one.
            if (view is TextView) return view
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    findTextView(view.getChildAt(i))?.let { return it }
                }
            }
            return null
        }
    }
}
