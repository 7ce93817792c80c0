package com.alroro.android.photoworld.presentation.ui.page.editor;

import com.alroro.android.photoworld.enums.IValidityKind;

/**
 * Implemented by whatever must react when a given kind of validity changes.
 */
public interface IValidationChangeListener {

    /**
     * Signals that the validity of something is changed.
     *
     * @param validityKind the kind of the validity.
     */
    void onValidityChanged(IValidityKind validityKind);
}
