/*
 * Holds a GeoCoordinate and a radius behind getters and setters; the no-argument constructor
 * leaves the coordinate null and the radius 0 until the setters are called.
 */
package com.alroro.android.photoworld.models;

import java.io.Serializable;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class RegionT implements Serializable {

    private GeoCoordinate coordinate;
    private float radius;

    public RegionT() {
    }

    public RegionT(GeoCoordinate coordinate, float radius) {
        this.coordinate = coordinate;
        this.radius = radius;
    }

    public GeoCoordinate getCoordinate() {
        return coordinate;
    }

    public float getRadius() {
        return radius;
    }

    public void setCoordinate(GeoCoordinate coordinate) {
        this.coordinate = coordinate;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }
}
