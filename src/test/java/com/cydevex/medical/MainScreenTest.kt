/*
 * Signs in through the login screen at a 360x800 dp size and visits each of the four bottom-bar
 * tabs. Tapping a tab label must move the ViewPager2 to that index. The matching fragment's view
 * is then checked for its texts. On the patients tab, a typed search term and then a diagnosis tab
 * filter the list, and each step waits until exactly the expected patients show.
 */
package com.cydevex.medical

import android.view.inputmethod.EditorInfo
import com.cydevex.doctor.ui.home.fragment.HomeFragment
import com.cydevex.doctor.ui.login.LoginActivity
import com.cydevex.doctor.ui.message.fragment.MyConversationFragment
import com.cydevex.doctor.ui.mine.fragment.MineFragment
import com.cydevex.doctor.ui.patient.fragment.PatientFragment
import com.cydevex.medical.Screen.shows
import com.cydevex.medical.Screen.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The ordinary doctor logs in and walks the four tabs of the main screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class MainScreenTest {

    @Test
    fun doctorLogsInAndSeesEachTab() {
        val main = Screen.signIn(Screen.launch() as LoginActivity)
        Screen.waitFor(millis = 1_000)

        val bar = main.mBinding.mBottomBarLayout
        assertEquals(listOf("首页", "消息", "患者", "我的"), Screen.texts(bar))
        // single() fails when the fragment manager holds none or several fragments of the class,
        // so each page must exist once.
        fun <T> page(cls: Class<T>): T = main.supportFragmentManager.fragments.filterIsInstance(cls).single()

        // Home: the profile card, today's counts, the to-do list, the service menu
        val home = page(HomeFragment::class.java).requireView()
        shows(home, "李明", "待接诊", "新的图文问诊", "处方待审核", "医护上门", "住院审核")
        // Scrolls the menu to position 5 so the tools entry is laid out before it is looked for.
        page(HomeFragment::class.java).mBinding!!.rcyMenu.smoothScrollToPosition(5)
        shows(home, "常用工具")

        tap(bar, "消息")
        val messages = page(MyConversationFragment::class.java)
        // Index 1 of the pager is the messages page, second in the bar.
        assertEquals(1, main.mBinding.viewpager2.currentItem)
        shows(messages.requireView(), "消息", "暂无会话")

        tap(bar, "患者")
        val patients = page(PatientFragment::class.java)
        val patientView = patients.requireView()
        shows(patientView, "王芳", "张伟", "刘洋", "陈静", "高血压")
        patients.mBinding!!.edtDiagnosis.apply {
            setText("王")
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        // Passes once each of the four names shows exactly when it is listed: with one name given,
        // that one must show and the other three must be gone.
        fun only(vararg names: String) = assertTrue(Screen.texts(patientView).toString(), Screen.waitFor({
            Screen.texts(patientView).let { shown -> listOf("王芳", "张伟", "刘洋", "陈静").all { (it in names) == (it in shown) } }
        }))
        only("王芳")
        // Clearing the field brings all four back without a search action.
        patients.mBinding!!.edtDiagnosis.setText("")
        only("王芳", "张伟", "刘洋", "陈静")
        tap(patients.mBinding!!.rcyTab, "糖尿病")
        only("张伟")

        tap(bar, "我的")
        assertEquals(3, main.mBinding.viewpager2.currentItem)
        val mine = page(MineFragment::class.java)
        shows(mine.requireView(), "李明", "我的患者", "待接诊", "我的积分", "1280.50", "100.00", "我的主页", "设置")
        // The patient count reads 4, the same four patients the patients tab lists.
        assertEquals("4", mine.mBinding!!.tvPatientNum.text.toString())
    }
}
