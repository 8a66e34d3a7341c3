/*
 * Sets up the chat UI, conversation list and call UI of the chat and call SDKs through one shared
 * singleton. Custom message codes are registered twice, once with their attachment classes and
 * once with their view holders, so the SDK can parse those messages and render them. A single
 * ChatUIConfig is built up step by step by configChatKit, initChatBottomAndTopLayout and
 * initChatMoreMenu, and each of them hands it to ChatKitClient again. The chat view callback
 * stores the input bar and top view it builds, and setReEditText, showUseful and setTopTips act on
 * those stored views. Until a chat view has been built, those three calls do nothing.
 */
package com.cydevex.doctor.ui.chat.util

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.TimeUtils
import com.cydevex.doctor.R
import com.cydevex.doctor.callback.OnChatMenuClick
import com.cydevex.doctor.callback.OnCustomButtonClick
import com.cydevex.doctor.ui.WebDetailActivity
import com.cydevex.doctor.ui.chat.attachment.ArticleAttachment
import com.cydevex.doctor.ui.chat.attachment.ExamineAttachment
import com.cydevex.doctor.ui.chat.attachment.GiftMessageAttachment
import com.cydevex.doctor.ui.chat.attachment.HospitalizationCertificateAttachment
import com.cydevex.doctor.ui.chat.attachment.InquiryAttachment
import com.cydevex.doctor.ui.chat.attachment.PostDiagnosisAttachment
import com.cydevex.doctor.ui.chat.attachment.PreConsultationAttachment
import com.cydevex.doctor.ui.chat.attachment.PrescriptionAttachment
import com.cydevex.doctor.ui.chat.view.CustomChatBottomView
import com.cydevex.doctor.ui.chat.view.CustomChatTopView
import com.cydevex.doctor.ui.chat.viewholder.ArticleViewHolder
import com.cydevex.doctor.ui.chat.viewholder.ExamineViewHolder
import com.cydevex.doctor.ui.chat.viewholder.GiftMessageViewHolder
import com.cydevex.doctor.ui.chat.viewholder.HospitalizationCertificateViewHolder
import com.cydevex.doctor.ui.chat.viewholder.InquiryViewHolder
import com.cydevex.doctor.ui.chat.viewholder.PostDiagnosisViewHolder
import com.cydevex.doctor.ui.chat.viewholder.PreConsultationViewHolder
import com.cydevex.doctor.ui.chat.viewholder.PrescriptionViewHolder
import com.cydevex.doctor.ui.home.DoctorChatActivity
import com.cydevex.doctor.ui.mine.DoctorHomepageActivity
import com.cydevex.doctor.ui.mine.hospital.HospitalizedDetailsActivity
import com.cydevex.doctor.ui.patient.PatientChatActivity
import com.cydevex.doctor.ui.patient.PractitionerToPatientChatActivity
import com.cydevex.doctor.ui.team.DoctorTeamImActivity
import com.cydevex.framework.constant.AppConstant
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.gson
import com.cydevex.framework.ext.toJson
import com.cydevex.framework.helper.CompassAppHelper
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.model.PatientTeam
import com.cydevex.framework.model.UnderwayOrder
import com.cydevex.framework.utils.LogUtil
import com.cydevex.framework.utils.getColorDrawable
import com.cydevex.framework.utils.getColorFromResource
import com.google.gson.reflect.TypeToken
import com.netease.lava.nertc.sdk.NERtcOption
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.yunxin.kit.chatkit.repo.ContactRepo
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient
import com.netease.yunxin.kit.chatkit.ui.ChatUIConfig
import com.netease.yunxin.kit.chatkit.ui.IChatInputMenu
import com.netease.yunxin.kit.chatkit.ui.`fun`.view.FunChatView
import com.netease.yunxin.kit.chatkit.ui.`fun`.view.MessageBottomLayout
import com.netease.yunxin.kit.chatkit.ui.interfaces.IMessageItemClickListener
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import com.netease.yunxin.kit.chatkit.ui.view.message.MessageProperties
import com.netease.yunxin.kit.chatkit.ui.view.popmenu.ChatPopMenuAction
import com.netease.yunxin.kit.chatkit.ui.view.popmenu.IChatPopMenu
import com.netease.yunxin.kit.chatkit.ui.view.useful.IExpressionButtonClickListener
import com.netease.yunxin.kit.common.ui.action.ActionItem
import com.netease.yunxin.kit.conversationkit.ui.ConversationKitClient
import com.netease.yunxin.kit.conversationkit.ui.ConversationUIConfig
import com.netease.yunxin.kit.conversationkit.ui.ItemClickListener
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean
import com.netease.yunxin.kit.corekit.im.IMKitClient
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment
import com.netease.yunxin.nertc.ui.CallKitNotificationConfig
import com.netease.yunxin.nertc.ui.CallKitUI
import com.netease.yunxin.nertc.ui.CallKitUIOptions

