/*
 * Binds the views of the activity_add_knowledge_info layout to typed final fields, so callers can
 * reach each widget without looking it up again. The inflate methods build the view tree and hand
 * its root to bind, which looks up each required child by id, stops at the first one that is
 * absent, and otherwise passes every reference to the private constructor. The resulting object
 * only holds these references and does no later lookups. For bind to succeed, the root must be a
 * LinearLayout and every listed id must exist below it with a compatible view class.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.TitleBar;

/**
 * Implementing ViewBinding gives callers a common getRoot entry point. Instances cannot change
 * after construction because every field is final and set exactly once in the constructor.
 */
public final class ActivityAddKnowledgeInfoBinding implements ViewBinding {
    /**
     * Private, and returned by getRoot. It holds the same object as the public field main, because
     * bind casts the one root view for both.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public field is non-null once an instance exists, because bind reaches the constructor
     * only after each lookup has succeeded, so callers need no null checks. Fields follow the
     * sorted order of their id names, and the constructor and bind use the same order.
     */
    @NonNull
    public final AppCompatCheckBox cbAgreement;

    @NonNull
    public final ConstraintLayout clContentTop;

    @NonNull
    public final ConstraintLayout clCover;

    @NonNull
    public final ConstraintLayout clVideo;

    @NonNull
    public final ConstraintLayout clVideoContent;

    @NonNull
    public final AppCompatEditText editBasic;

    @NonNull
    public final AppCompatEditText editClinicDate;

    @NonNull
    public final AppCompatEditText editDiseaseType;

    @NonNull
    public final AppCompatEditText editHospital;

    @NonNull
    public final AppCompatEditText editInfo;

    @NonNull
    public final AppCompatEditText editTitle;

    @NonNull
    public final AppCompatEditText editTreatmentCycle;

    @NonNull
    public final AppCompatEditText editTreatmentEffect;

    @NonNull
    public final AppCompatEditText editTreatmentPlan;

    @NonNull
    public final AppCompatImageView ivCover;

    /**
     * Despite its prefix, this is typed as a text view. The element with id iv_cover_add must
     * therefore be an AppCompatTextView or a subclass, or the lookup in bind fails its implicit
     * cast with a ClassCastException. Changing this type means changing the layout element to
     * match.
     */
    @NonNull
    public final AppCompatTextView ivCoverAdd;

    @NonNull
    public final AppCompatImageView ivPhoto;

    @NonNull
    public final AppCompatImageView ivVideo;

    /**
     * Like ivCoverAdd, this is a text view, so the element with id iv_video_add must be an
     * AppCompatTextView or a subclass for the cast in bind to pass.
     */
    @NonNull
    public final AppCompatTextView ivVideoAdd;

    @NonNull
    public final AppCompatImageView ivVideoIcon;

    /**
     * Typed as plain View, so any widget class with this id satisfies the lookup and only its
     * presence is checked. line10 sits between line1 and line2 because the names sort as strings,
     * and "line10" comes before "line2".
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line10;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final View line4;

    @NonNull
    public final View line5;

    @NonNull
    public final View line6;

    @NonNull
    public final View line7;

    @NonNull
    public final View line8;

    @NonNull
    public final View line9;

    @NonNull
    public final LinearLayout llAuditInfo;

    @NonNull
    public final LinearLayout llBtns;

    @NonNull
    public final LinearLayout llCase;

    @NonNull
    public final LinearLayout llKnowledgeAgreement;

    @NonNull
    public final LinearLayout llSpecies;

    @NonNull
    public final LinearLayout llTag;

    /**
     * bind does not look this up by id; it is the root view itself, cast to LinearLayout. It is
     * therefore the same object that rootView and getRoot() return.
     */
    @NonNull
    public final LinearLayout main;

    /**
     * The element with id notify_sc must be a SwitchCompat or a subclass, since the result of the
     * generic lookup is cast to this type.
     */
    @NonNull
    public final SwitchCompat notifySc;

    /**
     * TitleBar comes from com.cydevex.framework.view. Its layout element must be that class or a
     * subclass, for the same cast reason.
     */
    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final AppCompatTextView tvAgreement;

