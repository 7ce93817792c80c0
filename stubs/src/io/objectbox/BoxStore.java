// Stand-in for ObjectBox (io.objectbox:objectbox-java 3.6.0), whose native library does not load on this machine
// (no objectbox-linux-arm64 is served, and the Android one needs the Android libc). It keeps every box in memory.
package io.objectbox;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Map;

public class BoxStore implements Closeable {

    private final Map<Class<?>, EntityInfo<?>> entities = new HashMap<>();
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();
    private boolean closed;

    BoxStore(BoxStoreBuilder builder) {
        for (EntityInfo<?> info : builder.entityInfoList) {
            entities.put(info.getEntityClass(), info);
        }
    }

    /** Returns the one box of the entity class; the class must have been registered on the builder. */
    @SuppressWarnings("unchecked")
    public synchronized <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            EntityInfo<T> info = (EntityInfo<T>) entities.get(entityClass);
            if (info == null) {
                throw new IllegalArgumentException(entityClass + " is not a known entity");
            }
            box = new Box<>(this, info);
            boxes.put(entityClass, box);
        }
        return box;
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        closed = true;
    }
}
