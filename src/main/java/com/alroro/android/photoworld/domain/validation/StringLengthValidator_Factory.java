/*
 * Dagger Factory for StringLengthValidator. create always returns one shared factory, but get
 * still builds a new validator on every call.
 */
package com.alroro.android.photoworld.domain.validation;

import dagger.internal.Factory;

public final class StringLengthValidator_Factory implements Factory<StringLengthValidator> {

    /**
     * Holder idiom: the JVM initialises this class, and therefore INSTANCE, once, on the first
     * create call.
     */
    private static final class InstanceHolder {
        private static final StringLengthValidator_Factory INSTANCE = new StringLengthValidator_Factory();

        private InstanceHolder() {
        }
    }

    @Override
    public StringLengthValidator get() {
        return newInstance();
    }

    public static StringLengthValidator_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static StringLengthValidator newInstance() {
        return new StringLengthValidator();
    }
}
