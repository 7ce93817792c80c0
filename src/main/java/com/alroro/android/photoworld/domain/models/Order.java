/*
 * Extends the order record with a Print reference that is held only in this subclass. The
 * constructors fill the OrderBase fields but never the print, so it stays null until setPrint is
 * called.
 */
package com.alroro.android.photoworld.domain.models;

import com.alroro.android.photoworld.enums.OrderStatus;

import java.util.Date;

public class Order extends OrderBase {

    private Print mPrint;

    public Order(){}

    /**
     * Copies every field of the given OrderBase, the internal id included. Its basket id goes into
     * the last (cart) argument, which the base constructor stores in mBasketId.
     */
    public Order(OrderBase orderBase) {
        super(orderBase.getId(), orderBase.getOrderID(),orderBase.getQuantity(),
                orderBase.getShippingMethodID(),orderBase.getLocale(),orderBase.getOrderDate(),
                orderBase.getStatus(),orderBase.getPrintID(),orderBase.getBasketId());
    }

    public Order(Long id, String mOrderID, Integer mQuantity, Integer mShippingMethodID, String mLocale, Date mOrderDate, OrderStatus mStatus, Long mPrintID, String mCartID) {
        super(id, mOrderID, mQuantity, mShippingMethodID, mLocale, mOrderDate, mStatus, mPrintID, mCartID);
    }

    public Order(String mOrderID, Integer mQuantity, Integer mShippingMethodID, String mLocale, Date mOrderDate, OrderStatus mStatus, Long mPrintID, String mCartID) {
        super(mOrderID, mQuantity, mShippingMethodID, mLocale, mOrderDate, mStatus, mPrintID, mCartID);
    }

    public Print getPrint() {
        return mPrint;
    }

    public void setPrint(Print mPrint) {
        this.mPrint = mPrint;
    }

    /**
     * Returns this same object typed as its base class rather than a separate copy, so any change
     * made through the result also changes this order.
     */
    public OrderBase getOrder() {
        return this;
    }
}
