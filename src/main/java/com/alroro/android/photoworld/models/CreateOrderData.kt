/*
 * Bundles product title, photo minimum, scale factor and the cover and content page configs into a
 * Serializable object; every parameter is nullable. Only frameConfig and mountConfig can be
 * reassigned after construction, and the class is open so subclasses can extend it.
 */
package com.alroro.android.photoworld.models

import com.alroro.android.photoworld.models.storefront.FrameConfigT
import com.alroro.android.photoworld.models.storefront.MountConfigT
import com.alroro.android.photoworld.models.storefront.PageConfigT

import java.io.Serializable

open class CreateOrderData(val productTitle: String?,
                           val minInitialPhotos: Int?,
                           val physicalScaleFactor: Float?,
                           val coverPage: PageConfigT?,
                           val contentPage: PageConfigT?,
                           var frameConfig: FrameConfigT?,
                           var mountConfig: MountConfigT?) : Serializable
