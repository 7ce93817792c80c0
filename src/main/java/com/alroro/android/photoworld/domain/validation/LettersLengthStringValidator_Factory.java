/*
 * Dagger Factory with no dependencies; every get or newInstance call returns a new
 * LettersLengthStringValidator, with nothing shared.
 */
package com.alroro.android.photoworld.domain.validation;

import dagger.internal.Factory;

public final class LettersLengthStringValidator_Factory implements Factory<LettersLengthStringValidator> {
    @Override
    public LettersLengthStringValidator get() {
        return newInstance();
    }

    public static LettersLengthStringValidator newInstance() {
        return new LettersLengthStringValidator();
    }
}
