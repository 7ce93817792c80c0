package com.alroro.android.photoworld.models;

import java.io.Serializable;

/**
 * A point on the earth in degrees, the centre of a RegionT.
 */
public class GeoCoordinate implements Serializable {

    private double latitude;
    private double longitude;

    public GeoCoordinate() {
    }

    public GeoCoordinate(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
