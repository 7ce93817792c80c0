/*
 * Supplies ConfirmationDialogResultModel objects through Dagger's Factory interface. create hands
 * out one shared factory, while get and newInstance build a fresh model on every call, with
 * nothing to inject.
 */
package com.alroro.android.photoworld.infrastructure;

import dagger.internal.Factory;

public final class ConfirmationDialogResultModel_Factory implements Factory<ConfirmationDialogResultModel> {

    /**
     * The holder class delays building the shared factory until create first reads INSTANCE, and
     * JVM class initialisation makes that happen exactly once.
     */
    private static final class InstanceHolder {
        private static final ConfirmationDialogResultModel_Factory INSTANCE = new ConfirmationDialogResultModel_Factory();
    }

    @Override
    public ConfirmationDialogResultModel get() {
        return newInstance();
    }

    public static ConfirmationDialogResultModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ConfirmationDialogResultModel newInstance() {
        return new ConfirmationDialogResultModel();
    }
}
