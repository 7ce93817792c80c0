/*
 * One image source of a FacebookPhoto: a link in source with its height and width; toString leaves
 * the link out.
 */
package android.mibedex.com.imagepicker.models.facebook;

import java.io.Serializable;

public class FacebookPlatformImageSource implements Serializable {
    public int height;
    public int width;
    public String source;

    @Override
    public String toString() {
        return "FacebookPlatformImageSource{" +
                "height=" + height +
                ", width=" + width +
                '}';
    }
}
