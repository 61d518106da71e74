package com.obleren.wisdom.project

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.contrarywind.view.WheelView
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.obleren.wisdom.AppTest
import com.obleren.wisdom.R
import com.obleren.wisdom.data.repository.UserRepository
import com.obleren.wisdom.entity.City
import com.obleren.wisdom.entity.User
import com.obleren.wisdom.lastToast
import com.obleren.wisdom.texts
import com.obleren.wisdom.util.CityUtil
import com.obleren.wisdom.util.SPUtil
import com.zhihu.matisse.ui.MatisseActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import java.util.concurrent.TimeUnit
import com.obleren.wisdom.ui.project.environment.HpProjectDetailActivity

/**
 * Base of the project module tests: the module's people (one customer, service provider,
 * technician and manager, each in both 环评 "hp" and 安评 "ap", plus one without a module), the
 * dictionaries the screens read, and the test's own records ([data]) in the backend stand-in. The
 * screen is tall, so that the flat layouts' lists get room to show their rows.
 */
@Config(qualifiers = "w400dp-h3000dp")
abstract class ProjectTest : AppTest() {

    /** The test's records (projects, appointments, ...) as a JSON object of collections, added to the base's. */
    open fun data(): String = "{}"

    override fun seed(): String {
        val seed = JsonParser.parseString(BASE).asJsonObject
        for ((key, value) in JsonParser.parseString(data()).asJsonObject.entrySet()) {
            val base = seed.get(key)
            when {
                base != null && base.isJsonArray && value.isJsonArray -> base.asJsonArray.addAll(value.asJsonArray)
                base != null && base.isJsonObject && value.isJsonObject -> value.asJsonObject.entrySet().forEach { base.asJsonObject.add(it.key, it.value) }
                else -> seed.add(key, value)
            }
        }
        return seed.toString()
    }

    /** The user has allowed the camera and storage when the screens asked. */
    @Before
    fun allowCameraAndStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /** The region list the pickers offer (the app loads it from its assets). */
    @Before
    fun cities() {
        CityUtil.cities = listOf(
            City(listOf(City(listOf(), "", 3201, 0.0, 2, 0.0, "江苏,南京", "南京", 32, "", "", "")),
                "", 32, 0.0, 1, 0.0, "江苏", "江苏", 0, "", "", "")
        )
    }

    /** Signs in as the seeded person with this phone number. */
    fun signIn(phone: String): User {
        val user = runBlocking { UserRepository().login(phone, "abc12345") }.data
        SPUtil.setUser(user)
        SPUtil.setLogin(true)
        return user
    }

    fun <T : Activity> launch(type: Class<T>, vararg extras: Pair<String, Any>): ActivityController<T> {
        val intent = Intent(RuntimeEnvironment.getApplication(), type)
        for ((key, value) in extras) {
            when (value) {
                is String -> intent.putExtra(key, value)
                is Int -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                is java.io.Serializable -> intent.putExtra(key, value)
            }
        }
        return Robolectric.buildActivity(type, intent).setup()
    }

    /**
     * Opens the [type] screen that [from] started, as the system would; screens started before it
     * (the image picker the test answers itself) are passed over.
     */
    fun <T : Activity> follow(from: Activity, type: Class<T>): ActivityController<T> =
        Robolectric.buildActivity(type, started(from) { it.component?.className == type.name }).setup()

    /** Opens [project] from the environmental list screen [list], then the step [step] on its page, which is a [T]. */
    fun <T : Activity> openStep(list: Class<out Activity>, project: String, step: String, type: Class<T>): T {
        val rows = launch(list, "isHpProject" to true).get()
        tap(rows, project)
        val detail = follow(rows, HpProjectDetailActivity::class.java).get()
        tap(detail, step)
        return follow(detail, type).get()
    }

    /** The next intent [from] started that matches [wanted]. */
    fun started(from: Activity, wanted: (Intent) -> Boolean): Intent {
        val passed = mutableListOf<String?>()
        while (true) {
            try {
                settle(from, "a started screen") { shadowOf(from).peekNextStartedActivity() != null }
            } catch (e: AssertionError) {
                throw AssertionError("${from.javaClass.simpleName} started none of the wanted, only $passed")
            }
            val next = shadowOf(from).nextStartedActivity
            if (wanted(next)) return next
            passed.add(next.component?.className ?: next.action)
        }
    }

