/*
 * Adds a caption to the first page of a landscape book through the page editor and the text
 * editor, then checks the caption's text, font, size and alignment on the presenter's current
 * page. It checks the page's template, then picks a colour from the page editor's theme list and
 * checks the page as PageLogic loads it once the editor is done. textEditor finds the view of a
 * resumed TextEditorFragment; choose opens one of its pop-up lists and taps a row by adapter
 * position. The After step waits for BuilderFixture's background work after each test.
 */
package com.alroro.android.photoworld.presentation.ui.text.editor

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alroro.android.photoworld.AppStart
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.DeviceGallery
import com.alroro.android.photoworld.MainActivity
import com.alroro.android.photoworld.R
import android.graphics.Color
import com.alroro.android.photoworld.domain.enums.ContentKind
import com.alroro.android.photoworld.domain.enums.TextAlignment
import com.alroro.android.photoworld.domain.models.Page
import com.alroro.android.photoworld.domain.logic.PageLogic
import com.alroro.android.photoworld.domain.logic.TextElement
import com.alroro.android.photoworld.presentation.ui.project.builder.BuilderFixture
import com.alroro.android.photoworld.presentation.ui.project.builder.BuilderFixture.awaitMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import shopserver.ShopServerRule

/**
 * J29: a caption added in the page editor is written in the text editor, in a font, a size and an alignment chosen
 * from its lists, and coloured from the page editor's colours.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationContext::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TextEditorTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = ShopServerRule()
    }

    @After
    fun waitForBackgroundTasks() = BuilderFixture.awaitBackground()

    /**
     * Returns null while no TextEditorFragment is resumed, which is how the waits below tell the
     * editor has opened or closed.
     */
    private fun textEditor(activity: MainActivity) =
        activity.supportFragmentManager.fragments.firstOrNull { it is TextEditorFragment && it.isResumed }?.view

    /** Opens the editor's list by the button and taps the row at that place in it. */
    private fun choose(activity: MainActivity, button: Int, row: Int) {
        // The non-null assertion throws here if the editor has already closed.
        val editor = textEditor(activity)!!
        AppStart.tap(activity, editor.findViewById(button))
        val list = editor.findViewById<RecyclerView>(R.id.textEditorPopupRecyclerView)
        // A row far down the list has no view holder until it is laid out, so the list is scrolled
        // first and the tap waits until the holder exists.
        list.scrollToPosition(row)
        awaitMain { list.findViewHolderForAdapterPosition(row) != null }
        AppStart.tap(activity, list.findViewHolderForAdapterPosition(row)!!.itemView)
    }

    @Test
    fun aCaptionIsWrittenInAChosenFontSizeAlignmentAndColour() {
        DeviceGallery.install()
        val activity = AppStart.startToHome(60_000)
        val builder = BuilderFixture.openBook(activity, "Landscape 28x21", 0, 1)
        val editor = BuilderFixture.openPageEditor(activity, builder, 1)
        val page = BuilderFixture.presenter(editor).currentPage

        AppStart.tap(activity, editor.requireView().findViewById(R.id.captionButton))
        awaitMain(10_000) { textEditor(activity) != null }
        textEditor(activity)!!.findViewById<EditText>(R.id.textEditorEditText).setText("A day at the beach")
        // The font row is looked up by name in TextEditorFont.FONTS, so its position follows that
        // list's order; an absent name gives -1, for which no view holder is ever found.
        choose(activity, R.id.textEditorFontNameButton, TextEditorFont.FONTS.indexOfFirst { it.name == "Anton" })
        // Size row 0 and alignment row 2 are the choices the assertion below expects to read back
        // as 30f and RIGHT.
        choose(activity, R.id.textEditorFontSizeButton, 0)
        choose(activity, R.id.textEditorAlignmentButton, 2)
        AppStart.tap(activity, textEditor(activity)!!.findViewById(R.id.textEditorDoneButton))
        awaitMain(10_000) { textEditor(activity) == null && editor.isResumed }

        // Builds a TextElement from the page's first Text content; first throws if the page has
        // none.
        val caption = { page: Page -> TextElement(page.pageContents.first { it.kind == ContentKind.Text }, null, null, true) }
        with(caption(BuilderFixture.presenter(editor).currentPage)) {
            // Comparing lists reports all four values in one failure; the row picked by the name
            // "Anton" is stored as "Anton-Regular".
            assertEquals(listOf("A day at the beach", "Anton-Regular", 30f, TextAlignment.RIGHT), listOf(text, fontName, fontSize, textAlignment))
        }
        // The caption also moves the page onto a layout template with a caption.
        assertEquals("landscape-page-caption", BuilderFixture.presenter(editor).currentPage.pageTemplate.layoutTemplateID)
        BuilderFixture.awaitPageShown(editor)

        // the page editor's colours (its menu's theme item): the second one colours the page and its caption
        AppStart.tap(activity, activity.findViewById(R.id.menu_theme))
        // The colours are the page editor's own pop-up list; the wait for more than one child
        // makes index 1 safe to tap.
        val colours = editor.requireView().findViewById<RecyclerView>(R.id.pageEditorPopupRecyclerView)
        awaitMain { colours.isShown && colours.childCount > 1 }
        AppStart.tap(activity, colours.getChildAt(1))
        awaitMain { BuilderFixture.presenter(editor).currentPage.themeId == "midnight" }

        BuilderFixture.awaitPageShown(editor)
        AppStart.tap(activity, editor.requireView().findViewById(R.id.pageEditorDoneEditingButton))
        awaitMain(10_000) { !editor.isAdded }
        // loadPage reads the stored page, so the checks below hold for what was saved and not only
        // for the presenter's copy.
        val saved = PageLogic().loadPage(page.id)!!
        assertEquals("midnight", saved.themeId)
        with(caption(saved)) {
            // The colour is checked only on the saved page, where the "midnight" theme has made
            // the caption white.
            assertEquals(listOf("A day at the beach", "Anton-Regular", 30f, TextAlignment.RIGHT, Color.WHITE), listOf(text, fontName, fontSize, textAlignment, textColor))
        }
    }
}
