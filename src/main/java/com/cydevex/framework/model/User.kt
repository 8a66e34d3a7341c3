/*
 * Holds a user's profile, permission flags, audit state and nested settings, and lets Android pass
 * it between components as a Parcelable. writeToParcel writes every field in a fixed sequence, and
 * Creator.createFromParcel reads them back in that same sequence, so the two must always change
 * together. Each nullable nested object is preceded by a 0/1 marker int, while statistics has no
 * marker and is always present. Display helpers turn empty values or sex codes into fallback
 * labels or a default avatar, and hasPermission parses the comma-separated servicePermissions
 * string on each call.
 */
package com.cydevex.framework.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * accId, authentication, wyyxUser, config, branchCourtsName, statistics and
 * appHospitalConfigRespVO have no defaults, so every caller must supply them; the parameter order
 * here is also the positional order Creator relies on.
 */
data class User(
    var id:String="",

    var createTime:String="",

    /**
     * 手机号
     */
    var mobile:String="",

    /**
     * 备用手机号
     */
    var alternativeMobile:String="",

    /**
     * 网易云信的账户账号
     */
    var accId:String,

    /**
     * 头像
     */
    var avatar:String="",

    /**
     * 姓名
     */
    var name:String="",

    /**
     * 1：男
     * 2：女
     */
    var sex:Int=0,

    /**
     * 医生对接的医院
     */
    var hospitalName:String?=null,

    /**
     * 认证状态 0未认证 1认证
     */
    var authentication:Int,
    /**
     * 1 有处方权
     * 2 无处方权
     */
    var prescriptionAllow:Int=0,

    /**
     * 1 有问诊权
     * 2 无问诊权
     */
    var consultationAllow:Int=0,
    /**
     * 1 有住院权
     * 2 无住院权
     */
    var hospitalizedAllow:Int=0,
    /**
     * 1 有检验单权
     * 2 无检验单权
     */
    var examinationAllow:Int=0,

    /**
     * 1 有审方权
     * 2 无审方权
     */
    var auditPrescriptionAllow :Int=0,

    /**
     * 审核状态 1通过 2不通过 3待审核
     */
    var auditStatus :Int=0,

    /**
     * 审核不通过的原因
     */
    var auditReason :String="",

    /**
     * 简介
     */
    var introduce:String="",

    /**
     * 通道的类型
     * ("OPEN")
     * ("callCenter")
     * ("CALL_CENTER_INIT")
     * ("VIDEO")
     */
    val channelName:String="",

    /**
     *医院级别
     */
    var hospitalLevel:String="",

    /**
     * 科室名称
     */
    var departmentName:String="",

    /**
     * 职位名称
     */
    var positionName:String="",

    /**
     * 擅长疾病
     */
    var meritIllness:String="",

    /**
     * 擅长治疗
     */
    var meritTherapeutic:String="",

    /**
     * 医生签名
     */
    var signFile:String="",


    /**
     * 视频会议的账号信息 可能为null
     */
    var wyyxUser: MeetingUser?,


    /**
     * 问诊/咨询设置
     * 可能为null
     */
    val config: ConsultSetting?,

    /**
     * 归属院区的代码
     */
    val branchCourtsCode:String="",

    /**
     * 院区的名字
     */
    val branchCourtsName:String,

    /**
     * 医生的统计数据
     */
    val statistics:Statistics,

    /**
     * 开通服务列表(逗号分隔,例如 "1-17,2-17,17-17")
     */
    val servicePermissions: String = "",

    /**
     * 代开方地址
     */
    var appHospitalConfigRespVO:AppHospitalConfig?,

    /**
     * 商城医生设置 0无货单权 1有货单权
     */
    var mallWriteAllow:Int=0,

    /**
     * 住院日志权限，0无审核权，1有审核权
     */
    val hospitalizedLogAuditAllow:Int=0,

    var hospitalId:String="",

    /**
     * 医共体模式 返回SYSKD 代表是三通一平的互联网是 MB
     */
    var mb:String="",

    /**
     * 审方所需
     */
    var dtAntiCode:String="",
):Parcelable{
    /**
     * 根据性别返回对应的字符串
     */
    fun getSexString():String{
        // Only codes 1 and 2 have labels; the default 0 and any other value fall to the unknown
        // label.
        return when(sex){
            1->{
                "男"
            }
            2->{
                "女"
            }
            else->{
                "未知"
            }
        }
    }
    /**
     * 根据性别返回对应的头像
     */
    val getDoctorAvatar:String
        get() {
            // Computed on each access and independent of the avatar field; sex 1 and the fallback
            // branch return the same image, so only 2 gives a different one.
            return when(sex){
                1->{
                   "https://images.example:20051/hlyyImg/gy-bucket/d0d2f804a0ad84a57b71bff8fb1b896bda32eb02bc1b94323bf6a1cd7bc3704d.png"
                }
                2->{
                    "https://images.example:20051/hlyyImg/gy-bucket/temp/8fbb5508eaa70a2c380e9022191d6beca0c61715f0ba8c04bf20fb5d8061a173.png"
                }
                else->{
                    "https://images.example:20051/hlyyImg/gy-bucket/d0d2f804a0ad84a57b71bff8fb1b896bda32eb02bc1b94323bf6a1cd7bc3704d.png"
                }
            }
        }
    /**
     * 判断是否包含指定Service值
     */
    fun hasPermission(permission: ServicePermission): Boolean {
        // Nothing is cached, so the string is split and looked up again on every check.
        return parseServicePermissions().contains(permission)
    }
    
    /**
     * 解析Service字符串为集合
     */
    private fun parseServicePermissions(): Set<ServicePermission> {
        // An empty or whitespace-only string yields an empty set, so every check returns false.
        if (servicePermissions.isNullOrBlank()) {
            return emptySet()
        }
        
        // Each piece is trimmed before lookup, so " 1-17 , 2-17" is looked up as "1-17" and
        // "2-17"; pieces for which fromValue returns null are dropped, and repeated values
        // collapse in the set.
        return servicePermissions
            .split(",")
            .map { it.trim() }
            .mapNotNull { ServicePermission.fromValue(it) }
            .toSet()
    }


    fun getNameString():String{
        // ifEmpty checks length only, so a name of spaces is returned unchanged rather than
        // replaced.
        return name.ifEmpty {
            "未知"
        }
    }
    fun getHospitalNameString():String{
        // Trimming happens before the empty check, so a null or all-whitespace name gives the
        // not-set label and " A " comes back as "A".
        return hospitalName?.trim()?.ifEmpty {
            "暂未设置"
        }?:"暂未设置"
    }
    /**
     * Unlike the hospital helper there is no trim, so a value of only spaces is returned as is.
     */
    fun getDepartmentNameString():String{
        return departmentName?.ifEmpty {
            "暂未设置"
        }?:"暂未设置"
    }
    fun getPositionNameString():String{
        return positionName?.ifEmpty {
            "暂未设置"
        }?:"暂未设置"
    }

    /**
     * Only an empty introduction is replaced with the not-filled label.
     */
    fun getIntroduceString():String{
        return introduce.ifEmpty {
            "暂未填写"
        }
    }
    /**
     * 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This sequence is the parcel layout; inserting, removing or reordering one write without the
     * matching read in createFromParcel shifts every later read onto the wrong data.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(createTime)
        dest.writeString(mobile)
        dest.writeString(alternativeMobile)
        dest.writeString(accId)
        dest.writeString(avatar)
        dest.writeString(name)
        dest.writeInt(sex)
        // hospitalName is the one string that may be written as null; the reader keeps it
        // nullable, whereas other strings are forced non-null on read.
        dest.writeString(hospitalName)
        dest.writeInt(authentication)
        dest.writeInt(prescriptionAllow)
        dest.writeInt(consultationAllow)
        dest.writeInt(hospitalizedAllow)
        dest.writeInt(examinationAllow)
        dest.writeInt(auditPrescriptionAllow)
        dest.writeInt(auditStatus)
        dest.writeString(auditReason)
        dest.writeString(introduce)
        dest.writeString(channelName)
        dest.writeString(hospitalLevel)
        dest.writeString(departmentName)
        dest.writeString(positionName)
        dest.writeString(meritIllness)
        dest.writeString(meritTherapeutic)
        dest.writeString(signFile)
        // Marker 0 means null and nothing follows; marker 1 is followed by the object's own
        // fields, and the reader checks the same marker before creating the object.
        if (wyyxUser == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            wyyxUser!!.writeToParcel(dest, flags)
        }
        if (config == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            config!!.writeToParcel(dest, flags)
        }
        dest.writeString(branchCourtsCode)
        dest.writeString(branchCourtsName)
        // No marker here: statistics is non-null, so it is always written and always read back.
        statistics.writeToParcel(dest, flags)
        dest.writeString(servicePermissions)
        if (appHospitalConfigRespVO == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            appHospitalConfigRespVO!!.writeToParcel(dest, flags)
        }
        dest.writeInt(mallWriteAllow)
        dest.writeInt(hospitalizedLogAuditAllow)
        dest.writeString(hospitalId)
        dest.writeString(mb)
        dest.writeString(dtAntiCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = Creator()
    }

    class Creator : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel) : User{
            // !! throws if this slot holds a null string, which happens when the parcel was not
            // produced by writeToParcel in this same field order.
            val id = parcel.readString()!!
            val createTime = parcel.readString()!!
            val mobile = parcel.readString()!!
            val alternativeMobile = parcel.readString()!!
            val accId = parcel.readString()!!
            val avatar = parcel.readString()!!
            val name = parcel.readString()!!
            val sex = parcel.readInt()
            val hospitalName = parcel.readString()
            val authentication = parcel.readInt()
            val prescriptionAllow = parcel.readInt()
            val consultationAllow = parcel.readInt()
            val hospitalizedAllow = parcel.readInt()
            val examinationAllow = parcel.readInt()
            val auditPrescriptionAllow = parcel.readInt()
            val auditStatus = parcel.readInt()
            val auditReason = parcel.readString()!!
            val introduce = parcel.readString()!!
            val channelName = parcel.readString()!!
            val hospitalLevel = parcel.readString()!!
            val departmentName = parcel.readString()!!
            val positionName = parcel.readString()!!
            val meritIllness = parcel.readString()!!
            val meritTherapeutic = parcel.readString()!!
            val signFile = parcel.readString()!!
            // After a marker of 1, MeetingUser's creator from parcelableCreator consumes exactly
            // the fields its writeToParcel wrote, leaving the position at branchCourtsCode.
            val wyyxUser = if (parcel.readInt() == 0) null else parcelableCreator<MeetingUser>().createFromParcel(parcel)
            val config = if (parcel.readInt() == 0) null else ConsultSetting.CREATOR.createFromParcel(parcel)
            val branchCourtsCode = parcel.readString()!!
            val branchCourtsName = parcel.readString()!!
            // Read unconditionally to match the unmarked write of statistics.
            val statistics = parcelableCreator<Statistics>().createFromParcel(parcel)
            val servicePermissions = parcel.readString()!!
            // Same 0/1 marker scheme as wyyxUser and config.
            val appHospitalConfigRespVO = if (parcel.readInt() == 0) null else AppHospitalConfig.CREATOR.createFromParcel(parcel)
            val mallWriteAllow = parcel.readInt()
            val hospitalizedLogAuditAllow = parcel.readInt()
            val hospitalId = parcel.readString()!!
            val mb = parcel.readString()!!
            val dtAntiCode = parcel.readString()!!
            // All 37 values are passed by position, so no constructor defaults apply and the
            // argument order must follow the constructor's parameter order exactly.
            return User(id, createTime, mobile, alternativeMobile, accId, avatar, name, sex, hospitalName, authentication,
                prescriptionAllow, consultationAllow, hospitalizedAllow, examinationAllow, auditPrescriptionAllow, auditStatus,
                auditReason, introduce, channelName, hospitalLevel, departmentName, positionName, meritIllness, meritTherapeutic,
                signFile, wyyxUser, config, branchCourtsCode, branchCourtsName, statistics, servicePermissions, appHospitalConfigRespVO,
                mallWriteAllow, hospitalizedLogAuditAllow, hospitalId, mb, dtAntiCode,)

        }

        /**
         * Parcel fills the returned array itself; each slot starts as null.
         */
        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
