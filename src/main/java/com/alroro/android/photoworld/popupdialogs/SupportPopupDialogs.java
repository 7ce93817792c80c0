package com.alroro.android.photoworld.popupdialogs;

import java.io.Serializable;

/**
 * Implemented by hosts that can allow or block showing popups.
 */
public interface SupportPopupDialogs extends Serializable {
    /**
     * Pairs with getCanShowPopup below. Implementers must also be Serializable.
     */
    void setCanShowPopup(boolean can);

    boolean getCanShowPopup();
}
