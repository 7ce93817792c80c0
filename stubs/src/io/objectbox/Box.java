// Stand-in for ObjectBox (io.objectbox:objectbox-java 3.6.0), whose native library does not load on this machine
// (no objectbox-linux-arm64 is served, and the Android one needs the Android libc). It keeps every box in memory.
package io.objectbox;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Box<T> {

    private static long nextHandle = 1;

    private final BoxStore store;
    private final EntityInfo<T> entityInfo;
    private final Map<Long, T> objects = new LinkedHashMap<>();
    private final long handle;

    Box(BoxStore store, EntityInfo<T> entityInfo) {
        this.store = store;
        this.entityInfo = entityInfo;
        synchronized (Box.class) {
            handle = nextHandle++;
        }
    }

    public BoxStore getStore() {
        return store;
    }

    public long getId(T entity) {
        return entityInfo.getIdGetter().getId(entity);
    }

    public synchronized T get(long id) {
        return objects.get(id);
    }

    public synchronized List<T> getAll() {
        return new ArrayList<>(objects.values());
    }

    public synchronized long count() {
        return objects.size();
    }

    /** Puts through the entity's generated cursor, which gives an entity whose id is 0 the next id. */
    public synchronized long put(T entity) {
        Cursor<T> cursor = entityInfo.getCursorFactory().createCursor(new Transaction(store), handle, store);
        long id = cursor.put(entity);
        objects.put(id, entity);
        return id;
    }

    public synchronized void put(Collection<T> entities) {
        for (T entity : entities) {
            put(entity);
        }
    }

    public synchronized boolean remove(long id) {
        return objects.remove(id) != null;
    }

    public synchronized void removeByIds(Collection<Long> ids) {
        for (Long id : ids) {
            objects.remove(id);
        }
    }

    public synchronized void removeAll() {
        objects.clear();
    }
}
