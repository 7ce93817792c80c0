/*
 * Holds only the MenuAction enum of page menu actions; the outer class itself has no fields.
 */
package com.alroro.android.photoworld.infrastructure.app.com;

public class PageMenuEvent {
    public enum MenuAction {
        ADD,
        EDIT,
        NEW,
        REMOVE,
        CLEAR
    }

}
