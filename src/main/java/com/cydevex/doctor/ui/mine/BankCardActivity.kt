/*
 * Shows the user's bank cards in a list with an add-card row as a footer, and lets the user unbind
 * a card or reveal and copy its full number. initView builds the list and routes clicks. initData
 * requests the cards and observes three view-model streams, one each for the card list, deletion
 * results and card numbers. A confirmed unbind or a successful return from the add-card screen
 * reloads the list. A fetched card number opens a dialog that can copy it to the clipboard.
 */
package com.cydevex.doctor.ui.mine

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.callback.OnCustomButtonClick
import com.cydevex.doctor.databinding.ActivityBankCardBinding
import com.cydevex.doctor.databinding.LayoutAddBankcardBinding
import com.cydevex.doctor.ui.mine.adapter.BankCardAdapter
import com.cydevex.doctor.ui.mine.viewmodel.IntegralViewModel
import com.cydevex.framework.R
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.dialog.CommonMessageDialog
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.utils.getStrFromResource

class BankCardActivity : BaseVBActivity<ActivityBankCardBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, BankCardActivity::class.java))
        }
    }

    private lateinit var bankCardAdapter: BankCardAdapter
    private lateinit var bankcardFloorBinding: LayoutAddBankcardBinding
    private val integralViewModel: IntegralViewModel by viewModels()

    /**
     * Registered as a property initializer so registration happens during construction, before the
     * activity starts, as the Activity Result API requires. Only RESULT_OK reloads the list; a
     * cancelled add-card screen leaves it unchanged.
     */
    private val mActivityResultLauncher: ActivityResultLauncher<Intent>? =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                integralViewModel.getBankCardList()
            }
        }

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        // Inflated without a parent because the adapter attaches it as a footer, so the add-card
        // row scrolls below the last card.
        bankcardFloorBinding = LayoutAddBankcardBinding.inflate(LayoutInflater.from(this))
        bankCardAdapter = BankCardAdapter()
        bankCardAdapter.addFootView(bankcardFloorBinding.root)
        mBinding.rcyCard.layoutManager = LinearLayoutManager(this)
        val normalItemDecoration = NormalItemDecoration()
        // Gives each card a 10dp inset on every side.
        normalItemDecoration.setBounds(10.dpToPx(), 10.dpToPx(), 10.dpToPx(), 10.dpToPx())
        mBinding.rcyCard.addItemDecoration(normalItemDecoration)
        mBinding.rcyCard.adapter = bankCardAdapter

        // Launched through the result launcher rather than startActivity so that a successful add
        // triggers a reload.
        bankcardFloorBinding.llAddCard.onClick {
            val intent = Intent(this, AddBankCardActivity::class.java)
            intent.putExtra("consult_type", 1)
            mActivityResultLauncher?.launch(intent)
        }
        bankCardAdapter.setBottomCallBack(object : OnCustomButtonClick {
            override fun onButtonCallBack(click: Int, itemType: String?) {
                // click is the item position; if getItem yields null nothing happens, and any
                // itemType other than the two handled is ignored.
                val item = bankCardAdapter.getItem(click)
                item?.let {
                    if (itemType == "untie") {
                        untieCard(item.id)
                    } else if (itemType == "cardNumber") {
                        integralViewModel.getCardNumber(item.id)
                    }
                }
            }
        })
    }

    override fun initData() {
        // The observers are tied to this activity's lifecycle, so results arriving after it is
        // destroyed are not delivered to them.
        integralViewModel.getBankCardList()
        integralViewModel.getCardListLiveData().observe(this) {
            bankCardAdapter.setData(it)
        }
        integralViewModel.getDeleteCardLiveData().observe(this) {
            // Only an explicit true toasts and reloads the list; false or null leaves the
            // displayed list unchanged.
            if (it == true) {
                showToast("删除成功")
                integralViewModel.getBankCardList()
            }
        }
        integralViewModel.getCareNumberLiveData().observe(this) {
            // A null number opens no dialog.
            it?.let {
                seeCardNumber(it)
            }
        }
    }

    /**
     * Deletion is requested only from the confirm button; cancelling just closes the dialog. The
     * outcome arrives through the deletion stream observed in initData.
     */
    fun untieCard(cardId: String) {
        CommonMessageDialog
            .Builder(this)
            .setTitle(getStrFromResource(R.string.dialog_tips_title))
            .setMessage(getStrFromResource(com.cydevex.doctor.R.string.setting_untie_tips))
            .setConfirm(getStrFromResource(R.string.default_confirm))
            .setCancel(getString(R.string.default_cancel))
            .setonCancelListener { dialog ->
                dialog?.dismiss()
            }
            .setonConfirmListener { dialog ->
                integralViewModel.deleteBankCard(cardId)
                dialog?.dismiss()
            }.create().show()
    }

    /**
     * The confirm button is labelled for copying, so confirming copies the shown number to the
     * clipboard before closing the dialog.
     */
    private fun seeCardNumber(cardNumber: String) {
        CommonMessageDialog
            .Builder(this)
            .setTitle("完整卡号")
            .setMessage(cardNumber)
            .setConfirm("复制")
            .setCancel(getString(R.string.default_cancel))
            .setonCancelListener { dialog ->
                dialog?.dismiss()
            }
            .setonConfirmListener { dialog ->
                copyText(cardNumber)
                dialog?.dismiss()
            }.create().show()
    }

    /**
     * 复制文本到剪切板
     */
    private fun copyText(copyText: String) {
        val cm: ClipboardManager =
            this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip is plain text with the label "text"; setting it replaces whatever was on the
        // clipboard before.
        val mClipData = ClipData.newPlainText("text", copyText)
        cm.setPrimaryClip(mClipData)
        showToast("复制成功")
    }
}
