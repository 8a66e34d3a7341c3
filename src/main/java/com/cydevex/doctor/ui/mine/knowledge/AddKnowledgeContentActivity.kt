/*
 * Hosts a rich-text article editor that hands the edited HTML back to whoever launched it. On
 * start, initData loads any incoming "content" extra into the RichEditor. A text-change listener
 * keeps mHtml current, and the title bar's confirm action returns mHtml under the same "content"
 * key with RESULT_OK. Toolbar buttons call RichEditor formatting commands, while private boolean
 * flags track which buttons look selected, and the heading and colour groups act as single-choice
 * sets. Inserting an image or video runs through a permission request, a picker, an upload in
 * MedicalCareViewModel, and then a LiveData observer that puts the returned value into the editor.
 */
package com.cydevex.doctor.ui.mine.knowledge

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.viewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityAddKnowledgeContentBinding
import com.cydevex.doctor.ui.home.viewmodel.MedicalCareViewModel
import com.cydevex.doctor.utils.SelectPicturesUtil
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.visible
import com.cydevex.framework.utils.getColorFromResource
import com.cydevex.framework.utils.permission.XXPermissionUtils
import com.hjq.permissions.permission.PermissionLists
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import jp.wasabeef.richeditor.RichEditor
import java.io.File
import java.util.ArrayList

/**
 * Callers read the edited HTML from the result Intent's "content" extra, and that is the same key
 * this screen reads its starting HTML from.
 */
class AddKnowledgeContentActivity : BaseVBActivity<ActivityAddKnowledgeContentBinding>() {

    /**
     * Holds the latest editor HTML. initData seeds it from the intent, and each text change
     * overwrites it. It stays null when no extra was passed and nothing has been typed, and in
     * that case confirm returns a null "content".
     */
    private var mHtml: String? = null
    /**
     * The photo and video pickers both start uploads through this view model, and initData
     * observes the results on it.
     */
    private val medicalCareViewModel by viewModels<MedicalCareViewModel>()

    /**
     * These flags only drive button highlighting. Nothing in this class reads them back from the
     * editor, so they reflect tap history rather than the formatting at the cursor.
     */
    private var isBold = false//是否是加粗
    private var isUnderline = false
    private var isItalic = false
    private var isHeading1 = false
    private var isHeading2 = false
    private var isHeading3 = false
    private var isHeading4 = false
    private var isHeading5 = false
    private var isHeading6 = false
    private var isTxtColor = false
    private var isTxtColor1 = false
    private var isTxtColor2 = false
    private var isTxtColor3 = false
    private var isTxtColor4 = false