    /** The visible views under [root] whose text is [text]. */
    fun findAll(root: View, text: String): List<View> {
        if (root.visibility != View.VISIBLE) return listOf()
        if (root is TextView && root.text.toString() == text) return listOf(root)
        if (root !is ViewGroup) return listOf()
        return (0 until root.childCount).flatMap { findAll(root.getChildAt(it), text) }
    }

    fun find(activity: Activity, text: String) = findAll(activity.window.decorView, text).firstOrNull()

    /** Taps the first view showing [text] that reacts: itself, a clickable parent or its list row. */
    fun tap(activity: Activity, text: String) {
        settle(activity, "a tappable \"$text\"") { clickable(activity, text) != null }
        clickable(activity, text)!!.performClick()
    }

    /**
     * Waits for [done] while letting the screen lay out (the main looper's clock moves on a frame
     * at a time); says what [activity] shows when it times out.
     */
    fun settle(activity: Activity, what: String, done: () -> Boolean) {
        try {
            waitFor {
                ShadowLooper.idleMainLooper(FRAME_MS, TimeUnit.MILLISECONDS)
                done()
            }
        } catch (e: IllegalStateException) {
            throw AssertionError("no $what on ${activity.javaClass.simpleName}; it shows ${texts(activity.window.decorView)}, last toast ${lastToast()}")
        }
    }

    private fun clickable(activity: Activity, text: String): View? {
        for (view in findAll(activity.window.decorView, text)) {
            var target: View? = view
            while (target != null) {
                if (target.hasOnClickListeners() || target.parent is RecyclerView) return target
                target = target.parent as? View
            }
        }
        return null
    }

    fun waitForView(activity: Activity, text: String): View {
        settle(activity, "\"$text\"") { find(activity, text) != null }
        return find(activity, text)!!
    }

    fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
    }

    fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<EditText>(id).setText(text)
    }

    fun textOf(activity: Activity, id: Int): String = activity.findViewById<TextView>(id).text.toString()

    /** A picture on the device (a real image, 60×40), as the image picker would hand it back. */
    fun picture(name: String, dir: File = RuntimeEnvironment.getApplication().cacheDir): File {
        val file = File(dir.apply { mkdirs() }, name)
        ImageIO.write(BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), if (name.endsWith(".png")) "png" else "jpg", file)
        return file
    }

    /** Answers [activity]'s image picker (request [requestCode]) with [files]. */
    fun pick(activity: Activity, requestCode: Int, vararg files: File) {
        val data = Intent().putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, ArrayList(files.map { it.path }))
        shadowOf(activity).callOnActivityResult(requestCode, Activity.RESULT_OK, data)
    }

    /** Hands the result [child] finished with back to [parent], which started it with [request]. */
    fun returnTo(parent: Activity, request: Intent, child: Activity) {
        settle(child, "finish") { child.isFinishing }
        shadowOf(parent).receiveResult(request, shadowOf(child).resultCode, shadowOf(child).resultIntent)
    }

    /** Clicks the view [id] inside the list row that shows [rowText]. */
    fun clickInRow(activity: Activity, rowText: String, id: Int) {
        settle(activity, "a row with \"$rowText\"") { row(activity, rowText) != null }
        row(activity, rowText)!!.findViewById<View>(id).performClick()
    }

    private fun row(activity: Activity, text: String): View? {
        for (view in findAll(activity.window.decorView, text)) {
            var row: View? = view
            while (row != null && row.parent !is RecyclerView) row = row.parent as? View
            if (row != null) return row
        }
        return null
    }

    /** Presses 确定 on the picker shown last. */
    fun pickerOk(activity: Activity) = pressTopmost(activity, R.id.pickerview_submit)

    /** Presses the confirm button of the popup shown last. */
    fun popupOk(activity: Activity) = pressTopmost(activity, R.id.xpopup_confirm)

    private fun pressTopmost(activity: Activity, id: Int) {
        settle(activity, "a shown ${activity.resources.getResourceEntryName(id)}") { withId(activity.window.decorView, id).isNotEmpty() }
        withId(activity.window.decorView, id).last().performClick()
    }

    private fun withId(root: View, id: Int): List<View> = when {
        root.visibility != View.VISIBLE -> listOf()
        root.id == id -> listOf(root)
        root is ViewGroup -> (0 until root.childCount).flatMap { withId(root.getChildAt(it), id) }
        else -> listOf()
    }

    /** Fills the dispatch form: the first report type, today as start and end, and [plan]. */
    fun planDispatch(dispatch: Activity, plan: String) {
        settle(dispatch, "the report types loaded") { ShadowDialog.getLatestDialog()?.isShowing != true }
        for (field in listOf(R.id.tvReportType, R.id.tvStartTime, R.id.tvEndTime)) {
            click(dispatch, field)
            pickerOk(dispatch)
        }
        type(dispatch, R.id.etPlan, plan)
    }

    /** Turns the shown picker's wheel [id] to its item [index]. */
    fun turnWheel(activity: Activity, id: Int, index: Int) {
        activity.window.decorView.findViewById<WheelView>(id).currentItem = index
    }

    /** Logs the IM client in as [account] (the stand-in's accounts made by ImServer have the token ""). */
    fun imLogin(account: String) {
        NIMClient.getService(AuthService::class.java).login(LoginInfo(account, ""))
    }

    /** Waits until the stand-in holds project [id] in [status]. */
    fun awaitStatus(activity: Activity, id: Int, status: String) {
        settle(activity, "project $id in state $status") {
            records("projects").map { it.asJsonObject }.any { it["id"].asInt == id && it["status"].asString == status }
        }
    }

    /** The stored project with this id, as the stand-in keeps it. */
    fun project(id: Int): JsonObject =
        records("projects").map { it.asJsonObject }.first { it["id"].asInt == id }

    companion object {
        private const val FRAME_MS = 20L
        const val CUSTOMER = "13800000001"
        const val SERVICE = "13800000002"
        const val TECHNICIAN = "13800000003"
        const val MANAGER = "13800000004"
        const val NEWCOMER = "13800000005"

        private fun person(id: Int, phone: String, name: String, role: Int) = """
            {"id": $id, "cellPhone": "$phone", "password": "abc12345",
             "realName": "$name", "nickName": "$name", "neteaseAccid": "pj-$id", "company": "某化工公司",
             "industry": {"id": 1, "label": "化工", "val": "1"}, "region": {"id": 3201, "name": "南京", "mername": "江苏,南京"},
             "mods": [{"modular": "hp", "majorType": "$role", "enable": "1", "msg": ""},
                      {"modular": "ap", "majorType": "$role", "enable": "1", "msg": ""}]}"""

        private val BASE = """{
            "users": [
              ${person(101, CUSTOMER, "王客户", 1)},
              ${person(102, SERVICE, "李业务", 3)},
              ${person(103, TECHNICIAN, "赵技术", 2)},
              ${person(104, MANAGER, "钱经理", 4)},
              {"id": 105, "cellPhone": "$NEWCOMER", "password": "abc12345",
               "nickName": "新用户", "neteaseAccid": "pj-105", "mods": []}
            ],
            "regions": [{"id": 32, "name": "江苏", "mername": "江苏", "children": [
              {"id": 3201, "name": "南京", "mername": "江苏,南京", "children": []}]}],
            "enterprises": [{"id": 71, "entName": "绿源环保科技", "headChar": "L"}, {"id": 72, "entName": "安达检测", "headChar": "A"}],
            "dicts": {
              "hp_proj_status": [{"label": "报价审核中", "val": "10"}, {"label": "待派单", "val": "30"}, {"label": "待踏勘", "val": "50"}],
              "ap_proj_status": [{"label": "报价审核中", "val": "10"}, {"label": "待派单", "val": "30"}],
              "industry_type": [{"label": "化工", "val": "1"}, {"label": "制造", "val": "2"}],
              "hp_proj_reporting_type": [{"label": "报告书", "val": "1"}, {"label": "报告表", "val": "2"}]
            }
        }"""
    }
}
