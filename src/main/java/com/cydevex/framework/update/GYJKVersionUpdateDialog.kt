/*
 * Shows an app-update dialog. It is filled from an UpdateInfo passed to setVersionInfo before the
 * view is created; without one, onViewCreated leaves the layout as inflated. A forced update
 * (forceUpdatingFlag == 1) blocks cancel, outside touches, the back key and the close button.
 * Tapping the update button starts one appUpdater download at a time, guarded by isDownloading,
 * and its listener drives the button's text and enabled state. The finished file is kept in
 * downloadFile. installAPK passes it to the system installer through a FileProvider content URI,
 * but only when its package name matches this app.
 */
package com.cydevex.framework.update

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.ToastUtils
import com.cydevex.framework.R
import com.cydevex.framework.databinding.ViewUpdateDialogBinding
import com.cydevex.framework.model.UpdateInfo
import com.king.app.updater.appUpdater
import com.king.app.updater.listener.DownloadListener
import java.io.File

/**
 *<pre>
 * description:App版本更新Dialog
 *</pre>
 */
class GYJKVersionUpdateDialog : DialogFragment() {

    private lateinit var mContext: Context

    private var mUpdateInfo: UpdateInfo? = null

    var forcedUpgrade = false

    var downloadFile: File? = null

    var isDownloading = false

    private var mActivity: Activity? = null


    lateinit var mBinding: ViewUpdateDialogBinding


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Throws ClassCastException if the host context is not an Activity.
        mActivity = context as Activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置dialog 背景透明，及位置
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = ViewUpdateDialogBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val updateInfo = mUpdateInfo ?: return
        // This is recomputed each time the view is created, so the dialog's cancel rules and the
        // download flow always follow the current UpdateInfo.
        forcedUpgrade = updateInfo.forceUpdatingFlag == 1

