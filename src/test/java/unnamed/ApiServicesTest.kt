/*
 * Calls the app's API services and its download manager directly, with no screens, against the
 * server reached through AppDriver. Responses are checked as parsed beans. A 403 for an unknown
 * token must post an event on the token-out-of-time bus. A configuration download must produce a
 * file naming that same server.
 */
package unnamed

import android.os.Looper
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.File
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.melvitec.metis.AppDriver
import stubs.server.StubServer

/** The app's own client against the server stand-in, reached through the address setting. */
@RunWith(RobolectricTestRunner::class)
class ApiServicesTest {
    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // The server is fetched once for the class; the download test compares its base URL
            // with what was downloaded.
            server = AppDriver.server()
        }
    }

    @Test
    fun homeBannersAreParsedIntoBeans() {
        // runBlocking waits on the suspend call from the test thread.
        val model = runBlocking { ApiServices.homeApi().getHomeBanner() }
        assertEquals(1001, model.code)
        val banners = model.result!!
        assertEquals(listOf("b1", "b2"), banners.map { it.id })
        assertEquals("新手入门：第一课 运动", banners[0].title)
        assertTrue(banners.all { it.showLocation == "home" && it.isEnable == 1 })
    }

    @Test
    fun unknownTokenGets403AndPostsTokenOutOfTime() {
        val posted = mutableListOf<String>()
        // observeForever records every value posted under the key, with no lifecycle owner needed.
        LiveEventBus.get("key_token_out_of_time", String::class.java).observeForever { posted.add(it) }
        // A token the server does not know makes it answer 403.
        ApiConfig2.setHeaderToken("no-such-token")
        val model = runBlocking { ApiServices.userApi().getWalletInfo() }
        // Idling the main looper lets an event posted from another thread reach the observer
        // before the list is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(403, model.code)
        assertTrue(model.msg, model.msg.contains("unknown token"))
        assertEquals(listOf("key_token_out_of_time"), posted)
    }

    @Test
    fun servicesJsonIsDownloadedFromTheSettingsHost() {
        val file = File(RuntimeEnvironment.getApplication().filesDir, "service.json")
        val url = ServerAddress.of("https://config-cdn.example:41410/cloud/services.json")
        // toList gathers every state the download emits. The last one must be DownloadSuccess, and
        // the whole list appears in the failure message.
        val states = runBlocking { DownloadManager.getInstance(RuntimeEnvironment.getApplication()).downloadFile(url, file).toList() }
        assertTrue(states.toString(), states.last() is DownloadSuccess)
        // The result field holds JSON as a string, so it is parsed a second time.
        val result = JSONObject(JSONObject(file.readText()).getString("result"))
        // businessService must equal the base URL of the server taken from AppDriver.
        assertEquals(server.baseUrl(), result.getString("businessService"))
    }
}
