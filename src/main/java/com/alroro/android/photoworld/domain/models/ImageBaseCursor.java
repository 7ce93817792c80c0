/*
 * Writes ImageBase entities into an ObjectBox store. The nested factory builds a cursor for a
 * transaction. put packs the entity's id and three columns into a single native call, then writes
 * the assigned id back onto the entity.
 */
package com.alroro.android.photoworld.domain.models;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class ImageBaseCursor extends Cursor<ImageBase> {

    static final class Factory implements CursorFactory<ImageBase> {

        @Override
        public Cursor<ImageBase> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {

            return new ImageBaseCursor(tx, cursorHandle, boxStoreForEntities);

        }

    }

    private static final ImageBase_.ImageBaseIdGetter ID_GETTER = ImageBase_.__ID_GETTER;


    /**
     * Column ids are read from the ImageBase_ properties, so renumbering a property there changes
     * which column put writes.
     */
    private final static int imageIdColumn = ImageBase_.imageId.id;

    private final static int longtitudeColumn = ImageBase_.longtitude.id;

    private final static int latitudeColumn = ImageBase_.latitude.id;


    public ImageBaseCursor(Transaction tx, long cursor, BoxStore boxStore) {

        super(tx, cursor, ImageBase_.__INSTANCE, boxStore);

    }

    @Override
    public final long getId(ImageBase entity) {
        return ID_GETTER.getId(entity);
    }

    @Override

    public final long put(ImageBase entity) {

        long key = collect002033(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                imageIdColumn, entity.getImageId(), 0, 0,
                longtitudeColumn, entity.getLongtitude(), latitudeColumn, entity.getLatitude(), 0, 0,
                0, 0, 0, 0, 0, 0);

        // Needed so that a newly inserted entity, whose id was 0, now carries the key the store
        // assigned.
        entity.setId(key);

        return key;

    }

}