        // 点击外部区域、点击返回按钮是否支持关闭弹窗
        dialog?.setCancelable(!forcedUpgrade)
        dialog?.setCanceledOnTouchOutside(!forcedUpgrade)
        dialog?.setOnCancelListener { dismiss() }
        // The back key is only acted on at ACTION_UP, and both branches return true to consume it.
        // A forced update therefore swallows it without closing, and an optional one dismisses
        // explicitly. ACTION_DOWN returns false and is left to default handling.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                if (forcedUpgrade) {
                    // 如果强制更新，点击返回按钮不关闭弹窗，反之关闭弹窗
                    return@setOnKeyListener true
                }
                dismiss()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }

        // 显示版本号文本
        if (!TextUtils.isEmpty(updateInfo.apkVersionName)) {
            mBinding.tvVersion.text = updateInfo.apkVersionName
        }
        // Only forced updates show the in-dialog progress bar; optional ones have just the
        // download notification, since showNotification is set for both.
        mBinding.numBar.visibility = if (forcedUpgrade) View.VISIBLE else View.GONE

        // 显示更新内容文本
        mBinding.tvContent.text = updateInfo.apkDescription

        // 强制更新不显示取消按钮，否则对调转
        mBinding.ibClose.visibility = if (!forcedUpgrade) View.VISIBLE else View.GONE
        if (!TextUtils.isEmpty(updateInfo.apkSize)) {
            // If apkSize is empty, tvSize keeps whatever visibility and text the layout gives it.
            mBinding.tvSize.text = getString(R.string.app_update_dialog_new_size).format(updateInfo.apkSize)
            mBinding.tvSize.visibility = View.VISIBLE
        }

        // 离开按钮
        mBinding.ibClose.setOnClickListener {
            if (!forcedUpgrade) {
                dismiss()
            }
        }

        // 立即更新按钮
        mBinding.btnUpdate.setOnClickListener {
            downloadApk()
        }
    }

    /**
     * Builder-style setter that returns this for chaining; it must be called before the view is
     * created to have any effect.
     */
    fun setVersionInfo(item: UpdateInfo): GYJKVersionUpdateDialog {
        mUpdateInfo = item
        return this
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.also { win ->
            //窗口背景透明
            win.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = win.attributes
            // The width is fixed by a dimension resource and the height wraps the content, so long
            // update notes grow the dialog vertically.
            params.width = mContext.resources.getDimensionPixelSize(R.dimen.dp_300)
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            win.attributes = params
            //禁止Window失去焦点
            win.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            win.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }
    }

    private fun downloadApk() {
        val updateInfo = mUpdateInfo
        if (updateInfo == null || isDownloading) {
            return
        }

        // Only optional updates reuse a finished file. A forced update downloads again on each
        // tap, because its success path installs immediately and leaves the button enabled.
        if (!forcedUpgrade && downloadFile != null) {
            // 非强制更新且已经下载好了内容，则直接运行安装流程
            installAPK(downloadFile!!)
            return
        }

        // Set before the download starts, so repeated taps return at the guard above until a
        // callback clears it.
        isDownloading = true
        appUpdater(mContext) {
            url = updateInfo.url
            filename = "medical.apk"
            showNotification = true
            showPercentage = true
            notificationIcon = R.mipmap.ic_logo
            // The library's own install is turned off so that every install goes through
            // installAPK and its package-name check.
            installApk = false
            downloadListener = object : DownloadListener {
                override fun onCancel() {
                    isDownloading = false
                    showToast("下载已取消")
                    mBinding.btnUpdate.isEnabled = true
                    mBinding.btnUpdate.text = "重新下载"
                }

                override fun onError(cause: Throwable) {
                    isDownloading = false
                    // After the dialog is dismissed the fragment is detached, and resources would
                    // throw, so the UI update is skipped; isDownloading is still reset first.
                    if (!isAdded) return
                    mBinding.btnUpdate.isEnabled = true
                    mBinding.btnUpdate.text = resources.getString(R.string.app_update_continue_downloading)
                }

                // 下载过程中
                override fun onProgress(progress: Long, total: Long) {
                    if (progress > 0L && total > 0L) {
                        // Computed in Long before narrowing. For example, 512 of 2048 bytes gives
                        // 51200 / 2048 = 25 percent.
                        val curProgress = (progress * 100 / total).toInt()
                        mBinding.numBar.progress = curProgress
                    }
                }

                // 刚开始下载
                override fun onStart(url: String) {
                    mBinding.btnUpdate.isEnabled = false
                    mBinding.btnUpdate.text = resources.getString(R.string.app_update_background_downloading)
                }

                // 下载成功
                override fun onSuccess(file: File) {
                    isDownloading = false
                    // The file is stored before the isAdded check, so a later tap on this same
                    // instance can install it without downloading again.
                    downloadFile = file
                    if (!isAdded) return
                    mBinding.btnUpdate.isEnabled = true
                    // A forced update installs right away, the button left enabled so it can be
                    // retried. An optional one waits for another tap.
                    if (forcedUpgrade) {
                        mBinding.btnUpdate.text = "正在安装"
                        installAPK(file)
                    } else {
                        mBinding.btnUpdate.text = resources.getString(R.string.app_update_click_hint)
                    }
                }
            }

        }.start()
        // Shown right after start, before any listener callback has run.
        showToast("正在后台下载最新客户端")
    }

    fun showToast(msg: String) {
        ToastUtils.make()
            .setBgColor(Color.parseColor("#000000"))
            .setTextColor(Color.parseColor("#FFFFFF"))
            .setGravity(Gravity.CENTER, 0, 0)
            .show(msg)
    }

    private fun installAPK(file: File) {
        // Returns silently if the archive cannot be parsed.
        val packageInfo = mContext.packageManager.getPackageArchiveInfo(file.path, PackageManager.GET_ACTIVITIES) ?: return
        // 只安装与当前应用包名一致的安装包，签名一致性由系统在覆盖安装时校验
        if (packageInfo.packageName != mContext.packageName) {
            return
        }
        showToast("下载完成")

        val intent = Intent(Intent.ACTION_VIEW)
        val uri = FileProvider.getUriForFile(
            mContext,
            "com.cydevex.medical.fileProvider",
            file
        )
        // NEW_TASK is needed to start the installer from a non-activity context. The read grant
        // lets the installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true)
        }
        mContext.startActivity(intent)
    }
}
