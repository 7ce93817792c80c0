package com.alroro.android.photoworld.infrastructure.app.com.builder;

/**
 * Carries a book id as an int, set once by the constructor.
 */
public class RefreshBookEvent {
    private int bookId;

    public RefreshBookEvent(int aBookId) {
        bookId = aBookId;
    }

    public int getBookId() {
        return bookId;
    }
}
