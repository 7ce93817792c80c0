/*
 * Maps AddressModel objects to the ADDRESS_MODEL SQLite table through greenDAO's AbstractDao,
 * keyed by the Long _id column. createTable and dropTable manage the schema, bindValues writes an
 * entity's fields into a prepared statement, and readKey and the readEntity methods turn a cursor
 * row back into an entity. All of them depend on one column position: Properties ordinal n is
 * column n in the CREATE statement, bind index n + 1 and cursor column offset + n. Adding or
 * reordering a column therefore means changing all four places together.
 */
package com.alroro.android.photoworld.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Date;

/** 
 * DAO for table "ADDRESS_MODEL".
*/
public class AddressModelDao extends AbstractDao<AddressModel, Long> {

    public static final String TABLENAME = "ADDRESS_MODEL";

    /**
     * Properties of entity AddressModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag marks the primary key, so queries built from these
         * Properties reach the row id through the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property FirstName = new Property(1, String.class, "firstName", false, "FIRST_NAME");
        public final static Property LastName = new Property(2, String.class, "lastName", false, "LAST_NAME");
        public final static Property Street = new Property(3, String.class, "street", false, "STREET");
        public final static Property Zip = new Property(4, String.class, "zip", false, "ZIP");
        public final static Property City = new Property(5, String.class, "city", false, "CITY");
        public final static Property Company = new Property(6, String.class, "company", false, "COMPANY");
        public final static Property Country = new Property(7, String.class, "country", false, "COUNTRY");
        public final static Property RegisterTimestamp = new Property(8, Date.class, "registerTimestamp", false, "REGISTER_TIMESTAMP");
        public final static Property ModifiedDate = new Property(9, Date.class, "modifiedDate", false, "MODIFIED_DATE");
    }

    public AddressModelDao(DaoConfig config) {
        super(config);
    }

    public AddressModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already has the table does
        // nothing instead of failing on the duplicate CREATE.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ADDRESS_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"FIRST_NAME\" TEXT," + // 1: firstName
                "\"LAST_NAME\" TEXT," + // 2: lastName
                "\"STREET\" TEXT," + // 3: street
                "\"ZIP\" TEXT," + // 4: zip
                "\"CITY\" TEXT," + // 5: city
                "\"COMPANY\" TEXT," + // 6: company
                "\"COUNTRY\" TEXT," + // 7: country
                "\"REGISTER_TIMESTAMP\" INTEGER," + // 8: registerTimestamp
                "\"MODIFIED_DATE\" INTEGER);"); // 9: modifiedDate
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without ifExists, dropping a table that is not there makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADDRESS_MODEL\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, AddressModel entity) {
        // Every parameter is reset to NULL first, so a null field leaves its column NULL instead
        // of keeping a value bound for an earlier entity on the same statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id is left unbound; because _id is an INTEGER PRIMARY KEY, SQLite then
            // assigns the next row id on insert.
            stmt.bindLong(1, id);
        }
 
        String firstName = entity.getFirstName();
        if (firstName != null) {
            stmt.bindString(2, firstName);
        }
 
        String lastName = entity.getLastName();
        if (lastName != null) {
            stmt.bindString(3, lastName);
        }
 
        String street = entity.getStreet();
        if (street != null) {
            stmt.bindString(4, street);
        }
 
        String zip = entity.getZip();
        if (zip != null) {
            stmt.bindString(5, zip);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(6, city);
        }
 
        String company = entity.getCompany();
        if (company != null) {
            stmt.bindString(7, company);
        }
 
        String country = entity.getCountry();
        if (country != null) {
            // The bind index is the ordinal plus one: country has ordinal 7 and goes to parameter
            // 8.
            stmt.bindString(8, country);
        }
 
        Date registerTimestamp = entity.getRegisterTimestamp();
        if (registerTimestamp != null) {
            // Dates are written as milliseconds since the epoch, so a Date 1500 ms after it is
            // stored as 1500.
            stmt.bindLong(9, registerTimestamp.getTime());
        }
 
        Date modifiedDate = entity.getModifiedDate();
        if (modifiedDate != null) {
            stmt.bindLong(10, modifiedDate.getTime());
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the given offset and returns null when the row's _id is
        // NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AddressModel readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's first column sits, so the same code
        // works when these columns follow others in a row. Each column is checked with isNull, so
        // SQL NULL becomes a Java null rather than a default value.
        AddressModel entity = new AddressModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // firstName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // lastName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // street
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // zip
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // city
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // company
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // country
            cursor.isNull(offset + 8) ? null : new Date(cursor.getLong(offset + 8)), // registerTimestamp
            cursor.isNull(offset + 9) ? null : new Date(cursor.getLong(offset + 9)) // modifiedDate
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AddressModel entity, int offset) {
        // Overwrites every field of an existing instance, id included, so a NULL column clears the
        // matching field rather than keeping its old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFirstName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLastName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStreet(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setZip(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCity(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCompany(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCountry(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRegisterTimestamp(cursor.isNull(offset + 8) ? null : new Date(cursor.getLong(offset + 8)));
        entity.setModifiedDate(cursor.isNull(offset + 9) ? null : new Date(cursor.getLong(offset + 9)));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(AddressModel entity, long rowId) {
        // Copies the row id SQLite returned into the entity, so an entity inserted with a null id
        // carries its new key afterwards.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(AddressModel entity) {
        // Gives null both for a null entity and for one not yet inserted, since that entity's id
        // is still null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class run updates against this table's rows.
        return true;
    }

}
