package com.alroro.android.photoworld.presentation.ui.text.editor

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.enums.ContentKind
import com.alroro.android.photoworld.domain.logic.PrintLogic
import com.alroro.android.photoworld.domain.logic.TextElement
import com.alroro.android.photoworld.infrastructure.app.com.editor.SelectedFontNameEvent
import com.alroro.android.photoworld.infrastructure.app.com.editor.SelectedFontSizeEvent
import com.alroro.android.photoworld.presentation.ui.project.builder.BuilderFixture
import com.alroro.android.photoworld.presentation.ui.text.editor.holders.TextEditorFontNameViewHolder
import com.alroro.android.photoworld.presentation.ui.text.editor.holders.TextEditorFontSizeViewHolder
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J29: the text editor's font and size popups for the title on a book's cover. Each offers its choices with the
 * current one ticked; tapping a row posts the choice the editor applies (SelectedFontName/SizeEvent).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationContext::class)
class TextEditorPopupTest {

    @After
    fun waitForBackgroundTasks() = BuilderFixture.awaitBackground()

    private val chosen = mutableListOf<Any>()

    private fun showPopup(items: List<TextEditorPopupItem>): RecyclerView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); adapter = TextEditorPopupAdapter(ArrayList(items)) }
        activity.setContentView(list)
        shadowOf(Looper.getMainLooper()).idle()
        // tall enough for every row
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        val row = list.getChildViewHolder(list.getChildAt(0))
        val eventBus = (row as? TextEditorFontNameViewHolder)?.eventBus ?: (row as TextEditorFontSizeViewHolder).eventBus
        if (!eventBus.isRegistered(listener)) eventBus.register(listener)
        return list
    }

    private val listener = object {
        @Subscribe fun onFont(event: SelectedFontNameEvent) { chosen.add(event.font.fontFileName) }
        @Subscribe fun onSize(event: SelectedFontSizeEvent) { chosen.add(event.fontSize) }
    }

    private fun RecyclerView.ticked(tick: Int): List<Int> {
        check(childCount == adapter!!.itemCount) { "$childCount of ${adapter!!.itemCount} rows shown" }
        return (0 until childCount).filter { getChildAt(it).findViewById<View>(tick).visibility == View.VISIBLE }
    }

    @Test
    fun fontAndSizeChoicesOfferTheCurrentOneAndPostTheTappedOne() {
        BuilderFixture.loadCatalogue()
        val printId = BuilderFixture.startBook(BuilderFixture.recordingView(mutableListOf())).order.printID
        val title = PrintLogic().getFrontCoverPage(printId)!!.pageContents.first { it.kind == ContentKind.Text }
        val element = TextElement(title, null, null, true)

        val fonts = showPopup(TextEditorFont.createPopupItems(element.fontName))
        assertEquals(listOf(TextEditorFont.FONTS.indexOfFirst { it.matches(element.fontName) }), fonts.ticked(R.id.selectedFontNameImageView))
        fonts.getChildAt(3).performClick()

        val sizes = showPopup(TextEditorFragment.createFontSizeItems(listOf(12, 16, 20), 16))
        assertEquals(listOf(1), sizes.ticked(R.id.selectedFontSizeImageView))
        sizes.getChildAt(2).performClick()

        assertEquals(listOf<Any>("Anton-Regular", 20f), chosen)
    }
}
