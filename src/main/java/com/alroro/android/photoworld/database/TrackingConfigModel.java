package com.alroro.android.photoworld.database;

/**
 * Entity mapped to table "TRACKING_CONFIG_MODEL".
 * Ids and names that the tracking of a product, package or sale item uses; trackingType is the
 * code of TrackingType.
 */
public class TrackingConfigModel {

    private Long id;
    private String trackingId;
    private String trackingName;
    private Integer trackingType;

    public TrackingConfigModel() {
    }

    public TrackingConfigModel(Long id, String trackingId, String trackingName, Integer trackingType) {
        this.id = id;
        this.trackingId = trackingId;
        this.trackingName = trackingName;
        this.trackingType = trackingType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTrackingId() {
        return trackingId;
    }

    public void setTrackingId(String trackingId) {
        this.trackingId = trackingId;
    }

    public String getTrackingName() {
        return trackingName;
    }

    public void setTrackingName(String trackingName) {
        this.trackingName = trackingName;
    }

    public Integer getTrackingType() {
        return trackingType;
    }

    public void setTrackingType(Integer trackingType) {
        this.trackingType = trackingType;
    }
}
