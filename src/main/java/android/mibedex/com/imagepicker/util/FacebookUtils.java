/*
 * Declares only a private constructor, so nothing outside can create it.
 */
package android.mibedex.com.imagepicker.util;

public class FacebookUtils {
    private FacebookUtils() {
    }
}
