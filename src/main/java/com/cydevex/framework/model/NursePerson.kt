package com.cydevex.framework.model

//护士
data class NursePerson(
    var id:String?,
    var membersName:String?,
    var membersSex:String?,
    var membersStatusName:String?,
    var membersPhone:String?,
    var pkDeptName:String?,//医院名称
    var membersEmpNo:String?,
    var costType:String?,//陪同类型ID
    var professionalTitle:String?,//职称
    var isSelect:Boolean = false
)
