/*
 * Holds the serializable fields of an order: internal id, order id, quantity, shipping method,
 * locale, date, status, print id and basket id. The fields are filled either all at once through
 * one of the two constructors, or one at a time through the setters. No value is checked or
 * defaulted, so any field may be null, and a zero or negative quantity is stored as given.
 */
package com.alroro.android.photoworld.domain.models;

import com.alroro.android.photoworld.enums.OrderStatus;

import java.io.Serializable;
import java.util.Date;

public class OrderBase implements Serializable {

    /**
     * Internal ID of this Order
     */
    private Long mId;

    private String mOrderID;

    private Integer mQuantity;

    /**
     * Internal ID of the shipping method.
     */
    private Integer mShippingMethodID;

    private String mLocale;

    private Date mOrderDate;

    private OrderStatus mStatus;

    /**
     * Internal ID
     */
    private Long mPrintID;

    /**
     * Internal ID
     */
    private String mBasketId;


    public OrderBase() {
    }

    public String getBasketId() {
        return mBasketId;
    }

    public Long getId() {
        return mId;
    }

    public String getLocale() {
        return mLocale;
    }

    public Date getOrderDate() {
        return mOrderDate;
    }

    public String getOrderID() {
        return mOrderID;
    }

    public Long getPrintID() {
        return mPrintID;
    }

    public Integer getQuantity() {
        return mQuantity;
    }

    public Integer getShippingMethodID() {
        return mShippingMethodID;
    }

    public OrderStatus getStatus() {
        return mStatus;
    }

    public void setBasketId(String mBasketId) {
        this.mBasketId = mBasketId;
    }

    public void setId(Long mId) {
        this.mId = mId;
    }

    public void setLocale(String mLocale) {
        this.mLocale = mLocale;
    }

    public void setOrderDate(Date mOrderDate) {
        this.mOrderDate = mOrderDate;
    }

    public void setOrderID(String mOrderID) {
        this.mOrderID = mOrderID;
    }

    public void setPrintID(Long mPrintID) {
        this.mPrintID = mPrintID;
    }

    public void setQuantity(Integer mQuantity) {
        this.mQuantity = mQuantity;
    }

    public void setShippingMethodID(Integer mShippingMethodID) {
        this.mShippingMethodID = mShippingMethodID;
    }

    public void setStatus(OrderStatus mStatus) {
        this.mStatus = mStatus;
    }

    /**
     * Stores each argument directly. The mCartID argument ends up in mBasketId, so getBasketId
     * later returns the value that was passed here as the cart id.
     */
    public OrderBase(Long mId, String mOrderID, Integer mQuantity, Integer mShippingMethodID, String mLocale, Date mOrderDate, OrderStatus mStatus, Long mPrintID, String mCartID) {
        this.mId = mId;
        this.mOrderID = mOrderID;
        this.mQuantity = mQuantity;
        this.mShippingMethodID = mShippingMethodID;
        this.mLocale = mLocale;
        this.mOrderDate = mOrderDate;
        this.mStatus = mStatus;
        this.mPrintID = mPrintID;
        this.mBasketId = mCartID;
    }

    /**
     * Same as the full constructor except that mId is not assigned and stays null, as for an order
     * that has no internal id yet; setId can fill it in later.
     */
    public OrderBase(String mOrderID, Integer mQuantity, Integer mShippingMethodID, String mLocale, Date mOrderDate, OrderStatus mStatus, Long mPrintID, String mCartID) {
        this.mOrderID = mOrderID;
        this.mQuantity = mQuantity;
        this.mShippingMethodID = mShippingMethodID;
        this.mLocale = mLocale;
        this.mOrderDate = mOrderDate;
        this.mStatus = mStatus;
        this.mPrintID = mPrintID;
        this.mBasketId = mCartID;
    }
}
