package com.alroro.android.photoworld.presentation.ui.current.projects

import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.domain.logic.OrderLogic
import com.alroro.android.photoworld.presentation.ui.project.builder.BuilderFixture
import com.alroro.android.photoworld.utils.managers.MultipleProjectsManager
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J14: the current projects screen lists the books being built, newest first (its orderRepository.getPastOrders()),
 * and its delete (deleteProjectAt) drops one through the multi-project manager.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationContext::class)
class CurrentProjectsTest {

    @After
    fun waitForBackgroundTasks() = BuilderFixture.awaitBackground()

    @Test
    fun draftsAreListedNewestFirstAndOneIsDeleted() {
        BuilderFixture.loadCatalogue()
        val older = BuilderFixture.startBook(BuilderFixture.recordingView(mutableListOf())).order
        val newer = BuilderFixture.startBook(BuilderFixture.recordingView(mutableListOf())).order
        val orders = OrderLogic().orderRepository
        assertEquals(listOf(newer.id, older.id), orders.pastOrders.map { it.id })

        MultipleProjectsManager().openOrderScreen(orders.getOrderById(older.id!!), false, "Active Projects")
        BuilderFixture.awaitMain { orders.pastOrders.size == 1 }

        assertEquals(listOf(newer.id), orders.pastOrders.map { it.id })
    }
}
