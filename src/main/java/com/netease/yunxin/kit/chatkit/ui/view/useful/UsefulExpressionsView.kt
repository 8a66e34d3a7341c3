/*
 * Shows a panel of canned phrases as wrapping chips, plus back, add and manage buttons, and
 * reports every tap to one IExpressionClickListener as a numeric code with a text. Each
 * constructor runs initView, which inflates the binding, fills the adapter from a fixed list and
 * wires the taps. The listener can be set at any later time, because each tap reads it only when
 * the tap happens.
 */
package com.netease.yunxin.kit.chatkit.ui.view.useful

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.cydevex.framework.ext.onClick
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.netease.yunxin.kit.alog.ALog
import com.netease.yunxin.kit.chatkit.ui.databinding.CustomUsefulExpressionsBinding
import com.netease.yunxin.kit.chatkit.ui.model.UsefulExpressions

class UsefulExpressionsView : LinearLayout {

    /**
     * Read at each tap; while it is null, taps are dropped without any effect.
     */
    private var listener: IExpressionClickListener? = null

    /**
     * Built on first use, which is the adapter assignment in initView.
     */
    private val mAdapter: UsefulExpressionsAdapter by lazy { UsefulExpressionsAdapter() }
    private var expressionsBinding: CustomUsefulExpressionsBinding? = null

    private var context: Context? = null

    constructor(context: Context) : super(context) {
        this.context = context
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.context = context
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.context = context
        initView(context)
    }

    private var uiHandler: Handler? = null

    private fun initView(context: Context) {
        uiHandler = Handler(context.mainLooper)
        // Passing true attaches the inflated layout as a child of this view, so nothing else needs
        // to add it.
        expressionsBinding = CustomUsefulExpressionsBinding.inflate(LayoutInflater.from(context), this, true)

        expressionsBinding?.apply {
            rcyExpression.run {
                // Chips fill a row from its start and wrap to the next row once the width runs
                // out.
                layoutManager = FlexboxLayoutManager(context).apply {
                    flexWrap = FlexWrap.WRAP //换行
                    flexDirection = FlexDirection.ROW // 水平
                    justifyContent = JustifyContent.FLEX_START // 从起始位置排列子元素
                }
                adapter = mAdapter
                // Runs after the adapter is attached, so setNewInstance fills the adapter the list
                // view already shows.
                setUsefulData()
            }
        }

        // Code 1 sends the tapped phrase's name, not its id, so phrases that share an id still
        // report their own text.
        mAdapter.setOnItemClickListener { _, _, position ->
            listener?.onExpressionClick(1, mAdapter.getItem(position).name)
        }

        // The buttons send fixed codes, each with its label text: 4 for back, 2 for add, 3 for
        // manage.
        expressionsBinding?.tvExpressBack?.onClick {
            listener?.onExpressionClick(4, "返回")
        }

        expressionsBinding?.tvAddExpression?.onClick {
            listener?.onExpressionClick(2, "添加")
        }

        expressionsBinding?.tvManagementExpression?.onClick {
            listener?.onExpressionClick(3, "管理")
        }
    }

    /**
     * Property initializers run before any constructor body, so this list already exists when
     * initView fills it.
     */
    val list = ArrayList<UsefulExpressions>()

    private fun setUsefulData() {
        list.add(UsefulExpressions(1, "您好，我是示例医院张医生。"))
        list.add(UsefulExpressions(2, "我的电话：13800000000"))
        list.add(UsefulExpressions(3, "好的好的"))
        list.add(UsefulExpressions(4, "我这会没空，下午有空"))
        // Every entry from here on shares id 5, so ids do not tell these phrases apart.
        val id = 5;
        list.add(UsefulExpressions(id, "请您上传病历吧"))
        list.add(UsefulExpressions(id, "好的"))
        list.add(UsefulExpressions(id, "标准写法"))
        list.add(UsefulExpressions(id, "达玛西亚"))
        list.add(UsefulExpressions(id, "台南市"))
        list.add(UsefulExpressions(id, "天使"))
        list.add(UsefulExpressions(id, "梅西"))
        list.add(UsefulExpressions(id, "大马丁"))
        list.add(UsefulExpressions(id, "C罗"))
        list.add(UsefulExpressions(id, "您好，欢迎来参加我的会诊"))
        mAdapter.setNewInstance(list)
    }

    /**
     * A null argument is only logged and leaves any earlier listener in place, so this method
     * cannot clear the listener.
     */
    fun setListener(listener: IExpressionClickListener?) {
        if (listener != null) {
            this.listener = listener
        } else {
            ALog.d("ChatKit-UI", "expressions", "listener is null")
        }
    }
}
