/*
 * Extends the photo request message with order details: product id, package id, ProductCategory
 * and CreateOrderData. The initiator is fixed to PhotoPrints. To rebuild it from an Android
 * Parcel, writeToParcel first lets the parent write the initiator and then appends its own four
 * fields, and the Parcel constructor reads them back in that same order.
 */
package com.alroro.android.photoworld.infrastructure.app.com;

import android.os.Parcel;
import android.os.Parcelable;

import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.models.CreateOrderData;
import com.alroro.android.photoworld.models.CreateOrderModel;

public class CreateOrderPhotosEvent extends NeedPhotosEvent implements Parcelable {

    /**
     * This class declares its own CREATOR because Android looks CREATOR up on the concrete class.
     * Unparcelling therefore yields a CreateOrderPhotosEvent rather than a plain NeedPhotosEvent.
     */
    public static final Parcelable.Creator<CreateOrderPhotosEvent> CREATOR = new Creator<CreateOrderPhotosEvent>() {
        @Override
        public CreateOrderPhotosEvent createFromParcel(Parcel source) {
            return new CreateOrderPhotosEvent(source);
        }

        @Override
        public CreateOrderPhotosEvent[] newArray(int size) {
            return new CreateOrderPhotosEvent[size];
        }
    };
    private final String mPackageId;
    private final String mProductId;
    private final ProductCategory mProductCategory;
    private final CreateOrderData mCreateOrderData;

    public CreateOrderPhotosEvent(String productId, String packageId, ProductCategory productCategory, CreateOrderData createOrderData) {
        // The initiator for this event is always PhotoPrints; callers cannot choose another.
        super(InitiatorType.PhotoPrints);

        this.mProductId = productId;
        this.mPackageId = packageId;
        this.mProductCategory = productCategory;
        this.mCreateOrderData = createOrderData;
    }

    public CreateOrderPhotosEvent(Parcel in) {
        // The parent reads the initiator first. The reads below must follow the exact order that
        // writeToParcel uses, or each field would receive another field's data.
        super(in);
        this.mProductId = in.readString();
        this.mPackageId = in.readString();
        this.mProductCategory = (ProductCategory) in.readSerializable();
        // The stored order data is cast to CreateOrderModel, so unparcelling expects the written
        // object to be of that class; any other CreateOrderData type throws ClassCastException
        // here.
        this.mCreateOrderData = (CreateOrderModel) in.readSerializable();
    }

    public CreateOrderData getCreateOrderData() {
        return mCreateOrderData;
    }

    public String getPackageId() {
        return mPackageId;
    }

    public ProductCategory getProductCategory() {
        return mProductCategory;
    }

    public String getProductId() {
        return mProductId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent data is written first to match the Parcel constructor, which calls super(in)
        // before reading these fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.mProductId);
        dest.writeString(this.mPackageId);
        dest.writeSerializable(this.mProductCategory);
        dest.writeSerializable(this.mCreateOrderData);
    }
}
