/*
 * Runs the sticker flow of a book page on a phone-sized Robolectric screen with native graphics
 * and the shop server rule. It opens a book in the builder and the page editor on page 1, then
 * opens the sticker editor. There it checks the categories' content and placement and places two
 * stickers. It then lowers the client config's per-page limit so that a third pick raises the
 * limit alert. Back in the page editor, it checks the page's sticker ids and taps the sticker on
 * the page to reopen the sticker editor with that sticker selected, then removes it. After leaving
 * the page editor, it reloads the page through PageLogic to confirm one sticker was stored.
 * Helpers poll with awaitMain until fragments resume or views appear.
 */
package com.alroro.android.photoworld.presentation.ui.sticker.editor

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alroro.android.photoworld.AppStart
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.DataHolder
import com.alroro.android.photoworld.DeviceGallery
import com.alroro.android.photoworld.MainActivity
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.logic.PageLogic
import com.alroro.android.photoworld.popupdialogs.ImprovedGenericMenuDialog
import com.alroro.android.photoworld.presentation.ui.page.editor.PageEditorFragment
import com.alroro.android.photoworld.presentation.ui.project.builder.BuilderFixture
import com.alroro.android.photoworld.presentation.ui.project.builder.BuilderFixture.awaitMain
import com.alroro.android.photoworld.widgets.motion.view.MotionView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import shopserver.ShopServerRule

