/*
 * String helpers: removing one trailing line ending, joining lists with commas, dropping trailing
 * characters, a null-tolerant equality check, and setting ActionBar titles. The title setters pass
 * a plain string before KitKat and a FontUtils spannable styled with the named typeface on KitKat
 * or later. Both setActionBarTitle overloads only delegate to those two setters.
 */
package com.alroro.android.photoworld.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.ActionBar;

import java.util.List;

public class StringUtils {

    public static final String LOG_TAG = "StringUtils";

    public static final String EMPTY_STRING = "";

    public static final String STAR = "*";
    public static final String HYPHEN = "-";

    public static final char CR = '\r';
    public static final char LF = '\n';

    /**
     * Removes exactly one trailing "\r\n", "\n" or "\r" and returns null or empty input unchanged.
     * Example "ab\r\n": lastIdx is 3, the last char is LF and index 2 is CR, so lastIdx becomes 2
     * and the result is "ab". For "ab", lastIdx goes from 1 to 2 and the whole string is kept.
     */
    public static String chomp(String string) {
        if (TextUtils.isEmpty(string))
            return string;

        // One-character strings are handled here because the two-character check below would read
        // index -1.
        if (string.length() == 1) {
            char ch = string.charAt(0);
            if (ch == CR || ch == LF) {
                return EMPTY_STRING;
            }
            return string;
        }

        int lastIdx = string.length() - 1;
        char last = string.charAt(lastIdx);

        if (last == LF) {
            if (string.charAt(lastIdx - 1) == CR) {
                lastIdx--;
            }
        } else if (last != CR) {
            // Moves past the last character so substring keeps it when it is not a line ending.
            lastIdx++;
        }

        return string.substring(0, lastIdx);
    }

    /**
     * A null list gives an empty string, and elements are joined with a bare comma and no spaces.
     */
    public static String join(List<String> list) {
        StringBuilder ret = new StringBuilder();
        if (null == list) return ret.toString();

        for (String s : list) {
            if (ret.length() > 0) {
                ret.append(",");
            }
            ret.append(s);
        }

        return ret.toString();
    }

    public static String joinIntegers(List<Integer> list) {
        StringBuilder ret = new StringBuilder();
        if (null == list) return ret.toString();

        for (Integer s : list) {
            if (ret.length() > 0) {
                ret.append(",");
            }
            // Unboxing means a null element throws NullPointerException.
            ret.append(s.intValue());
        }

        return ret.toString();
    }

    /**
     * Drop the last couple of characters that defined in numChars pram
     *
     * @param str: the string the drop the last characters from
     * @param numChars: number of chars to drop
     */
    public static String dropTrailing(String str, int numChars) {
        // The string comes back unchanged when it is null, empty, or not longer than numChars. For
        // example, "abc" with 1 gives "ab", and "ab" with 2 gives "ab".
        if (str != null && !str.isEmpty() && str.length() > numChars) {
            return str.substring(0, str.length() - numChars);
        } else {
            return str;
        }
    }

    /**
     * A null safe equals
     */
    public static boolean equalsSafe(Object a, Object b) {
        // Returns false whenever either side is null, even when both are null.
        return a != null && b != null && a.equals(b);
    }

    /**
     * Reads the string from resources only for the pre-KitKat path. The KitKat path rebuilds the
     * title from the resource id inside FontUtils.
     */
    public static void setTitleFromResource(final ActionBar abar, Context context,
                                            int resForTitle, String typeface) {
        String title = context.getString(resForTitle);
        if (!DeviceUtils.isKitKatOrLater()) {
            abar.setTitle(title);
        } else {
            abar.setTitle(FontUtils.buildSpannableFromResource(context, resForTitle, typeface));
        }
    }

    public static void setTitleWithFont(final ActionBar abar, Context context, String title,
                                        String typeface) {
        if (!DeviceUtils.isKitKatOrLater()) {
            abar.setTitle(title);
        } else {
            abar.setTitle(FontUtils.buildSpannableFromFont(context, title, typeface));
        }
    }

    public static void setActionBarTitle(final ActionBar abar, Context context, int resForTitle, String typeface) {
        setTitleFromResource(abar, context, resForTitle, typeface);
    }

    public static void setActionBarTitle(final ActionBar abar, Context context, String title, String typeface) {
        setTitleWithFont(abar, context, title, typeface);
    }
}
