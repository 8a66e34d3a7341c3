/*
 * Binds the activity_consult_setting layout: it inflates the layout or takes an already inflated
 * root, looks up each required child view by id, and keeps a typed reference to each one. Data
 * flows one way, from inflate to bind to the private constructor, so a binding exists only after
 * every lookup has succeeded. If any child is absent, bind stops at the first one, in a fixed
 * order, and throws a NullPointerException that names that id. The root view must be a
 * LinearLayout, because bind casts it to that type once all lookups pass.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

/**
 * Holds one final reference per looked-up child view plus the root. Instances come only from bind,
 * which checks each child for null first, so every public field is non-null on any built binding.
 * The fields are read directly; the class holds no other state and has no setters.
 */
public final class ActivityConsultSettingBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, as the ViewBinding interface requires; it is the
     * same view object that bind received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView clinicalPhone;

    @NonNull
    public final TextView clinicalPhoneTips;

    @NonNull
    public final TextView clinicalText;

    @NonNull
    public final TextView clinicalTextTips;

    @NonNull
    public final TextView clinicalVideo;

    @NonNull
    public final TextView clinicalVideoTips;

    /**
     * clyPhone and clyVideo are the only ConstraintLayout fields; a view of another class at their
     * ids would fail the assignment in bind with a ClassCastException instead of being reported as
     * missing.
     */
    @NonNull
    public final ConstraintLayout clyPhone;

    @NonNull
    public final ConstraintLayout clyVideo;

    /**
     * One of the four SwitchCompat fields, with phoneSc, textSc and videoSc; all four are checked
     * like the other views, so none is optional.
     */
    @NonNull
    public final SwitchCompat consultationSc;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final LinearLayout llAnnualFeeDate;

    @NonNull
    public final LinearLayout llAnnualFeeTime;

    @NonNull
    public final LinearLayout llPhoneFeeDate;

    @NonNull
    public final LinearLayout llPhoneFeeTime;

    @NonNull
    public final LinearLayout llPhoneSingle;

    @NonNull
    public final LinearLayout llSettingTips;

    @NonNull
    public final LinearLayout llTxtExplainPriceSingle;

    @NonNull
    public final LinearLayout llVideoFeeDate;

    @NonNull
    public final LinearLayout llVideoFeeTime;

    @NonNull
    public final LinearLayout llVideoSingle;

    /**
     * The only RelativeLayout field; notifyTv is looked up separately by its own id, not through
     * this container.
     */
    @NonNull
    public final RelativeLayout notifyLl;

    @NonNull
    public final TextView notifyTv;

    @NonNull
    public final TextView phoneDate;

    /**
     * phoneLine, textLine and videoLine are typed as plain View, so only View methods are
     * available on them without a cast.
     */
    @NonNull
    public final View phoneLine;

    @NonNull
    public final TextView phonePrice;

    @NonNull
    public final SwitchCompat phoneSc;

    @NonNull
    public final TextView phoneTime;

    @NonNull
    public final View textLine;

    @NonNull
    public final SwitchCompat textSc;

    @NonNull
    public final TextView tvNameData;

    /**
     * The only field typed as AppCompatTextView rather than TextView; because of erasure, the type
     * check for the found view happens at its assignment in bind.
     */
    @NonNull
    public final AppCompatTextView tvSave;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtPrice;

    @NonNull
    public final TextView txtTime;

    @NonNull
    public final TextView videoDate;

    @NonNull
    public final View videoLine;

    @NonNull
    public final TextView videoPrice;

    @NonNull
    public final SwitchCompat videoSc;

    @NonNull
    public final TextView videoTime;

    /**
     * Private, so callers must go through inflate or bind; it stores the given references as they
     * are and checks nothing, relying on bind having rejected null for each one.
     */
    private ActivityConsultSettingBinding(@NonNull LinearLayout rootView,
        @NonNull TextView clinicalPhone, @NonNull TextView clinicalPhoneTips,
        @NonNull TextView clinicalText, @NonNull TextView clinicalTextTips,
        @NonNull TextView clinicalVideo, @NonNull TextView clinicalVideoTips,
        @NonNull ConstraintLayout clyPhone, @NonNull ConstraintLayout clyVideo,
        @NonNull SwitchCompat consultationSc, @NonNull ImageView imgClose,
        @NonNull LinearLayout llAnnualFeeDate, @NonNull LinearLayout llAnnualFeeTime,
        @NonNull LinearLayout llPhoneFeeDate, @NonNull LinearLayout llPhoneFeeTime,
        @NonNull LinearLayout llPhoneSingle, @NonNull LinearLayout llSettingTips,
        @NonNull LinearLayout llTxtExplainPriceSingle, @NonNull LinearLayout llVideoFeeDate,
        @NonNull LinearLayout llVideoFeeTime, @NonNull LinearLayout llVideoSingle,
        @NonNull RelativeLayout notifyLl, @NonNull TextView notifyTv, @NonNull TextView phoneDate,
        @NonNull View phoneLine, @NonNull TextView phonePrice, @NonNull SwitchCompat phoneSc,
        @NonNull TextView phoneTime, @NonNull View textLine, @NonNull SwitchCompat textSc,
        @NonNull TextView tvNameData, @NonNull AppCompatTextView tvSave, @NonNull TextView tvTips,
        @NonNull TextView txtDate, @NonNull TextView txtPrice, @NonNull TextView txtTime,
        @NonNull TextView videoDate, @NonNull View videoLine, @NonNull TextView videoPrice,
        @NonNull SwitchCompat videoSc, @NonNull TextView videoTime) {
        // Assignment order has no effect; each field is set once here and never changes, since all
        // are final.
        this.rootView = rootView;
        this.clinicalPhone = clinicalPhone;
        this.clinicalPhoneTips = clinicalPhoneTips;
        this.clinicalText = clinicalText;
        this.clinicalTextTips = clinicalTextTips;
        this.clinicalVideo = clinicalVideo;
        this.clinicalVideoTips = clinicalVideoTips;
        this.clyPhone = clyPhone;
        this.clyVideo = clyVideo;
        this.consultationSc = consultationSc;
        this.imgClose = imgClose;
        this.llAnnualFeeDate = llAnnualFeeDate;
        this.llAnnualFeeTime = llAnnualFeeTime;
        this.llPhoneFeeDate = llPhoneFeeDate;
        this.llPhoneFeeTime = llPhoneFeeTime;
        this.llPhoneSingle = llPhoneSingle;
        this.llSettingTips = llSettingTips;
        this.llTxtExplainPriceSingle = llTxtExplainPriceSingle;
        this.llVideoFeeDate = llVideoFeeDate;
        this.llVideoFeeTime = llVideoFeeTime;
        this.llVideoSingle = llVideoSingle;
        this.notifyLl = notifyLl;
        this.notifyTv = notifyTv;
        this.phoneDate = phoneDate;
        this.phoneLine = phoneLine;
        this.phonePrice = phonePrice;
        this.phoneSc = phoneSc;
        this.phoneTime = phoneTime;
        this.textLine = textLine;
        this.textSc = textSc;
        this.tvNameData = tvNameData;
        this.tvSave = tvSave;
        this.tvTips = tvTips;
        this.txtDate = txtDate;
        this.txtPrice = txtPrice;
        this.txtTime = txtTime;
        this.videoDate = videoDate;
        this.videoLine = videoLine;
        this.videoPrice = videoPrice;
        this.videoSc = videoSc;
        this.videoTime = videoTime;
    }

    /**
     * Returns the LinearLayout this binding wraps, which a caller typically passes to
     * setContentView or adds to a container.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the inflated root gets no layout
     * params from a parent and is not attached anywhere.
     */
    @NonNull
    public static ActivityConsultSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConsultSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; passing parent still lets it build layout
        // params that match that parent, and attaching is done by hand just below.
        View root = inflater.inflate(R.layout.activity_consult_setting, parent, false);
        // When attachToParent is true, parent must be non-null; a null parent here makes addView
        // throw a NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a missing child throws only after the root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Wraps an existing root, such as one inflated elsewhere. It looks up the 40 child ids in a
     * fixed order, then builds the binding, and throws at the first id that cannot be found.
     */
    @NonNull
    public static ActivityConsultSettingBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id, which is reported below.
        int id;
        // Leaving this block by break skips the return, so control reaches the error code below
        // only when some lookup came back null.
        missingId: {
            // Each step sets id before the lookup so that, after a break, id still holds the
            // failing resource. For example, if clinical_phone is found but clinical_phone_tips is
            // not, the break happens at the second step with id equal to R.id.clinical_phone_tips,
            // and later ids are never checked.
            id = R.id.clinical_phone;
            // findChildViewById searches the views below rootView and returns null when none has
            // the id; the generic return type is cast to TextView at this assignment.
            TextView clinicalPhone = ViewBindings.findChildViewById(rootView, id);
            if (clinicalPhone == null) {
                break missingId;
            }

            id = R.id.clinical_phone_tips;
            TextView clinicalPhoneTips = ViewBindings.findChildViewById(rootView, id);
            if (clinicalPhoneTips == null) {
                break missingId;
            }

            id = R.id.clinical_text;
            TextView clinicalText = ViewBindings.findChildViewById(rootView, id);
            if (clinicalText == null) {
                break missingId;
            }

            id = R.id.clinical_text_tips;
            TextView clinicalTextTips = ViewBindings.findChildViewById(rootView, id);
            if (clinicalTextTips == null) {
                break missingId;
            }

            id = R.id.clinical_video;
            TextView clinicalVideo = ViewBindings.findChildViewById(rootView, id);
            if (clinicalVideo == null) {
                break missingId;
            }

            id = R.id.clinical_video_tips;
            TextView clinicalVideoTips = ViewBindings.findChildViewById(rootView, id);
            if (clinicalVideoTips == null) {
                break missingId;
            }

            // From here the lookups move past the clinical text views to the containers, switches
            // and row layouts; each missing view is handled the same way, so the only error
            // reported is the first missing id in this order.
            id = R.id.clyPhone;
            ConstraintLayout clyPhone = ViewBindings.findChildViewById(rootView, id);
            if (clyPhone == null) {
                break missingId;
            }

            id = R.id.clyVideo;
            ConstraintLayout clyVideo = ViewBindings.findChildViewById(rootView, id);
            if (clyVideo == null) {
                break missingId;
            }

            id = R.id.consultation_sc;
            SwitchCompat consultationSc = ViewBindings.findChildViewById(rootView, id);
            if (consultationSc == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            // The ten LinearLayout lookups from here through ll_video_single all have to succeed;
            // none of them is optional in this binding.
            id = R.id.ll_annual_fee_date;
            LinearLayout llAnnualFeeDate = ViewBindings.findChildViewById(rootView, id);
            if (llAnnualFeeDate == null) {
                break missingId;
            }

            id = R.id.ll_annual_fee_time;
            LinearLayout llAnnualFeeTime = ViewBindings.findChildViewById(rootView, id);
            if (llAnnualFeeTime == null) {
                break missingId;
            }

            id = R.id.ll_phone_fee_date;
            LinearLayout llPhoneFeeDate = ViewBindings.findChildViewById(rootView, id);
            if (llPhoneFeeDate == null) {
                break missingId;
            }

            id = R.id.ll_phone_fee_time;
            LinearLayout llPhoneFeeTime = ViewBindings.findChildViewById(rootView, id);
            if (llPhoneFeeTime == null) {
                break missingId;
            }

            id = R.id.ll_phone_single;
            LinearLayout llPhoneSingle = ViewBindings.findChildViewById(rootView, id);
            if (llPhoneSingle == null) {
                break missingId;
            }

            id = R.id.ll_setting_tips;
            LinearLayout llSettingTips = ViewBindings.findChildViewById(rootView, id);
            if (llSettingTips == null) {
                break missingId;
            }

            id = R.id.ll_txtExplainPriceSingle;
            LinearLayout llTxtExplainPriceSingle = ViewBindings.findChildViewById(rootView, id);
            if (llTxtExplainPriceSingle == null) {
                break missingId;
            }

            id = R.id.ll_video_fee_date;
            LinearLayout llVideoFeeDate = ViewBindings.findChildViewById(rootView, id);
            if (llVideoFeeDate == null) {
                break missingId;
            }

            id = R.id.ll_video_fee_time;
            LinearLayout llVideoFeeTime = ViewBindings.findChildViewById(rootView, id);
            if (llVideoFeeTime == null) {
                break missingId;
            }

            id = R.id.ll_video_single;
            LinearLayout llVideoSingle = ViewBindings.findChildViewById(rootView, id);
            if (llVideoSingle == null) {
                break missingId;
            }

            id = R.id.notify_ll;
            RelativeLayout notifyLl = ViewBindings.findChildViewById(rootView, id);
            if (notifyLl == null) {
                break missingId;
            }

            id = R.id.notify_tv;
            TextView notifyTv = ViewBindings.findChildViewById(rootView, id);
            if (notifyTv == null) {
                break missingId;
            }

            // Ids in this layout mix camelCase (phoneDate) and snake_case (phone_line), so the
            // R.id name here must match the layout file exactly.
            id = R.id.phoneDate;
            TextView phoneDate = ViewBindings.findChildViewById(rootView, id);
            if (phoneDate == null) {
                break missingId;
            }

            id = R.id.phone_line;
            View phoneLine = ViewBindings.findChildViewById(rootView, id);
            if (phoneLine == null) {
                break missingId;
            }

            id = R.id.phonePrice;
            TextView phonePrice = ViewBindings.findChildViewById(rootView, id);
            if (phonePrice == null) {
                break missingId;
            }

            id = R.id.phone_sc;
            SwitchCompat phoneSc = ViewBindings.findChildViewById(rootView, id);
            if (phoneSc == null) {
                break missingId;
            }

            id = R.id.phoneTime;
            TextView phoneTime = ViewBindings.findChildViewById(rootView, id);
            if (phoneTime == null) {
                break missingId;
            }

            id = R.id.text_line;
            View textLine = ViewBindings.findChildViewById(rootView, id);
            if (textLine == null) {
                break missingId;
            }

            id = R.id.text_sc;
            SwitchCompat textSc = ViewBindings.findChildViewById(rootView, id);
            if (textSc == null) {
                break missingId;
            }

            id = R.id.tv_name_data;
            TextView tvNameData = ViewBindings.findChildViewById(rootView, id);
            if (tvNameData == null) {
                break missingId;
            }

            // tvSave is cast to AppCompatTextView at this assignment, so the view with this id
            // must be that class or a subclass of it.
            id = R.id.tvSave;
            AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.txtDate;
            TextView txtDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txtPrice;
            TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtPrice == null) {
                break missingId;
            }

            id = R.id.txtTime;
            TextView txtTime = ViewBindings.findChildViewById(rootView, id);
            if (txtTime == null) {
                break missingId;
            }

            id = R.id.videoDate;
            TextView videoDate = ViewBindings.findChildViewById(rootView, id);
            if (videoDate == null) {
                break missingId;
            }

            id = R.id.video_line;
            View videoLine = ViewBindings.findChildViewById(rootView, id);
            if (videoLine == null) {
                break missingId;
            }

            id = R.id.videoPrice;
            TextView videoPrice = ViewBindings.findChildViewById(rootView, id);
            if (videoPrice == null) {
                break missingId;
            }

            id = R.id.video_sc;
            SwitchCompat videoSc = ViewBindings.findChildViewById(rootView, id);
            if (videoSc == null) {
                break missingId;
            }

            // Last of the 40 lookups; passing it means every child exists and the constructor can
            // be called.
            id = R.id.videoTime;
            TextView videoTime = ViewBindings.findChildViewById(rootView, id);
            if (videoTime == null) {
                break missingId;
            }

            // The cast of rootView to LinearLayout happens only now, after all lookups, so a root
            // of another type that holds all children throws ClassCastException here rather than a
            // missing-view error.
            return new ActivityConsultSettingBinding((LinearLayout) rootView, clinicalPhone,
                clinicalPhoneTips, clinicalText, clinicalTextTips, clinicalVideo,
                clinicalVideoTips, clyPhone, clyVideo, consultationSc, imgClose, llAnnualFeeDate,
                llAnnualFeeTime, llPhoneFeeDate, llPhoneFeeTime, llPhoneSingle, llSettingTips,
                llTxtExplainPriceSingle, llVideoFeeDate, llVideoFeeTime, llVideoSingle, notifyLl,
                notifyTv, phoneDate, phoneLine, phonePrice, phoneSc, phoneTime, textLine, textSc,
                tvNameData, tvSave, tvTips, txtDate, txtPrice, txtTime, videoDate, videoLine,
                videoPrice, videoSc, videoTime);
        }
        // Reached only through a break; getResourceName turns the int id into its full name, in
        // the form package:id/entry, so the message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the absence as a NullPointerException with the resource name attached, so
        // callers that catch missing views must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
