/*
 * Bundles many lookup lists into one immutable value, one read-only List of Dictionaries per
 * category, with no logic of its own. Each property is a non-null list with no default value, so
 * any caller building an instance must supply every list, though an empty list is accepted.
 */
package com.cydevex.framework.model

/**
 * As a data class, equals, hashCode, toString and copy are generated from all constructor
 * properties, and componentN functions follow their declaration order. Inserting or reordering a
 * field therefore changes which value component1, component2 and so on return, and breaks
 * positional destructuring and positional constructor calls. Adding a new parameter without a
 * default value makes every existing constructor call fail to compile until it passes that list.
 * Two instances compare equal only when all of their lists are equal element by element.
 */
data class AllDictionariesWarp(
    val brokerage_bank_name: List<Dictionaries>,
    val hospital_controller_status: List<Dictionaries>,
    val complaint_suggest_status: List<Dictionaries>,
    val medical_insurance_type: List<Dictionaries>,
    val infra_job_status: List<Dictionaries>,
    val doctor_video_status: List<Dictionaries>,
    val promotion_activity_status: List<Dictionaries>,

    val doctor_urgency_backlog_status: List<Dictionaries>,

    val doctor_urgency_backlog_type: List<Dictionaries>,

    val doctor_urgency_backlog_doctor_type: List<Dictionaries>,

    val doctor_urgency_backlog_nurse_type: List<Dictionaries>,

    val doctor_urgency_backlog_pharmacist_type: List<Dictionaries>,

    /** 状态 */
    val medical_consultation_status: List<Dictionaries>,

    /** 护士问诊订单状态 */
    val app_order_nurse_status: List<Dictionaries>,

    /** 护士项目类型 */
    val nurse_project_type: List<Dictionaries>,

    /** app在线问诊问诊状态 */
    val medical_consultation_doctor_status: List<Dictionaries>,

    val prescription_usage: List<Dictionaries>,

    /** 用药途径 */
    val prescription_channel: List<Dictionaries>,

    /** 药物频率 */
    val prescription_frequency: List<Dictionaries>,

    /** 处方订单开单状态 */
    val order_prescription_status: List<Dictionaries>,

    /** 图文问诊根据阶梯计算费用规则管理列表 */
    val doctor_consultation_txt_ladder_fee: List<Dictionaries>,

    /** 语音问诊根据阶梯计算费用规则管理列表 */
    val doctor_consultation_phone_ladder_fee: List<Dictionaries>,

    /** 视频问诊根据阶梯计算费用规则管理列表 */
    val doctor_consultation_video_ladder_fee: List<Dictionaries>,

    /** 分佣提现状态 */
    val brokerage_withdraw_status: List<Dictionaries>,

    /** 订单问诊类型 */
    val order_consultation_type: List<Dictionaries>,

    /** 医生钱包log表的业务类型 */
    val doctor_wallet_log_type: List<Dictionaries>,

    /** 医生钱包log表的入账来源 */
    val doctor_wallet_log_source: List<Dictionaries>,

    /** 检查单订单状态 */
    val order_inspection_status: List<Dictionaries>,

    /** 通知消息类型 */
    val doctor_notification_message_type: List<Dictionaries>,

    /** 医生岗位 */
    val doctor_position: List<Dictionaries>,

    /** 医生类别 */
    val doctor_type: List<Dictionaries>,

    /** 检验报告类型 */
    val inspection_report_type: List<Dictionaries>,

    /** 护士订单售后申请状态 */
    val order_nurse_after_sale_apply_status: List<Dictionaries>,

    /** 专栏类别 */
    val special_column_journalism_tag: List<Dictionaries>,

    /** 文章状态 */
    val journalism_status: List<Dictionaries>,

    /** 文章类型 */
    val journalism_type: List<Dictionaries>,

    /** 不良事件报告状态 */
    val adverse_event_report_status: List<Dictionaries>,

    /** 医联体转诊类型 */
    val medical_consortium_referral_type: List<Dictionaries>,


    /** 民族 */
    val sys_nation: List<Dictionaries>,


    /** 国家地区 */
    val sys_country: List<Dictionaries>,

    /** 证件类型 */
    val patient_card_type: List<Dictionaries>,

    /** 职业 */
    val occupation_code: List<Dictionaries>,

    /** 婚姻状态 */
    val sys_marital_status: List<Dictionaries>,

    /** 医联体问诊状态 */
    val medical_consortium_consultation_status: List<Dictionaries>,

    /** 医联体问诊医生状态 */
    val medical_consortium_consultation_doctor_status: List<Dictionaries>
)
