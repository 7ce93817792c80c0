/*
 * Builds and submits photo print orders. buildCreateOrderRequest turns the last-used shipping
 * address and a list of orders into a PSOCreateOrderRequest, and createOrder sends such a request
 * through the authenticate logic to the order repository. To build the request it reads each
 * order's print, the print's product category and its stored creations, and adds one cart item per
 * creation with a quantity taken from the order and page quantities. Both methods rely on the
 * last-used address held by the address manager: building needs it to be set, and a successful
 * order copies it into the user's saved addresses. The request ID is a hash over the request's
 * content fields.
 */
package com.alroro.android.photoworld.domain.order

import com.google.gson.Gson
import com.alroro.android.photoworld.domain.IAppInfoRepo
import com.alroro.android.photoworld.domain.addresses.IAddressLogic
import com.alroro.android.photoworld.domain.addresses.ILastUsedAddressManager
import com.alroro.android.photoworld.domain.auth.IAuthenticateLogic
import com.alroro.android.photoworld.domain.auth.models.PsoAuthCredentials
import com.alroro.android.photoworld.domain.enums.ProductCategory
import com.alroro.android.photoworld.domain.interfaces.IUserLoginRepo
import com.alroro.android.photoworld.domain.logic.PrintLogic
import com.alroro.android.photoworld.domain.models.OrderBase
import com.alroro.android.photoworld.domain.models.Page
import com.alroro.android.photoworld.domain.models.PageBase
import com.alroro.android.photoworld.domain.models.PrintCreationsBase
import com.alroro.android.photoworld.domain.order.models.PSOCreateOrderRequest
import com.alroro.android.photoworld.domain.order.models.PsoAddOn
import com.alroro.android.photoworld.domain.order.models.PsoCreateOrderResponse
import com.alroro.android.photoworld.domain.order.models.PsoOrderCartItem
import com.alroro.android.photoworld.domain.order.models.PsoPaymentMethod
import com.alroro.android.photoworld.domain.order.models.PsoShippingAddress
import com.alroro.android.photoworld.models.PaymentMethodFlag
import com.alroro.android.photoworld.models.address.AddressBaseData
import com.alroro.android.photoworld.persistance.local.db.PrintCreationsRepository
import com.alroro.android.photoworld.utils.CollectionsUtils
import com.alroro.android.photoworld.utils.FileUtils
import com.alroro.android.photoworld.utils.models.Predicate
import javax.inject.Inject