/**
 * 聊天的UI配置
 */
object CustomUIConfig {
    /**
     * Set up once and shared by every chat screen. configChatKit changes the same instance each
     * time it runs and then attaches it to chatUIConfig.
     */
    private var messageProperties = MessageProperties()
    /**
     * The one chat config that all three setup methods change. Each of them sets a different part
     * of it, so a later call keeps what the earlier calls set.
     */
    private var chatUIConfig = ChatUIConfig()
    /**
     * Filled in only when the SDK builds a chat view, and replaced each time a new view is built.
     * Until then it is null, and the safe calls on it do nothing.
     */
    private var bottomLayout: MessageBottomLayout? = null
    /**
     * Holds the top tips view from the latest built chat view. setTopTips writes to it, and it is
     * null before any chat view exists.
     */
    private var chatTop:CustomChatTopView?=null

    /**
     * Kept separate from the chat config and passed only to ConversationKitClient.
     */
    private var conversationUIConfig = ConversationUIConfig()

    /**
     * Text picked for re-editing (e.g. a useful expression); assigning it puts the text into the
     * chat input through setReEditText. The setter has its own JVM name because setReEditText is
     * already taken by that function.
     */
    var reEditText: String? = null
        @JvmName("assignReEditText")
        set(value) {
            field = value
            // The value is stored even when no input bar exists yet. In that case the forwarded
            // call does nothing and the text is not shown later.
            setReEditText(value)
        }

    //NIM自定义消息注册信息
    fun initChatCustomAttach() {
        // Each number links a custom message type to its attachment class. The same eight numbers
        // are registered in initChatCustomViewHolder, and onMessageClick casts attachments by
        // these numbers. A code that is renamed here must be changed in all three places.
        ChatKitClient.addCustomAttach(
            1002,
            InquiryAttachment::class.java
        )
        ChatKitClient.addCustomAttach(
            1003,
            PostDiagnosisAttachment::class.java
        )
        ChatKitClient.addCustomAttach(
            1004,
            PrescriptionAttachment::class.java
        )
        ChatKitClient.addCustomAttach(
            1006,
            HospitalizationCertificateAttachment::class.java
        )
        ChatKitClient.addCustomAttach(
            1007,
            ExamineAttachment::class.java
        )
        //增加礼物
        ChatKitClient.addCustomAttach(
            1012,
            GiftMessageAttachment::class.java
        )
        ChatKitClient.addCustomAttach(
            1005,
            ArticleAttachment::class.java
        )
        ChatKitClient.addCustomAttach(
            1008,
            PreConsultationAttachment::class.java
        )
    }

    /**
     * Pairs the same message codes with their view holders. A code registered only in
     * initChatCustomAttach would be parsed but get no custom view holder from these calls.
     */
    fun initChatCustomViewHolder() {
        ChatKitClient.addCustomViewHolder(1002, InquiryViewHolder::class.java)
        ChatKitClient.addCustomViewHolder(1003, PostDiagnosisViewHolder::class.java)
        ChatKitClient.addCustomViewHolder(1004, PrescriptionViewHolder::class.java)
        ChatKitClient.addCustomViewHolder(
            1006,
            HospitalizationCertificateViewHolder::class.java
        )
        ChatKitClient.addCustomViewHolder(1007, ExamineViewHolder::class.java)
        ChatKitClient.addCustomViewHolder(1005, ArticleViewHolder::class.java)
        ChatKitClient.addCustomViewHolder(1012, GiftMessageViewHolder::class.java)
        ChatKitClient.addCustomViewHolder(1008, PreConsultationViewHolder::class.java)
    }


