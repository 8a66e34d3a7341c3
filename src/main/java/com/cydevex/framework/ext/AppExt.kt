/*
 * Collects top-level helpers shared across screens: unit conversion, debounced clicks, visibility
 * and layout tweaks, Gson JSON, paging checks, flows built from callbacks and timers, and
 * RecyclerView spacing. Each helper stands alone. The only shared state is the click time stored
 * as a tag on each view, plus the constants above. Functions marked with JvmName give Java callers
 * a plain static call whose JVM signature does not collide with the matching Kotlin extension.
 */
package com.cydevex.framework.ext

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.cydevex.framework.R
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/** 分页接口每页条数 */
private const val PAGE_SIZE = 10

/** 连续点击的最短间隔 */
private const val CLICK_INTERVAL = 500L

/**
 * Adds 0.5 before truncating to round to the nearest pixel: 10 dp at density 2.75 is 27.5, which
 * becomes 28. Uses the system display density, not a context's.
 */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun Float.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * The Int extension compiles to a static dpToPx(int), the same JVM signature as this function, so
 * this one is renamed.
 */
@JvmName("dpToPxOf")
fun dpToPx(dp: Int): Int = dp.dpToPx()

@JvmName("dpToPxOf")
fun dpToPx(dp: Float): Int = dp.dpToPx()

/**
 * 点击事件；间隔不足 500ms 的重复点击被忽略
 */
fun View.onClick(action: (View) -> Unit) {
    // The last accepted click time is kept as a tag on the view, so each view is throttled
    // separately. Example: taps at 1000, 1300 and 1600 ms run the action at 1000 and 1600, because
    // the ignored tap at 1300 does not move the stored time.
    setOnClickListener { view ->
        val now = SystemClock.uptimeMillis()
        val last = view.getTag(R.id.click_time_stamp) as? Long
        if (last == null || now - last >= CLICK_INTERVAL) {
            view.setTag(R.id.click_time_stamp, now)
            action(view)
        }
    }
}

/**
 * Observes [data] for [owner] while this view is in a window: the observer is removed when the view
 * leaves it and added again if it returns. For dialogs that observe an activity's view model.
 */
fun <T> View.observeWhileAttached(owner: LifecycleOwner, data: LiveData<T>, observer: Observer<in T>) {
    // Starts observing at once. LiveData ignores a repeat registration of the same observer with
    // the same owner, so the attach callback does not add a second one.
    data.observe(owner, observer)
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) = data.observe(owner, observer)

        override fun onViewDetachedFromWindow(v: View) = data.removeObserver(observer)
    })
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun gone(vararg views: View?) {
    // Null entries are skipped, so optional views can be passed in directly.
    views.forEach { it?.gone() }
}

fun View.margin(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    // Views whose layout params carry no margins are left unchanged.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    // A null argument keeps that side's current margin.
    left?.let { params.leftMargin = it }
    top?.let { params.topMargin = it }
    right?.let { params.rightMargin = it }
    bottom?.let { params.bottomMargin = it }
    // Reassigning the params makes the view request a new layout, so the margins take effect.
    layoutParams = params
}

fun View.toBitmap(): Bitmap {
    // A view that has not been laid out has zero size, so it is measured without constraints and
    // laid out at its natural size before drawing.
    if (width == 0 || height == 0) {
        measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        layout(0, 0, measuredWidth, measuredHeight)
    }
    // Each side is kept at least 1 px because Bitmap.createBitmap rejects a zero width or height.
    val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    return bitmap
}

/**
 * 是否还有下一页：本页条数满一页
 */
fun Int?.load(): Boolean = this != null && this >= PAGE_SIZE

/**
 * With a page size of 10, 10 returns true, while 7 or null return false; a full last page still
 * reports that more may follow.
 */
@JvmName("loadOf")
fun load(size: Int?): Boolean = size.load()

/**
 * Nulls are left out of the output unless enableNulls is set; a new Gson is built on every call.
 */
fun gson(enableNulls: Boolean = false): Gson =
    GsonBuilder().apply { if (enableNulls) serializeNulls() }.create()

fun Any?.toJson(enableNulls: Boolean = false): String = gson(enableNulls).toJson(this)

/**
 * The anonymous TypeToken subclass keeps the full reified type, so generic targets such as a list
 * of beans parse correctly. Malformed JSON or a type mismatch gives null instead of throwing.
 */
inline fun <reified T> String?.toBeanOrNull(): T? = try {
    gson().fromJson<T>(this, object : TypeToken<T>() {}.type)
} catch (e: Exception) {
    null
}

fun List<String>?.stringListToJson(): JsonArray = JsonArray().apply { this@stringListToJson?.forEach { add(it) } }

