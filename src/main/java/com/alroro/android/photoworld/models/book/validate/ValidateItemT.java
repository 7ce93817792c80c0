/*
 * Serializable pairing of a client item identifier with an ItemValidityKind status value.
 */
package com.alroro.android.photoworld.models.book.validate;

import com.alroro.android.photoworld.domain.enums.ItemValidityKind;

import java.io.Serializable;

public class ValidateItemT implements Serializable {
    public String clientItemId;
    public ItemValidityKind status;
}