    @NonNull
    public final AppCompatTextView tvBasicHint;

    @NonNull
    public final AppCompatTextView tvCase;

    @NonNull
    public final AppCompatTextView tvCate;

    @NonNull
    public final AppCompatTextView tvClinicDateHint;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvContentHint;

    @NonNull
    public final AppCompatTextView tvCoverHint;

    @NonNull
    public final AppCompatTextView tvDiseaseType;

    @NonNull
    public final AppCompatTextView tvDraft;

    @NonNull
    public final AppCompatTextView tvHospitalHint;

    @NonNull
    public final AppCompatTextView tvInfoHint;

    @NonNull
    public final AppCompatTextView tvPictureHint;

    @NonNull
    public final AppCompatTextView tvPublish;

    @NonNull
    public final AppCompatTextView tvReason;

    @NonNull
    public final AppCompatTextView tvSpecies;

    @NonNull
    public final AppCompatTextView tvSpeciesHint;

    @NonNull
    public final AppCompatTextView tvTagHint;

    @NonNull
    public final AppCompatTextView tvTitleHint;

    @NonNull
    public final AppCompatTextView tvTreatmentCycleHint;

    @NonNull
    public final AppCompatTextView tvTreatmentEffectHint;

    @NonNull
    public final AppCompatTextView tvTreatmentPlanHint;

    @NonNull
    public final AppCompatTextView tvVideoHint;

