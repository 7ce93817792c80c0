/*
 * One photo with the fields FacebookProviderPager asks for (name, picture, source, images, created
 * time, width and height) plus its id. The images list holds further sources, each with its own
 * width and height, and toString prints every field.
 */
package android.mibedex.com.imagepicker.models.facebook;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class FacebookPhoto implements Serializable {
    public String id;
    public int height;
    public int width;
    public Date createdTime;
    public String name;
    public List<FacebookPlatformImageSource> images;
    public String source;
    public String picture;

    @Override
    public String toString() {
        return "FacebookPhoto{" +
                "id='" + id + '\'' +
                ", height=" + height +
                ", width=" + width +
                ", createdTime=" + createdTime +
                ", name='" + name + '\'' +
                ", images=" + images +
                ", source='" + source + '\'' +
                ", picture='" + picture + '\'' +
                '}';
    }
}