/** [ICreateOrderLogic] implementation. */
class CreateOrderLogic @Inject constructor(
    private val authenticateLogic: IAuthenticateLogic,
    private val alroroOrderRepo: IAlroroOrderRepo,
    private val appInfoRepo: IAppInfoRepo,
    private val lastUsedAddressManager: ILastUsedAddressManager,
    private val printLogic: PrintLogic,
    private val printCreationsRepository: PrintCreationsRepository,
    private val userLoginRepo: IUserLoginRepo,
    private val gson: Gson,
    private val addressLogic: IAddressLogic
) : ICreateOrderLogic {

    /**
     * Returns null only when the authenticated call yields null, and the address bookkeeping below
     * runs only after a non-null response.
     */
    override fun createOrder(request: PSOCreateOrderRequest): PsoCreateOrderResponse? {
        // The repo method takes (request, idToken), so the authenticate logic supplies the second
        // argument when it invokes the method reference.
        val response = authenticateLogic.executeAuthenticatedOrThrow(alroroOrderRepo::createOrder, request)
        if (response != null) {
            // The address is read again here rather than taken from the request, so this is
            // whatever address the manager holds when the order succeeds.
            val lastUsedAddress = lastUsedAddressManager.getLastUsedAddress()

            // Save the "last used address" as user address if it was ordered:
            lastUsedAddress?.let { userAddress ->
                addressLogic.addAddress(userAddress)
            }

            // Writes back the same value that was just read, including null.
            lastUsedAddressManager.setLastUsedAddress(lastUsedAddress)
        }
        return response
    }

    override fun buildCreateOrderRequest(
        sequenceNumber: Int,
        orders: List<OrderBase>,
        paymentMethodFlag: PaymentMethodFlag,
        authCredentials: PsoAuthCredentials,
        clientOrderId: String,
        validPromoCode: String?
    ): PSOCreateOrderRequest? {
        // Without a last-used address no request can be built, so the caller gets null.
        val userAddress: AddressBaseData = lastUsedAddressManager.getLastUsedAddress() ?: return null

        // Missing address parts become empty strings, never null, in both the shipping address and
        // its JSON.
        val firstName = userAddress.firstName ?: ""
        val lastName = userAddress.lastName ?: ""
        val street = userAddress.street ?: ""
        val zip = userAddress.zip ?: ""
        val city = userAddress.city ?: ""
        val company = userAddress.company ?: ""
        val country = userAddress.country ?: ""

        val shippingAddress = PsoShippingAddress(firstName, lastName, street, zip, city, company, country)

        val shoppingCart = mutableListOf<PsoOrderCartItem>()
        for (order in orders) {
            // print may be null. Every later use goes through safe calls, which gives no add-ons,
            // an empty package UUID and possibly a null page total.
            val print = printLogic.getPrintById(order.printID)

            val addOns = mutableListOf<PsoAddOn>()
            // Each selected add-on becomes one entry with amount 1, and every cart item of this
            // order shares the same add-on list.
            val selectedAddOns = print?.selectedAddOns
            if (selectedAddOns != null) {
                for (addOn in selectedAddOns) {
                    addOns.add(PsoAddOn(amount = 1, addOnUuid = addOn))
                }
            }

            // For every "creation" that belongs to this Print, we have to add an item to the shopping cart:
            val productCategory: ProductCategory = printLogic.getProductCategory(print)
            // Batch-based categories report one printable item. Other categories use the print's
            // own count, so a print with 24 pages gives totalPages 24.
            val printableItemTotalCount =
                if (productCategory.isRequiresCreationsBatch) 1 else print?.getTotalPrintableItems(false)

            for (creation in printCreationsRepository.getCreationsForPrint(order.printID)) {
                // A creation tied to no page takes the order quantity as it is. A page-bound
                // creation multiplies it by the page's own quantity, so pageQuantity 3 and order
                // quantity 2 give amount 6.
                val orderCount: Int = if (creation.pageUID == null) {
                    order.quantity
                } else {
                    // Finds the print page whose uniqueId equals the creation's pageUID.
                    val pageBase: PageBase = CollectionsUtils.findFirst(print?.pages, PageUidPredicate(creation))
                    val quantity: Int = order.quantity
                    pageBase.pageQuantity * quantity
                }

                val psoOrderCartItem = PsoOrderCartItem(
                    amount = orderCount,
                    packageUuid = print?.packageID ?: "",
                    creationUuid = creation.creationUUID ?: "",
                    totalPages = printableItemTotalCount,
                    addOnProducts = addOns
                )

                shoppingCart.add(psoOrderCartItem)
            }
        }

        // Maps the flag kind to a known payment method. An unknown kind leaves paymentMethodId
        // null, which becomes an empty string in the request.
        val paymentMethodId = with(PsoPaymentMethod.fromPaymentMethodId(paymentMethodFlag.flagKind)) {
            this?.paymentMethodName
        }

        // These JSON forms are used only as hash input, while the request itself carries the
        // objects.
        val shippingAddressJson = gson.toJson(shippingAddress)
        val shoppingCartJson = gson.toJson(shoppingCart)

        // With no logged-in user, the hash input starts with an empty user ID.
        val userId = userLoginRepo.getUser()?.id ?: ""

        // The parts are joined in a fixed order with no separators. StringBuilder appends a null
        // payment method, country or promo code as the text "null", whereas the request fields use
        // empty strings.
        val staticMap = with(StringBuilder()) {
            append(userId)
            append(paymentMethodId)
            append(userAddress.country)
            append(shippingAddressJson)
            append(clientOrderId)
            append(validPromoCode)
            append(shoppingCartJson)
            toString()
        }

        // The same user, payment method, address, client order ID, promo code and cart always give
        // the same requestId, because the sequence number and token are not part of the hash.
        val staticKeyHash: String = FileUtils.sha256(staticMap)
        val idToken = authCredentials.idToken ?: ""

        // storeCountry comes from the raw address country with an empty fallback, and the language
        // is read from app info at build time.
        return PSOCreateOrderRequest(
            sequence = sequenceNumber,
            requestId = staticKeyHash,
            permanentToken = idToken,
            paymentMethod = paymentMethodId ?: "",
            clientOs = "android",
            storeCountry = userAddress.country ?: "",
            language = appInfoRepo.appLanguage,
            shippingAddress = shippingAddress,
            cartItems = shoppingCart,
            clientOrderId = clientOrderId,
            promoCode = validPromoCode
        )
    }

    /** Used to find the matching page by the page UID of a creation. */
    private class PageUidPredicate(
        private val pageCreation: PrintCreationsBase
    ) : Predicate<Page> {

        /**
         * Compares with ==, so a null uniqueId would match a null pageUID, but creations without a
         * pageUID never reach this lookup.
         */
        override fun test(item: Page): Boolean {
            return item.uniqueId == pageCreation.pageUID
        }
    }
}