    /**
     * Private, so bind is the only way to create an instance. Many parameters share a type: nine
     * are AppCompatEditText, ten are plain View, and twenty-five are AppCompatTextView. Swapping
     * two arguments of the same type in bind's call would still compile but would bind the wrong
     * widget to a field. The parameter list, the assignments below and the argument list in bind
     * must stay in the same order.
     */
    private ActivityAddKnowledgeInfoBinding(@NonNull LinearLayout rootView,
                                            @NonNull AppCompatCheckBox cbAgreement, @NonNull ConstraintLayout clContentTop,
                                            @NonNull ConstraintLayout clCover, @NonNull ConstraintLayout clVideo,
                                            @NonNull ConstraintLayout clVideoContent, @NonNull AppCompatEditText editBasic,
                                            @NonNull AppCompatEditText editClinicDate, @NonNull AppCompatEditText editDiseaseType,
                                            @NonNull AppCompatEditText editHospital, @NonNull AppCompatEditText editInfo,
                                            @NonNull AppCompatEditText editTitle,
                                            @NonNull AppCompatEditText editTreatmentCycle,
                                            @NonNull AppCompatEditText editTreatmentEffect,
                                            @NonNull AppCompatEditText editTreatmentPlan,
                                            @NonNull AppCompatImageView ivCover, @NonNull AppCompatTextView ivCoverAdd,
                                            @NonNull AppCompatImageView ivPhoto, @NonNull AppCompatImageView ivVideo,
                                            @NonNull AppCompatTextView ivVideoAdd,
                                            @NonNull AppCompatImageView ivVideoIcon, @NonNull View line1,
                                            @NonNull View line10, @NonNull View line2, @NonNull View line3,
                                            @NonNull View line4, @NonNull View line5, @NonNull View line6,
                                            @NonNull View line7, @NonNull View line8, @NonNull View line9,
                                            @NonNull LinearLayout llAuditInfo, @NonNull LinearLayout llBtns,
                                            @NonNull LinearLayout llCase,
                                            @NonNull LinearLayout llKnowledgeAgreement,
                                            @NonNull LinearLayout llSpecies, @NonNull LinearLayout llTag,
                                            @NonNull LinearLayout main, @NonNull SwitchCompat notifySc,
                                            @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvAgreement,
                                            @NonNull AppCompatTextView tvBasicHint, @NonNull AppCompatTextView tvCase,
                                            @NonNull AppCompatTextView tvCate,
                                            @NonNull AppCompatTextView tvClinicDateHint,
                                            @NonNull AppCompatTextView tvContent,
                                            @NonNull AppCompatTextView tvContentHint,
                                            @NonNull AppCompatTextView tvCoverHint,
                                            @NonNull AppCompatTextView tvDiseaseType, @NonNull AppCompatTextView tvDraft,
                                            @NonNull AppCompatTextView tvHospitalHint,
                                            @NonNull AppCompatTextView tvInfoHint,
                                            @NonNull AppCompatTextView tvPictureHint,
                                            @NonNull AppCompatTextView tvPublish, @NonNull AppCompatTextView tvReason,
                                            @NonNull AppCompatTextView tvSpecies,
                                            @NonNull AppCompatTextView tvSpeciesHint,
                                            @NonNull AppCompatTextView tvTagHint,
                                            @NonNull AppCompatTextView tvTitleHint,
                                            @NonNull AppCompatTextView tvTreatmentCycleHint,
                                            @NonNull AppCompatTextView tvTreatmentEffectHint,
                                            @NonNull AppCompatTextView tvTreatmentPlanHint,
                                            @NonNull AppCompatTextView tvVideoHint) {
        // Each assignment stores a reference to the live view in the inflated tree, not a copy.
        // Text or visibility set through a field therefore acts directly on the widget on screen.
        this.rootView = rootView;
        this.cbAgreement = cbAgreement;
        this.clContentTop = clContentTop;
        this.clCover = clCover;
        this.clVideo = clVideo;
        this.clVideoContent = clVideoContent;
        this.editBasic = editBasic;
        this.editClinicDate = editClinicDate;
        this.editDiseaseType = editDiseaseType;
        this.editHospital = editHospital;
        this.editInfo = editInfo;
        this.editTitle = editTitle;
        this.editTreatmentCycle = editTreatmentCycle;
        this.editTreatmentEffect = editTreatmentEffect;
        this.editTreatmentPlan = editTreatmentPlan;
        this.ivCover = ivCover;
        this.ivCoverAdd = ivCoverAdd;
        this.ivPhoto = ivPhoto;
        this.ivVideo = ivVideo;
        this.ivVideoAdd = ivVideoAdd;
        this.ivVideoIcon = ivVideoIcon;
        this.line1 = line1;
        this.line10 = line10;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.line6 = line6;
        this.line7 = line7;
        this.line8 = line8;
        this.line9 = line9;
        this.llAuditInfo = llAuditInfo;
        this.llBtns = llBtns;
        this.llCase = llCase;
        this.llKnowledgeAgreement = llKnowledgeAgreement;
        this.llSpecies = llSpecies;
        this.llTag = llTag;
        this.main = main;
        this.notifySc = notifySc;
        this.titleBar = titleBar;
        this.tvAgreement = tvAgreement;
        this.tvBasicHint = tvBasicHint;
        this.tvCase = tvCase;
        this.tvCate = tvCate;
        this.tvClinicDateHint = tvClinicDateHint;
        this.tvContent = tvContent;
        this.tvContentHint = tvContentHint;
        this.tvCoverHint = tvCoverHint;
        this.tvDiseaseType = tvDiseaseType;
        this.tvDraft = tvDraft;
        this.tvHospitalHint = tvHospitalHint;
        this.tvInfoHint = tvInfoHint;
        this.tvPictureHint = tvPictureHint;
        this.tvPublish = tvPublish;
        this.tvReason = tvReason;
        this.tvSpecies = tvSpecies;
        this.tvSpeciesHint = tvSpeciesHint;
        this.tvTagHint = tvTagHint;
        this.tvTitleHint = tvTitleHint;
        this.tvTreatmentCycleHint = tvTreatmentCycleHint;
        this.tvTreatmentEffectHint = tvTreatmentEffectHint;
        this.tvTreatmentPlanHint = tvTreatmentPlanHint;
        this.tvVideoHint = tvVideoHint;
    }

