/*
 * Covers data sites on the map, orders and their payment, and the wallet's bill list, against a
 * backend seeded with one user, two sites, four orders and two incomes. @Before grants location,
 * sets the device position to site 1001's coordinates and clears OrderDetailActivity.needRefresh,
 * so a tap at the map's centre finds that site and no refresh flag carries over between tests.
 * openSiteAtDevice and tapCentre reach a site's panel by touching the map, and order reads one
 * backend order by id. Each test checks views, toasts or started intents together with the backend
 * records the screens changed.
 */
package com.obleren.wisdom.order

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.baidu.location.LocationClient
import com.baidu.mapapi.map.MapView
import com.obleren.wisdom.AppTest
import com.obleren.wisdom.R
import com.obleren.wisdom.follow
import com.obleren.wisdom.lastToast
import com.obleren.wisdom.launch
import com.obleren.wisdom.launched
import com.obleren.wisdom.layOut
import com.obleren.wisdom.recreated
import com.obleren.wisdom.row
import com.obleren.wisdom.shownList
import com.obleren.wisdom.stamp.items
import com.obleren.wisdom.stamp.logIn
import com.obleren.wisdom.stamp.rows
import com.obleren.wisdom.started
import com.obleren.wisdom.tap
import com.obleren.wisdom.texts
import com.obleren.wisdom.ui.file.ShowFileActivity
import com.obleren.wisdom.ui.order.OrderDetailActivity
import com.obleren.wisdom.ui.order.OrderListActivity
import com.obleren.wisdom.ui.site.DataDetailActivity
import com.obleren.wisdom.ui.site.DataSiteActivity
import com.obleren.wisdom.ui.wallet.BillDetailActivity
import com.obleren.wisdom.ui.wallet.BillListActivity
import com.obleren.wisdom.ui.wallet.PaymentDetailActivity
import com.obleren.wisdom.ui.wallet.WalletInfoActivity
import com.obleren.wisdom.ui.login.LoginActivity
import com.obleren.wisdom.util.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/** Data sites, orders and their payment, and the wallet's income bills. */
@RunWith(RobolectricTestRunner::class)
class OrderTest : AppTest() {

    /**
     * now uses the same pattern as the seeded times and fills the second income's insertTime, so
     * that bill is always stamped with the test's run time.
     */
    private val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

    /**
     * By status: 1401 is paid, 1402 is unpaid with an expiry far ahead, 1403 has status 2, and
     * 1404 is unpaid but already past its expiry; all four belong to user 1. Only site 1001 has a
     * report file, named by ossKey. The incomes add up to 1200.0 + 300.5 = 1500.5.
     */
    override fun seed() = """{
      "users": [{"id": 1, "cellPhone": "13800000001", "nickName": "张三", "realName": "张三", "accessToken": "tok1",
        "userPermission": "2", "mods": [{"id": 11, "modular": "hp", "userId": 1}]}],
      "files": [{"path": "files/report/site-1001.txt", "text": "report of site 1001"}],
      "dataSites": [
        {"id": 1001, "projectName": "蜀山区大气监测", "detectType": "1", "detailedAddress": "合肥市蜀山区示例路1号",
         "longitude": 117.26, "latitude": 31.85, "locationNum": 1, "payAmount": 99.0, "detectTime": "2025-12-20",
         "enableStatus": "1", "ossKey": "files/report/site-1001.txt", "fileName": "site-1001.txt",
         "detectLocationList": [{"id": 1011, "detectInfoId": 1001, "detectLocation": "厂界东侧", "detectType": "1",
           "detectTypeLabel": "大气", "detectFactor": "PM2.5", "longitude": 117.26, "latitude": 31.85}]},
        {"id": 1002, "projectName": "包河区土壤监测", "detectType": "3", "detailedAddress": "合肥市包河区示例路2号",
         "longitude": 117.30, "latitude": 31.90, "locationNum": 1, "payAmount": 150.0, "detectTime": "2025-12-21",
         "enableStatus": "1", "detectLocationList": [{"id": 1012, "detectInfoId": 1002, "detectLocation": "地块中心",
           "detectType": "3", "detectTypeLabel": "土壤", "detectFactor": "Pb", "longitude": 117.30, "latitude": 31.90}]}],
      "orders": [
        {"id": 1401, "orderNo": "DD001", "orderName": "蜀山区大气监测", "orderStatus": "1", "detectInfoId": 1001,
         "totalAmount": 99.0, "userId": 1, "payMod": "1", "payTime": "2026-01-08 10:05:00",
         "expireTime": "2026-01-08 10:30:00", "insertTime": "2026-01-08 10:00:00"},
        {"id": 1402, "orderNo": "DD002", "orderName": "包河区土壤监测", "orderStatus": "0", "detectInfoId": 1002,
         "totalAmount": 150.0, "userId": 1, "expireTime": "2099-01-01 00:00:00", "insertTime": "2026-01-09 10:00:00"},
        {"id": 1403, "orderNo": "DD003", "orderName": "蜀山区大气监测", "orderStatus": "2", "detectInfoId": 1001,
         "totalAmount": 99.0, "userId": 1, "expireTime": "2026-01-07 10:30:00", "insertTime": "2026-01-07 10:00:00"},
        {"id": 1404, "orderNo": "DD004", "orderName": "包河区土壤监测", "orderStatus": "0", "detectInfoId": 1002,
         "totalAmount": 150.0, "userId": 1, "expireTime": "2026-01-06 10:30:00", "insertTime": "2026-01-06 10:00:00"}],
      "incomes": [
        {"id": 1501, "userId": 1, "incomeName": "项目技术服务费", "incomeNo": "SR001", "incomeType": "1",
         "incomeAmount": 1200.0, "payCompany": "示例环境咨询公司", "remark": "安全现状评价", "insertTime": "2025-11-08 12:00:00"},
        {"id": 1502, "userId": 1, "incomeName": "踏勘补贴", "incomeNo": "SR002", "incomeType": "1",
         "incomeAmount": 300.5, "payCompany": "示例环境咨询公司", "remark": "现场踏勘", "insertTime": "$now"}]
    }"""

