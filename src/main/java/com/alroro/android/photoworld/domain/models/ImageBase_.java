/*
 * Describes the ImageBase entity to ObjectBox: its name, entity id, four properties and id
 * property, plus the cursor factory and id getter the store uses to write and identify rows. All
 * values are static constants returned by the EntityInfo methods, and MyObjectBox registers the
 * shared __INSTANCE.
 */
package com.alroro.android.photoworld.domain.models;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class ImageBase_ implements EntityInfo<ImageBase> {

    /**
     * Declared first because every Property below takes __INSTANCE as its owner, and static fields
     * initialize in textual order.
     */
    public static final ImageBase_ __INSTANCE = new ImageBase_();

    public static final String __DB_NAME = "ImageBase";
    public static final int __ENTITY_ID = 1;
    public static final String __ENTITY_NAME = __DB_NAME;
    public static final Class<ImageBase> __ENTITY_CLASS = ImageBase.class;

    /**
     * The second number is the property's position in __ALL_PROPERTIES and the third is its id,
     * which must match the ids given in MyObjectBox: 1, 5, 3 and 4.
     */
    public static final Property<ImageBase> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<ImageBase> imageId = new Property<>(__INSTANCE, 1, 5, long.class, "imageId");
    public static final Property<ImageBase> longtitude = new Property<>(__INSTANCE, 2, 3, float.class, "longtitude");
    public static final Property<ImageBase> latitude = new Property<>(__INSTANCE, 3, 4, float.class, "latitude");

    @Override
    public Property<ImageBase>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ImageBase> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<ImageBase> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<ImageBase> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override

    public IdGetter<ImageBase> getIdGetter() {
        return __ID_GETTER;
    }

    public static final CursorFactory<ImageBase> __CURSOR_FACTORY = new ImageBaseCursor.Factory();

    final static class ImageBaseIdGetter implements IdGetter<ImageBase> {

        @Override
        public long getId(ImageBase entity) {
            return entity.getId();
        }

    }

    static final ImageBaseIdGetter __ID_GETTER = new ImageBaseIdGetter();

    /**
     * Declared after the four properties so it captures them rather than nulls; its order from 0
     * to 3 matches each property's position number.
     */
    @SuppressWarnings("unchecked")
    public static final Property<ImageBase>[] __ALL_PROPERTIES = new Property[]{id,imageId,longtitude,latitude};

    public static final Property<ImageBase> __ID_PROPERTY = id;



}