    /**
     * The covariant return type narrows ViewBinding's View to LinearLayout, so callers get the
     * concrete root class without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and attaches nothing. With no parent, LayoutInflater creates no
     * layout params for the root, so the root's own layout_width and layout_height attributes take
     * effect only once a container adds it.
     */
    @NonNull
    public static ActivityAddKnowledgeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. For example, inflate(inflater, null,
     * true) reaches parent.addView and throws a NullPointerException. A non-null parent with false
     * is still useful, because it supplies the layout params for the root.
     */
    @NonNull
    public static ActivityAddKnowledgeInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // parent, and bind needs that root. Attaching is then done by hand below when requested,
        // which gives the same attached result.
        View root = inflater.inflate(R.layout.activity_add_knowledge_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root has been added to parent. If a required view is missing, the
        // exception is thrown with the root already attached to parent.
        return bind(root);
    }

    /**
     * Works on any tree already inflated from this layout, not just one built by the inflate
     * methods above. Preconditions: rootView must be a LinearLayout, or the casts for main and for
     * the constructor argument throw a ClassCastException, and each of the 61 looked-up ids must
     * be found below it.
     */
    @NonNull
    public static ActivityAddKnowledgeInfoBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that the code after the block can read which
        // lookup failed.
        int id;
        // break missingId jumps past the return to the error path. The label shares its name with
        // the String declared after the block, but Java keeps labels and variables in separate
        // namespaces, so the two do not clash.
        missingId:
        {
            // Each step records id, then looks it up, then breaks on null. Because of this order,
            // only the first missing view in the sequence is reported. For example, if ll_tag and
            // tv_draft are both absent, ll_tag is checked earlier, so the message names ll_tag and
            // tv_draft is never looked up.
            id = R.id.cb_agreement;
            // findChildViewById searches the views below rootView, not rootView itself. Its
            // generic result is cast to the declared variable type, so a view with the right id
            // but the wrong class fails here with a ClassCastException rather than taking the
            // missing-id path.
            AppCompatCheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
            if (cbAgreement == null) break missingId;

            id = R.id.cl_content_top;
            ConstraintLayout clContentTop = ViewBindings.findChildViewById(rootView, id);
            if (clContentTop == null) break missingId;

            id = R.id.cl_cover;
            ConstraintLayout clCover = ViewBindings.findChildViewById(rootView, id);
            if (clCover == null) break missingId;

            id = R.id.cl_video;
            ConstraintLayout clVideo = ViewBindings.findChildViewById(rootView, id);
            if (clVideo == null) break missingId;

            id = R.id.cl_video_content;
            ConstraintLayout clVideoContent = ViewBindings.findChildViewById(rootView, id);
            if (clVideoContent == null) break missingId;

            id = R.id.edit_basic;
            AppCompatEditText editBasic = ViewBindings.findChildViewById(rootView, id);
            if (editBasic == null) break missingId;

            id = R.id.edit_clinicDate;
            AppCompatEditText editClinicDate = ViewBindings.findChildViewById(rootView, id);
            if (editClinicDate == null) break missingId;

            id = R.id.edit_diseaseType;
            AppCompatEditText editDiseaseType = ViewBindings.findChildViewById(rootView, id);
            if (editDiseaseType == null) break missingId;

            id = R.id.edit_hospital;
            AppCompatEditText editHospital = ViewBindings.findChildViewById(rootView, id);
            if (editHospital == null) break missingId;

            id = R.id.edit_info;
            AppCompatEditText editInfo = ViewBindings.findChildViewById(rootView, id);
            if (editInfo == null) break missingId;

            id = R.id.edit_title;
            AppCompatEditText editTitle = ViewBindings.findChildViewById(rootView, id);
            if (editTitle == null) break missingId;

            id = R.id.edit_treatmentCycle;
            AppCompatEditText editTreatmentCycle = ViewBindings.findChildViewById(rootView, id);
            if (editTreatmentCycle == null) break missingId;

            id = R.id.edit_treatmentEffect;
            AppCompatEditText editTreatmentEffect = ViewBindings.findChildViewById(rootView, id);
            if (editTreatmentEffect == null) break missingId;

            id = R.id.edit_treatmentPlan;
            AppCompatEditText editTreatmentPlan = ViewBindings.findChildViewById(rootView, id);
            if (editTreatmentPlan == null) break missingId;

            id = R.id.iv_cover;
            AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) break missingId;

