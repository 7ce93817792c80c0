/*
 * Indexes twenty-two numbered FAQ constants by their codes 1 to 22 in a SparseArray filled at
 * class load. get maps a code back to its constant, and getSize reports how many codes the table
 * holds.
 */
package com.alroro.android.photoworld.enums;

import android.util.SparseArray;

import java.util.EnumSet;

public enum TellMeMoreFaqAdapterKind {

    QUESTION_1(1),
    QUESTION_2(2),
    QUESTION_3(3),
    QUESTION_4(4),
    QUESTION_5(5),
    QUESTION_6(6),
    QUESTION_7(7),
    QUESTION_8(8),
    QUESTION_9(9),
    QUESTION_10(10),
    QUESTION_11(11),
    QUESTION_12(12),
    QUESTION_13(13),
    QUESTION_14(14),
    QUESTION_15(15),
    QUESTION_16(16),
    QUESTION_17(17),
    QUESTION_18(18),
    QUESTION_19(19),
    QUESTION_20(20),
    QUESTION_21(21),
    QUESTION_22(22);

    private final int mKind;
    private static final SparseArray<TellMeMoreFaqAdapterKind> lookup = new SparseArray<TellMeMoreFaqAdapterKind>();

    private TellMeMoreFaqAdapterKind(final int kind) {
        mKind = kind;
    }

    static {
        for (TellMeMoreFaqAdapterKind item : EnumSet.allOf(TellMeMoreFaqAdapterKind.class)) {
            lookup.put(item.getKind(), item);
        }
    }

    /**
     * Codes start at 1, so get(0) and get(23) return null.
     */
    public static TellMeMoreFaqAdapterKind get(final int key) {
        return lookup.get(key);
    }

    /**
     * Counts distinct keys, not constants; with unique codes it is 22.
     */
    public static int getSize() {
        return lookup.size();
    }

    public int getKind() {
        return mKind;
    }
}