    companion object{
        /**
         * Launches with no "content" extra, so the editor opens empty and shows its placeholder.
         */
        fun start(context:Context) =context.startActivity(Intent(context, AddKnowledgeContentActivity::class.java))
    }
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleBar.setMiddleText("文章编辑")
        mBinding.titleBar.setRightText("确定")
        mBinding.titleBar.rightTextView.visible()
        // Confirm returns the current HTML and closes the screen. There is no check on the
        // content, so empty text is returned as is.
        mBinding.titleBar.rightTextView.onClick {
            val intent =Intent()
            intent.putExtra("content",mHtml)
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
        initRichEdit()
    }
    private fun initRichEdit(){
        mBinding.richeditor.setPlaceholder("请输入文章内容")
        // setBold toggles the editor's bold state, so bold starts on here. The flag and the
        // highlight are set to match, which means the first tap on the bold button turns all three
        // off.
        mBinding.richeditor.setBold()
        isBold = true
        mBinding.actionBold.setBackgroundColor(getColorFromResource(R.color.color_0165b8))

        //加粗
        mBinding.actionBold.onClick {
            // Each tap flips the flag and calls setBold once more. Because the call toggles, the
            // highlight stays in step with the editor only while the two start out matching, as
            // they do after initRichEdit.
            isBold = !isBold
            if (isBold){
                mBinding.actionBold.setBackgroundColor(getColorFromResource(R.color.color_0165b8))
            }else{
                mBinding.actionBold.setBackgroundColor(getColorFromResource(R.color.transparent))
            }
            mBinding.richeditor.setBold()
        }

        mBinding.actionRedo.onClick { mBinding.richeditor.redo() }

        mBinding.actionUndo.onClick { mBinding.richeditor.undo() }

        mBinding.actionIndent.onClick { mBinding.richeditor.setIndent() }

        //斜体
        mBinding.actionItalic.onClick {
            // Italic follows the same toggle pattern as bold but starts unselected, with no
            // setItalic call at setup.
            isItalic = !isItalic
            if (isItalic){
                mBinding.actionItalic.setBackgroundColor(getColorFromResource(R.color.color_0165b8))
            }else{
                mBinding.actionItalic.setBackgroundColor(getColorFromResource(R.color.transparent))
            }
            mBinding.richeditor.setItalic()
        }

        //下标
        mBinding.actionSubscript.onClick { mBinding.richeditor.setSubscript() }

        //上标
        mBinding.actionSuperscript.onClick { mBinding.richeditor.setSuperscript() }

        mBinding.actionAlignCenter.onClick { mBinding.richeditor.setAlignCenter() }

        mBinding.actionAlignLeft.onClick { mBinding.richeditor.setAlignLeft() }

        mBinding.actionAlignRight.onClick { mBinding.richeditor.setAlignRight() }

        mBinding.actionStrikethrough.onClick { mBinding.richeditor.setStrikeThrough() }

        mBinding.actionUnderline.onClick { mBinding.richeditor.setUnderline() }

        // The six heading buttons act as a single-choice group. Selecting one clears the other
        // five flags, and deselecting it leaves all six false. Then every button is repainted
        // through setTextSize. For example, with heading 2 active, a tap on heading 5 sets
        // isHeading5 true and isHeading2 false, so button 2 turns transparent and button 5 is
        // highlighted.
        mBinding.actionHeading1.onClick {
            isHeading1 = !isHeading1
            if (isHeading1){
                isHeading2 = false
                isHeading3 = false
                isHeading4 = false
                isHeading5 = false
                isHeading6 = false
            }
            setTextSize(isHeading1,mBinding.actionHeading1)
            setTextSize(isHeading2,mBinding.actionHeading2)
            setTextSize(isHeading3,mBinding.actionHeading3)
            setTextSize(isHeading4,mBinding.actionHeading4)
            setTextSize(isHeading5,mBinding.actionHeading5)
            setTextSize(isHeading6,mBinding.actionHeading6)

            // setHeading(1) is sent on both the selecting and the deselecting tap. Only the button
            // highlight differs between the two.
            mBinding.richeditor.setHeading(1)
        }

        mBinding.actionHeading2.onClick {
            isHeading2 = !isHeading2
            if (isHeading2){
                isHeading1 = false
                isHeading3 = false
                isHeading4 = false
                isHeading5 = false
                isHeading6 = false
            }
            setTextSize(isHeading1,mBinding.actionHeading1)
            setTextSize(isHeading2,mBinding.actionHeading2)
            setTextSize(isHeading3,mBinding.actionHeading3)
            setTextSize(isHeading4,mBinding.actionHeading4)
            setTextSize(isHeading5,mBinding.actionHeading5)
            setTextSize(isHeading6,mBinding.actionHeading6)

            mBinding.richeditor.setHeading(2)
        }

        mBinding.actionHeading3.onClick {
            isHeading3 = !isHeading3
            if (isHeading3){
                isHeading1 = false
                isHeading2 = false
                isHeading4 = false
                isHeading5 = false
                isHeading6 = false
            }
            setTextSize(isHeading1,mBinding.actionHeading1)
            setTextSize(isHeading2,mBinding.actionHeading2)
            setTextSize(isHeading3,mBinding.actionHeading3)
            setTextSize(isHeading4,mBinding.actionHeading4)
            setTextSize(isHeading5,mBinding.actionHeading5)
            setTextSize(isHeading6,mBinding.actionHeading6)
            mBinding.richeditor.setHeading(3)
        }

        mBinding.actionHeading4.onClick {
            isHeading4 = !isHeading4
            if (isHeading4){
                isHeading1 = false
                isHeading2 = false
                isHeading3 = false
                isHeading5 = false
                isHeading6 = false
                // Unlike the other heading buttons, heading 4 calls setHeading only when it
                // becomes selected. Deselecting it instead sets font size 3 and toggles bold
                // through setBold.
                mBinding.richeditor.setHeading(4)
            }else{
                mBinding.richeditor.setFontSize(3)
                mBinding.richeditor.setBold()
            }
            setTextSize(isHeading1,mBinding.actionHeading1)
            setTextSize(isHeading2,mBinding.actionHeading2)
            setTextSize(isHeading3,mBinding.actionHeading3)
            setTextSize(isHeading4,mBinding.actionHeading4)
            setTextSize(isHeading5,mBinding.actionHeading5)
            setTextSize(isHeading6,mBinding.actionHeading6)
        }

        mBinding.actionHeading5.onClick {
            isHeading5 = !isHeading5
            if (isHeading5){
                isHeading1 = false
                isHeading2 = false
                isHeading3 = false
                isHeading4 = false
                isHeading6 = false
            }
            setTextSize(isHeading1,mBinding.actionHeading1)
            setTextSize(isHeading2,mBinding.actionHeading2)
            setTextSize(isHeading3,mBinding.actionHeading3)
            setTextSize(isHeading4,mBinding.actionHeading4)
            setTextSize(isHeading5,mBinding.actionHeading5)
            setTextSize(isHeading6,mBinding.actionHeading6)
            mBinding.richeditor.setHeading(5)
        }

        mBinding.actionHeading6.onClick {
            isHeading6 = !isHeading6
            if (isHeading6){
                isHeading1 = false
                isHeading2 = false
                isHeading3 = false
                isHeading4 = false
                isHeading5 = false
            }
            setTextSize(isHeading1,mBinding.actionHeading1)
            setTextSize(isHeading2,mBinding.actionHeading2)
            setTextSize(isHeading3,mBinding.actionHeading3)
            setTextSize(isHeading4,mBinding.actionHeading4)
            setTextSize(isHeading5,mBinding.actionHeading5)
            setTextSize(isHeading6,mBinding.actionHeading6)
            mBinding.richeditor.setHeading(6)
        }

        mBinding.actionOutdent.onClick { mBinding.richeditor.setOutdent() }

        mBinding.actionBlockquote.onClick { mBinding.richeditor.setBlockquote() }

        mBinding.actionInsertBullets.onClick { mBinding.richeditor.setBullets() }

        // Type 1 selects the image path in isGranted. Any other value, here 2, selects video.
        mBinding.actionInsertImage.onClick { isGranted(1) }

        mBinding.actionInsertAudio.onClick {  }

        mBinding.actionInsertVideo.onClick {  isGranted(2)}

        mBinding.actionInsertLink.onClick {  }
        // Shows or hides the colour swatch row, based on its current visibility.
        mBinding.actionTxtColor.onClick {
            if (mBinding.llColor.visibility == View.VISIBLE){
                mBinding.llColor.gone()
            }else{
                mBinding.llColor.visible()
            }
        }

        // Each colour swatch is toggled on its own button, and the swatches form a single-choice
        // group like the headings. After the editor colour is set, all four swatches are repainted
        // so that only the selected one shows its "Sel" view.
        mBinding.tvColor1.onClick {
            isTxtColor1 = !isTxtColor1
            if (isTxtColor1){
                isTxtColor2 = false
                isTxtColor3 = false
                isTxtColor4 = false
            }
            if (isTxtColor1){
                mBinding.richeditor.setTextColor(getColorFromResource(R.color.color_333333))
            }else{
                mBinding.richeditor.setTextColor(getColorFromResource(R.color.color_333333))
            }
            setTextColor(isTxtColor1,mBinding.tvColor1,mBinding.tvColor1Sel)
            setTextColor(isTxtColor2,mBinding.tvColor2,mBinding.tvColor2Sel)
            setTextColor(isTxtColor3,mBinding.tvColor3,mBinding.tvColor3Sel)
            setTextColor(isTxtColor4,mBinding.tvColor4,mBinding.tvColor4Sel)
        }

        mBinding.tvColor2.onClick {
            isTxtColor2 = !isTxtColor2
            if (isTxtColor2){
                isTxtColor1 = false
                isTxtColor3 = false
                isTxtColor4 = false
            }
            // Selecting a swatch applies its colour to the editor. Deselecting it resets the text
            // colour to color_333333, and the same applies to swatches 3 and 4.
            if (isTxtColor2){
                mBinding.richeditor.setTextColor(getColorFromResource(R.color.color_555555))
            }else{
                mBinding.richeditor.setTextColor(getColorFromResource(R.color.color_333333))
            }
            setTextColor(isTxtColor1,mBinding.tvColor1,mBinding.tvColor1Sel)
            setTextColor(isTxtColor2,mBinding.tvColor2,mBinding.tvColor2Sel)
            setTextColor(isTxtColor3,mBinding.tvColor3,mBinding.tvColor3Sel)
            setTextColor(isTxtColor4,mBinding.tvColor4,mBinding.tvColor4Sel)
        }

        mBinding.tvColor3.onClick {
            isTxtColor3 = !isTxtColor3
            if (isTxtColor3){
                isTxtColor1 = false
                isTxtColor2 = false
                isTxtColor4 = false
            }
            if (isTxtColor3){
                mBinding.richeditor.setTextColor(getColorFromResource(R.color.color_e6686c))
            }else{
                mBinding.richeditor.setTextColor(getColorFromResource(R.color.color_333333))
            }
            setTextColor(isTxtColor1,mBinding.tvColor1,mBinding.tvColor1Sel)
            setTextColor(isTxtColor2,mBinding.tvColor2,mBinding.tvColor2Sel)
            setTextColor(isTxtColor3,mBinding.tvColor3,mBinding.tvColor3Sel)
            setTextColor(isTxtColor4,mBinding.tvColor4,mBinding.tvColor4Sel)
        }

        mBinding.tvColor4.onClick {
            isTxtColor4 = !isTxtColor4
            if (isTxtColor4){
                isTxtColor1 = false
                isTxtColor2 = false
                isTxtColor3 = false
            }
            if (isTxtColor4){
                mBinding.richeditor.setTextColor(getColorFromResource(R.color.color_5e69d6))
            }else{
                mBinding.richeditor.setTextColor(getColorFromResource(R.color.color_333333))
            }
            setTextColor(isTxtColor1,mBinding.tvColor1,mBinding.tvColor1Sel)
            setTextColor(isTxtColor2,mBinding.tvColor2,mBinding.tvColor2Sel)
            setTextColor(isTxtColor3,mBinding.tvColor3,mBinding.tvColor3Sel)
            setTextColor(isTxtColor4,mBinding.tvColor4,mBinding.tvColor4Sel)
        }

        mBinding.actionInsertNumbers.onClick { mBinding.richeditor.setNumbers() }

        mBinding.actionInsertCheckbox.onClick { mBinding.richeditor.insertTodo() }
        // Passes padding of 10 on every side to the editor.
        mBinding.richeditor.setPadding(10, 10, 10, 10)

        // Every change in the editor replaces mHtml with the full HTML string it reports. This is
        // what confirm later returns.
        mBinding.richeditor.setOnTextChangeListener(RichEditor.OnTextChangeListener {
            mHtml = it
        })

        // Focuses the editor so the user can start typing immediately.
        mBinding.richeditor.requestFocus()
    }

