/*
 * Dagger Factory with no dependencies; every get or newInstance call returns a new
 * NumericLengthStringValidator, with nothing shared.
 */
package com.alroro.android.photoworld.domain.validation;

import dagger.internal.Factory;

public final class NumericLengthStringValidator_Factory implements Factory<NumericLengthStringValidator> {
    @Override
    public NumericLengthStringValidator get() {
        return newInstance();
    }

    public static NumericLengthStringValidator newInstance() {
        return new NumericLengthStringValidator();
    }
}