@JvmName("stringListToJsonOf")
fun stringListToJson(list: List<String>?): JsonArray = list.stringListToJson()

/**
 * The cast is not checked at runtime because T is erased, so a wrong type surfaces as a
 * ClassCastException only where the result is first used.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any.saveAsUnChecked(): T = this as T

/**
 * 输入框内容变化流
 */
fun EditText.textChangeFlow(): Flow<Editable?> = callbackFlow {
    // Only afterTextChanged emits, once per edit, passing the EditText's Editable. trySend never
    // suspends the UI thread and drops the value if the flow's buffer is full.
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            trySend(s)
        }
    }
    // The watcher is added when collection starts and removed by awaitClose when the collector is
    // cancelled, so each collector gets its own watcher.
    addTextChangedListener(watcher)
    awaitClose { removeTextChangedListener(watcher) }
}

/**
 * 倒计时：每秒回调一次 onTick（total, total-1 … 0），数完后 onFinish；取消（如界面销毁）时不回调 onFinish
 */
fun countDownCoroutines(
    total: Int,
    scope: CoroutineScope,
    onTick: (Int) -> Unit,
    onStart: (() -> Unit)? = null,
    onFinish: (() -> Unit)? = null,
): Job {
    // onCompletion sees a null cause only on normal completion; cancelling the returned Job or the
    // scope passes a CancellationException, so onFinish is skipped.
    return flow {
        // Counts from total down to 0 inclusive, which is total + 1 ticks, and the delay after 0
        // puts onFinish a second later. Example: total = 3 ticks 3, 2, 1, 0 and finishes about 4 s
        // after the start. A negative total ticks nothing and finishes at once.
        for (i in total downTo 0) {
            emit(i)
            delay(1000)
        }
    }.onStart { onStart?.invoke() }
        .onEach { onTick(it) }
        .onCompletion { cause -> if (cause == null) onFinish?.invoke() }
        .launchIn(scope)
}

/**
 * 列表分割线
 * @param marginStart 分割线是否从左侧留出 15dp 开始
 */
fun RecyclerView.divider(color: Int, size: Int, marginStart: Boolean) {
    val paint = Paint().apply { this.color = color }
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Every item, the last one included, reserves size px below it for the line.
            outRect.set(0, 0, 0, size)
        }

        override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            // The line is inset by the parent's padding, plus 15 dp on the left when marginStart
            // is set.
            val left = parent.paddingLeft + if (marginStart) 15.dpToPx() else 0
            val right = parent.width - parent.paddingRight
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                // Lines follow each child's bottom edge, which leaves out translation, so they do
                // not move with item animations.
                val top = child.bottom
                canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), (top + size).toFloat(), paint)
            }
        }
    })
}

/**
 * 网格列表间距
 * @param space 间距（dp）
 * @param includeEdge 四周是否也留间距
 */
fun dividerGridSpace(recyclerView: RecyclerView, spanCount: Int, space: Float, includeEdge: Boolean) {
    val spacing = space.dpToPx()
    recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            // The column comes from position alone, so each item is taken to fill exactly one
            // span.
            val column = position % spanCount
            if (includeEdge) {
                // With edges, each cell gets spacing + spacing / spanCount in total so cells stay
                // equal: spanCount 3 and 30 px give left/right 30/10, 20/20 and 10/30.
                outRect.left = spacing - column * spacing / spanCount
                outRect.right = (column + 1) * spacing / spanCount
                // Only the first row gets a top gap; later rows are separated by the bottom gap of
                // the row above.
                if (position < spanCount) outRect.top = spacing
                outRect.bottom = spacing
            } else {
                // Without edges the outer sides get nothing and each cell totals spacing *
                // (spanCount - 1) / spanCount: 3 columns at 30 px give 0/20, 10/10 and 20/0.
                outRect.left = column * spacing / spanCount
                outRect.right = spacing - (column + 1) * spacing / spanCount
                if (position >= spanCount) outRect.top = spacing
            }
        }
    })
}

/**
 * 视图在父布局（FrameLayout / LinearLayout）中的对齐方式
 */
@JvmName("layoutGravityOf")
fun layoutGravity(view: View, gravity: Int) {
    // Only FrameLayout and LinearLayout params carry a gravity; any other type returns before
    // requesting a layout.
    when (val params = view.layoutParams) {
        is FrameLayout.LayoutParams -> params.gravity = gravity
        is LinearLayout.LayoutParams -> params.gravity = gravity
        else -> return
    }
    view.requestLayout()
}

fun View.layoutGravity(gravity: Int) = layoutGravity(this, gravity)

/**
 * The getter runs on every access, so nothing is cached here.
 */
val versionCode: Int
    get() = AppUtils.getAppVersionCode()

val versionName: String
    get() = AppUtils.getAppVersionName()
