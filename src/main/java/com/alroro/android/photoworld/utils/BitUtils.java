package com.alroro.android.photoworld.utils;

/**
 * This class used for checking/set bit values
 */
public class BitUtils {
    /**
     * Test if all bits of a mask are set in composed int.
     *
     * @param composed composed int value
     * @param offset   bit mask
     * @return True if all bits of <tt>offset</tt> are set else False.
     */
    public static boolean hasFlags(int composed, int offset) {
        // A zero mask always gives true, since no bit has to be set; for example hasFlags(0b0110,
        // 0b0100) is true.
        return ((composed & offset) == offset);
    }

    /**
     * Set or unset the bits of a mask.
     *
     * @param composed composed int to change
     * @param offset   bit mask
     * @param isset    value to set
     * @return new value of composed bit value
     */
    public static int setFlag(int composed, int offset, boolean isset) {
        // Only the mask bits change; for example setFlag(0b0101, 0b0100, false) gives 0b0001.
        return isset ? composed | offset : composed & ~offset;
    }
}