    @Before
    fun grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION)
        // The position matches site 1001's latitude 31.85 and longitude 117.26, given latitude
        // first.
        LocationClient.setStandInPosition(31.85, 117.26, "合肥市")
        // needRefresh is a static flag, so resetting it keeps one test's value from reaching the
        // next.
        OrderDetailActivity.needRefresh = false
    }

    /**
     * Returns null rather than throwing when no order has that id, which the delete test relies
     * on.
     */
    private fun order(id: Int) = records("orders").map { it.asJsonObject }.firstOrNull { it["id"].asInt == id }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Taps the middle of the map, where the point it is centred on is drawn. */
    private fun MapView.tapCentre() {
        // layOut runs before width and height are read; on a view not yet laid out both are 0,
        // which would put the tap in the corner.
        layOut(rootView)
        val t = SystemClock.uptimeMillis()
        val x = width / 2f
        // The tap lands 10 px above the centre; on a view 400 px high that is y = 190.
        val y = height / 2f - 10
        // DOWN and UP share down time t, with UP stamped 50 ms later, which reads as a short tap
        // rather than a long press.
        dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** Opens the map and taps the site at the device's position until its panel shows. */
    private fun openSiteAtDevice(): DataSiteActivity {
        val map = launch(DataSiteActivity::class.java)
        val mapView = map.findViewById<MapView>(R.id.mapView)
        // The tap sits inside the waitFor block, so each check taps again until the panel carries
        // site 1001's title.
        waitFor { mapView.tapCentre(); map.text(R.id.dialogDataTitle) == "蜀山区大气监测" }
        return map
    }

    @Test
    fun browsesSitesAroundTheDeviceAPlaceAndAPosition() {
        logIn(1, "张三")
        val map = openSiteAtDevice()
        val mapView = map.findViewById<MapView>(R.id.mapView)
        assertEquals("合肥市蜀山区示例路1号", map.text(R.id.dialogDataPlace))
        // The first factor row shows the factor, PM2.5, and the text 1#大气 built with the
        // location's type label.
        assertEquals(listOf("PM2.5", "1#大气"), texts(map.findViewById<RecyclerView>(R.id.dialogFactorList).row(0)))

        // Switching to the groundwater filter finds nothing at the device's position and reports
        // it with a toast.
        map.findViewById<View>(R.id.btnGroundwater).performClick()
        waitFor { lastToast() == "当前位置没有检测数据" }

        map.findViewById<View>(R.id.btnSearchNumber).performClick()
        map.findViewById<EditText>(R.id.etLongitude).setText("117.30")
        map.findViewById<EditText>(R.id.etLatitude).setText("31.90")
        map.findViewById<View>(R.id.btnSearchPosition).performClick()
        waitFor { map.findViewById<View>(R.id.search_result_layout).visibility == View.VISIBLE }
        // The typed coordinates come back with six decimals each, so 117.30 shows as 117.300000; a
        // centre tap then reaches site 1002 at those coordinates.
        assertEquals("经度:“117.300000” 纬度:“31.900000”", map.text(R.id.tvResultPosition))
        waitFor { mapView.tapCentre(); map.text(R.id.dialogDataTitle) == "包河区土壤监测" }

        map.findViewById<View>(R.id.btnSearchResultBack).performClick()
        map.findViewById<View>(R.id.btnSearchPlace).performClick()
        // The place search returns one row. Choosing it shows the query text as the result
        // address, and a centre tap reaches site 1001 again.
        map.findViewById<EditText>(R.id.etSearchPlace).setText("示例路")
        map.findViewById<View>(R.id.btnSearch).performClick()
        val places = map.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { places.items == 1 }
        places.row(0).performClick()
        assertEquals("示例路", map.text(R.id.tvResultAddress))
        waitFor { mapView.tapCentre(); map.text(R.id.dialogDataTitle) == "蜀山区大气监测" }
    }

    @Test
    fun showsASitesDataAndBuysIt() {
        logIn(1, "张三")
        val map = openSiteAtDevice()
        // The panel's more button opens the data detail, where price and point count come from
        // site 1001: payAmount 99.0 and locationNum 1.
        map.findViewById<View>(R.id.dialogFactorMore).performClick()
        val detail = map.follow(DataDetailActivity::class.java)
        waitFor { detail.getMBinding().dataDetailTitle.text.toString() == "蜀山区大气监测" }
        assertEquals("¥99.0", detail.getMBinding().dataDetailPrice.text.toString())
        assertEquals("1个", detail.getMBinding().dataDetailPoint.text.toString())
        // Buying creates a new order, appended as the last backend record, unpaid and pointing at
        // site 1001, before the payment screen shows its price.
        detail.findViewById<View>(R.id.btnBuyData).performClick()
        val payment = detail.follow(PaymentDetailActivity::class.java)
        waitFor { payment.text(R.id.tvPayPrice) == "¥99.0" }
        val generated = records("orders").map { it.asJsonObject }.last()
        assertEquals("0", generated["orderStatus"].asString)
        assertEquals(1001, generated["detectInfoId"].asInt)
    }

    @Test
    fun paymentAnswersUnpaidAndTheOrderStaysUnpaid() {
        logIn(1, "张三")
        // Opening payment with only a dataId makes the screen generate an order for site 1002,
        // which is the last record checked below.
        val payment = launch(PaymentDetailActivity::class.java, Intent().putExtra("dataId", 1002))
        waitFor { payment.text(R.id.tvPayPrice) == "¥150.0" }
        assertTrue(payment.text(R.id.tvPayTime).startsWith("订单失效时间："))
        // Confirming with no payment method chosen is refused with a toast.
        payment.findViewById<View>(R.id.btnPayConfirm).performClick()
        assertEquals("请选择一种支付方式", lastToast())
        payment.findViewById<View>(R.id.btnAliPay).performClick()
        payment.findViewById<View>(R.id.btnPayConfirm).performClick()
        waitFor { lastToast() == "未安装支付宝客户端" }
        // The chosen method is stored on the order even though the client check fails: Alipay
        // records payMod 2 and WeChat records 1. The order stays unpaid and the success layout
        // stays hidden.
        assertEquals("2", records("orders").map { it.asJsonObject }.last()["payMod"].asString)
        payment.findViewById<View>(R.id.btnWxPay).performClick()
        payment.findViewById<View>(R.id.btnPayConfirm).performClick()
        waitFor { lastToast() == "未安装微信或微信版本过低" }
        val generated = records("orders").map { it.asJsonObject }.last()
        assertEquals("1", generated["payMod"].asString)
        assertEquals("0", generated["orderStatus"].asString)
        assertEquals(View.GONE, payment.getMBinding().paySuccessLayout.visibility)
    }

    @Test
    fun listsOrdersByStatusAndPaysFromTheList() {
        logIn(1, "张三")
        val orders = launch(OrderListActivity::class.java)
        val pager = orders.findViewById<ViewPager>(R.id.viewPager)
        // All four orders fill the first tab. The assertions match a newest-insertTime-first
        // order, so DD002 leads and DD003 and DD004 sit at 2 and 3; the expired unpaid 1404
        // carries a different label from 1402.
        waitFor { pager.shownList().items == 4 }
        val all = pager.shownList().rows()
        assertTrue(all.toString(), all[0].contains("DD002") && all[0].contains("待付款") && all[0].contains("立即支付"))
        assertTrue(all.toString(), all[2].contains("已取消") && all[3].contains("已关闭"))
        pager.setCurrentItem(1, false)
        // The second tab holds only 1402, the one unpaid order not yet expired, and its browse
        // button opens payment at 150.0.
        waitFor { pager.shownList().items == 1 }
        pager.shownList().row(0).findViewById<View>(R.id.item_order_browse).performClick()
        val payment = orders.follow(PaymentDetailActivity::class.java)
        assertEquals("¥150.0", payment.text(R.id.tvPayPrice))
    }

    @Test
    fun orderTabsKeepTheirStatusWhenTheScreenIsRecreated() {
        logIn(1, "张三")
        val orders = launch(OrderListActivity::class.java)
        orders.findViewById<ViewPager>(R.id.viewPager).setCurrentItem(1, false)
        waitFor { orders.findViewById<ViewPager>(R.id.viewPager).shownList().items == 1 }
        // After recreation the second tab's selection survives, still listing only DD002, and the
        // first tab still loads all four orders.
        val again = recreated(orders)
        val pager = again.findViewById<ViewPager>(R.id.viewPager)
        waitFor { pager.shownList().items == 1 }
        assertTrue(pager.shownList().rows()[0].contains("DD002"))
        pager.setCurrentItem(0, false)
        waitFor { pager.shownList().items == 4 }
    }

    @Test
    fun anOrderTappedAsTheListReloadsOnReturnDoesNotCrash() {
        logIn(1, "张三")
        val orders = launch(OrderListActivity::class.java)
        val list = orders.findViewById<ViewPager>(R.id.viewPager).shownList()
        waitFor { list.items == 4 }
        // The row view is captured before the pause and resume and clicked after them, while the
        // list may be reloading; the test asks only for no crash and four rows again.
        val shown = list.row(0)
        // launched.last picks this activity's controller out of all launched ones, so it can be
        // paused and resumed.
        launched.last { it.get() === orders }.pause().resume()
        shown.performClick()
        waitFor { list.items == 4 }
    }

    private fun openOrder(id: Int): OrderDetailActivity {
        val detail = launch(OrderDetailActivity::class.java, Intent().putExtra("orderId", id))
        // Waiting until the status text is non-empty means the order has loaded before any
        // assertion reads the screen.
        waitFor { detail.getMBinding().orderDetailStatus.text.toString().isNotEmpty() }
        return detail
    }

    @Test
    fun showsAnOrder() {
        logIn(1, "张三")
        val detail = openOrder(1402)
        assertEquals("待付款", detail.getMBinding().orderDetailStatus.text.toString())
        assertEquals("DD002", detail.getMBinding().orderDetailNumber.text.toString())
        assertEquals("¥150.0", detail.getMBinding().orderDetailPrice.text.toString())
        // An unpaid order offers payment and hides the report button.
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.btnPayment).visibility)
        assertEquals(View.GONE, detail.findViewById<View>(R.id.btnBrowse).visibility)
    }

    @Test
    fun cancelsAnUnpaidOrder() {
        logIn(1, "张三")
        val detail = openOrder(1402)
        detail.findViewById<View>(R.id.btnCancel).performClick()
        // The cancel button opens a confirm view found on the window's decor view; after
        // confirming, the backend status becomes 2.
        detail.window.decorView.findViewById<View>(R.id.btn_cancel_order).performClick()
        waitFor { detail.text(R.id.tvOrderTips) == "订单已取消" }
        assertEquals("2", order(1402)!!["orderStatus"].asString)
    }

    @Test
    fun deletesAnOrderButNotAnUnpaidOne() {
        logIn(1, "张三")
        val unpaid = openOrder(1402)
        unpaid.findViewById<View>(R.id.btnOrderDelete).performClick()
        // Deleting the unpaid 1402 is refused with a toast asking to cancel first, and its record
        // stays; the cancelled 1403 is removed, so order(1403) returns null.
        unpaid.tap("确定")
        waitFor { lastToast() == "请先取消订单" }
        val cancelled = openOrder(1403)
        cancelled.findViewById<View>(R.id.btnOrderDelete).performClick()
        cancelled.tap("确定")
        waitFor { cancelled.text(R.id.tvOrderTips) == "订单已删除" }
        assertEquals(null, order(1403))
        assertTrue(order(1402) != null)
    }

    @Test
    fun opensThePaidReport() {
        logIn(1, "张三")
        val detail = openOrder(1401)
        assertEquals("已付款", detail.getMBinding().orderDetailStatus.text.toString())
        detail.findViewById<View>(R.id.btnBrowse).performClick()
        var viewer: Intent? = null
        // The viewer intent is looked for inside waitFor because it starts only after the report
        // is fetched, and the path it carries holds the served report text.
        waitFor { viewer = detail.started(ShowFileActivity::class.java); viewer != null }
        assertEquals("report of site 1001", File(viewer!!.getStringExtra("path")!!).readText())
    }

    @Test
    fun showsIncomeTotalAndBills() {
        // This logIn passes the user's mods list explicitly as the third argument.
        logIn(1, "张三", """[{"id": 11, "modular": "hp", "userId": 1}]""")
        val bills = launch(BillListActivity::class.java)
        // The income total is the sum of both incomes, 1200.0 + 300.5, shown with two decimals as
        // 1500.50.
        waitFor { bills.text(R.id.tvIncome) == "¥ 1500.50" }
        val pager = bills.findViewById<ViewPager>(R.id.viewPager)
        waitFor { pager.shownList().items == 2 }
        // The second tab lists one bill, the income stamped with now, and its detail shows the
        // amount with a plus sign and two decimals, plus its number SR002.
        pager.setCurrentItem(1, false)
        waitFor { pager.shownList().items == 1 }
        pager.shownList().row(0).performClick()
        val bill = bills.follow(BillDetailActivity::class.java)
        assertEquals("+300.50", bill.text(R.id.tvBillContent))
        assertEquals("SR002", bill.text(R.id.tvBillNumber))
    }

    @Test
    fun opensTheWallet() {
        // The wallet is opened without logging in; its income entry is visible, and the bill entry
        // is tapped by its text.
        val wallet = launch(WalletInfoActivity::class.java)
        assertEquals(View.VISIBLE, wallet.findViewById<View>(R.id.walletIncome).visibility)
        wallet.tap("账单")
        assertTrue(wallet.started(BillListActivity::class.java) != null)
    }

    @Test
    fun mapWithoutLocationPermissionRelocatesAndFiltersWithoutClosing() {
        logIn(1, "张三")
        // Location is denied after login, and the test checks that tapping relocate and then a
        // filter does not finish the map screen.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION)
        val map = launch(DataSiteActivity::class.java)
        map.findViewById<View>(R.id.btnLocation).performClick()
        map.findViewById<View>(R.id.btnSoil).performClick()
        assertFalse(map.isFinishing)
    }

    @Test
    fun expiredOrderWrongPositionMissingDataAndLoggedOutBuyer() {
        logIn(1, "张三")
        val expired = launch(PaymentDetailActivity::class.java, Intent().putExtra("isGenerateOrder", true)
            .putExtra("orderId", 1404).putExtra("orderPrice", "150.0").putExtra("orderTime", 0L))
        assertEquals("订单失效时间：已失效", expired.text(R.id.tvPayTime))
        expired.findViewById<View>(R.id.btnAliPay).performClick()
        expired.findViewById<View>(R.id.btnPayConfirm).performClick()
        assertEquals("当前订单已失效", lastToast())

        // A dataId that matches no site gives a not-found toast.
        launch(PaymentDetailActivity::class.java, Intent().putExtra("dataId", 9999))
        waitFor { lastToast() == "数据不存在" }

        val map = openSiteAtDevice()
        map.findViewById<View>(R.id.btnSearchNumber).performClick()
        // An empty longitude is refused first. Then 181 is outside -180 to 180 and is refused by
        // range, even with a valid latitude.
        map.findViewById<View>(R.id.btnSearchPosition).performClick()
        assertEquals("请输入经度", lastToast())
        map.findViewById<EditText>(R.id.etLongitude).setText("181")
        map.findViewById<EditText>(R.id.etLatitude).setText("31.9")
        map.findViewById<View>(R.id.btnSearchPosition).performClick()
        assertEquals("经度范围必须在-180到180之间", lastToast())

        // With the stored user cleared, buying starts the login screen.
        SPUtil.clearUser()
        val detail = launch(DataDetailActivity::class.java, Intent().putExtra("dataId", 1001))
        detail.findViewById<View>(R.id.btnBuyData).performClick()
        assertTrue(detail.started(LoginActivity::class.java) != null)
    }
}
