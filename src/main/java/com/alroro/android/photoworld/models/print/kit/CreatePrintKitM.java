/*
 * Holds the id of a book, given once at construction; with no setter here, the id cannot change
 * afterwards.
 */
package com.alroro.android.photoworld.models.print.kit;

import java.io.Serializable;

public class CreatePrintKitM implements Serializable {

    private String bookId;

    public CreatePrintKitM(String bookId) {
        this.bookId = bookId;
    }

    public String getBookId() {
        return bookId;
    }
}
