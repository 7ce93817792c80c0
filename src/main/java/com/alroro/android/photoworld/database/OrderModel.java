/*
 * Holds one ORDER_MODEL row and resolves its link to a BookModel. OrderModelDao fills the fields
 * through the all-arguments constructor and the setters, then calls attachDaoSession. After that,
 * getBookModel can load the related BookModel by bookModelId and cache it until that id changes.
 */
package com.alroro.android.photoworld.database;

import de.greenrobot.dao.DaoException;

import java.util.Date;

public class OrderModel {

    private String basketId;
    private Long bookModelId;
    private String locale;
    private Date orderDate;
    private String orderId;
    private Integer quantity;
    private Integer shippingMethodId;
    private Integer status;
    private Long id;

    private BookModel bookModel;
    /**
     * Key for which bookModel was last loaded; getBookModel compares it with bookModelId to decide
     * whether the cache is stale.
     */
    private Long cachedBookModelId;

    /**
     * Set by attachDaoSession. Because it is transient, Java serialization skips it, so a
     * deserialized instance has no session until attachDaoSession is called again.
     */
    private transient DaoSession daoSession;

    public OrderModel() {
    }

    /**
     * Parameter order matches the column order that OrderModelDao.readEntity passes positionally.
     */
    public OrderModel(Long id, String orderId, Integer quantity, Integer shippingMethodId, String locale, Date orderDate, Integer status, String basketId, Long bookModelId) {
        this.id = id;
        this.orderId = orderId;
        this.quantity = quantity;
        this.shippingMethodId = shippingMethodId;
        this.locale = locale;
        this.orderDate = orderDate;
        this.status = status;
        this.basketId = basketId;
        this.bookModelId = bookModelId;
    }

    public void attachDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        if (daoSession != null) {
            daoSession.getOrderModelDao();
        }
    }

    public String getBasketId() {
        return basketId;
    }

    /**
     * To-one relationship, resolved on first access.
     */
    public BookModel getBookModel() {
        // bookModelId is read once, so the comparison, the load and the cache update all use the
        // same key.
        Long __key = bookModelId;
        // Reloads when nothing is cached yet or the id has changed. With bookModelId 5, the first
        // call loads 5 and caches it, later calls return the cached object, and after
        // setBookModelId(6) the next call loads 6. A null bookModelId leaves cachedBookModelId
        // null, so every such call goes back to the DAO.
        if (cachedBookModelId == null || !cachedBookModelId.equals(__key)) {
            if (daoSession == null) {
                // Loading needs the session, so an instance that was never attached, such as one
                // created with new, throws here.
                throw new DaoException("Entity is detached from DAO context");
            }
            BookModel bookModelNew = daoSession.getBookModelDao().load(__key);
            // The object and its key are assigned together under the instance lock; the DAO load
            // above runs outside that lock.
            synchronized (this) {
                bookModel = bookModelNew;
                cachedBookModelId = __key;
            }
        }
        return bookModel;
    }

    public Long getId() {
        return id;
    }

    public String getLocale() {
        return locale;
    }

    public Date getOrderDate() {
        return orderDate;
    }

    public String getOrderId() {
        return orderId;
    }

    public Long getBookModelId() {
        return bookModelId;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public Integer getShippingMethodId() {
        return shippingMethodId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setBasketId(String basketId) {
        this.basketId = basketId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setOrderDate(Date orderDate) {
        this.orderDate = orderDate;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Changing the id does not clear the cached object; getBookModel detects the new id on its
     * next call.
     */
    public void setBookModelId(Long bookModelId) {
        this.bookModelId = bookModelId;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setShippingMethodId(Integer shippingMethodId) {
        this.shippingMethodId = shippingMethodId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
