package mibedex.snaps23.com.imagelibrary;

/**
 * What a started request hands back: the target it loads into. Passing it to ImageLoader.clear or
 * cancel stops the load and frees what the target holds.
 */
public class ImageResult {

    private final Object target;

    public ImageResult(Object target) {
        this.target = target;
    }

    public Object getTarget() {
        return target;
    }

}
