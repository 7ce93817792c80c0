/*
 * Holds one row of the SYSTEM_INFO_MODEL table as plain nullable fields: a row id, an old and a
 * new database version number, and app and OS version strings. SystemInfoModelDao fills it from a
 * cursor and reads its getters when binding a statement.
 */
package com.alroro.android.photoworld.database;

@SuppressWarnings("unused")
public class SystemInfoModel {

    /**
     * Null means the entity has no row id yet; SystemInfoModelDao then leaves _id unbound and
     * stores the SQLite row id here after the insert.
     */
    private Long id;
    private Integer oldDbVersion;
    private Integer newDbVersion;
    private String appVersion;
    private String osVersion ;

    public SystemInfoModel() {
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public Long getId() {
        return this.id;
    }

    public Integer getNewDbVersion() {
        return this.newDbVersion;
    }

    public Integer getOldDbVersion() {
        return this.oldDbVersion;
    }

    public String getOsVersion() {
        return this.osVersion;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public SystemInfoModel(Long id, Integer oldDbVersion, Integer newDbVersion,
            String appVersion, String osVersion) {
        this.id = id;
        this.oldDbVersion = oldDbVersion;
        this.newDbVersion = newDbVersion;
        this.appVersion = appVersion;
        this.osVersion = osVersion;
    }

    public void setOldDbVersion(Integer oldDbVersion) {
        this.oldDbVersion = oldDbVersion;
    }

    public void setNewDbVersion(Integer newDbVersion) {
        this.newDbVersion = newDbVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

}
