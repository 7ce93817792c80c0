package com.alroro.android.photoworld.presentation.ui.themes

import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.domain.logic.PrintLogic
import com.alroro.android.photoworld.infrastructure.app.com.ThemeAppliedEvent
import com.alroro.android.photoworld.infrastructure.app.com.ThemeChosenEvent
import com.alroro.android.photoworld.presentation.ui.project.builder.BuilderFixture
import org.junit.Assert.assertEquals
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J31: a theme picked in the theme chooser goes on every page of the book being built. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationContext::class)
class ThemeChooserFragmentTest {

    @After
    fun waitForBackgroundTasks() = BuilderFixture.awaitBackground()

    @Test
    fun chosenThemeGoesOnEveryPageOfTheBook() {
        BuilderFixture.loadCatalogue()
        val printId = BuilderFixture.startBook(BuilderFixture.recordingView(mutableListOf())).order.printID
        // the new book's page previews save its pages in the background; the theme goes on once they are done
        BuilderFixture.awaitBackground()

        // the chooser's own start-up steps (its onCreate and onStart), without a host activity
        val chooser = ThemeChooserFragment.newInstance()
        ApplicationContext.getInstance().applicationComponent.inject(chooser)
        chooser.viewModel.loadThemes()
        chooser.eventBus.register(chooser)
        val applied = mutableListOf<ThemeAppliedEvent>()
        chooser.eventBus.register(object { @Subscribe fun on(event: ThemeAppliedEvent) { applied.add(event) } })

        val offered = chooser.viewModel.themeModels.map { it.theme.description }
        assertEquals(listOf("classic", "midnight", "sand"), offered)
        // what a tap on a theme's preview posts (ThemeClickListener)
        chooser.eventBus.post(ThemeChosenEvent(chooser.viewModel.themeModels[1].theme))

        BuilderFixture.awaitMain { applied.isNotEmpty() }
        assertEquals("midnight", PrintLogic().getPrintById(printId)!!.defaultPageThemeId)
        assertEquals(setOf("midnight"), PrintLogic().getPages(printId, null).map { it!!.themeId }.toSet())
    }
}
