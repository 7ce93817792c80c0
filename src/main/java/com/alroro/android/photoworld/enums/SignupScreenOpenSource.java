/*
 * Two plain constants with no codes; the explicit Serializable adds nothing beyond what every enum
 * already has.
 */
package com.alroro.android.photoworld.enums;

import java.io.Serializable;

public enum SignupScreenOpenSource implements Serializable {

    SaleItemsScreen,
    ReferralProgramScreen
}
