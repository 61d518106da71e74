/*
 * Drives the profile screens end to end against a seeded backend: seed() supplies one user, an
 * industry dictionary, a two-province region tree and a four-node department tree. Each test
 * checks both the views and the backend records the screens wrote. openProfile logs in and waits
 * for the seeded real name to show, so later steps read a loaded form. pick sets the wheel pickers
 * by item text rather than by index. The avatar test chains the gallery, crop and profile screens
 * by hand, passing each started intent's answer back with receiveResult; the department test uses
 * a host activity so the chooser has a caller to return its result to.
 */
package com.obleren.wisdom.mine

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.view.WheelView
import com.obleren.wisdom.AppTest
import com.obleren.wisdom.R
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.obleren.wisdom.crop.CropImageActivity
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.lastToast
import com.obleren.wisdom.ui.mine.ChooseOrganizationActivity
import com.obleren.wisdom.ui.mine.MyQRCodeActivity
import com.obleren.wisdom.ui.mine.UserInfoActivity
import com.obleren.wisdom.util.SPUtil
import com.zhihu.matisse.ui.MatisseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Editing my profile, showing my QR code, and choosing my department from the organisation tree. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest : AppTest() {

    /**
     * The departments form a tree by parentId: 701 is the only root, 702 and 703 hang under it,
     * and 704 hangs under 702, so drilling 701 → 702 → 704 ends at a leaf. The user's industry is
     * the first dictionary entry and its region is the city under the first province, which is
     * what the form shows before editing.
     */
    override fun seed() = """{
        "users": [{"id": 801, "cellPhone": "13900000801", "nickName": "老陈", "realName": "陈立", "company": "华东环境",
            "industry": {"label": "化工", "val": "1"}, "region": {"id": 310100, "name": "上海市"}, "password": "abc12345", "neteaseAccid": "k9-chen"}],
        "dicts": {"industry_type": [{"label": "化工", "val": "1"}, {"label": "电力", "val": "2"}]},
        "regions": [{"id": 310000, "name": "上海市", "children": [{"id": 310100, "name": "上海市", "children": []}]},
                    {"id": 320000, "name": "江苏省", "children": [{"id": 320100, "name": "南京市", "children": []},
                                                               {"id": 320500, "name": "苏州市", "children": []}]}],
        "departments": [{"id": 701, "parentId": 0, "level": 1, "deptName": "华东环境集团"},
                        {"id": 702, "parentId": 701, "level": 2, "deptName": "环评事业部"},
                        {"id": 703, "parentId": 701, "level": 2, "deptName": "安评事业部"},
                        {"id": 704, "parentId": 702, "level": 3, "deptName": "环评一组"}]}"""

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Waiting on the real-name field rather than returning straight after launch keeps assertions
     * from reading the form before the profile has loaded.
     */
    private fun openProfile(): UserInfoActivity {
        logIn("13900000801")
        // as the mine tab's avatar opens it
        val screen = launch<UserInfoActivity>()
        waitForValue("陈立") { screen.findViewById<TextView>(R.id.tvName).text.toString() }
        return screen
    }

    /** Opens a picker with [button], turns its wheels to [items] and confirms. */
    private fun UserInfoActivity.pick(button: Int, vararg items: String) {
        // The click is wrapped in runCatching and handed to waitFor as a Boolean, so a throw from
        // findViewById or performClick yields false instead of failing the test at once.
        waitFor { runCatching { findViewById<View>(button).performClick() }.isSuccess }
        val decor = window.decorView
        // zip stops at the shorter list, so one item turns only the first wheel and two items turn
        // both. For the area picker, "江苏省" then "苏州市" puts the first wheel at index 1 and the
        // second on the matching city.
        listOf(R.id.pickerview_options1, R.id.pickerview_options2).zip(items).forEach { (id, item) ->
            val wheel = decor.findViewById<WheelView>(id)
            // first throws NoSuchElementException when no wheel entry has that text, so a misspelt
            // item fails here rather than at a later assertion.
            wheel.currentItem = (0 until wheel.itemsCount).first { wheel.getItemText(it) == item }
        }
        // The picker's wheels and its confirm button are looked up on the window's decor view, not
        // on the activity's content.
        decor.tapText("确定")
    }

    @Test
    fun editMyProfileWithANewAvatar() {
        val screen = openProfile()
        // Before any edit, the form shows the seeded nickname, the label of the user's industry
        // and the name of the user's region.
        assertEquals("老陈", screen.findViewById<TextView>(R.id.tvNickName).text.toString())
        assertEquals("化工", screen.findViewById<TextView>(R.id.tvIndustry).text)
        assertEquals("上海市", screen.findViewById<TextView>(R.id.tvArea).text)

        screen.pick(R.id.btnIndustry, "电力")
        screen.pick(R.id.btnArea, "江苏省", "苏州市")
        // The area text joins the two chosen names with a single space.
        assertEquals("江苏省 苏州市", screen.findViewById<TextView>(R.id.tvArea).text)
        screen.findViewById<EditText>(R.id.tvNickName).setText("陈工")
        screen.findViewById<EditText>(R.id.tvName).setText("陈立新")
        screen.findViewById<EditText>(R.id.tvCompany).setText("华东环境研究院")

        // the avatar: a picture from the gallery, cropped square
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Camera and storage are granted before this tap, so the gallery picker is what gets
        // started.
        screen.findViewById<View>(R.id.ivHead).performClick()
        waitFor { peekStarted() != null }
        val gallery = started()!!
        assertEquals(MatisseActivity::class.java.name, gallery.component?.className)
        // A real 40×30 PNG is written to the cache folder, so the path handed back as the gallery
        // selection points at a readable image.
        val photo = File(app.cacheDir, "photo.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // receiveResult delivers the gallery's answer to the profile screen as if the picker had
        // returned, with the file's path under Matisse's selection key.
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, arrayListOf(photo.path)))
        val crop = started()!!
        // The profile answers by starting the crop screen with the picked file's Uri as its data.
        assertEquals(Uri.fromFile(photo), crop.data)
        // The crop activity is launched from that same intent so it reads the same Uri; its result
        // code and intent are then forwarded to the profile by hand.
        val cropScreen = launch<CropImageActivity>(crop)
        cropScreen.findViewById<View>(R.id.btn_done).performClick()
        shadowOf(screen).receiveResult(crop, shadowOf(cropScreen).resultCode, shadowOf(cropScreen).resultIntent)

        screen.findViewById<View>(R.id.btnSubmit).performClick()
        // The backend records are read only after the success toast, so the save has come back
        // first.
        waitForValue("修改成功") { lastToast() }
        val me = records("users").single().asJsonObject
        // The backend user now holds the three typed texts, the second industry entry and the city
        // picked on the second wheel.
        assertEquals(listOf("陈工", "陈立新", "华东环境研究院"), listOf("nickName", "realName", "company").map { me[it].asString })
        assertEquals("电力", me["industry"].asJsonObject["label"].asString)
        assertEquals("苏州市", me["region"].asJsonObject["name"].asString)
        // single() fails if the save uploaded no file or more than one. The avatar field stores
        // the upload's server path, not the local file's path.
        val upload = records("uploads").single().asJsonObject
        assertEquals(listOf("face", "jpg"), listOf(upload["module"].asString, upload["fileType"].asString))
        assertEquals(upload["path"].asString, me["avatar"].asString)
        // The locally stored user is updated as well as the backend one.
        assertEquals("陈工", SPUtil.getUser()!!.nickName)
    }

    @Test
    fun anEmptyNicknameIsNotSaved() {
        val screen = openProfile()
        screen.findViewById<EditText>(R.id.tvNickName).setText("")
        screen.findViewById<View>(R.id.btnSubmit).performClick()
        // The toast is read right after the click without waiting, and the backend nickname still
        // holds the seeded value.
        assertEquals("昵称不能为空", lastToast())
        assertEquals("老陈", records("users").single().asJsonObject["nickName"].asString)
    }

    @Test
    fun chooseMyDepartmentFromTheOrganisationTree() {
        logIn("13900000801")
        // A plain host activity starts the chooser for result with request code 1, and the started
        // intent is then launched, so the chooser has a caller and its setResult can be read from
        // its shadow.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        host.startActivityForResult(Intent(host, ChooseOrganizationActivity::class.java), 1)
        val request = started()!!
        val screen = launch<ChooseOrganizationActivity>(request)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // At first only the level-1 root department is listed.
        waitForValue(listOf(listOf("华东环境集团"))) { list.rowTexts() }

        // Drilling down before any row is selected gives a prompt toast.
        list.row(0)!!.findViewById<View>(R.id.btn_more).performClick()
        assertEquals("请先选择一个部门", lastToast())
        // Each step selects row 0 with a click and then taps its more button: 701 lists 702 and
        // 703, 702 lists 704, and 704, a leaf, answers with a toast instead of a new level.
        list.row(0)!!.performClick()
        list.row(0)!!.findViewById<View>(R.id.btn_more).performClick()
        assertEquals(listOf(listOf("环评事业部"), listOf("安评事业部")), list.rowTexts())
        list.row(0)!!.performClick()
        list.row(0)!!.findViewById<View>(R.id.btn_more).performClick()
        assertEquals(listOf(listOf("环评一组")), list.rowTexts())
        list.row(0)!!.performClick()
        list.row(0)!!.findViewById<View>(R.id.btn_more).performClick()
        assertEquals("没有子级部门", lastToast())

        assertTrue(screen.findViewById<View>(R.id.btn_confirm).isShown)
        screen.findViewById<View>(R.id.btn_confirm).performClick()
        // The result carries the last selected department, with its id as a string: "704".
        val result = shadowOf(screen).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("环评一组", result.getStringExtra("department_name"))
        assertEquals("704", result.getStringExtra("department_id"))
    }

    @Test
    fun showMyQrCodeFromTheMineTab() {
        logIn("13900000801")
        val main = launch<MainActivity>()
        main.window.decorView.tapText("我的")
        main.findViewById<View>(R.id.ivHeader).performClick()
        val profile = follow<UserInfoActivity>()
        waitForValue("陈立") { profile.findViewById<TextView>(R.id.tvName).text.toString() }
        profile.findViewById<View>(R.id.btnToQR).performClick()
        val screen = follow<MyQRCodeActivity>()
        assertEquals("老陈", screen.findViewById<TextView>(R.id.tvName).text)
        // The QR bitmap is read back pixel by pixel and decoded with ZXing, so the check is on the
        // encoded text rather than on the image.
        val code = (screen.findViewById<ImageView>(R.id.qrcode).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(code.width * code.height).also { code.getPixels(it, 0, code.width, 0, 0, code.width, code.height) }
        val read = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(code.width, code.height, pixels))))
        // The encoded text is the prefix accId= followed by the user's neteaseAccid from the seed.
        assertEquals("accId=k9-chen", read.text)
    }
}
