/*
 * Groups the data kept for one item of a past order and is Serializable, but the images field is
 * marked @Transient, so its bitmap list is not written by Java serialization and comes back null
 * after an object is read back.
 */
package com.alroro.android.photoworld.domain.order.models

import android.graphics.Bitmap
import com.alroro.android.photoworld.domain.enums.ProductCategory
import com.alroro.android.photoworld.enums.IconStyleKind
import com.alroro.android.photoworld.models.storefront.FrameConfigT
import com.alroro.android.photoworld.models.storefront.MountConfigT
import com.alroro.android.photoworld.utils.models.SizeT
import java.io.Serializable
import java.lang.ref.WeakReference

/**
 * As a data class, equals and hashCode cover every constructor field, images included;
 * WeakReference compares by identity, so copies holding separate non-empty image lists are
 * unequal.
 */
data class PastOrderCartItemModel(
    val creationPreviewLink: String?,
    var coverPreviewUrl: String?,
    var pageSize: SizeT,
    var productCategory: ProductCategory?,
    var amount: Int?,
    var frameConfig: FrameConfigT?,
    var mountConfig: MountConfigT?,
    var packageIconStyleKind: IconStyleKind?,
    val productId: String?,
    val packageId: String?,
    val creationUuids: MutableList<String>,
    val orderNumber: String?,
    val clientOrderId: String?,
    val sku: Long,
    val statusItems: List<PastOrderStatusItem>,
    @Transient var images: MutableList<WeakReference<Bitmap>>?
) : Serializable {
    /**
     * Recomputed from pageSize on every read, so it follows any reassignment of that var.
     */
    val pageAspectRatio: Float
        get() = pageSize.ratio.toFloat()
}
