/*
 * Tests of how entering a module routes a user by their role record in that module, and of the
 * three application forms: customer, service provider and technician. data() adds one user whose
 * hp application is pending (enable "0") and one who was rejected (enable "-1", with a reason).
 * Each form test fills fields in order, checks the toast each missing or malformed field produces,
 * then submits and reads the resulting records back from the backend through records() and mod().
 * Pickers, the company list, the camera and the crop screen are answered by the helpers here and
 * in ProjectTest.
 */
package com.obleren.wisdom.project

import android.app.Activity
import android.provider.MediaStore
import com.google.gson.JsonObject
import com.obleren.wisdom.R
import com.obleren.wisdom.common.Constant
import com.obleren.wisdom.crop.CropImageActivity
import com.obleren.wisdom.lastToast
import com.obleren.wisdom.ui.login.AccountCompleteActivity
import com.obleren.wisdom.ui.login.BusinessCompleteActivity
import com.obleren.wisdom.ui.login.ChooseCompanyActivity
import com.obleren.wisdom.ui.login.RoleSelectActivity
import com.obleren.wisdom.ui.login.TechnicianCompleteActivity
import com.obleren.wisdom.ui.project.ServiceMallActivity
import com.obleren.wisdom.ui.project.safety.SafetyMainActivity
import com.obleren.wisdom.util.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Entering a module routes by the user's role in it; applying for a role. */
@RunWith(RobolectricTestRunner::class)
class ModuleEntryTest : ProjectTest() {

    override fun data() = """{"users": [
        {"id": 106, "cellPhone": "13800000006", "password": "abc12345", "nickName": "待审", "neteaseAccid": "pj-106",
         "mods": [{"modular": "hp", "majorType": "3", "enable": "0", "msg": ""}]},
        {"id": 107, "cellPhone": "13800000007", "password": "abc12345", "nickName": "被拒", "neteaseAccid": "pj-107",
         "mods": [{"modular": "hp", "majorType": "2", "enable": "-1", "msg": "证件照片不清晰"}]}
    ]}"""

    /**
     * Finds the user record by phone and returns that user's entry for the module, or null if the
     * user has not applied to it; first() throws if no user has that phone.
     */
    private fun mod(phone: String, module: String): JsonObject? =
        records("users").map { it.asJsonObject }.first { it["cellPhone"].asString == phone }["mods"].asJsonArray
            .map { it.asJsonObject }.firstOrNull { it["modular"].asString == module }

    @Test
    fun entersAModuleByRoleAndApprovalState() {
        signIn(SERVICE)
        val approved = launch(ServiceMallActivity::class.java, "module" to "ap").get()
        settle(approved, "the module") { shadowOf(approved).peekNextStartedActivity() != null }
        // An approved SERVICE user goes straight to the ap dashboard with role 3.
        assertEquals(3, follow(approved, SafetyMainActivity::class.java).get().intent.getIntExtra("role", 0))

        signIn("13800000006")
        val pending = launch(ServiceMallActivity::class.java, "module" to "hp").get()
        // A pending application stays on the mall screen with a waiting message and starts
        // nothing.
        waitForView(pending, "资料正在审核中,请稍侯")

        signIn("13800000007")
        val rejected = launch(ServiceMallActivity::class.java, "module" to "hp").get()
        settle(rejected, "role selection") { shadowOf(rejected).peekNextStartedActivity() != null }
        val again = follow(rejected, RoleSelectActivity::class.java).get()
        // A rejected user is sent to role selection, which shows the stored reason after a fixed
        // prefix.
        waitForView(again, "抱歉，您的审核未通过，请重新完善资料，失败原因：证件照片不清晰")
    }

    @Test
    fun appliesAsACustomer() {
        signIn(NEWCOMER)
        val mall = launch(ServiceMallActivity::class.java, "module" to "hp").get()
        settle(mall, "role selection") { shadowOf(mall).peekNextStartedActivity() != null }
        val roles = follow(mall, RoleSelectActivity::class.java).get()
        click(roles, R.id.cbCustomer)
        click(roles, R.id.btnNext)
        val form = follow(roles, AccountCompleteActivity::class.java).get()
        // The agreement is accepted first, so the failures below come from the form's own fields.
        tap(form, "同意")
        // The company field is emptied so that submitting fails on it first.
        type(form, R.id.etCompany, "")
        click(form, R.id.btnSubmit)
        assertEquals("请填写公司名称", lastToast())
        type(form, R.id.etCompany, "宏达化工")
        click(form, R.id.tvJob)
        pickerOk(form)
        click(form, R.id.tvArea)
        pickerOk(form)
        click(form, R.id.btnSubmit)
        // Success finishes the form, so the test waits for that before reading the records.
        settle(form, "the application") { form.isFinishing }
        assertEquals("提交成功", lastToast())
        // The new hp entry has majorType "1" and enable "0", so it starts out pending review.
        assertEquals("1", mod(NEWCOMER, "hp")!!["majorType"].asString)
        assertEquals("0", mod(NEWCOMER, "hp")!!["enable"].asString)
        assertEquals("宏达化工", records("users").map { it.asJsonObject }.first { it["id"].asInt == 105 }["company"].asString)
        // The user saved on the device is updated as well, not only the backend record.
        assertEquals("1", SPUtil.getUser()!!.mods.first { it.modular == "hp" }.majorType)
    }

