/*
 * Immutable message carrying a LoadingBookConfigErrorKing value that describes the book
 * configuration loading error.
 */
package com.alroro.android.photoworld.infrastructure.app.com;

import com.alroro.android.photoworld.enums.LoadingBookConfigErrorKing;

public class ErrorLoadingBookConfigEvent {
    public LoadingBookConfigErrorKing getError() {
        return error;
    }

    private final LoadingBookConfigErrorKing error;

    public ErrorLoadingBookConfigEvent(LoadingBookConfigErrorKing error) {
        this.error = error;
    }
}
