/*
 * Holds collage settings: method, partition count, optional min and max counts, edge insets and
 * item padding, through plain accessors.
 */
package com.alroro.android.photoworld.models;

import com.alroro.android.photoworld.enums.CollageMethod;

import java.io.Serializable;

public class CollageT implements Serializable {

    private CollageMethod method;

    private int partitionCount;

    /**
     * Boxed so it can be absent; unboxing a null minCount or maxCount into an int throws
     * NullPointerException, unlike partitionCount and itemPadding, which default to zero.
     */
    private Integer minCount;

    private Integer maxCount;

    private EdgeInsets edgeInsets;

    private int itemPadding;

    public CollageMethod getMethod() {
        return method;
    }

    public void setMethod(CollageMethod method) {
        this.method = method;
    }

    public int getPartitionCount() {
        return partitionCount;
    }

    public void setPartitionCount(int partitionCount) {
        this.partitionCount = partitionCount;
    }

    public Integer getMinCount() {
        return minCount;
    }

    public void setMinCount(Integer minCount) {
        this.minCount = minCount;
    }

    public Integer getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(Integer maxCount) {
        this.maxCount = maxCount;
    }

    public EdgeInsets getEdgeInsets() {
        return edgeInsets;
    }

    public void setEdgeInsets(EdgeInsets edgeInsets) {
        this.edgeInsets = edgeInsets;
    }

    public int getItemPadding() {
        return itemPadding;
    }

    public void setItemPadding(int itemPadding) {
        this.itemPadding = itemPadding;
    }
}
