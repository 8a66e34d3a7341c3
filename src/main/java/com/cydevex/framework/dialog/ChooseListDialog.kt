/*
 * Builds a full-width dialog anchored to the bottom of the screen that lists strings in a divided
 * RecyclerView above a cancel button. Everything is wired in the constructor's init block, so the
 * list, layout and click handling are in place before any chained setter runs. Tapping a row
 * dismisses the dialog first, then reports that row's position and string to the listener set
 * through setOnItemClickListener. setList and setTitle can then change the adapter contents and
 * the title on the already inflated views.
 */
package com.cydevex.framework.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DividerItemDecoration
import com.cydevex.framework.adapter.ChooseListAdapter
import com.cydevex.framework.base.dialog.BaseDialog
import com.cydevex.framework.base.dialog.BaseDialogFragment
import com.cydevex.framework.databinding.DialogChooseListBinding
import com.cydevex.framework.ext.onClick

class ChooseListDialog {
    class Builder(activity: FragmentActivity, list : List<String>) :
        BaseDialogFragment.Builder<Builder>(activity)  {
        /**
         * Property initializers run in declaration order before the init block below, so binding,
         * the listener field and the lazy adapter all exist when initView runs.
         */
        private val binding: DialogChooseListBinding = DialogChooseListBinding.inflate(LayoutInflater.from(activity))
        /**
         * Stays null until setOnItemClickListener is called; a row tap with no listener only
         * dismisses the dialog.
         */
        private var onItemClickListener: ((position: Int,item :String)  -> Unit)? = null
        /**
         * First touched in setupRecyclerView during init, so the adapter is created at
         * construction and not later.
         */
        private val chooseListAdapter : ChooseListAdapter by lazy {
            ChooseListAdapter()
        }

        init {
            initView(list.toMutableList())
        }

        private fun initView(list : List<String>) {
            setContentView(binding.root)
            setWidth(WindowManager.LayoutParams.MATCH_PARENT)
            setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            setGravity(Gravity.BOTTOM)
            setupRecyclerView(list)
            setupCancelButton()
        }

        private fun setupRecyclerView(list : List<String>) {
            binding.rvList.addItemDecoration(DividerItemDecoration(getActivity(),DividerItemDecoration.VERTICAL))
            binding.rvList.adapter = chooseListAdapter
            // The click lambda reads onItemClickListener when the tap happens, so a listener set
            // after construction still takes effect.
            chooseListAdapter.setOnItemClickListener { _, _, position ->
                dismiss()
                // The position indexes the adapter's current data, so after setList the string
                // comes from the replacement list.
                onItemClickListener?.invoke(position,chooseListAdapter.getItem(position))
            }
            chooseListAdapter.setNewInstance(list.toMutableList())
        }

        private fun setupCancelButton() {
            // Any exception thrown by dismiss is caught and ignored, so a cancel tap never lets it
            // escape the click handler.
            binding.tvCancel.onClick {
                try {
                    dismiss()
                } catch (e: Exception) {
                }
            }
        }

        fun setOnItemClickListener (listener: (position: Int,item :String) -> Unit) : Builder {
            this.onItemClickListener = listener
            return this
        }

        /**
         * Copies the given list into a new mutable list and replaces the adapter's data with it.
         */
        fun setList (list : List<String>) : Builder {
            chooseListAdapter.setNewInstance(list.toMutableList())
            return this
        }

        fun setTitle(text: CharSequence?) : Builder {
            binding.tvTitle.text = text
            return this
        }
    }
}
