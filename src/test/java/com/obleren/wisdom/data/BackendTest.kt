/*
 * Calls the app's repositories directly, with no screens, inside runBlocking against the seeded
 * backend, and checks response codes and stored records. One test registers with the SMS code the
 * backend recorded, logs in and stores the returned user, then lists articles and posts and reads
 * a comment. The other shows that a token matching no seeded user gets code 1001.
 */
package com.obleren.wisdom.data

import com.obleren.wisdom.AppTest
import com.obleren.wisdom.data.repository.ArticleRepository
import com.obleren.wisdom.data.repository.CommentRepository
import com.obleren.wisdom.data.repository.UserRepository
import com.obleren.wisdom.util.SPUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's repositories, through RetrofitFactory, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BackendTest : AppTest() {

    /**
     * The single article has id 7 and subType "2", matching the list query and the comment calls
     * below.
     */
    override fun seed() = """{"articles": [{"id": 7, "type": "1", "subType": "2", "title": "排污许可解读",
        "content": "<p>正文</p>", "publishTime": "2026-01-09 08:30:00", "insertTime": "2026-01-09 08:30:00"}]}"""

    @Test
    fun registerLogInListArticlesAndComment() = runBlocking {
        val users = UserRepository()
        // The code must be requested first; smsCode then reads the code the backend recorded for
        // that number.
        assertEquals(200, users.sendCodeRegistry("13900000009").code)
        val code = backend.smsCode("13900000009")!!
        // This picks a code that surely differs from the real one: "111111" if the real code is
        // "000000", otherwise "000000". That wrong code is expected to answer 2003.
        assertEquals(2003, users.registry("13900000009", if (code == "000000") "111111" else "000000", "abc12345").code)
        assertEquals(200, users.registry("13900000009", code, "abc12345").code)
        val login = users.login("13900000009", "abc12345")
        assertEquals(200, login.code)
        // Storing the logged-in user supplies the token that sendComment and getCommentList rely
        // on below.
        SPUtil.setUser(login.data)

        val articles = ArticleRepository().getIndexArticleList("2", 1, 0, 0)
        assertEquals(listOf("排污许可解读"), articles.data.records.map { it.title })

        val comments = CommentRepository()
        assertEquals(200, comments.sendComment(7, "写得好").code)
        assertEquals(listOf("写得好"), comments.getCommentList(7, 1).data.records.map { it.content })
        // Besides the API answer, the comment must also be present in the backend's comments
        // table.
        assertEquals("写得好", records("comments")[0].asJsonObject["content"].asString)
    }

    @Test
    fun callsWithAnUnknownTokenAnswerLoginExpired() = runBlocking {
        // The token "nope" belongs to no seeded user.
        SPUtil.setUser(com.google.gson.Gson().fromJson("""{"accessToken": "nope", "refreshToken": "nope"}""", com.obleren.wisdom.entity.User::class.java))
        assertEquals(1001, CommentRepository().sendComment(7, "写得好").code)
    }
}