    @Test
    fun appliesAsAServiceProvider() {
        signIn(NEWCOMER)
        val form = launch(BusinessCompleteActivity::class.java, "module" to "ap", "role" to 3).get()
        tap(form, "同意")
        type(form, R.id.etName, "吴业务")
        // A 17-character ID number is refused; the 18-character one ending in X below is accepted.
        type(form, R.id.etIdCard, "32010219900101123")
        click(form, R.id.btnSubmit)
        assertEquals("身份证号码格式错误", lastToast())
        type(form, R.id.etIdCard, "32010219900101123X")
        click(form, R.id.tvArea)
        pickerOk(form)
        click(form, R.id.btnSubmit)
        // A company must be chosen before the form is sent.
        assertEquals("请选择所属公司", lastToast())
        chooseCompany(form, "绿源环保科技")
        click(form, R.id.btnSubmit)
        settle(form, "the application") { mod(NEWCOMER, "ap") != null }
        assertEquals("3", mod(NEWCOMER, "ap")!!["majorType"].asString)
        val user = records("users").map { it.asJsonObject }.first { it["id"].asInt == 105 }
        // enterpriseId is that of the company picked from the list, and the ID number is stored as
        // typed.
        assertEquals("71", user["enterpriseId"].asString)
        assertEquals("32010219900101123X", user["idCardNo"].asString)
    }

    /** Picks [name] on the company list the form opens. */
    private fun chooseCompany(form: Activity, name: String) {
        // Opening the company field starts ChooseCompanyActivity; returnTo hands its intent back
        // to the form as the result.
        click(form, R.id.tvCompany)
        val companies = follow(form, ChooseCompanyActivity::class.java).get()
        tap(companies, name)
        returnTo(form, companies.intent, companies)
    }

    /** Answers the image picker with a picture and crops it, as the user does for one photo. */
    private fun photo(form: TechnicianCompleteActivity, slot: Int, name: String) {
        // The slot opens the image picker, answered with request code 257; the chosen picture then
        // goes through the crop screen, whose result returns to the form.
        click(form, slot)
        pick(form, 257, picture(name))
        val crop = follow(form, CropImageActivity::class.java).get()
        click(crop, R.id.btn_done)
        returnTo(form, crop.intent, crop)
    }

    @Test
    fun appliesAsATechnicianWithPhotos() {
        signIn(NEWCOMER)
        val form = launch(TechnicianCompleteActivity::class.java, "module" to "hp", "role" to 2).get()
        tap(form, "同意")
        type(form, R.id.etName, "郑技术")
        type(form, R.id.etIdCard, "320102199001011234")
        click(form, R.id.tvArea)
        pickerOk(form)
        chooseCompany(form, "安达检测")
        click(form, R.id.btnSubmit)
        // Submitting without photos is refused before any upload.
        assertEquals("未选择身份证正面照", lastToast())
        click(form, R.id.ivFace)
        // The camera intent names its output file; the test writes a picture under that name in
        // Constant.BASE_IMG_PATH and reports request code 259 as successful with no data.
        val camera = started(form) { it.action == MediaStore.ACTION_IMAGE_CAPTURE }
        val shot = camera.getParcelableExtra<android.net.Uri>(MediaStore.EXTRA_OUTPUT)!!
        picture(shot.lastPathSegment!!, File(Constant.BASE_IMG_PATH))
        shadowOf(form).callOnActivityResult(259, Activity.RESULT_OK, null)

        photo(form, R.id.ivCardFront, "front.png")
        photo(form, R.id.ivCardBack, "back.png")
        photo(form, R.id.ivCertification1, "licence.png")

        click(form, R.id.btnSubmit)
        settle(form, "the application") { mod(NEWCOMER, "hp") != null }
        val applied = mod(NEWCOMER, "hp")!!
        assertEquals("2", applied["majorType"].asString)
        // The single certification photo becomes the one licence entry.
        assertEquals(1, applied["licenseList"].asJsonArray.size())
        val user = records("users").map { it.asJsonObject }.first { it["id"].asInt == 105 }
        assertNotNull(user["facePic"])
        // Four pictures were supplied: the camera shot, both ID card sides and the certificate.
        assertEquals(4, records("uploads").size())
    }
}
