/*
 * Plain holder for one LOCATION_MODEL row, filled and read by LocationModelDao through the
 * all-arguments constructor and the getters and setters. Every field is boxed, so any of them can
 * be null, which the DAO stores as NULL.
 */
package com.alroro.android.photoworld.database;

public class LocationModel {

    /**
     * hasSubLocations and isActive are tri-state: null, true or false.
     */
    private Boolean hasSubLocations;
    /**
     * Null until the row is inserted; the DAO then sets it to the SQLite rowid.
     */
    private Long id;
    private Boolean isActive;
    private String locationModelCountryIso;
    private Integer locationModelId;
    private String locationModelName;
    private Long parentLocationsId;

    public LocationModel() {
    }

    /**
     * Parameter order follows the table's column order, not the field order.
     * LocationModelDao.readEntity passes column values positionally, so reordering parameters
     * would silently swap fields of the same type, such as the two Booleans or the two Strings.
     */
    public LocationModel(Long id, Integer locationModelId, String locationModelName, String locationModelCountryIso, Long parentLocationsId, Boolean hasSubLocations, Boolean isActive) {
        this.id = id;
        this.locationModelId = locationModelId;
        this.locationModelName = locationModelName;
        this.locationModelCountryIso = locationModelCountryIso;
        this.parentLocationsId = parentLocationsId;
        this.hasSubLocations = hasSubLocations;
        this.isActive = isActive;
    }

    /**
     * Called by LocationModelDao each time the DAO attaches this entity; a null session is
     * skipped.
     */
    public void attachSession(DaoSession daoSession) {
        if (daoSession != null) {
            daoSession.getLocationModelDao();
        }
    }

    public Boolean getHasSubLocations() {
        return hasSubLocations;
    }

    public Long getId() {
        return id;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public String getLocationModelCountryIso() {
        return locationModelCountryIso;
    }

    public Integer getLocationModelId() {
        return locationModelId;
    }

    public String getLocationModelName() {
        return locationModelName;
    }

    public Long getParentLocationsId() {
        return parentLocationsId;
    }

    public void setHasSubLocations(Boolean hasSubLocations) {
        this.hasSubLocations = hasSubLocations;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public void setLocationModelCountryIso(String locationModelCountryIso) {
        this.locationModelCountryIso = locationModelCountryIso;
    }

    public void setLocationModelId(Integer locationModelId) {
        this.locationModelId = locationModelId;
    }

    public void setLocationModelName(String locationModelName) {
        this.locationModelName = locationModelName;
    }

    public void setParentLocationsId(Long parentLocationsId) {
        this.parentLocationsId = parentLocationsId;
    }
}
