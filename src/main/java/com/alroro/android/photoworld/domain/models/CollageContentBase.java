/*
 * Holds a collage's settings as a plain serializable bean: ids, minimum and maximum counts, edge
 * insets, layout method, item padding and partition count. Each field is read and written only
 * through its own getter and setter. There is no validation and no derived value, so any rule
 * between fields is left to callers.
 */
package com.alroro.android.photoworld.domain.models;

import com.alroro.android.photoworld.enums.CollageMethod;
import com.alroro.android.photoworld.models.EdgeInsets;

import java.io.Serializable;

public class CollageContentBase implements Serializable {

    private Long mId;

    private Long mPlaceholderID;

    /**
     * Boxed, like mMaxCount, so either may be null; nothing here checks that the minimum does not
     * exceed the maximum.
     */
    private Integer mMinCount;

    private Integer mMaxCount;

    private EdgeInsets mEdgeInsets;

    private CollageMethod mMethod;

    private int mItemPadding;

    private int mPartitionCount;

    public CollageContentBase() {

    }

    /**
     * Stores each argument as given, while the no-argument constructor leaves the boxed fields
     * null and the two int fields zero. Java serialization of an instance also needs its
     * EdgeInsets value to be serializable.
     */
    public CollageContentBase(Long id, Long placeholderID, Integer minCount, Integer maxCount,
                              EdgeInsets edgeInsets, CollageMethod method, int itemPadding, int partitionCount) {
        mId = id;

        mPlaceholderID = placeholderID;

        mMinCount = minCount;

        mMaxCount = maxCount;

        mEdgeInsets = edgeInsets;

        mMethod = method;

        mItemPadding = itemPadding;

        mPartitionCount = partitionCount;
    }

    public EdgeInsets getEdgeInsets() {
        return mEdgeInsets;
    }

    public Long getId() {
        return mId;
    }

    public int getItemPadding() {
        return mItemPadding;
    }

    public Integer getMaxCount() {
        return mMaxCount;
    }

    public CollageMethod getMethod() {
        return mMethod;
    }

    public Integer getMinCount() {
        return mMinCount;
    }

    public int getPartitionCount() {
        return mPartitionCount;
    }

    public Long getPlaceholderID() {
        return mPlaceholderID;
    }

    public void setEdgeInsets(EdgeInsets edgeInsets) {
        mEdgeInsets = edgeInsets;
    }

    public void setId(Long id) {
        mId = id;
    }

    public void setItemPadding(int itemPadding) {
        mItemPadding = itemPadding;
    }

    public void setMaxCount(Integer maxCount) {
        mMaxCount = maxCount;
    }

    public void setMethod(CollageMethod method) {
        mMethod = method;
    }

    public void setMinCount(Integer minCount) {
        mMinCount = minCount;
    }

    public void setPartitionCount(int partitionCount) {
        mPartitionCount = partitionCount;
    }

    public void setPlaceholderID(Long placeholderID) {
        mPlaceholderID = placeholderID;
    }
}
