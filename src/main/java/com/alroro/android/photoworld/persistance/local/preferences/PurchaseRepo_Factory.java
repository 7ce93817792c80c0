/*
 * Supplies dependency-free PurchaseRepo instances to Dagger through one shared factory, while
 * get() still builds a new repository per call.
 */
package com.alroro.android.photoworld.persistance.local.preferences;

import dagger.internal.Factory;

public final class PurchaseRepo_Factory implements Factory<PurchaseRepo> {
    public static PurchaseRepo_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PurchaseRepo newInstance() {
        return new PurchaseRepo();
    }

    @Override
    public PurchaseRepo get() {
        return newInstance();
    }

    /**
     * INSTANCE is created only when create() first loads this holder class.
     */
    private static final class InstanceHolder {
        private static final PurchaseRepo_Factory INSTANCE = new PurchaseRepo_Factory();
    }
}