    /**
     * Each colour swatch has a plain view and a selected view. This shows exactly one of the pair,
     * the selected one when isSelect is true.
     */
    private  fun setTextColor(isSelect: Boolean,textView: TextView,selTextView: TextView){
        if (isSelect){
            selTextView.visible()
            textView.gone()
        }else{
            textView.visible()
            selTextView.gone()
        }
    }

    /**
     * Highlights a heading button with color_0165b8 when it is selected, and otherwise gives it a
     * transparent background.
     */
    private fun setTextSize(isSelect: Boolean,imageButton: ImageButton){
        if (isSelect){
            imageButton.setBackgroundColor(getColorFromResource(R.color.color_0165b8))
        }else{
            imageButton.setBackgroundColor(getColorFromResource(R.color.transparent))
        }
    }

    private fun isGranted(type:Int){
        // Images use the read-media-images permission and videos the read-media-video one; type 1
        // opens the photo picker and any other value opens the video picker.
        XXPermissionUtils.requestPermission(this, if (type==1) PermissionLists.getReadMediaImagesPermission() else PermissionLists.getReadMediaVideoPermission(), {
            if (type==1){
                showChoosePhotoDialog()
            } else{
                showChooseVideoDialog()
            }
        }, {
            // The denial callback's flag chooses the message. False shows a toast inviting the
            // user to tap again and grant access. True shows a toast saying access was denied
            // permanently and must be enabled in system settings.
            if (!it){
                showToast("需要相机和图片权限才能选择图片，你可以再次点击按钮重新授权")
            }else{
                showToast("你已永久拒绝必要权限，无法选择图片，请前往设置开启")
            }
        })
    }
    private fun showChooseVideoDialog() {
        SelectPicturesUtil.selectVideo(this,object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia?>) {
                // Only the first selected item is used, so this relies on the picker returning a
                // non-empty list. Videos are read through realPath, while photos below use
                // availablePath.
                val media = result[0]
                val path = media?.realPath
                // The upload result comes back through uploadVideoLiveData, which initData
                // observes.
                medicalCareViewModel.uploadVideo(File(path))
            }

            override fun onCancel() {}
        })
    }
    private fun showChoosePhotoDialog() {
        SelectPicturesUtil.selectPictures(this,object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia?>) {
                val media = result[0]
                val path = media?.availablePath
                // The loading indicator shown here is closed by the updateLiveData observer when
                // the upload result arrives.
                showLoading()
                medicalCareViewModel.upload(File(path))

            }

            override fun onCancel() {}
        })
    }

    override fun initData() {
        // Starts mHtml from the caller's extra, so confirming without edits returns the same HTML
        // that was passed in. The editor is only filled when the string is non-empty.
        mHtml = intent.getStringExtra("content")
        if (!mHtml.isNullOrEmpty()){
            mBinding.richeditor.html = mHtml
        }

        //视频上传
        medicalCareViewModel.uploadVideoLiveData.observe(this){
            dismissLoading()
            it?.let {
                mBinding.richeditor.insertVideo(it,300)
            }
        }

        //图片上传
        medicalCareViewModel.updateLiveData.observe(this){
            dismissLoading()
            it?.let {
                mBinding.richeditor.insertImage(it,"",300)
            }
        }
    }

    /**
     * Hides the soft keyboard and then tears down the editor's view, after the base class has done
     * its own destroy work.
     */
    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtils.hideSoftInput(this)
        mBinding.richeditor.destroy()
    }
}
