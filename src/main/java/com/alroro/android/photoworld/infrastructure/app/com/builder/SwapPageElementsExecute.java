/*
 * Exposes a from index and a to index through two getters.
 */
package com.alroro.android.photoworld.infrastructure.app.com.builder;

public class SwapPageElementsExecute {

    private int fromIndex;
    private int toIndex;

    public int getToIndex() {
        return toIndex;
    }

    public int getFromIndex() {
        return fromIndex;
    }
}
