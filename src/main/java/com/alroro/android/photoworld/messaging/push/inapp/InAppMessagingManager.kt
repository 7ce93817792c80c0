/*
 * Decides whether two one-time in-app prompts may appear, combining in-memory switches with flags
 * persisted in the settings repository. Each dismiss method writes its own persisted flag, and the
 * matching can-show check returns false from then on. The image-pick popup depends on a pick
 * count, while the video message depends on product category and a loaded project.
 */
package com.alroro.android.photoworld.messaging.push.inapp

import com.alroro.android.photoworld.domain.enums.ProductCategory
import com.alroro.android.photoworld.messaging.inapp.IInAppMessageManager
import com.alroro.android.photoworld.persistance.local.preferences.IInAppMessageSettingsRepository

import javax.inject.Inject

class InAppMessagingManager @Inject constructor(private var settingsRepository: IInAppMessageSettingsRepository) : IInAppMessageManager {
    // Is in app popups allowed to be shown
    private var promptsAllowed = true
    // Is popups allow be shown in app session
    private var sessionEnabled = true

    override fun dismissPopup() {
        settingsRepository.isCheerPickImagesShown = true
    }

    /**
     * A null pickedImages counts as 0, so 25 picks gives false and 26 gives true, provided the
     * popup was not dismissed.
     */
    override fun canShowPopup(pickedImages: Int?) = promptsAllowed && !settingsRepository.isCheerPickImagesShown &&
            (pickedImages ?: 0) >= 26

    override fun isInAppMessageShown() = sessionEnabled

    override fun dismissInAppMessage() {
        settingsRepository.isLookAtVideoShown = true
    }

    /**
     * A code that findByProductCategory cannot resolve yields null, which fails the == true test,
     * so the result is false before the other conditions are reached.
     */
    override fun canShowForCategory(productCategory: Int) =
        ProductCategory.findByProductCategory(productCategory)?.supportProductBuilderVideo == true && sessionEnabled &&
                !settingsRepository.isLookAtVideoShown && settingsRepository.isProjectLoaded

    companion object
}
