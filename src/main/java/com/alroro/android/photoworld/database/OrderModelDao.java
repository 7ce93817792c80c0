/*
 * Stores OrderModel entities in the ORDER_MODEL table through greenDAO's AbstractDao. bindValues
 * writes the nine values to parameters 1 to 9, and both readEntity methods read them from cursor
 * columns offset to offset + 8, in createTable's column order, which the Properties ordinals also
 * follow. Dates are kept as epoch milliseconds in an INTEGER column, and the book model id column
 * is indexed. attachEntity gives each entity the session that getBookModel needs.
 */
package com.alroro.android.photoworld.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Date;

public class OrderModelDao extends AbstractDao<OrderModel, Long> {

    public static final String TABLENAME = "ORDER_MODEL";
    private DaoSession daoSession;

    public OrderModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the table plus an index on ORDER_MODEL_BOOK_MODEL_ID for looking up orders by book.
     * With ifNotExists true, both statements get IF NOT EXISTS.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only _id is constrained. The book model id column declares no foreign key, so it accepts
        // any value.
        db.execSQL("CREATE TABLE " + constraint + "\"ORDER_MODEL\" (\"_id\" INTEGER PRIMARY KEY ,\"ORDER_ID\" TEXT,\"QUANTITY\" INTEGER,\"SHIPPING_METHOD_ID\" INTEGER,\"LOCALE\" TEXT,\"ORDER_DATE\" INTEGER,\"STATUS\" INTEGER,\"BASKET_ID\" TEXT,\"ORDER_MODEL_BOOK_MODEL_ID\" INTEGER);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_ORDER_MODEL_ORDER_MODEL_BOOK_MODEL_ID ON ORDER_MODEL (\"ORDER_MODEL_BOOK_MODEL_ID\");");
    }

    /**
     * Raises an SQLite error for a missing table unless ifExists is true; SQLite drops the index
     * along with the table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ORDER_MODEL\"";
        db.execSQL(sql);
    }

    /**
     * Gives each attached entity this DAO's session; without it, getBookModel throws DaoException.
     */
    @Override
    protected void attachEntity(OrderModel entity) {
        super.attachEntity(entity);
        entity.attachDaoSession(daoSession);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, OrderModel entity) {
        // Clears earlier bindings so that a null field, which is skipped below, binds as NULL
        // rather than keeping the previous entity's value on a reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves _id NULL, so SQLite assigns the rowid on insert.
            stmt.bindLong(1, id);
        }

        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(2, orderId);
        }

        Integer quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindLong(3, quantity);
        }

        Integer shippingMethodId = entity.getShippingMethodId();
        if (shippingMethodId != null) {
            stmt.bindLong(4, shippingMethodId);
        }

        String locale = entity.getLocale();
        if (locale != null) {
            stmt.bindString(5, locale);
        }

        Date orderDate = entity.getOrderDate();
        if (orderDate != null) {
            // Stored as milliseconds since the epoch. For example, a Date 1.5 s after the epoch
            // stores 1500, and readEntity rebuilds it with new Date(1500). A null date is left
            // NULL.
            stmt.bindLong(6, orderDate.getTime());
        }

        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(7, status);
        }

        String basketId = entity.getBasketId();
        if (basketId != null) {
            stmt.bindString(8, basketId);
        }

        Long bookModelId = entity.getBookModelId();
        if (bookModelId != null) {
            // This is the key that OrderModel.getBookModel loads the related BookModel by.
            stmt.bindLong(9, bookModelId);
        }
    }

    @Override
    public Long getKey(OrderModel entity) {
        if (entity != null) {
            return entity.getId();
        }
        return null;
    }

    /**
     * Arguments are passed in column order, which is also the OrderModel constructor order: id,
     * orderId, quantity, shippingMethodId, locale, orderDate, status, basketId, bookModelId.
     * offset is the first column's index, so offset 0 reads columns 0 to 8.
     */
    @Override
    public OrderModel readEntity(Cursor cursor, int offset) {
        OrderModel entity = new OrderModel( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // orderId
                cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // quantity
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // shippingMethodId
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // locale
                cursor.isNull(offset + 5) ? null : new Date(cursor.getLong(offset + 5)), // orderDate
                cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // status
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // basketId
                cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8) // bookModelId
        );
        return entity;
    }

    /**
     * Overwrites an existing instance from the same nine columns. setBookModelId does not reset a
     * cached BookModel, but getBookModel reloads once the id differs.
     */
    @Override
    public void readEntity(Cursor cursor, OrderModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOrderId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setQuantity(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setShippingMethodId(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setLocale(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOrderDate(cursor.isNull(offset + 5) ? null : new Date(cursor.getLong(offset + 5)));
        entity.setStatus(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setBasketId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setBookModelId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
    }

    /**
     * Lets the base class refresh existing instances through the three-argument readEntity.
     */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }


    /**
     * Reads only the key column, giving null when _id is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Writes the rowid that SQLite assigned back into the entity, so getKey returns it after the
     * insert.
     */
    @Override
    protected Long updateKeyAfterInsert(OrderModel entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Each ordinal equals the column's cursor offset and its bind parameter minus one. OrderDate
     * is typed Date, while its column holds the millisecond INTEGER.
     */
    public static class Properties {

        public final static Property Id = new Property(0, Long.class, "id", true,
                "_id");
        public final static Property OrderID = new Property(1, String.class, "orderID", false, "ORDER_ID");
        public final static Property Quantity = new Property(2, Integer.class, "quantity", false, "QUANTITY");
        public final static Property ShippingMethodID = new Property(3, Integer.class, "shippingMethodID", false, "SHIPPING_METHOD_ID");
        public final static Property Locale = new Property(4, String.class, "locale", false, "LOCALE");
        public final static Property OrderDate = new Property(5, Date.class, "orderDate", false, "ORDER_DATE");
        public final static Property Status = new Property(6, Integer.class, "status", false, "STATUS");
        public final static Property BasketId = new Property(7, String.class, "basketId", false, "BASKET_ID");
        public final static Property OrderModelBookModelID = new Property(8, Long.class, "orderModelBookModelID", false, "ORDER_MODEL_BOOK_MODEL_ID");
    }

}
