/*
 * Four plain photo ordering constants with no codes or lookup, used only by identity.
 */
package com.alroro.android.photoworld.enums;

public enum RearrangePhotosKind {

    None,
    Shuffle,
    OldestNewest,
    NewestOldest
}
