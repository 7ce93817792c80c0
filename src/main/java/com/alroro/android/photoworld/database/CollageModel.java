/*
 * Holds one COLLAGE_MODEL row as a mutable object that CollageModelDao fills from a cursor and
 * reads back when writing. id, minCount, maxCount and placeholderID are boxed and may be null.
 * method, itemPadding and partitionCount are primitive ints stored in NOT NULL columns, and they
 * start at 0 on an instance from the no-arg constructor. edgeInsets is an EdgeInsets object here
 * but is stored as text through the DAO's converter.
 */
package com.alroro.android.photoworld.database;

import com.alroro.android.photoworld.models.EdgeInsets;

public class CollageModel {

    private Long id;
    private Integer minCount; // index 1
    private Integer maxCount; // index 2
    private int method; // index 3
    private int itemPadding; // index 4
    private int partitionCount; // index 5
    private EdgeInsets edgeInsets; // index 6
    /**
     * Stored in the PLACEHOLDER_ID column, which has its own index.
     */
    private Long placeholderID;

    public CollageModel() {
    }

    /**
     * CollageModelDao.attachEntity calls this with its session. A null session is skipped.
     */
    public void setDaoSession(DaoSession daoSession) {
        if (daoSession != null) {
            daoSession.getCollageModelDao();
        }
    }

    public EdgeInsets getEdgeInsets() {
        return edgeInsets;
    }

    public Long getId() {
        return id;
    }

    public int getItemPadding() {
        return itemPadding;
    }

    public Integer getMaxCount() {
        return maxCount;
    }

    public int getMethod() {
        return method;
    }

    public Integer getMinCount() {
        return minCount;
    }

    public int getPartitionCount() {
        return partitionCount;
    }

    public Long getPlaceholderID() {
        return placeholderID;
    }

    public void setEdgeInsets(EdgeInsets edgeInsets) {
        this.edgeInsets = edgeInsets;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setItemPadding(int itemPadding) {
        this.itemPadding = itemPadding;
    }

    public void setMaxCount(Integer maxCount) {
        this.maxCount = maxCount;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    public void setMinCount(Integer minCount) {
        this.minCount = minCount;
    }

    public void setPartitionCount(int partitionCount) {
        this.partitionCount = partitionCount;
    }

    public void setPlaceholderID(Long placeholderID) {
        this.placeholderID = placeholderID;
    }

    /**
     * The argument order must match the positional call in CollageModelDao.readEntity, which
     * passes columns 0 to 7 in turn.
     */
    public CollageModel(Long id, Integer minCount, Integer maxCount, int method, int itemPadding,
            int partitionCount, EdgeInsets edgeInsets, Long placeholderID) {
        this.id = id;
        this.minCount = minCount;
        this.maxCount = maxCount;
        this.method = method;
        this.itemPadding = itemPadding;
        this.partitionCount = partitionCount;
        this.edgeInsets = edgeInsets;
        this.placeholderID = placeholderID;
    }

}
