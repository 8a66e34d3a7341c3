package com.cydevex.medical

import com.cydevex.doctor.ui.MainActivity
import com.cydevex.doctor.ui.home.fragment.TreatmentHomeFragment
import com.cydevex.doctor.ui.login.LoginActivity
import com.cydevex.doctor.ui.mine.fragment.MineFragment
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.standin.server.HospitalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The medical-consortium doctor logs in and gets the treatment home (首页) and 我的 tabs with the server's data. */
@RunWith(RobolectricTestRunner::class)
class TreatmentHomeTest {

    @Test
    fun consortiumDoctorSeesTreatmentHomeAndMine() {
        val login = Screen.launch() as LoginActivity
        Screen.waitFor(millis = 1_000)

        login.mBinding.apply {
            etPhone.setText("13900000000")
            tvSendCode.performClick()
            Screen.waitFor({ HospitalServer.lastSmsCode("13900000000") != null })
            etPassword.setText(HospitalServer.lastSmsCode("13900000000"))
            Screen.pick(tvHospital, "青禾县人民医院")
            tvLogin.performClick()
        }
        Screen.find(ShadowDialog.getLatestDialog().window!!.decorView, "同意并继续")!!.performClick()
        Screen.waitFor({ login.isFinishing })
        assertTrue(UserInfoManager.isMedicalConsortium())

        val main = Screen.next() as MainActivity
        val home = main.supportFragmentManager.fragments.filterIsInstance<TreatmentHomeFragment>().single()
        Screen.waitFor({ Screen.texts(home.requireView()).contains("转诊申请待审核") })
        val homeTexts = Screen.texts(home.requireView())
        listOf("青禾县人民医院", "赵敏", "主治医师", "全科医学科", "转诊管理", "会诊", "远程查房",
            "转诊申请待审核", "会诊进行中").forEach { assertTrue("$it in $homeTexts", homeTexts.contains(it)) }
        assertEquals(listOf("首页", "我的"), Screen.texts(main.mBinding.mBottomBarLayout))

        main.mBinding.mBottomBarLayout.getBottomItem(1).performClick()
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        Screen.waitFor({ Screen.texts(mine.requireView()).contains("赵敏") })
        val mineTexts = Screen.texts(mine.requireView())
        assertTrue(mineTexts.toString(), mineTexts.contains("赵敏"))
    }
}