/**
 * J30: the stickers of a book page, from the page editor's Stickers button: the shop's sticker categories and their
 * stickers side by side under the page, two stickers placed on the page, then one tapped on the page and removed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationContext::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StickersTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = ShopServerRule()
    }

    @After
    fun waitForBackgroundTasks() = BuilderFixture.awaitBackground()

    /**
     * Finds the sticker editor by the tag equal to its class's simple name and returns it only
     * once it has resumed, so a second opening returns the new instance.
     */
    private fun stickers(activity: MainActivity): StickersFragment {
        // Assigned inside the polling lambda as a side effect, the moment a resumed editor is
        // found.
        lateinit var editor: StickersFragment
        awaitMain(20_000) {
            (activity.supportFragmentManager.findFragmentByTag(StickersFragment::class.java.simpleName) as StickersFragment?)
                ?.takeIf { it.isResumed }?.also { editor = it } != null
        }
        return editor
    }

    /**
     * Back in the page editor means that editor has resumed and no fragment with the sticker
     * editor's tag remains.
     */
    private fun pageEditorBack(activity: MainActivity, editor: PageEditorFragment) =
        awaitMain(20_000) { editor.isResumed && activity.supportFragmentManager.findFragmentByTag(StickersFragment::class.java.simpleName) == null }

    /**
     * Returns the view's globally visible rectangle and fails when nothing of it is visible or its
     * area is empty, so the layout comparisons use real screen positions.
     */
    private fun onScreen(view: View) = Rect().also { assertTrue("not on the screen: $view", view.getGlobalVisibleRect(it) && !it.isEmpty) }

    @Test
    fun aStickerOfTheShopsCategoriesIsPlacedOnThePageAndRemoved() {
        DeviceGallery.install()
        val activity = AppStart.startToHome(60_000)
        val builder = BuilderFixture.openBook(activity, "Landscape 28x21", 0, 1)
        val editor = BuilderFixture.openPageEditor(activity, builder, 1)
        val presenter = BuilderFixture.presenter(editor)
        // The page id is kept so the page can be reloaded from storage at the end.
        val pageId = presenter.currentPage.id
        // The done button is looked up in the action bar's custom view each time the lambda runs,
        // not once.
        val done = { AppStart.tap(activity, activity.supportActionBar!!.customView.findViewById(R.id.doneTextView)) }

        // the Stickers button of the page editor's bar opens the sticker editor with the shop's categories
        AppStart.tap(activity, activity.findViewById(R.id.menu_stickers))
        val stickers = stickers(activity)
        val categories = stickers.requireView().findViewById<RecyclerView>(R.id.stickerCategoryRecyclerView)
        // The first two categories must be Hearts and Travel, and the list must show every
        // category the presenter holds.
        assertEquals(listOf("Hearts", "Travel"), stickers.mStickersPresenter.stickerCategories.map { it.name }.take(2))
        assertEquals(stickers.mStickersPresenter.stickerCategories.size, categories.adapter!!.itemCount)
        // the categories side by side on the screen, under the page
        awaitMain { categories.findViewHolderForAdapterPosition(1) != null }
        val (hearts, travel) = listOf(0, 1).map { onScreen(categories.findViewHolderForAdapterPosition(it)!!.itemView) }
        // Travel's left edge must be at or beyond Hearts' right edge, and Hearts' top must lie
        // below the page image's bottom.
        assertTrue("$hearts $travel", travel.left >= hearts.right && hearts.top > onScreen(stickers.requireView().findViewById(R.id.pageImageView)).bottom)
        // the default category's first two stickers side by side, once the shop's images are in
        val items = stickers.requireView().findViewById<RecyclerView>(R.id.stickerItemsRecyclerView)
        // Holds the first two stickers' shadow views, each filled once that item's image is shown.
        val shown = arrayOfNulls<View>(2)
        awaitMain {
            (0..1).all { i ->
                items.findViewHolderForAdapterPosition(i)?.itemView?.takeIf { it.findViewById<View>(R.id.stickerItemImageView).isShown }
                    ?.also { shown[i] = it.findViewById(R.id.stickerItemShadow) } != null
            }
        }
        val (sticker, second) = shown.map { it!! }
        assertTrue(onScreen(second).left >= onScreen(sticker).right)
        // Each pick adds one entity to the motion view, taking the count from 0 to 1 and then to
        // 2.
        AppStart.tap(activity, sticker)
        val motion = stickers.requireView().findViewById<MotionView>(R.id.stickersMotionView)
        awaitMain { motion.entities.size == 1 }
        AppStart.tap(activity, second)
        awaitMain { motion.entities.size == 2 }
        // at the shop's limit of stickers per page (maxStickersPerPage) another pick adds none and says so
        DataHolder.getInstance().clientConfig!!.maxStickersPerPage = 2
        AppStart.tap(activity, sticker)
        awaitMain { activity.supportFragmentManager.findFragmentByTag(ImprovedGenericMenuDialog.TAG_ALERT) != null }
        assertEquals(2, motion.entities.size)
        done()
        pageEditorBack(activity, editor)
        // The page's sticker list reaches two only after the editor has returned; the ids must be
        // the first two of Hearts.
        awaitMain { presenter.currentPage.stickerContentBases.size == 2 }
        assertEquals(setOf("hearts-1", "hearts-2"), presenter.currentPage.stickerContentBases.map { it.stickerId }.toSet())

        // tapped on the page, the sticker comes selected in the sticker editor, whose remove drops it
        val pages = editor.requireView().findViewById<RecyclerView>(R.id.pageEditorPagesRecyclerView)
        lateinit var onPage: View
        awaitMain {
            // Finds the current page's row in the editor's page list and the sticker element on
            // it; the element's parent is the view that gets tapped.
            pages.layoutManager!!.findViewByPosition(presenter.getPagePositionByItem(presenter.currentPage))
                ?.findViewById<View>(R.id.stickerPageElementPageEditor)?.also { onPage = it.parent as View } != null
        }
        AppStart.tap(activity, onPage)
        val again = stickers(activity)
        val motionAgain = again.requireView().findViewById<MotionView>(R.id.stickersMotionView)
        // The reopened editor must have the tapped sticker selected before remove acts on it.
        awaitMain { motionAgain.selectedEntity != null }
        AppStart.tap(activity, activity.supportActionBar!!.customView.findViewById(R.id.removeStickerImageView))
        done()
        pageEditorBack(activity, editor)
        awaitMain { presenter.currentPage.stickerContentBases.size == 1 }
        // Waits for the page to be shown before pressing the page editor's done button.
        BuilderFixture.awaitPageShown(editor)
        AppStart.tap(activity, editor.requireView().findViewById(R.id.pageEditorDoneEditingButton))
        // The page editor has left once it is no longer added.
        awaitMain(10_000) { !editor.isAdded }
        // Reloading by the kept id checks the stored page, not only the presenter's copy.
        assertEquals(1, PageLogic().loadPage(pageId)!!.stickerContentBases.size)
    }
}
