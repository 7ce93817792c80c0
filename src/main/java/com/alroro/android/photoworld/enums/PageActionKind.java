/*
 * Four page navigation actions, with no codes or lookup.
 */
package com.alroro.android.photoworld.enums;

public enum PageActionKind {
    SavePage,
    NextPage,
    PrevPage,
    BackPage
}
