/*
 * Describes a holder of app session state: client configuration, authentication credentials and
 * token, the selected sale item and group, the current order, size, two string-keyed count maps
 * and readiness flags. Most values are read through read-only properties or getters and change
 * only through the matching set or clear methods. Order is the one mutable property, and it also
 * has clearOrder. Callers depend only on this contract, so where the state is kept and how
 * readiness is judged are left to the implementation.
 */
package com.alroro.android.photoworld.domain

import com.alroro.android.photoworld.domain.auth.models.PsoAuthCredentials
import com.alroro.android.photoworld.domain.models.OrderBase
import com.alroro.android.photoworld.enums.ConfigurationLoadStatus
import com.alroro.android.photoworld.infrastructure.app.com.NeedPhotosEvent
import com.alroro.android.photoworld.models.ClientConfigT
import com.alroro.android.photoworld.models.UserLoggedInActionData
import com.alroro.android.photoworld.models.storefront.SaleItemGroupT
import com.alroro.android.photoworld.models.storefront.SaleItemT
import com.alroro.android.photoworld.presentation.enums.AppScreen
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderFullDisplayModel
import com.alroro.android.photoworld.utils.models.SizeT

interface IDataHolder {

    val clientConfig: ClientConfigT?
    val counts: Map<String, Int>
    val credentials: PsoAuthCredentials?
    val userLoggedInActionData: UserLoggedInActionData?
    val saleItem: SaleItemT?
    val saleItemGroup: SaleItemGroupT?
    var order: OrderBase?
    val configurationLoadStatus: ConfigurationLoadStatus?
    fun getToken(): String?
    fun getConfig(): ClientConfigT?
    fun getUploadStates(): Map<String, Int>
    val size: SizeT?
    val isAuthenticated: Boolean
    val isReady: Boolean
    fun isDataReady(): Boolean

    fun setProductBuilderModel(displayModel: ProductBuilderFullDisplayModel?)
    fun setClientConfig(config: ClientConfigT)
    fun setCurrentStep(currentStep: Int)
    fun setCredentials(credentials: PsoAuthCredentials?)
    fun setUserLoggedInActionData(credentials: UserLoggedInActionData?)
    fun setFlag(flag: Boolean)
    fun setNeedPhotos(needPhotos: Boolean)
    fun setSaleItem(saleItem: SaleItemT?)
    fun setSaleItemGroup(saleItemGroup: SaleItemGroupT?)
    fun setToken(token: String?)
    fun setSize(size: SizeT?)
    fun clearOrder()
    fun clearSession()
    fun setLastAddPhotoEvent(lastAddPhotoEvent: NeedPhotosEvent)
    val lastAddPhotoEvent: NeedPhotosEvent
    /**
     * Has no matching getter in this interface, so the stored screen cannot be read back through
     * it.
     */
    fun setLastVisitedScreen(mLastVisitedScreen: AppScreen)
    fun clearProductBuilder()

}