    /**
     * The context passed in is captured by the click listeners below and used later to start
     * activities. It is held for as long as chatUIConfig keeps those listeners.
     */
    fun configChatKit(context: Context) {
        // Uses the same corner radius as the conversation list in configConversation, so avatars
        // look the same on both screens.
        messageProperties.avatarCornerRadius = dpToPx(30f)
        messageProperties.messageTextColor = R.color.color_2e344a.getColorFromResource()
        messageProperties.messageTextOutColor = R.color.white.getColorFromResource()
        messageProperties.userNickColor = R.color.color_2e344a.getColorFromResource()

        messageProperties.messageTextSize = 16
        messageProperties.timeTextSize = 14
        messageProperties.timeTextColor = R.color.color_999999.getColorFromResource()

        messageProperties.chatViewBackground = R.color.color_f2f2f2.getColorDrawable()
        // The SDK's own title bar is turned off. The chat screen is expected to draw its own
        // title.
        messageProperties.showTitleBar = false

        // The properties must be attached before setChatUIConfig at the end, or the SDK would keep
        // its default look.
        chatUIConfig.messageProperties = messageProperties
        //长按菜单
        chatUIConfig.chatPopMenu = object : IChatPopMenu {
            override fun customizePopMenu(
                menuList: MutableList<ChatPopMenuAction>?,
                messageBean: ChatMessageBean?
            ): List<ChatPopMenuAction> {
                // When menuList is null nothing is removed. The list is then passed on to the
                // interface's default for the final result.
                menuList?.let { list ->
                    list.removeIf { it.action.equals("POP_ACTION_PIN") }
                    list.removeIf { it.action.equals("POP_ACTION_TRANSMIT") }
                    list.removeIf { it.action.equals("POP_ACTION_DELETE") }
                }
                return super.customizePopMenu(menuList, messageBean)
            }

            // Returning true keeps the default menu, minus the three actions removed above.
            override fun showDefaultPopMenu(): Boolean {
                return true
            }
        }
        chatUIConfig.messageItemClickListener = object : IMessageItemClickListener {
            override fun onMessageClick(view: View?, position: Int, messageInfo: ChatMessageBean?): Boolean {
                messageInfo?.let {
                    val message = it.messageData.message
                    // Only custom messages are handled here. Text, image and other messages fall
                    // through to the default handling.
                    if (message.msgType == MsgTypeEnum.custom) {
                        //自定义消息
                        val customAttachment = message.attachment as CustomAttachment
                        LogUtil.e("customAttachment==${customAttachment.toJson()}")
                        // Only codes 1004, 1005 and 1006 open a screen. Other custom codes, such
                        // as 1002, are logged and then passed to the default handling.
                        when (customAttachment.type) {
                            //跳转处方详情
                            1004 -> {
                                // This cast relies on code 1004 being registered with
                                // PrescriptionAttachment in initChatCustomAttach.
                                val ext = message.attachment as PrescriptionAttachment
                                WebDetailActivity.start(
                                    context,
                                    "${AppConstant.RX_DETAILS}${ext.getRxId()}",
                                    "处方详情"
                                )
                            }
                            //文章/视频详情
                            1005 -> {
                                val ext = message.attachment as ArticleAttachment
                                // Only columnType "1" (article) and "2" (video) open a page. Any
                                // other value, including null, opens nothing.
                                when (ext.columnType) {
                                    "1" -> {
                                        //文章
                                        WebDetailActivity.start(
                                            context,
                                            "${AppConstant.ARTICLE_DETAILS}${ext.id}",
                                            ext.title
                                        )
                                    }
                                    "2" -> {
                                        //视频
                                        WebDetailActivity.start(
                                            context,
                                            "${AppConstant.VIDEO_DETAILS}${ext.id}",
                                            ext.title
                                        )
                                    }
                                }
                            }

                            //住院详情
                            1006 -> {
                                val ext = message.attachment as HospitalizationCertificateAttachment
                                HospitalizedDetailsActivity.start(context, ext.id)
                            }
                        }
                    }

                }
                // The default result is returned even after a detail page has been opened.
                return super.onMessageClick(view, position, messageInfo)
            }


            // Tapping your own avatar always opens the doctor homepage, whatever message was
            // tapped.
            override fun onSelfIconClick(view: View?, position: Int, messageInfo: ChatMessageBean?): Boolean {
                DoctorHomepageActivity.start(context)
                return false
            }
        }

        ChatKitClient.setChatUIConfig(chatUIConfig)

    }

