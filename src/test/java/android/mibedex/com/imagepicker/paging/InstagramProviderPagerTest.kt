/*
 * Exercises two parts of the Instagram path. InstagramProviderPager's handling of a paging answer
 * is observed through a listener that only records which of its methods are called.
 * InstagramApiInterceptor's handling of an error answer is observed through a real OkHttp call
 * against a local HTTP server. The two tests share no state.
 */
package android.mibedex.com.imagepicker.paging

import android.mibedex.com.imagepicker.listeners.PickerItemEventListener
import android.mibedex.com.imagepicker.models.Instagram.InstagramPaging
import com.alroro.android.photoworld.infrastructure.di.modules.NetworkModule
import com.alroro.android.photoworld.main.picker.InstagramApiInterceptor
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.ApiErrorException
import com.sun.net.httpserver.HttpServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy
import java.net.InetSocketAddress

/**
 * A page of Instagram media with a next link tells the picker that a page has loaded, as the other sources' pagers do.
 * A refused Instagram request reaches the caller as ApiErrorException with the server's error.
 */
@RunWith(RobolectricTestRunner::class)
class InstagramProviderPagerTest {

    @Test
    fun aPageWithANextLinkIsReportedAsLoaded() {
        val events = ArrayList<String>()
        // A dynamic proxy answers every PickerItemEventListener method by logging its name and
        // returning null, so the assertion sees the exact sequence of callbacks.
        val listener = Proxy.newProxyInstance(
            PickerItemEventListener::class.java.classLoader, arrayOf(PickerItemEventListener::class.java)
        ) { _, method, _ -> events.add(method.name); null } as PickerItemEventListener
        val pager = InstagramProviderPager(null, ArrayList(), ArrayList())
        pager.setListener(listener)

        pager.onPagingReceived(InstagramPaging().apply { next = "https://graph.instagram.com/me/media?after=QVFI" })
        // Exactly one callback is expected; any further listener call would lengthen the list and
        // fail.
        assertEquals(listOf("onSelectAll"), events)
    }

    @Test
    fun aRefusedRequestThrowsTheServersError() {
        // Port 0 lets the system pick a free port, which is read back through server.address.port
        // when building the URL.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/me/media") { exchange ->
            val body = """{"code":"INVALID_TOKEN"}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(400, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val client = OkHttpClient.Builder().addInterceptor(
                InstagramApiInterceptor(NetworkModule("test").providePsoGson(), RuntimeEnvironment.getApplication())
            ).build()
            val request = Request.Builder().url("http://127.0.0.1:${server.address.port}/me/media").build()
            // The interceptor is expected to turn the 400 answer into a thrown ApiErrorException
            // carrying the body's code field, instead of handing the response back.
            val error = assertThrows(ApiErrorException::class.java) { client.newCall(request).execute() }
            assertEquals("INVALID_TOKEN", error.errorResponseCode)
        } finally {
            server.stop(0)
        }
    }
}
