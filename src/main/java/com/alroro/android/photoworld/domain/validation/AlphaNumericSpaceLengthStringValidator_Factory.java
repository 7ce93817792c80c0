/*
 * Dagger Factory with no dependencies: get and newInstance both build a new
 * AlphaNumericSpaceLengthStringValidator on every call, with no shared instance.
 */
package com.alroro.android.photoworld.domain.validation;

import dagger.internal.Factory;

public final class AlphaNumericSpaceLengthStringValidator_Factory implements Factory<AlphaNumericSpaceLengthStringValidator> {
    @Override
    public AlphaNumericSpaceLengthStringValidator get() {
        return newInstance();
    }

    public static AlphaNumericSpaceLengthStringValidator newInstance() {
        return new AlphaNumericSpaceLengthStringValidator();
    }
}