            id = R.id.iv_cover_add;
            AppCompatTextView ivCoverAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivCoverAdd == null) break missingId;

            id = R.id.iv_photo;
            AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) break missingId;

            id = R.id.iv_video;
            AppCompatImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo == null) break missingId;

            id = R.id.iv_video_add;
            AppCompatTextView ivVideoAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoAdd == null) break missingId;

            id = R.id.iv_video_icon;
            AppCompatImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoIcon == null) break missingId;

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) break missingId;

            id = R.id.line10;
            View line10 = ViewBindings.findChildViewById(rootView, id);
            if (line10 == null) break missingId;

            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) break missingId;

            id = R.id.line3;
            View line3 = ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) break missingId;

            id = R.id.line4;
            View line4 = ViewBindings.findChildViewById(rootView, id);
            if (line4 == null) break missingId;

            id = R.id.line5;
            View line5 = ViewBindings.findChildViewById(rootView, id);
            if (line5 == null) break missingId;

            id = R.id.line6;
            View line6 = ViewBindings.findChildViewById(rootView, id);
            if (line6 == null) break missingId;

            id = R.id.line7;
            View line7 = ViewBindings.findChildViewById(rootView, id);
            if (line7 == null) break missingId;

            id = R.id.line8;
            View line8 = ViewBindings.findChildViewById(rootView, id);
            if (line8 == null) break missingId;

            id = R.id.line9;
            View line9 = ViewBindings.findChildViewById(rootView, id);
            if (line9 == null) break missingId;

            id = R.id.ll_audit_info;
            LinearLayout llAuditInfo = ViewBindings.findChildViewById(rootView, id);
            if (llAuditInfo == null) break missingId;

            id = R.id.ll_btns;
            LinearLayout llBtns = ViewBindings.findChildViewById(rootView, id);
            if (llBtns == null) break missingId;

            id = R.id.ll_case;
            LinearLayout llCase = ViewBindings.findChildViewById(rootView, id);
            if (llCase == null) break missingId;

            id = R.id.ll_knowledge_agreement;
            LinearLayout llKnowledgeAgreement = ViewBindings.findChildViewById(rootView, id);
            if (llKnowledgeAgreement == null) break missingId;

            id = R.id.ll_species;
            LinearLayout llSpecies = ViewBindings.findChildViewById(rootView, id);
            if (llSpecies == null) break missingId;

            id = R.id.ll_tag;
            LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
            if (llTag == null) break missingId;

            // Taken by a plain cast with no lookup and no null check. It cannot be null because
            // rootView is non-null, but a root that is not a LinearLayout throws a
            // ClassCastException here, before notify_sc is checked. id is left unchanged, so a
            // later failure still reports its own id.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.notify_sc;
            SwitchCompat notifySc = ViewBindings.findChildViewById(rootView, id);
            if (notifySc == null) break missingId;

            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) break missingId;

            id = R.id.tv_agreement;
            AppCompatTextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) break missingId;

            id = R.id.tv_basic_hint;
            AppCompatTextView tvBasicHint = ViewBindings.findChildViewById(rootView, id);
            if (tvBasicHint == null) break missingId;

            id = R.id.tv_case;
            AppCompatTextView tvCase = ViewBindings.findChildViewById(rootView, id);
            if (tvCase == null) break missingId;

            id = R.id.tv_cate;
            AppCompatTextView tvCate = ViewBindings.findChildViewById(rootView, id);
            if (tvCate == null) break missingId;

            id = R.id.tv_clinicDate_hint;
            AppCompatTextView tvClinicDateHint = ViewBindings.findChildViewById(rootView, id);
            if (tvClinicDateHint == null) break missingId;

            id = R.id.tv_content;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) break missingId;

            id = R.id.tv_content_hint;
            AppCompatTextView tvContentHint = ViewBindings.findChildViewById(rootView, id);
            if (tvContentHint == null) break missingId;

            id = R.id.tv_cover_hint;
            AppCompatTextView tvCoverHint = ViewBindings.findChildViewById(rootView, id);
            if (tvCoverHint == null) break missingId;

            id = R.id.tv_diseaseType;
            AppCompatTextView tvDiseaseType = ViewBindings.findChildViewById(rootView, id);
            if (tvDiseaseType == null) break missingId;

            id = R.id.tv_draft;
            AppCompatTextView tvDraft = ViewBindings.findChildViewById(rootView, id);
            if (tvDraft == null) break missingId;

            id = R.id.tv_hospital_hint;
            AppCompatTextView tvHospitalHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHospitalHint == null) break missingId;

            id = R.id.tv_info_hint;
            AppCompatTextView tvInfoHint = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoHint == null) break missingId;

            id = R.id.tv_picture_hint;
            AppCompatTextView tvPictureHint = ViewBindings.findChildViewById(rootView, id);
            if (tvPictureHint == null) break missingId;

            id = R.id.tv_publish;
            AppCompatTextView tvPublish = ViewBindings.findChildViewById(rootView, id);
            if (tvPublish == null) break missingId;

            id = R.id.tv_reason;
            AppCompatTextView tvReason = ViewBindings.findChildViewById(rootView, id);
            if (tvReason == null) break missingId;

            id = R.id.tv_species;
            AppCompatTextView tvSpecies = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecies == null) break missingId;

            id = R.id.tv_species_hint;
            AppCompatTextView tvSpeciesHint = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeciesHint == null) break missingId;

            id = R.id.tv_tag_hint;
            AppCompatTextView tvTagHint = ViewBindings.findChildViewById(rootView, id);
            if (tvTagHint == null) break missingId;

            id = R.id.tv_title_hint;
            AppCompatTextView tvTitleHint = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleHint == null) break missingId;

            id = R.id.tv_treatmentCycle_hint;
            AppCompatTextView tvTreatmentCycleHint = ViewBindings.findChildViewById(rootView, id);
            if (tvTreatmentCycleHint == null) break missingId;

            id = R.id.tv_treatmentEffect_hint;
            AppCompatTextView tvTreatmentEffectHint = ViewBindings.findChildViewById(rootView, id);
            if (tvTreatmentEffectHint == null) break missingId;

            id = R.id.tv_treatmentPlan_hint;
            AppCompatTextView tvTreatmentPlanHint = ViewBindings.findChildViewById(rootView, id);
            if (tvTreatmentPlanHint == null) break missingId;

            id = R.id.tv_video_hint;
            AppCompatTextView tvVideoHint = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoHint == null) break missingId;

            // Reached only when all 61 lookups returned a view. The root is cast again for the
            // private rootView field, and the arguments must follow the constructor's parameter
            // order exactly.
            return new ActivityAddKnowledgeInfoBinding((LinearLayout) rootView, cbAgreement,
                    clContentTop, clCover, clVideo, clVideoContent, editBasic, editClinicDate,
                    editDiseaseType, editHospital, editInfo, editTitle, editTreatmentCycle,
                    editTreatmentEffect, editTreatmentPlan, ivCover, ivCoverAdd, ivPhoto, ivVideo,
                    ivVideoAdd, ivVideoIcon, line1, line10, line2, line3, line4, line5, line6, line7,
                    line8, line9, llAuditInfo, llBtns, llCase, llKnowledgeAgreement, llSpecies,
                    llTag, main, notifySc, titleBar, tvAgreement, tvBasicHint, tvCase, tvCate,
                    tvClinicDateHint, tvContent, tvContentHint, tvCoverHint, tvDiseaseType, tvDraft,
                    tvHospitalHint, tvInfoHint, tvPictureHint, tvPublish, tvReason, tvSpecies,
                    tvSpeciesHint, tvTagHint, tvTitleHint, tvTreatmentCycleHint,
                    tvTreatmentEffectHint, tvTreatmentPlanHint, tvVideoHint);
        }
        // This is reached only when a lookup failed, and id then names that view. The message
        // carries the full resource name in the package:type/entry form, for example
        // "com.cydevex.doctor:id/tv_draft".
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is unchecked, so callers are not forced to catch it. When the
        // layout and this binding disagree, it surfaces as a crash from bind, or from inflate,
        // naming the first missing id in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
