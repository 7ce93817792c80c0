package com.alroro.android.photoworld.domain.interfaces

import com.alroro.android.photoworld.domain.enums.ProductCategory
import com.alroro.android.photoworld.models.storefront.MagicBookPreviewConfig
import com.alroro.android.photoworld.models.storefront.MagicBookProductConfigT
import com.alroro.android.photoworld.models.storefront.SaleItemGroupT
import com.alroro.android.photoworld.models.storefront.StorefrontT

/**
 * Interface for managing the storefront lifecycle and product configuration.
 */
interface IStorefrontLogic {

    /**
     * Nullable, so callers must handle a missing storefront. setStorefront also accepts null, so a
     * null passed in can be read back here.
     */
    fun get(): StorefrontT?

    fun setStorefront(storefrontT: StorefrontT?)

    /**
     * Loads the storefront configuration from the repository and the network.
     */
    @Throws(Exception::class)
    fun loadStorefront()

    /**
     * Loads the storefront configuration from the repository and the network.
     *
     * @param loadLocationList Whether to load the current location for further loading of main or main and future locations.
     */
    fun loadStorefrontWithLocations(loadLocationList: Boolean)

    /**
     * Retrieves the SKU for a specific product category and product ID.
     *
     * @param productCategory The category of the product.
     * @param productId The unique identifier of the product.
     * @return The SKU as a String.
     */
    fun getProductSku(
        productCategory: ProductCategory,
        productId: String
    ): String

    /**
     * Retrieves the localized label for a specific product.
     *
     * @param productCategory The category of the product.
     * @param productId The unique identifier of the product.
     * @return The product label as a String.
     */
    fun getProductLabel(
        productCategory: ProductCategory,
        productId: String
    ): String

    /**
     * Retrieves the position of a specific product within its category.
     *
     * @param productCategory The category of the product.
     * @param productId The unique identifier of the product.
     * @return The sort position as an Integer.
     */
    fun getProductPosition(
        productCategory: ProductCategory?,
        productId: String?
    ): Int

    /**
     * Checks if the storefront configuration needs a refresh.
     *
     * @return true if there is no storefront or its last update is too old, false otherwise.
     */
    fun isUpdateNeeded(): Boolean

    /**
     * Clears the storefront configuration from storage and memory.
     */
    fun clearStorefront()

    /**
     * Retrieves a sale item group for a specific product category.
     *
     * @param productCategory The product category to query.
     * @return The matching SaleItemGroupT, or null if not found.
     */
    fun getSaleItemGroupForCategory(productCategory: ProductCategory): SaleItemGroupT?

    /**
     * Retrieves a sale item group by its ID.
     *
     * @param saleItemGroupId The sale item group ID to query.
     * @return The matching SaleItemGroupT, or null if not found.
     */
    fun getSaleItemGroup(saleItemGroupId: String): SaleItemGroupT?

    /**
     * Retrieves the Magic Book preview configuration.
     */
    fun getMagicBookPreviewConfig(): MagicBookPreviewConfig?

    fun getMagicProductConfigs(): List<MagicBookProductConfigT>? = get()?.magicProductConfigs
}
