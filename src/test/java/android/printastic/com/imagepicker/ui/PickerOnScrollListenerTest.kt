/*
 * Drives PickerOnScrollListener by hand: a RecyclerView of fixed-size rows is laid out and
 * scrolled, and onScrolled is called directly. Meanwhile a proxy presenter counts loadNextPage
 * calls in pageRequests, so the expected counts accumulate: 0, then 1, then 2.
 */
package android.printastic.com.imagepicker.ui

import android.mibedex.com.imagepicker.controlers.IImagePickerPresenter
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/**
 * The picker grid asks for the next page once the user scrolls within ten items of the end, and
 * asks only once until that page has arrived.
 */
@RunWith(RobolectricTestRunner::class)
class PickerOnScrollListenerTest {

    private var pageRequests = 0

    private val presenter = Proxy.newProxyInstance(
        IImagePickerPresenter::class.java.classLoader, arrayOf(IImagePickerPresenter::class.java)
    ) { _, method, _ ->
        if (method.name == "loadNextPage") pageRequests++
        null
    } as IImagePickerPresenter

    /**
     * Each row is 100 px tall and the grid is 1000 px tall, so about ten rows show. The count is
     * mutable so the list can grow as if a page had arrived.
     */
    private class Rows(var count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(100, 100) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        override fun getItemCount() = count
    }

    private fun grid(rows: Rows): RecyclerView {
        val recyclerView = RecyclerView(RuntimeEnvironment.getApplication())
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = rows
        layout(recyclerView)
        return recyclerView
    }

    /**
     * scrollToPositionWithOffset only takes effect on the next layout pass, so each scroll is
     * followed by a fresh measure and layout before onScrolled reads the visible rows.
     */
    private fun layout(recyclerView: RecyclerView) {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        recyclerView.layout(0, 0, 100, 1000)
    }

    @Test
    fun nextPageIsRequestedNearTheEndAndOnlyOncePerPage() {
        val rows = Rows(100)
        val recyclerView = grid(rows)
        val listener = PickerOnScrollListener(recyclerView, presenter, null)

        // At the top, rows 0 to 9 are visible, far from the end of 100, so no request is expected.
        listener.onScrolled(recyclerView, 0, 10)
        assertEquals(0, pageRequests)

        (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(85, 0)
        layout(recyclerView)
        listener.onScrolled(recyclerView, 0, 10)
        // Rows 85 to 94 are visible. The second call must not ask again while the list still holds
        // 100 rows.
        listener.onScrolled(recyclerView, 0, 10)
        assertEquals(1, pageRequests)

        // the next page arrives
        rows.count = 150
        rows.notifyDataSetChanged()
        layout(recyclerView)
        (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(140, 0)
        layout(recyclerView)
        // With 150 rows and 140 to 149 visible, a second request is expected.
        listener.onScrolled(recyclerView, 0, 10)
        assertEquals(2, pageRequests)
    }
}
