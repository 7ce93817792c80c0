package com.alroro.android.photoworld.presentation.ui.sticker.editor

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alroro.android.photoworld.AppStart
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.DataHolder
import com.alroro.android.photoworld.InjectedFields
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.logic.PageLogic
import com.alroro.android.photoworld.domain.logic.PrintLogic
import com.alroro.android.photoworld.infrastructure.app.com.ShowStickersScreenEvent
import com.alroro.android.photoworld.popupdialogs.ImprovedGenericMenuDialog
import com.alroro.android.photoworld.presentation.ui.project.builder.BuilderFixture
import com.alroro.android.photoworld.widgets.motion.view.MotionView
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import shopserver.ShopServerRule

/**
 * J30: the sticker editor that MainActivity opens for a book page on ShowStickersScreenEvent, with the sticker
 * categories the start loaded from the shop's product builder config; a sticker is placed on the page, and removed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationContext::class)
class StickersTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = ShopServerRule()
    }

    @After
    fun waitForBackgroundTasks() = BuilderFixture.awaitBackground()

    @Test
    fun aStickerOfTheShopsCategoriesIsPlacedOnThePageAndRemoved() {
        val activity = AppStart.startToHome(60_000)
        val book = BuilderFixture.startBook(BuilderFixture.recordingView(mutableListOf()))
        val page = PageLogic().loadPage(PrintLogic().getFirstContentPage(book.order.printID).id)!!
        val bus = InjectedFields.field(activity, "eventBus") as EventBus
        val held = { DataHolder.getInstance().getPageById(page.id) }

        // the page editor holds the page and asks for the editor, with a sticker of the page selected or none
        val open = { selected: String ->
            DataHolder.getInstance().putPage(page)
            bus.post(ShowStickersScreenEvent(page.id, "", null, selected))
            lateinit var editor: StickersFragment
            BuilderFixture.awaitMain {
                (activity.supportFragmentManager.findFragmentByTag(StickersFragment.fragmentTag) as StickersFragment?)
                    ?.takeIf { it.isResumed }?.also { editor = it } != null
            }
            editor
        }
        val done = { activity.supportActionBar!!.customView.findViewById<View>(R.id.doneTextView).performClick() }

        val editor = open("")
        val categories = editor.requireView().findViewById<RecyclerView>(R.id.stickerCategoryRecyclerView)
        assertEquals(listOf("Hearts", "Travel"), editor.mStickersPresenter.stickerCategories.map { it.name }.take(2))
        assertEquals(editor.mStickersPresenter.stickerCategories.size, categories.adapter!!.itemCount)
        // the first sticker of the default category, once the shop's image is in
        val items = editor.requireView().findViewById<RecyclerView>(R.id.stickerItemsRecyclerView)
        lateinit var sticker: View
        BuilderFixture.awaitMain {
            items.findViewHolderForAdapterPosition(0)?.itemView?.takeIf { it.findViewById<View>(R.id.stickerItemImageView).isShown }
                ?.also { sticker = it.findViewById(R.id.stickerItemShadow) } != null
        }
        sticker.performClick()
        val motion = editor.requireView().findViewById<MotionView>(R.id.stickersMotionView)
        BuilderFixture.awaitMain { motion.entities.size == 1 }
        // at the shop's limit of stickers per page (maxStickersPerPage) another pick adds none and says so
        DataHolder.getInstance().clientConfig!!.maxStickersPerPage = 1
        sticker.performClick()
        BuilderFixture.awaitMain { activity.supportFragmentManager.findFragmentByTag(ImprovedGenericMenuDialog.TAG_ALERT) != null }
        assertEquals(1, motion.entities.size)
        done()
        BuilderFixture.awaitMain { held()!!.stickerContentBases.size == 1 }
        val placed = held()!!.stickerContentBases.single()
        assertEquals("hearts-1", placed.stickerId)

        // tapped on the page, the sticker comes selected and the editor's remove drops it
        val again = open(placed.uniqueId)
        val motionAgain = again.requireView().findViewById<MotionView>(R.id.stickersMotionView)
        BuilderFixture.awaitMain { motionAgain.selectedEntity != null }
        activity.supportActionBar!!.customView.findViewById<View>(R.id.removeStickerImageView).performClick()
        done()
        BuilderFixture.awaitMain { held()!!.stickerContentBases.isEmpty() }
    }
}
