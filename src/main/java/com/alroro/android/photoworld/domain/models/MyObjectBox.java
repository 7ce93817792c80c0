package com.alroro.android.photoworld.domain.models;

import io.objectbox.c;
import io.objectbox.f;

public class MyObjectBox {

    /**
     * Builds the store model from the encoded schema and registers ImageBase_ as its only entity.
     */
    public static c createModel() {
        c model = new c(encodeModel());

        model.f(ImageBase_.__INSTANCE);

        return model;
    }

    /**
     * The byte array is taken only after defineSchema() has added ImageBase to the builder.
     */
    private static byte[] encodeModel() {

        f modelBuilder = new f();

        modelBuilder.d(1, 8673759739464480416L);

        modelBuilder.e(0, 0L);

        modelBuilder.f(0, 0L);

        defineSchema(modelBuilder);

        return modelBuilder.a();
    }

    /**
     * Property names and order must agree with ImageBase_ and ImageBaseCursor: id, imageId,
     * longtitude, latitude.
     */
    private static void defineSchema(f modelBuilder) {

        f.a imageBaseB = modelBuilder.c("ImageBase");

        imageBaseB.e(1, 8673759739464480416L);

        imageBaseB.f(7, 175262584890492201L);

        imageBaseB.d(1);
        f.b idProperty = imageBaseB.g("id", 6);
        idProperty.d(1, 1380921970171982987L);
        idProperty.c(1);

        f.b imageIdProperty = imageBaseB.g("imageId", 6);
        imageIdProperty.d(5, 6633976593285139394L);
        imageIdProperty.c(4);

        f.b longtitudeProperty = imageBaseB.g("longtitude", 7);
        longtitudeProperty.d(3, 3907492575905572157L);
        longtitudeProperty.c(4);

        f.b latitudeProperty = imageBaseB.g("latitude", 7);
        latitudeProperty.d(4, 4964755364860292858L);
        latitudeProperty.c(4);

        imageBaseB.c();
    }
}
