/*
 * Tests the article detail screen: its comments, replies, favourites and sharing, and the
 * article's discussion group on the IM service. openArticle builds NewsDetailActivity from an id
 * extra and waits for the article and its comments to load. typeAndSend fills whichever comment or
 * reply dialog fragment the preceding tap opened, found by its tag. The tests check the screen's
 * mData and articleInfo together with the backend's stored tables and the IM service's messages.
 */
package com.obleren.wisdom.home

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import com.netease.nimlib.impl.ImServer
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.obleren.wisdom.chat.logIn
import com.obleren.wisdom.chat.rowTexts
import com.obleren.wisdom.chat.sendText
import com.obleren.wisdom.chat.shown
import com.obleren.wisdom.follow
import com.obleren.wisdom.idle
import com.obleren.wisdom.launch
import com.obleren.wisdom.launched
import com.obleren.wisdom.uikit.business.session.activity.TeamMessageActivity
import com.obleren.wisdom.lastToast
import com.obleren.wisdom.row
import com.obleren.wisdom.uikit.business.team.activity.AdvancedTeamInfoActivity
import com.obleren.wisdom.uikit.business.contact.selector.activity.ContactSelectActivity
import com.obleren.wisdom.chat.attachment.ArticleAttachment
import com.obleren.wisdom.chat.contact.activity.PersonInfoActivity
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.friend.model.AddFriendData
import com.netease.nimlib.sdk.friend.constant.VerifyType
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.NIMClient
import android.widget.ListView
import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.obleren.wisdom.R
import com.obleren.wisdom.entity.User
import com.obleren.wisdom.ui.login.LoginActivity
import com.obleren.wisdom.ui.news.NewsDetailActivity
import com.obleren.wisdom.ui.news.SingleCommentFragment
import com.obleren.wisdom.util.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ArticleTest : HomeAreaTest() {

    /** The IM team of article 105's group, which the backend made with 王五. */
    private val groupTeam by lazy { ImServer.team("园区治污讨论", "home-wang", listOf(), "") }

    /**
     * Building the seed reads groupTeam, so the IM team is created first and article 105's group
     * points at its id. Comment 201 on article 101 has three replies; reply 203 is by user 1 and
     * the others by user 3.
     */
    override fun seed() = """{
        "dicts": {"zc_article_info": [{"id": 1, "label": "政策解读", "val": "1", "children": []}, {"id": 2, "label": "行业动态", "val": "2", "children": []}]},
        "users": [
          {"id": 1, "cellPhone": "13800000001", "password": "abc12345", "nickName": "张三", "neteaseAccid": "home-zhang", "accessToken": "tok-1"},
          {"id": 3, "cellPhone": "13800000003", "password": "abc12345", "nickName": "王五", "neteaseAccid": "home-wang", "accessToken": "tok3"}],
        "articles": [
          {"id": 101, "type": "1", "subType": "1", "title": "排污许可条例解读", "content": "<p>正文</p>", "imgUrl": "",
           "publishTime": "2026-01-09 08:30:00", "insertTime": "2026-01-09 08:30:00", "openingComments": "1"},
          {"id": 105, "type": "1", "subType": "2", "title": "园区治污新技术", "content": "<p>正文</p>", "imgUrl": "",
           "publishTime": "2026-01-08 08:30:00", "insertTime": "2026-01-08 08:30:00", "openingComments": "1"}],
        "articleGroups": [{"id": 301, "articleId": 105, "title": "园区治污讨论", "owner": "home-wang", "createUser": 3, "teamId": "$groupTeam",
           "groupUsers": [{"id": 302, "accId": "home-wang", "groupId": 301, "createUser": 3}]}],
        "comments": [
          {"id": 201, "articleId": 101, "content": "解读很清楚", "createUser": 3, "account": "13800000003", "accId": "home-wang", "nickName": "王五", "insertTime": "2026-01-09 10:00:00"}],
        "replies": [
          {"id": 202, "commentId": 201, "content": "同感", "createUser": 3, "toUserId": 3, "insertTime": "2026-01-09 11:00:00"},
          {"id": 203, "commentId": 201, "content": "我也觉得", "createUser": 1, "toUserId": 3, "insertTime": "2026-01-09 12:00:00"},
          {"id": 204, "commentId": 201, "content": "期待下篇", "createUser": 3, "toUserId": 3, "insertTime": "2026-01-09 13:00:00"}]
    }"""

    /**
     * Opens article [id] as a tap on it in the home feed does (HomeFeedTest follows that tap), and waits
     * for it and its comments (article 101 has one, 105 none).
     */
    private fun openArticle(id: Int = 101): NewsDetailActivity {
        val news = Robolectric.buildActivity(NewsDetailActivity::class.java, Intent().putExtra("id", id)).setup().get()
        // Article 105 has no comments, so for it only articleInfo is awaited; otherwise the wait
        // would never end.
        waitFor { news.articleInfo != null && (id == 105 || news.mData.isNotEmpty()) }
        return news
    }

    private fun comments(news: NewsDetailActivity): RecyclerView = news.findViewById(R.id.commentRecycleView)

    private fun row(news: NewsDetailActivity, position: Int): View = row(comments(news), position)

    private fun typeAndSend(news: NewsDetailActivity, tag: String, text: String) {
        // idle commits the dialog fragment that the previous click showed, so that lookup by tag
        // finds it.
        idle()
        val dialog = news.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
        dialog.dialog!!.findViewById<EditText>(R.id.emojiEditText).setText(text)
        dialog.dialog!!.findViewById<View>(R.id.btnSend).performClick()
    }

    @Test
    fun readTheCommentsOfAnArticle() {
        logIn()
        val news = openArticle()
        // The body is loaded into the WebView from the API base URL plus "article/101/show".
        assertEquals(backend.apiUrl() + "article/101/show", shadowOf(news.findViewById<WebView>(R.id.news_detail_content)).lastLoadedUrl)
        val first = row(news, 0)
        assertEquals("王五", first.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("解读很清楚", first.findViewById<TextView>(R.id.tvContent).text.toString())
        assertEquals("1", news.findViewById<TextView>(R.id.tvCommentCount).text.toString())
        // Tapping the avatar opens PersonInfoActivity with the commenter's accId as the account.
        first.findViewById<View>(R.id.ivHead).performClick()
        val person = shadowOf(news).nextStartedActivity
        assertEquals(PersonInfoActivity::class.java.name, person.component!!.className)
        assertEquals("home-wang", person.getStringExtra("account"))
    }

    /** Logs user 1 in and replies to the comment of article 101 (it has three replies). */
    private fun replyToTheComment(): NewsDetailActivity {
        logIn()
        val news = openArticle()
        // tapReading is given the label expected on row 0's operation view before it taps it.
        tapReading(row(news, 0).findViewById<TextView>(R.id.tvOperation), "回复")
        typeAndSend(news, "reply", "谢谢分享")
        return news
    }

    @Test
    fun aCommentCountsAllItsReplies() {
        val news = replyToTheComment()
        waitFor { news.mData.isNotEmpty() && news.mData[0].replyPage!!.records.any { it.content == "谢谢分享" } }
        // The three seeded replies plus the new one give the count of 4.
        assertEquals("查看全部4条回复>", row(news, 0).findViewById<TextView>(R.id.btnShowAll).text.toString())
    }

    @Test
    fun commentOnAnArticle() {
        logIn()
        val news = openArticle()
        news.findViewById<View>(R.id.btnReply).performClick()
        typeAndSend(news, "comment", "很有帮助")
        // Comments grow from 1 to 2, and the new one is listed at row 0.
        waitFor { news.mData.size == 2 }
        assertEquals("很有帮助", row(news, 0).findViewById<TextView>(R.id.tvContent).text.toString())
        assertEquals("2", news.findViewById<TextView>(R.id.tvCommentCount).text.toString())
        val stored = records("comments").map { it.asJsonObject }.single { it["content"].asString == "很有帮助" }
        // The stored comment carries the logged-in user 1 and article 101.
        assertEquals(1, stored["createUser"].asInt)
        assertEquals(101, stored["articleId"].asInt)
    }

    @Test
    fun replyToACommentThenDeleteMyOwnComment() {
        val news = replyToTheComment()
        waitFor { records("replies").size() == 4 }
        // The new reply is the fourth record, index 3, and attaches to comment 201.
        assertEquals(listOf(201, "谢谢分享"), records("replies")[3].asJsonObject.let { listOf(it["commentId"].asInt, it["content"].asString) })
        // the list reloads after a reply; the next comment waits for it
        waitFor { lastToast() == "评论/回复成功" && news.mData.size == 1 }

        news.findViewById<View>(R.id.btnReply).performClick()
        typeAndSend(news, "comment", "补充一点")
        waitFor { news.mData.size == 2 }
        // Row 0 is this user's own new comment, so its operation is delete. Afterwards only
        // comment 201 remains stored.
        tapReading(row(news, 0).findViewById<TextView>(R.id.tvOperation), "删除")
        waitFor { news.mData.size == 1 }
        assertEquals(listOf(201), records("comments").map { it.asJsonObject["id"].asInt })
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun favouriteAndUnfavouriteAnArticle() {
        logIn()
        val news = openArticle()
        // The favourite button toggles: one favourite record and the checked icon, then zero
        // records.
        news.findViewById<View>(R.id.btnFavorite).performClick()
        waitFor { news.articleInfo!!.favorite }
        assertEquals(1, records("favorites").size())
        assertEquals(R.mipmap.icon_favorite_checked, shadowOf(news.findViewById<android.widget.ImageView>(R.id.iv_Favorite).drawable).createdFromResId)
        news.findViewById<View>(R.id.btnFavorite).performClick()
        waitFor { !news.articleInfo!!.favorite }
        assertEquals(0, records("favorites").size())
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun readAllRepliesOfACommentReplyAndDeleteMyReply() {
        logIn()
        val news = openArticle()
        // The label counts the three seeded replies; the tap opens the SingleCommentFragment sheet
        // tagged "singleComment".
        tapReading(row(news, 0).findViewById<TextView>(R.id.btnShowAll), "查看全部3条回复>")
        idle()
        val sheet = news.supportFragmentManager.findFragmentByTag("singleComment") as SingleCommentFragment
        val replies = sheet.dialog!!.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { sheet.mData.size == 3 }
        sheet.dialog!!.findViewById<View>(R.id.btnReply).performClick()
        idle()
        (sheet.childFragmentManager.findFragmentByTag("reply") as DialogFragment).dialog!!.let {
            it.findViewById<EditText>(R.id.emojiEditText).setText("说得对")
            it.findViewById<View>(R.id.btnSend).performClick()
        }
        waitFor { sheet.mData.size == 4 }
        // The new reply is listed first in the sheet's mData.
        assertEquals("说得对", sheet.mData[0].content)
        // my own reply (now second) offers delete
        val mine = row(replies, 2).findViewById<TextView>(R.id.tvOperation)
        assertEquals("删除", mine.text.toString())
        mine.performClick()
        waitFor { sheet.mData.size == 3 }
        // Three seeded replies plus one new one, minus the deleted 203, leaves 3 records.
        assertEquals(3, records("replies").size())
        assertTrue(records("replies").none { it.asJsonObject["id"].asInt == 203 })
        sheet.dismiss()
        idle()
        // After the sheet closes, the article's own reply page also shows 3 replies.
        waitFor { news.mData.isNotEmpty() && news.mData[0].replyPage!!.records.size == 3 }
    }

    @Test
    fun theStateOfAnArticleWithItsReplyThreadOpenIsWrittenWhenTheAppGoesToTheBackground() {
        logIn()
        // launch is used here, unlike openArticle, so this screen's controller is the last entry
        // of launched.
        val news = launch(NewsDetailActivity::class.java, Intent().putExtra("id", 101))
        waitFor { news.mData.isNotEmpty() }
        tapReading(row(news, 0).findViewById<TextView>(R.id.btnShowAll), "查看全部3条回复>")
        idle()
        val state = Bundle()
        launched.last().saveInstanceState(state)
        // Writing the saved bundle into a Parcel throws if any saved value cannot be parceled. The
        // test has no assertion: it fails only by that throw.
        Parcel.obtain().apply { writeBundle(state) }.recycle()
    }

    @Test
    fun commentingNeedsALoginAnOpenArticleAndALiveSession() {
        // Without logIn, the comment button starts LoginActivity.
        var news = openArticle()
        news.findViewById<View>(R.id.btnReply).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(news).nextStartedActivity.component!!.className)

        logIn()
        // replace changes every occurrence in the seed, so both articles have comments disabled.
        backend.reset(java.io.StringReader(seed().replace("\"openingComments\": \"1\"", "\"openingComments\": \"0\"")))
        news = openArticle()
        news.findViewById<View>(R.id.btnReply).performClick()
        assertEquals("评论功能已禁用", ShadowToast.getTextOfLatestToast())

        backend.reset(java.io.StringReader(seed()))
        news = openArticle()
        // The token "lapsed" is unknown to the backend. The favourite call then shows the expiry
        // toast, clears the stored token to "" and stores no favourite.
        SPUtil.setUser(Gson().fromJson("""{"id": 1, "accessToken": "lapsed", "refreshToken": "lapsed"}""", User::class.java))
        news.findViewById<View>(R.id.btnFavorite).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "登录已过期" }
        assertEquals("", SPUtil.getToken())
        assertEquals(0, records("favorites").size())
    }

    @Test
    fun shareAnArticleToWeChat() {
        val news = openArticle()
        news.findViewById<View>(R.id.btnShare).performClick()
        idle()
        // The sheet's buttons are found through the decor view. The toast shows because the target
        // app is not installed in the test environment.
        news.window.decorView.findViewById<View>(R.id.btnShareWx).performClick()
        idle()
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast())
    }

    /** Logs [account] in to the IM service (its first login registers it). */
    private fun imLogin(account: String) {
        NIMClient.getService(AuthService::class.java).login(LoginInfo(account, "pw"))
    }

    @Test
    fun shareAnArticleToAnImFriend() {
        // The order matters: home-friend registers first, home-zhang sends the request,
        // home-friend accepts it, and home-zhang logs back in to be the sender.
        imLogin("home-friend")
        imLogin("home-zhang")
        NIMClient.getService(FriendService::class.java).addFriend(AddFriendData("home-friend", VerifyType.VERIFY_REQUEST, ""))
        imLogin("home-friend")
        NIMClient.getService(FriendService::class.java).ackAddFriendRequest("home-zhang", true)
        imLogin("home-zhang")
        logIn()
        val news = openArticle()
        news.findViewById<View>(R.id.btnShare).performClick()
        idle()
        news.window.decorView.findViewById<View>(R.id.btnShareFriends).performClick()
        idle()
        news.window.decorView.findViewById<View>(R.id.btn_share_friend).performClick()
        // The request intent is peeked before next opens the selector, because receiveResult needs
        // the original request.
        val request = shadowOf(news).peekNextStartedActivityForResult().intent
        val selector = next<ContactSelectActivity>(news)
        // Position 0 is the single friend, home-friend.
        selector.findViewById<ListView>(R.id.contact_list_view).let { it.performItemClick(it, 0, 0) }
        // The selector's result is handed back to the article screen as if it had finished.
        shadowOf(news).receiveResult(request, Activity.RESULT_OK, shadowOf(selector).resultIntent)
        waitFor { ShadowToast.getTextOfLatestToast() == "分享成功" }
        val recent = NIMClient.getService(MsgService::class.java).queryRecentContactsBlock().single { it.contactId == "home-friend" }
        val sent = NIMClient.getService(MsgService::class.java).queryMessageListByUuidBlock(listOf(recent.recentMessageId)).single()
        // The message sent to home-friend carries an ArticleAttachment with the article's id and
        // title.
        assertEquals(listOf("101", "排污许可条例解读"), (sent.attachment as ArticleAttachment).let { listOf(it.aid, it.title) })
    }

    @Test
    fun createTheArticlesDiscussionGroup() {
        logIn()
        val news = openArticle()
        // Article 101 has no group yet, so the create button shows. After creating, the group
        // shows one participant and the button hides.
        assertEquals(View.VISIBLE, news.findViewById<View>(R.id.btnCreateTeam).visibility)
        news.findViewById<View>(R.id.btnCreateTeam).performClick()
        waitFor { news.findViewById<View>(R.id.groupLayout).visibility == View.VISIBLE }
        assertEquals("排污许可条例解读", news.findViewById<TextView>(R.id.tvGroupName).text.toString())
        assertEquals("1人参与讨论", news.findViewById<TextView>(R.id.tvPersonNum).text.toString())
        assertEquals(View.GONE, news.findViewById<View>(R.id.btnCreateTeam).visibility)
        val group = records("articleGroups").map { it.asJsonObject }.single { it["articleId"].asInt == 101 }
        // The stored group's owner is the creator's IM account.
        assertEquals("home-zhang", group["owner"].asString)
    }

    @Test
    fun joinAndOpenTheArticlesDiscussionGroup() {
        logIn()
        // Article 105's group 301 starts with one member. Joining adds home-zhang as the second
        // groupUsers entry, at index 1.
        val news = openArticle(105)
        assertEquals("园区治污讨论", news.findViewById<TextView>(R.id.tvGroupName).text.toString())
        news.findViewById<View>(R.id.btnJoin).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "正在加入群组" }
        assertEquals("home-zhang", records("articleGroups")[0].asJsonObject["groupUsers"].asJsonArray[1].asJsonObject["accId"].asString)
        // joining again: the server answers that I am in already
        ShadowToast.reset()
        news.findViewById<View>(R.id.btnJoin).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "正在加入群组" }
        assertEquals(2, records("articleGroups")[0].asJsonObject["groupUsers"].asJsonArray.size())
        news.findViewById<View>(R.id.btnGroup).performClick()
        val team = shadowOf(news).nextStartedActivity
        assertEquals(AdvancedTeamInfoActivity::class.java.name, team.component!!.className)
        // The team page receives the IM team id that the seed linked to article 105.
        assertEquals(groupTeam, team.getStringExtra(AdvancedTeamInfoActivity.EXTRA_ID))
    }

    @Test
    fun aMemberWhoJoinsTheNewGroupSeesItAndItsMessages() {
        imLogin("home-zhang")
        logIn()
        openArticle().findViewById<View>(R.id.btnCreateTeam).performClick()
        // The new group is the second articleGroups record, after seeded group 301.
        waitFor { records("articleGroups").size() == 2 }
        val team = records("articleGroups")[1].asJsonObject["teamId"].asString

        // This switches to user 3, who joins the group; the team page then lists the title and two
        // members.
        logIn(3, "home-wang", "王五")
        val news = openArticle()
        news.findViewById<View>(R.id.btnJoin).performClick()
        waitFor { lastToast() == "正在加入群组" }
        news.findViewById<View>(R.id.btnGroup).performClick()
        val page = news.follow(AdvancedTeamInfoActivity::class.java)
        waitFor { page.shown().containsAll(listOf("排污许可条例解读", "共2人")) }

        // home-zhang's IM session sends the message, then user 3 logs back in and reads it in the
        // team chat.
        imLogin("home-zhang")
        sendText(team, "欢迎讨论", SessionTypeEnum.Team)
        logIn(3, "home-wang", "王五")
        val chat = launch(TeamMessageActivity::class.java, Intent().putExtra("account", team))
        waitFor { chat.findViewById<RecyclerView>(R.id.messageListView).rowTexts().any { it.contains("欢迎讨论") } }
    }
}
