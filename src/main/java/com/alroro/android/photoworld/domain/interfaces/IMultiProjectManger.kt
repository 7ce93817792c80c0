package com.alroro.android.photoworld.domain.interfaces

import com.alroro.android.photoworld.domain.models.OrderBase

/**
 * Interface for managing multiple projects.
 */
interface IMultiProjectManger {

    /**
     * Initializes the multi-project manager.
     */
    fun initialize()

    /**
     * Checks if there is an active multi-project session.
     *
     * @return True if active, false otherwise.
     */
    fun isActive(): Boolean

    /**
     * Adds an order to the multi-project.
     *
     * @param orderModel The order to add, or null to skip.
     */
    fun addOrder(orderModel: OrderBase?)

    /**
     * Saves the current state of the multi-project.
     */
    fun save()

    /**
     * Releases resources and cleans up.
     */
    fun release()

    /**
     * Opens the ordering screen for the specified order.
     *
     * @param orderBase The order to display.
     * @param showHomeScreen True to show the home screen.
     * @param mixPanelContextValue Context value for Mixpanel tracking.
     */
    fun openOrderScreen(orderBase: OrderBase?, showHomeScreen: Boolean, mixPanelContextValue: String)

    /**
     * Exits the multi-project mode and returns to the main screen.
     */
    fun exitMultiProject()

    fun clear()

    fun reset()

    fun addProject(orderBase: OrderBase?, showHomeScreen: Boolean, projectKey: String)
}
