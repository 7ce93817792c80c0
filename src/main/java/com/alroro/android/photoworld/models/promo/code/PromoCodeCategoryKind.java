/*
 * Enumerates promo code categories and ties each to an integer code. Gson reads and writes that
 * code through the @SerializedName string, and getKind returns it.
 */
package com.alroro.android.photoworld.models.promo.code;

import android.util.SparseArray;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.EnumSet;

public enum PromoCodeCategoryKind implements Serializable {

    @SerializedName("1")
    Uncategorised(1),

    @SerializedName("3")
    MarketingCampaign(3),

    @SerializedName("8")
    NextOrderDiscount(8),

    @SerializedName("9")
    GiftVoucher(9),

    @SerializedName("10")
    Staff(10),

    @SerializedName("11")
    LoyaltyReferral(11),

    @SerializedName("12")
    SignupIncentive(12),

    @SerializedName("13")
    PiggyBank(13),

    ;

    /**
     * Filled once at class load with one entry per constant, keyed by its code; for example, 9
     * maps to GiftVoucher. If two constants shared a code, the later put would overwrite the
     * earlier entry.
     */
    private static final SparseArray<PromoCodeCategoryKind> lookup = new SparseArray<PromoCodeCategoryKind>();

    static {
        for (PromoCodeCategoryKind constant : EnumSet.allOf(PromoCodeCategoryKind.class)) {
            lookup.put(constant.mKind, constant);
        }
    }

    private final int mKind;

    private PromoCodeCategoryKind(int aKind) {
        mKind = aKind;
    }

    public int getKind() {
        return mKind;
    }
}
