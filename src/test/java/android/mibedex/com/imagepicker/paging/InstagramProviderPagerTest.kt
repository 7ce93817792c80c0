package android.mibedex.com.imagepicker.paging

import android.mibedex.com.imagepicker.listeners.PickerItemEventListener
import android.mibedex.com.imagepicker.models.Instagram.InstagramPaging
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/**
 * A page of Instagram media with a next link tells the picker that a page has loaded, as the other sources' pagers do.
 */
@RunWith(RobolectricTestRunner::class)
class InstagramProviderPagerTest {

    @Test
    fun aPageWithANextLinkIsReportedAsLoaded() {
        val events = ArrayList<String>()
        val listener = Proxy.newProxyInstance(
            PickerItemEventListener::class.java.classLoader, arrayOf(PickerItemEventListener::class.java)
        ) { _, method, _ -> events.add(method.name); null } as PickerItemEventListener
        val pager = InstagramProviderPager(null, ArrayList(), ArrayList())
        pager.setListener(listener)

        pager.onPagingReceived(InstagramPaging().apply { next = "https://graph.instagram.com/me/media?after=QVFI" })
        assertEquals(listOf("onSelectAll"), events)
    }
}
