/*
 * Builds the ObjectBox store builder for the ImageBase entity. encodeModel produces the binary
 * schema, which createModel passes to a BoxStoreBuilder before registering ImageBase_, so that its
 * cursor factory and properties are used.
 */
package com.alroro.android.photoworld.domain.models;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

    public static BoxStoreBuilder createModel() {
        BoxStoreBuilder model = new BoxStoreBuilder(encodeModel());

        model.entity(ImageBase_.__INSTANCE);

        return model;
    }

    private static byte[] encodeModel() {

        ModelBuilder modelBuilder = new ModelBuilder();

        // Entity id 1, used here and again in defineSchema, matches ImageBase_.__ENTITY_ID, and
        // the id and uid pair is repeated there and must agree.
        modelBuilder.lastEntityId(1, 8673759739464480416L);

        modelBuilder.lastIndexId(0, 0L);

        modelBuilder.lastRelationId(0, 0L);

        defineSchema(modelBuilder);

        return modelBuilder.build();
    }

    private static void defineSchema(ModelBuilder modelBuilder) {

        ModelBuilder.EntityBuilder imageBaseB = modelBuilder.entity("ImageBase");

        imageBaseB.id(1, 8673759739464480416L);

        // Last property id is 7, while the property ids used below are 1, 5, 3 and 4, each
        // matching the third argument of the same property in ImageBase_.
        imageBaseB.lastPropertyId(7, 175262584890492201L);

        imageBaseB.flags(1);
        ModelBuilder.PropertyBuilder idProperty = imageBaseB.property("id", 6);
        idProperty.id(1, 1380921970171982987L);
        idProperty.flags(1);

        ModelBuilder.PropertyBuilder imageIdProperty = imageBaseB.property("imageId", 6);
        imageIdProperty.id(5, 6633976593285139394L);
        imageIdProperty.flags(4);

        ModelBuilder.PropertyBuilder longtitudeProperty = imageBaseB.property("longtitude", 7);
        longtitudeProperty.id(3, 3907492575905572157L);
        longtitudeProperty.flags(4);

        ModelBuilder.PropertyBuilder latitudeProperty = imageBaseB.property("latitude", 7);
        latitudeProperty.id(4, 4964755364860292858L);
        latitudeProperty.flags(4);

        imageBaseB.entityDone();
    }
}
