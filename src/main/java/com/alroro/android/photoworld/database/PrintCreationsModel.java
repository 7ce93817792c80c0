/*
 * Holds one PRINT_CREATIONS_MODEL row, made of a nullable id, a print id, a creation UUID and a
 * page UID, which PrintCreationsModelDao reads and writes.
 */
package com.alroro.android.photoworld.database;

public class PrintCreationsModel {

    private Long id;

    /**
     * A primitive long, so it is 0 until set and can never be null, which matches the NOT NULL
     * PRINT_ID column.
     */
    private long printID;

    private String creationUUID;

    private String pageUID;

    public PrintCreationsModel() {
    }

    /** Looks up this entity's DAO in the session it is attached to. */
    public void setDaoSession(DaoSession daoSession) {
        if (daoSession != null) {
            daoSession.getPrintCreationsModelDao();
        }
    }

    public String getCreationUUID() {
        return this.creationUUID;
    }

    public Long getId() {
        return this.id;
    }

    public String getPageUID() {
        return this.pageUID;
    }

    public long getPrintID() {
        return this.printID;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * The arguments come in the table's column order, which PrintCreationsModelDao.readEntity
     * follows when it builds an entity.
     */
    public PrintCreationsModel(Long id, long printID, String creationUUID,
            String pageUID) {
        this.id = id;
        this.printID = printID;
        this.creationUUID = creationUUID;
        this.pageUID = pageUID;
    }

    public void setPrintID(long printID) {
        this.printID = printID;
    }

    public void setCreationUUID(String creationUUID) {
        this.creationUUID = creationUUID;
    }

    public void setPageUID(String pageUID) {
        this.pageUID = pageUID;
    }

}
