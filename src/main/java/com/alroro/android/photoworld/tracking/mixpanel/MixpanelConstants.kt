/*
 * Property keys and app-state values sent to Mixpanel. mixpanelToken serves as a JSON key carrying
 * DataHolder's next id in the property objects the tracker registers.
 */
package com.alroro.android.photoworld.tracking.mixpanel

object MixpanelConstants {

    val mixpanelToken = "alroro-mpsqn"

    val deviceNameKey = "Device Name"

    val appStateKey = "App State"

    val activeState = "Active"
    val inactiveState = "Inactive"
    val backgroundState = "Background"

    val projectIdKey = "Project Id"
    val productIdKey = "Product Id"
    val productCategoryKey = "Product Category"
    val isMagicBookKey = "Is Magic Book"
}
