/*
 * Renders a patient inquiry message: the patient's avatar, name, age and sex icon, a set of
 * labelled medical-history lines, and a three-column grid of case pictures that opens a
 * full-screen preview when tapped. Unlike the other holders here, it parses the raw attachment
 * JSON with Gson into an InquiryAttachmentWrap instead of casting the message's attachment object.
 * bindData fills the card inflated by addViewToMessageContainer and builds a fresh picture adapter
 * through getImPictureInquiryAdapter on each bind. onMessageBackgroundConfig colours the card by
 * message direction.
 */
package com.cydevex.doctor.ui.chat.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cydevex.doctor.R;
import com.cydevex.doctor.databinding.ChatMessageInquiryViewHolderBinding;
import com.cydevex.doctor.preview.PreviewPicActivity;
import com.cydevex.doctor.ui.chat.ImPictureInquiryAdapter;
import com.cydevex.doctor.ui.chat.attachment.InquiryAttachment;
import com.cydevex.doctor.ui.chat.attachment.InquiryAttachmentWrap;
import com.cydevex.doctor.ui.chat.view.SpaceItemDecoration;
import com.cydevex.framework.utils.FullyGridLayoutManager;
import com.cydevex.framework.utils.LogUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder.FunChatBaseMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

import java.util.ArrayList;
import java.util.List;

public class InquiryViewHolder extends FunChatBaseMessageViewHolder {
    public static final String TAG = "InquiryViewHolder";

    /**
     * Payload parsed from the last bound message; getImPictureInquiryAdapter reads its picture
     * list, so it must be set before that call.
     */
    InquiryAttachment attachment;


    ChatMessageInquiryViewHolderBinding binding;

