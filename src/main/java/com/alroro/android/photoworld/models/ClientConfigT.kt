/*
 * Holds client configuration in a Serializable object with public mutable fields, nullable
 * wherever a value may be absent. Several feature switches come from one integer, flags, tested
 * through UserFeatureFlagKind: magic books, the card processors offered for payment and backend
 * selection. Getter functions fill in defaults for nullable fields so callers receive plain
 * values. Because the properties are vars, a reader sees whatever was last assigned to them.
 */
package com.alroro.android.photoworld.models

import android.mibedex.com.imagepicker.models.AddPhotosSortOrderKind
import android.mibedex.com.imagepicker.models.UserFeatureFlagKind

import com.alroro.android.photoworld.enums.FormFieldVisibilityKind
import com.alroro.android.photoworld.enums.PaymentProcessorKind
import com.alroro.android.photoworld.enums.PushNotifyPromptKind
import com.alroro.android.photoworld.enums.PushNotifyScreenModeKind
import com.alroro.android.photoworld.models.referral.scheme.UserLoyaltyT

import java.io.Serializable

class ClientConfigT : Serializable {
    var maxDraftBooks = 0
    var clientSessionTimeoutSeconds = 0
    /**
     * A single integer tested by each UserFeatureFlagKind's isEnabled, so one value switches
     * several features together.
     */
    var flags = 0
    var countryISO: String? = null
    var logLevel = 0
    var loyalty: UserLoyaltyT? = null
    var shareImageUrl: String? = null
    var isClientVersionOutdated = false
    var enableCoverChooser = false
    var minInitialPhotos = 0
    var payment: PaymentConfigT? = null
    var mixpanel: MixpanelClientConfigT? = null
    var experimentBucket: Int? = null
    var enableCopyProject: Boolean? = null
    var billingPostalCode: FormFieldVisibilityKind? = null
    var showTapAndHoldToReorderBanner = false
    var signupConfig: SignupConfigT? = null
    var showWalkthrough: Boolean? = null
    var addPhotosSortOrder: AddPhotosSortOrderKind? = null
    var pushNotifyPrompt: PushNotifyPromptKind? = null
    var pushNotifyScreenMode: PushNotifyScreenModeKind? = null
    var faceFrameEnabled = false
    var enableFacebookSignIn: Boolean? = null
    var showCreditBalance: Boolean? = null
    var showBookPriceInBookBuilder: Boolean? = null
    var contactPhoneNumber: FormFieldVisibilityKind? = null
    var maxStickersPerPage: Int? = null
    var enableAutoLayoutAddingToEmptyBook: Boolean? = null
    var minPhotosAutoLayoutPrompt: Int? = null
    var enableStickers: Boolean? = null
    var enableSaleItemDetails: Boolean? = null
    var showOrderConfirmationBanner: Boolean? = null
    var enableOrderSummarySheetHeader: Boolean? = null
    var homeScreenGroupedSaleItems: Boolean? = null
    var enableCEWEClustering: Boolean? = null
    var preEvaluateMagicClusters: Boolean? = null
    var photoClusterVersion = 0

    fun areMagicBooksEnabled(): Boolean = UserFeatureFlagKind.MagicBook.isEnabled(flags)

    fun getContactPhoneNumberVisibility(): FormFieldVisibilityKind {
        // When the field is null, the phone number field is treated as OPTIONAL.
        return contactPhoneNumber ?: FormFieldVisibilityKind.OPTIONAL
    }

    // Payment methods are dictated by feature flags
    val creditCardsPaymentEnabled: List<PaymentProcessorKind>
        get() {
            // A new list is built on every read, in the order Visa, Mastercard, Amex. It is empty
            // when none of the three flags is enabled.
            val paymentMethods = mutableListOf<PaymentProcessorKind>()
            if (UserFeatureFlagKind.VisaPayment.isEnabled(flags)) {
                paymentMethods.add(PaymentProcessorKind.Visa)
            }
            if (UserFeatureFlagKind.MastercardPayment.isEnabled(flags)) {
                paymentMethods.add(PaymentProcessorKind.Mastercard)
            }
            if (UserFeatureFlagKind.AmexPayment.isEnabled(flags)) {
                paymentMethods.add(PaymentProcessorKind.Amex)
            }
            return paymentMethods
        }

    fun getEnableAutoLayoutAddingToEmptyBookFn(): Boolean {
        // Null is read as disabled.
        return enableAutoLayoutAddingToEmptyBook ?: false
    }

    fun getMaxStickersPerPageFn(): Int {
        // Falls back to 5 stickers per page when the value is absent.
        return maxStickersPerPage ?: 5
    }

    fun getMinPhotosAutoLayoutPromptFn(): Int {
        // With a null value the threshold is 0, which any photo count meets.
        return minPhotosAutoLayoutPrompt ?: 0
    }

    fun getShouldShowUserCreditBalance(): Boolean {
        // The balance stays hidden unless the field is explicitly true.
        return showCreditBalance ?: false
    }

    fun isStickersEnable(): Boolean {
        // Unlike the other Boolean? getters here, a null value means stickers are enabled.
        return enableStickers ?: true
    }

    /**
     * A read-only view of isClientVersionOutdated that always returns its current value.
     */
    val isClientVersionOutdatedVal: Boolean
        get() = isClientVersionOutdated
    val useAlroroBackend: Boolean
        get() = UserFeatureFlagKind.UseAlroroBackend.isEnabled(flags)
}
