/*
 * Robolectric tests for the smart assistant. It opens with a greeting row. Each question adds the
 * question row and a reply row; the reply suggests seeded questions whose keywords match, or gives
 * a fallback text when nothing matches. Tapping a suggestion adds that question and its stored
 * answer, and the whole history comes back when the screen is reopened. Human service goes to the
 * customer service account seeded with companyId 0. A token the backend does not know ends the
 * session.
 */
package com.obleren.wisdom.company

import androidx.recyclerview.widget.RecyclerView
import com.obleren.wisdom.R
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.row
import com.obleren.wisdom.ui.consult.ConsultListActivity
import com.obleren.wisdom.util.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The smart assistant, its history, and the way to human customer service. */
@RunWith(RobolectricTestRunner::class)
class ConsultTest : ScreenTest() {

    override fun seed() = """{
        "users": [{"id": 1, "cellPhone": "13800000101", "nickName": "王五", "neteaseAccid": "consult-user", "accessToken": "tok-consult"}],
        "questions": [{"id": "701", "question": "如何申请环评服务？", "keywords": "环评,申请",
            "answer": "在首页进入“环评服务”，选择角色并完善资料。"}],
        "customerServices": [{"id": 601, "companyId": 0, "accId": "consult-service", "nickname": "平台客服"}]}"""

    /**
     * Signs in user 1 with the given token; the default is the token seeded for that user.
     */
    private fun signIn(token: String = "tok-consult") = signIn(1, token, "consult-user")

    /**
     * Types the question and presses send, as a user would.
     */
    private fun ConsultListActivity.ask(question: String) {
        findViewById<android.widget.EditText>(R.id.etContent).setText(question)
        findViewById<android.view.View>(R.id.btnSend).performClick()
    }

    @Test
    fun askTheAssistantAndFindTheHistoryAgain() {
        signIn()
        val screen = open(ConsultListActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals("您好我是小智，请输入您的问题!", row(list, 0).text(R.id.tvContent))

        screen.ask("怎么申请环评")
        // Three rows: the greeting, the question and a reply listing the matching seeded
        // questions.
        waitFor { list.adapter!!.itemCount == 3 }
        assertEquals("", screen.text(R.id.etContent))
        assertEquals("怎么申请环评", row(list, 1).text(R.id.tvContent))
        val questions = row(list, 2).findViewById<RecyclerView>(R.id.rvQuestion)
        assertEquals(listOf("如何申请环评服务？"), texts(questions, R.id.tvQuestion))

        row(questions, 0).performClick()
        // Tapping a suggestion adds rows without a server round trip, so no wait is needed: the
        // question at row 3 and its answer at row 4.
        assertEquals(5, list.adapter!!.itemCount)
        assertEquals("如何申请环评服务？", row(list, 3).text(R.id.tvContent))
        assertEquals("在首页进入“环评服务”，选择角色并完善资料。", row(list, 4).text(R.id.tvContent))

        screen.ask("天气怎么样")
        // An unmatched question adds two more rows, 5 and 6; row 6 is the fallback text pointing
        // to human service.
        waitFor { list.adapter!!.itemCount == 7 }
        assertEquals("未找到相关答案的问题，如有需要请转人工客服", row(list, 6).text(R.id.tvContent))

        closeScreens()
        val again = open(ConsultListActivity::class.java).findViewById<RecyclerView>(R.id.recyclerView)
        // Reopening restores all 7 rows of history.
        assertEquals(7, again.adapter!!.itemCount)
        assertEquals("在首页进入“环评服务”，选择角色并完善资料。", row(again, 4).text(R.id.tvContent))
    }

    @Test
    fun anEmptyQuestionIsRefusedAndAskingForAPersonOffersHumanService() {
        signIn()
        val screen = open(ConsultListActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // A question of only spaces is refused with a toast and adds no row.
        screen.ask("  ")
        assertEquals("问题内容不能为空", ShadowToast.getTextOfLatestToast())
        assertEquals(1, list.adapter!!.itemCount)

        screen.ask("转人工")
        // Asking for a person adds the question and a reply row with a service button,
        // synchronously.
        assertEquals(3, list.adapter!!.itemCount)
        row(list, 2).findViewById<android.view.View>(R.id.btnService).performClick()
        var chat: android.content.Intent? = null
        waitFor { chat = startedNext(); chat != null }
        assertEquals("com.obleren.wisdom.uikit.business.session.activity.P2PMessageActivity", chat!!.component!!.className)
        assertEquals("consult-service", chat!!.getStringExtra("account"))
        assertEquals("平台客服", chat!!.getStringExtra("name"))
    }

    @Test
    fun humanServiceWhenNoneIsOnlineAndWithAnExpiredLogin() {
        // Moving the only service account to company 9 leaves no platform service: the button
        // shows a toast and starts nothing.
        backend.reset(java.io.StringReader(seed().replace("\"companyId\": 0", "\"companyId\": 9")))
        signIn()
        val screen = open(ConsultListActivity::class.java)
        screen.findViewById<android.view.View>(R.id.btnToMan).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "暂无在线客服" }
        assertEquals(null, startedNext())

        // The seed knows only the token "tok-consult", so the next request fails. The app logs out
        // and returns to the main screen.
        signIn("tok-lapsed")
        screen.ask("环评")
        waitFor { ShadowToast.getTextOfLatestToast() == "登录已过期" }
        assertFalse(SPUtil.isLogin())
        assertEquals(MainActivity::class.java.name, startedNext()!!.component!!.className)
    }
}
