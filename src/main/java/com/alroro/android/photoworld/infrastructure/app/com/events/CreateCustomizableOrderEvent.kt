/*
 * Starts a photo request for a sale item, with the initiator fixed as sale items, and lets the
 * event travel in a Parcel. Writing puts the base event's data first and the sale item after it.
 * Reading runs the parent creator first to consume that base data, then reads the item, so both
 * sides keep the same order.
 */
package com.alroro.android.photoworld.infrastructure.app.com.events

import android.os.Parcel
import android.os.Parcelable
import com.alroro.android.photoworld.infrastructure.app.com.NeedPhotosEvent
import com.alroro.android.photoworld.models.storefront.SaleItemT
import java.io.Serializable

class CreateCustomizableOrderEvent (val saleItemT: SaleItemT) : NeedPhotosEvent(InitiatorType.SaleItems), Serializable, Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeSerializable(saleItemT)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads only the sale item and expects the parcel position to be past the base event's data
     * already.
     */
    constructor(parcel: Parcel) : this(parcel.readSerializable() as SaleItemT)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateCustomizableOrderEvent?> = object : Parcelable.Creator<CreateCustomizableOrderEvent?> {
            override fun createFromParcel(source: Parcel): CreateCustomizableOrderEvent? {
                // consumes the base event's data written ahead of this event's own
                NeedPhotosEvent.CREATOR.createFromParcel(source)
                return CreateCustomizableOrderEvent(source)
            }

            override fun newArray(size: Int): Array<CreateCustomizableOrderEvent?> {
                return arrayOfNulls(size)
            }
        }
    }


}
