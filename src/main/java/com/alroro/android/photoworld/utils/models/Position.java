/*
 * Mutable pair of a long time and an int index; the no-argument constructor starts both at zero.
 * The values are kept boxed but are only set through primitive setters.
 */
package com.alroro.android.photoworld.utils.models;

public class Position {
    private Integer index;
    private Long time;

    public Position() {
        this(0, 0);
    }

    public final int getIndex() {
        return this.index;
    }

    public final Long getTime() {
        return this.time;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public Position(long time, int index) {
        this.time = time;
        this.index = index;
    }


}
