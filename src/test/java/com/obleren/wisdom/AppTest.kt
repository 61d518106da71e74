package com.obleren.wisdom

import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.obleren.wisdom.stub.server.BackendServer
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.Utils
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.StringReader

/**
 * Base of the tests that run the app against the backend stand-in: one server for the test JVM
 * (the app's base URL setting points at it), reset with the test's [seed] before each test, and
 * the app's stored login cleared.
 */
abstract class AppTest {

    companion object {
        val backend: BackendServer by lazy {
            BackendServer.start(0, StringReader("{}")).also { System.setProperty("wisdom.api.url", it.apiUrl()) }
        }
    }

    /** The test's backend data, in the stand-in's seed format. */
    open fun seed(): String = "{}"

    @Before
    fun startBackend() {
        backend.reset(StringReader(seed()))
        Utils.init(RuntimeEnvironment.getApplication())
        SPUtil.clearUser()
        SPUtil.setFirst(false)
    }

    /** Closes the screens the test opened, so none stays subscribed to the app's events. */
    @After
    open fun closeScreens() = closeLaunched()

    /** The records the stand-in holds now in one collection. */
    fun records(collection: String): JsonArray = JsonParser().parse(backend.records(collection)).asJsonArray

    /** Runs the main looper until the app's background calls have answered and [done] holds. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }
}