    fun configConversation() {
        // The same 30 dp radius as the chat avatars set in configChatKit.
        conversationUIConfig.avatarCornerRadius = dpToPx(30f)
        conversationUIConfig.itemClickListener = object : ItemClickListener {
            override fun onClick(context: Context, data: ConversationBean, position: Int): Boolean {
                //点击条目跳转逻辑
                if (data.viewType == 1) {
                    //点击个人
                    val userInfo = data.infoData.userInfo
                    val extensionMap = userInfo.extensionMap
                    extensionMap?.let {
                        //按 userType 与 userId 区分会话页面
                        val userType = it["userType"]
                        val userId = it["userId"]
                        // Routing by example. userType 4 with no userId opens DoctorChatActivity.
                        // userType 4 with a userId opens PatientChatActivity when the logged-in
                        // user type is "1", and PractitionerToPatientChatActivity otherwise. Any
                        // other userType, or a missing extension map, opens DoctorChatActivity.
                        if (userType == 4) {
                            if (userId == null) {
                                DoctorChatActivity.start(context, userInfo)
                            } else {
                                if (UserInfoManager.getUserType() == "1") {
                                    // The id is turned into a string because values in the
                                    // extension map are untyped.
                                    PatientChatActivity.start(context, userInfo, userId.toString())
                                } else {
                                    PractitionerToPatientChatActivity.start(context, userInfo, userId.toString())
                                }
                            }
                        } else {
                            DoctorChatActivity.start(context, userInfo)
                        }
                    } ?: run {
                        DoctorChatActivity.start(context, userInfo)
                    }

                }

                //点击团队
                if (data.viewType == 2) {
                    val teamInfo = data.infoData.teamInfo
                    // If extServer cannot be parsed, the error is printed and patientTeam becomes
                    // null, so tapping the team opens nothing.
                    val patientTeam = kotlin.runCatching {
                        gson(true).fromJson<PatientTeam>(
                            teamInfo.extServer,
                            object : TypeToken<PatientTeam>() {}.type
                        )
                    }.onFailure {
                        it.printStackTrace()
                    }.getOrNull()
                    // DoctorTeamImActivity gets the team id and name from the SDK's team info, and
                    // the patient and group ids from the parsed extension data.
                    patientTeam?.run {
                        DoctorTeamImActivity.start(
                            context,
                            teamInfo.id,
                            this.patientId,
                            teamInfo.name,
                            this.doctorGroupInfoId,
                            "1"
                        )
                    }
                }
                // Always returns true, for view types 1 and 2 and for any other type that opened
                // nothing.
                return true
            }

            // Returning false leaves long press to the SDK's default behaviour.
            override fun onLongClick(context: Context, data: ConversationBean, position: Int): Boolean {
                return false
            }
        }

        ConversationKitClient.setConversationUIConfig(conversationUIConfig)
    }


