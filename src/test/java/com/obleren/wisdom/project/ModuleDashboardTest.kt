package com.obleren.wisdom.project

import com.obleren.wisdom.ui.project.environment.EnvironmentMainActivity
import com.obleren.wisdom.ui.project.environment.HpProjectDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The module dashboard and a project's detail screen. */
@RunWith(RobolectricTestRunner::class)
class ModuleDashboardTest : ProjectTest() {

    override fun data() = """{"projects": [
        {"id": 501, "module": "hp", "name": "化工厂环评", "status": "10", "createUser": 102, "businessUserId": 102,
         "managerId": 104, "customerId": 101, "summary": "年产万吨", "insertTime": "2026-01-02 10:00:00",
         "updateTime": "2026-01-02 10:00:00",
         "progress": [{"description": "提交项目预算", "insertTime": "2026-01-02 10:00:00", "realName": "李业务"}]},
        {"id": 502, "module": "ap", "name": "仓库安评", "status": "10", "createUser": 102, "businessUserId": 102,
         "updateTime": "2026-01-01 10:00:00"}
    ]}"""

    @Test
    fun serviceSeesTheModuleProjectsAndOpensOne() {
        signIn(SERVICE)
        val main = launch(EnvironmentMainActivity::class.java, "role" to 3).get()
        tap(main, "化工厂环评")
        val detail = follow(main, HpProjectDetailActivity::class.java).get()
        waitForView(detail, "报价审核中")
        assertNotNull(find(detail, "年产万吨"))
        assertNotNull(find(detail, "撤回项目"))
        assertEquals(null, find(detail, "仓库安评"))
    }
}