    public InquiryViewHolder(@NonNull ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);

    }

    @Override
    protected void addViewToMessageContainer() {
        binding = ChatMessageInquiryViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), getMessageContainer(), true);
    }

    @Override
    public void bindData(ChatMessageBean message, ChatMessageBean preMessage) {
        super.bindData(message, preMessage);
        currentMessage = message;

        String attachStr = message.getMessageData().getMessage().getAttachStr();
        // Logs the raw attachment JSON at error level on every bind.
        LogUtil.INSTANCE.e("message：" + attachStr);
        // attachmentWrap is dereferenced without a null check, so the string must parse to an
        // object; a wrap whose data is null ends the bind early.
        InquiryAttachmentWrap attachmentWrap = GsonUtils.fromJson(attachStr, InquiryAttachmentWrap.class);

        attachment = attachmentWrap.getData();
        if (attachment == null) {
            return;
        }

        Glide.with(parent.getContext())
                .load(attachment.getPatientAvatar())
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .apply(RequestOptions.circleCropTransform())
                .into(binding.ivHead);

        // getDiseaseDescription() must not be null because isEmpty() is called on it; the picture
        // grid is only shown for a non-empty list.
        if (attachment.getDiseaseDescription().isEmpty()) {
            binding.rcyDrug.setVisibility(View.GONE);
        } else {
            binding.rcyDrug.setVisibility(View.VISIBLE);

        }
        binding.tvTypeName.setText(attachment.getITypeName());
        binding.tvName.setText(attachment.getPatientName());
        // Each line appends an attachment value to a label by concatenation, so a null value is
        // shown as the text "null".
        binding.describe.setText("病情描述：" + attachment.getDiseaseDescriptionText());
        binding.ifReturnVisit.setText("是否复诊：" + attachment.isReturnVisited());
        binding.ifHospitalized.setText("是否住院意向：" + attachment.isHospitalized());
        binding.illnessDuration.setText("患病时长：" + attachment.getIllnessDuration());
        binding.lastDiagnosis.setText("上次确诊诊断：" + attachment.getLastDiagnosis());
        binding.lastVisitHospital.setText("上次就医医院：" + attachment.getLastVisitHospital());
        binding.lastVisitDate.setText("上次就诊日期：" + attachment.getLastVisitDate());
        binding.ifSanity.setText("是否神志清楚：" + attachment.isIfSanity());
        binding.inHospitalHere.setText("曾在本院住院：" + attachment.isInHospitalHere());
        binding.inpatientDepartment.setText("住院科室：" + attachment.getInpatientDepartment());
        binding.inpatientDate.setText("住院日期：" + attachment.getInpatientDate());
        binding.tvAge.setText(attachment.getPatientAge());
        // Sex "1" selects the male icon; any other value, including null, selects the female icon,
        // and calling equals on the literal avoids a NullPointerException.
        binding.ivSex.setBackgroundResource(
                "1".equals(attachment.getSex()) ? R.mipmap.icon_male : R.mipmap.icon_female
        );


        // When the in-this-hospital value is 1, both inpatient rows are shown. Otherwise each row
        // is shown only if its raw value is non-empty; for example, value 0 with a department set
        // and an empty date shows only the department row.
        if (attachment.getInHospitalHereValue() == 1) {
            binding.inpatientDepartment.setVisibility(View.VISIBLE);
            binding.inpatientDate.setVisibility(View.VISIBLE);
        } else {
            if (TextUtils.isEmpty(attachment.getInpatientDepartmentValue())) {
                binding.inpatientDepartment.setVisibility(View.GONE);
            } else {
                binding.inpatientDepartment.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(attachment.getInpatientDateValue())) {
                binding.inpatientDate.setVisibility(View.GONE);
            } else {
                binding.inpatientDate.setVisibility(View.VISIBLE);
            }
        }

        //病例图片
        if (!attachment.getDiseaseDescription().isEmpty()) {
            // Spacing between grid cells, 5 dp converted to pixels.
            int spaceInPixels = SizeUtils.dp2px(5);
            ImPictureInquiryAdapter pictureInquiryAdapter = getImPictureInquiryAdapter();
            binding.rcyDrug.setLayoutManager(new FullyGridLayoutManager(parent.getContext(), 3));
            // Item decorations build up on a RecyclerView across rebinds, so one is only added
            // when none exists; without this check the gaps would widen each time the recycled
            // holder is bound.
            if (binding.rcyDrug.getItemDecorationCount() == 0) {
                binding.rcyDrug.addItemDecoration(new SpaceItemDecoration(3, spaceInPixels, true));
            }
            // A new adapter is set on every bind, so a recycled holder never keeps the previous
            // message's pictures.
            binding.rcyDrug.setAdapter(pictureInquiryAdapter);
        }
    }

    @NonNull
    private ImPictureInquiryAdapter getImPictureInquiryAdapter() {
        List<String> imInquiryPicBeans = attachment.getDiseaseDescription();

        ImPictureInquiryAdapter pictureInquiryAdapter = new ImPictureInquiryAdapter(parent.getContext(), imInquiryPicBeans);

        //查看患者病例
        pictureInquiryAdapter.setOnItemClickListener((view1, position) -> {
            // The list is rebuilt from the adapter's data at click time, with each LocalMedia
            // carrying only the URL as its path; tapping the second of three pictures passes that
            // position together with all three entries.
            ArrayList<LocalMedia> localMediaList = new ArrayList<>();

            for (String url : pictureInquiryAdapter.getData()) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(url);
                localMediaList.add(localMedia);
            }

            PreviewPicActivity.Companion.start(parent.getContext(), position, localMediaList);

        });
        return pictureInquiryAdapter;
    }

    @Override
    protected void onMessageBackgroundConfig(ChatMessageBean messageBean) {
        super.onMessageBackgroundConfig(messageBean);
        boolean isReceived = MessageHelper.isReceivedMessage(messageBean);
        // Child 0 is the inquiry card, so received and sent messages get different bubble
        // backgrounds on the card itself.
        View bgView = baseViewBinding.messageContainer.getChildAt(0);
        bgView.setBackgroundResource(
                isReceived ? R.drawable.bg_custom_message : R.drawable.bg_custom_message_out
        );

    }

}
