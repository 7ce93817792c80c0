/*
 * Holds one address row as plain nullable fields that AddressModelDao fills from a cursor and
 * reads back when it binds insert or update statements. Both full constructors take their values
 * in the table's column order, which is the order AddressModelDao.readEntity passes them in. The
 * shorter of the two leaves modifiedDate null.
 */
package com.alroro.android.photoworld.database;

import java.util.Date;

/**
 * Entity mapped to table "ADDRESS_MODEL".
 * An address the user entered; country is the ISO code that LOCATION_MODEL rows carry.
 */
public class AddressModel {

    /**
     * Null until the row is inserted; AddressModelDao.updateKeyAfterInsert then sets it to the
     * SQLite row id, and while it is null the DAO leaves it unbound so SQLite picks that id.
     */
    private Long id;
    private String firstName;
    private String lastName;
    private String street;
    private String zip;
    private String city;
    private String company;
    private String country;
    /**
     * Both dates are stored as epoch milliseconds in INTEGER columns and come back as new Date
     * instances built from that number.
     */
    private Date registerTimestamp;
    private Date modifiedDate;

    /**
     * Leaves every field null; the DAO's readEntity that takes an existing entity can then
     * overwrite all of them from a cursor row.
     */
    public AddressModel() {
    }

    /**
     * Every column but modifiedDate, which the repository sets when it stores the address.
     */
    public AddressModel(Long id, String firstName, String lastName, String street, String zip, String city, String company, String country, Date registerTimestamp) {
        // Delegates with a null modifiedDate, so binding this entity leaves MODIFIED_DATE as SQL
        // NULL.
        this(id, firstName, lastName, street, zip, city, company, country, registerTimestamp, null);
    }

    public AddressModel(Long id, String firstName, String lastName, String street, String zip, String city, String company, String country, Date registerTimestamp, Date modifiedDate) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.street = street;
        this.zip = zip;
        this.city = city;
        this.company = company;
        this.country = country;
        this.registerTimestamp = registerTimestamp;
        this.modifiedDate = modifiedDate;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public Date getRegisterTimestamp() {
        return registerTimestamp;
    }

    public void setRegisterTimestamp(Date registerTimestamp) {
        this.registerTimestamp = registerTimestamp;
    }

    public Date getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(Date modifiedDate) {
        this.modifiedDate = modifiedDate;
    }
}