    /**
     *  底部与顶部布局
      */
    fun initChatBottomAndTopLayout(
        isPatient: Boolean,
        isInquiry: Boolean,
        onChatBottomClick: OnCustomButtonClick?,
        onIExpressionButtonClickListener:
        IExpressionButtonClickListener?,
        underwayOrder: UnderwayOrder? = null
    ) {
        // This lambda runs later, when the SDK builds the chat view. It captures the arguments of
        // the latest call, because each call replaces the previous lambda.
        chatUIConfig.chatViewCustom = { customView ->
            if (customView is FunChatView) {
                // One LayoutParams object, full width and wrapping its content, is shared by both
                // the bottom view and the top view.
                val layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )

                val chatBodyBottomLayout = customView.chatBodyBottomLayout
                // Both custom views are built with the application context, not the activity that
                // hosts the chat view.
                val chatBottomView =
                    CustomChatBottomView(CompassAppHelper.getApplication, null, onChatBottomClick)
                        .apply {
                            // ifReturnVisit is passed on even when there is no current order, in
                            // which case it is null.
                            showPrescribe(isInquiry, underwayOrder?.ifReturnVisit)
                            showCaseHistory(isInquiry)
                            showCallPhone(isInquiry, 1)
                            showGift()
                        }
                chatBodyBottomLayout.addView(chatBottomView, layoutParams)

                val chatBodyTopLayout = customView.chatBodyTopLayout
                val chatTopView = CustomChatTopView(CompassAppHelper.getApplication, null).apply {
                    // chatTop must be set before setTopTips runs below, because setTopTips writes
                    // to this field.
                    chatTop = this
                }
                chatBodyTopLayout.addView(chatTopView, layoutParams)
                underwayOrder?.let {
                    // With no current order, the top view keeps its initial state and shows no
                    // tips.
                    setTopTips(it)
                }
                // The views are still added when the user is not a patient. Only their containers
                // are hidden, so later calls to setTopTips still reach a view that cannot be seen.
                if (!isPatient){
                    //如果不是病人,隐藏底部与顶部布局
                    gone(chatBodyBottomLayout)
                    gone(chatBodyTopLayout)
                }
                //输入框表情回调
                bottomLayout = customView.inputView
                // The input bar is stored even for non-patients, so re-editing and the
                // useful-expression toggle keep working.
                bottomLayout?.setExpressionButtonClickListener(onIExpressionButtonClickListener)

            }
        }
        // Registers the config again so the SDK picks up the new chatViewCustom lambda.
        ChatKitClient.setChatUIConfig(chatUIConfig)

    }

    /**
     *  设置顶部提示
     */
    fun setTopTips(underwayOrder: UnderwayOrder) {
        // For example, a remaining count of 3 shows the count and an end time formatted as
        // "yyyy.MM.dd HH:mm". A count of 0 or less passes null, which clears the tip.
        if (underwayOrder.consultResidueNum > 0) {
            chatTop?.setTipsInfo(
                "当前仅剩余条数:${underwayOrder.consultResidueNum} 条，将在${
                    TimeUtils.millis2String(
                        underwayOrder.consultResidueEndTime,
                        "yyyy.MM.dd HH:mm"
                    )
                }到期", "1"
            )
        } else {
            chatTop?.setTipsInfo(null, "1")
        }
    }

    /**
     *  重新编辑
      */
    fun setReEditText(content:String?){
        // Does nothing until a chat view has set bottomLayout.
        bottomLayout?.setReEditMessage(content)
    }
    /**
     *  有用按钮
      */
    fun showUseful(){
        // Switches the useful-expressions panel on the stored input bar. It does nothing before a
        // chat view exists.
        bottomLayout?.switchUseful()
    }

    /**
     * The arguments are captured by the menu object and read each time the SDK asks for the "more"
     * items, so a later call replaces the earlier flags.
     */
    fun initChatMoreMenu(
        isDoctorIM: Boolean, isInquiry: Boolean, ifReturnVisit: String?, onChatMenuClick: OnChatMenuClick?
    ) {
        // The input bar is left as the SDK built it. Only the "more" panel is rebuilt.
        chatUIConfig.chatInputMenu = object : IChatInputMenu {
            override fun customizeInputBar(actionItemList: List<ActionItem>): List<ActionItem> {
                return actionItemList
            }

            // Every custom action is passed to the callback by its action string. The method
            // returns true even when there is no callback, so no default handling follows.
            override fun onCustomInputClick(context: Context, view: View, action: String): Boolean {
                onChatMenuClick?.onMenuCallBack(action)
                return true
            }

            // The inserts below use fixed indexes, so their order decides the final layout. Take
            // the remaining items a, b, c, d… after the video call is removed, with every
            // condition true. The coupe goes in at 4, then the case history at 1, then prescribing
            // at 0 and Chinese medicine at 1. The certificate then goes in at 2 and the inspection
            // at 3. The result is P, M, Cert, Insp, a, CH, b, c, d, coupe, …
            override fun customizeInputMore(actionItemList: MutableList<ActionItem>): List<ActionItem> {
                // Only the two built-in camera and album items get new icons. Their place in the
                // list does not change.
                actionItemList.forEach {
                    if (it.action == "ACTION_TYPE_TAKE_CAMERA") {
                        it.iconResId = R.mipmap.ic_chat_shoot
                    } else if (it.action == "ACTION_TYPE_ALBUM") {
                        it.iconResId = R.mipmap.ic_chat_picture
                    }
                }

                //医院配置: isFollowUp
                val ifPwdRxs = UserInfoManager.getUserInfo()?.appHospitalConfigRespVO?.isFollowUp
                //医院配置: hisFlag
                val ifElectronicRx = UserInfoManager.getUserInfo()?.appHospitalConfigRespVO?.hisFlag

                // Inserting the coupe at index 4 needs at least four items left after the video
                // call item is removed. Otherwise add throws IndexOutOfBoundsException.
                if (!isDoctorIM) {
                    //屏蔽视频通话
                    actionItemList.removeIf { it.action.equals("ACTION_TYPE_VIDEO_CALL") }

                    actionItemList.add(
                        4, ActionItem(
                            "CUSTOM_ACTION_TYPE_COUPE", R.mipmap.ic_chat_coupe, R.string.input_menu_coupe
                        )
                    )
                }

                //开处方
                if (!isDoctorIM && isInquiry && UserInfoManager.getUserType() == "1") {
                    // The case-history item is added for inquiry chats that are not
                    // doctor-to-doctor, when the logged-in user type is "1", whatever the hospital
                    // config says.
                    actionItemList.add(
                        1, ActionItem(
                            "CHAT_CASE_HISTORY",
                            R.mipmap.chat_case_history,
                            R.string.chat_add_case_history
                        )
                    )


                    //isFollowUp 为 "1" 且为复诊
                    if (ifPwdRxs == "1" && ifReturnVisit == "1") {
                        actionItemList.add(
                            0, ActionItem(
                                "CUSTOM_ACTION_TYPE_PRESCRIBING",
                                R.mipmap.ic_chat_prescribing,
                                R.string.input_menu_prescribing
                            )
                        )
                        actionItemList.add(
                            1, ActionItem(
                                "CUSTOM_ACTION_TYPE_PRESCRIBING_MEDICINE",
                                R.mipmap.ic_chat_prescribing,
                                R.string.input_menu_prescribing_medicine
                            )
                        )
                        //住院证与检查单
                        if (ifElectronicRx == "1") {
                            actionItemList.add(
                                2, ActionItem(
                                    "CHAT_HOSPITALIZATION_CERTIFICATE",
                                    R.mipmap.icon_hospitalization_certificate,
                                    R.string.chat_hospitalization_certificate
                                )
                            )
                            //检查单
                            actionItemList.add(
                                3,
                                ActionItem(
                                    "CUSTOM_ACTION_TYPE_INSPECT",
                                    R.mipmap.ic_chat_inspect,
                                    R.string.input_menu_doctor_project
                                )
                            )
                        }

                    }
                    // A null hospital config also counts as not "1", so prescribing items are
                    // shown when the config is missing.
                    if (ifPwdRxs != "1") {
                        actionItemList.add(
                            0, ActionItem(
                                "CUSTOM_ACTION_TYPE_PRESCRIBING",
                                R.mipmap.ic_chat_prescribing,
                                R.string.input_menu_prescribing
                            )
                        )
                        actionItemList.add(
                            1, ActionItem(
                                "CUSTOM_ACTION_TYPE_PRESCRIBING_MEDICINE",
                                R.mipmap.ic_chat_prescribing,
                                R.string.input_menu_prescribing_medicine
                            )
                        )

                        //住院证与检查单
                        if (ifElectronicRx == "1") {
                            actionItemList.add(
                                2, ActionItem(
                                    "CHAT_HOSPITALIZATION_CERTIFICATE",
                                    R.mipmap.icon_hospitalization_certificate,
                                    R.string.chat_hospitalization_certificate
                                )
                            )
                            //检查单
                            actionItemList.add(
                                3,
                                ActionItem(
                                    "CUSTOM_ACTION_TYPE_INSPECT",
                                    R.mipmap.ic_chat_inspect,
                                    R.string.input_menu_doctor_project
                                )
                            )
                        }
                    }
                } else {
                    // This runs when the chat is between doctors, is not an inquiry, or the user
                    // type is not "1". It removes these actions in case the list passed in already
                    // holds them.
                    actionItemList.removeIf { it.action.equals("CUSTOM_ACTION_TYPE_INSPECT") }
                    actionItemList.removeIf { it.action.equals("CHAT_HOSPITALIZATION_CERTIFICATE") }
                    actionItemList.removeIf { it.action.equals("CUSTOM_ACTION_TYPE_USEFUL") }
                    actionItemList.removeIf { it.action.equals("CUSTOM_ACTION_TYPE_PRESCRIBING") }
                    actionItemList.removeIf { it.action.equals("CUSTOM_ACTION_TYPE_PRESCRIBING_MEDICINE") }
                }

                // The report item is always appended last, after every indexed insert, so it stays
                // at the end of the panel.
                actionItemList.add(
                    ActionItem(
                        "CUSTOM_ACTION_TYPE_REPORT", R.mipmap.ic_chat_report, R.string.input_menu_report
                    )
                )
                //移除NIM文件与地理位置
                actionItemList.removeIf { it.action == "ACTION_TYPE_FILE" }
                actionItemList.removeIf { it.action == "ACTION_TYPE_LOCATION" }

                // The same mutable list from the SDK is changed in place and returned.
                return actionItemList
            }
        }
        ChatKitClient.setChatUIConfig(chatUIConfig)

    }


    /*音视频回调*/
    fun configCallKit() {
        // CallKit is set up with the application context, so it is not tied to any single
        // activity.
        val context = CompassAppHelper.getApplication
        // The call timeout is 30 * 1000 = 30000 ms.
        val builder = CallKitUIOptions.Builder()
            //初始化callkit需要的参数
            .rtcAppKey("YOUR_RTC_APP_KEY")
            .currentUserAccId(
                UserInfoManager.getImUserAccount() ?: ""
            ) //音视频超时时间
            .timeOutMillisecond(30 * 1000L)
            .notificationConfigFetcher {
                //被叫方收到呼叫信息时会弹出这个通知
                val inviternName =
                    ContactRepo.getUserInfoFromLocal(it.callerAccId)?.userInfoName ?: it.callerAccId
                // If the caller is not in the local contacts, the notification uses the caller's
                // account id as the name. An audio call type adds the voice-call label, and any
                // other call type adds the video-call label.
                val notificationText = inviternName + if (it.callType == ChannelType.AUDIO.value) {
                    "语音通话"
                } else {
                    "视频通话"
                }
                // Only the small icon and the text are set. The two null arguments are left to
                // CallKit.
                CallKitNotificationConfig(
                    R.drawable.ic_notification_logo, null, null, notificationText
                )
            }
            .resumeBGInvitation(true)
            .rtcSdkOption(NERtcOption())
            .initRtcMode(1)
            .build()
        //初始化CallKit
        CallKitUI.init(context, builder)

        //在退出登录的时候可以调用destroy函数来释放不需要用到的资源：
        IMKitClient
            .getAuthServiceObserver()
            .observeOnlineStatus(Observer<StatusCode> {
                // Only a LOGOUT status releases CallKit. Other status changes are ignored, so
                // CallKit stays active through reconnects.
                if (it == StatusCode.LOGOUT) {
                    CallKitUI.destroy()
                }
            }, true)
    }


}
