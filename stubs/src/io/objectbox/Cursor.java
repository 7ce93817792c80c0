// Stand-in for ObjectBox (io.objectbox:objectbox-java 3.6.0), whose native library does not load on this machine
// (no objectbox-linux-arm64 is served, and the Android one needs the Android libc). It keeps every box in memory.
package io.objectbox;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Map;

/**
 * The generated cursors call the collect methods with their cursor handle; here a handle stands for one box, and
 * collecting hands out the next id when the entity has none yet. The box keeps the objects themselves.
 */
public abstract class Cursor<T> implements Closeable {

    protected static final int PUT_FLAG_FIRST = 1;
    protected static final int PUT_FLAG_COMPLETE = 1 << 1;

    private static final Map<Long, Long> lastIds = new HashMap<>();

    protected final Transaction tx;
    protected final long cursor;
    protected final EntityInfo<T> entityInfo;
    protected final BoxStore boxStoreForEntities;

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.tx = tx;
        this.cursor = cursor;
        this.entityInfo = entityInfo;
        this.boxStoreForEntities = boxStore;
    }

    protected abstract long getId(T entity);

    public abstract long put(T entity);

    protected static synchronized long collect002033(long cursor, long keyIfComplete, int flags,
                                                     int idLong1, long valueLong1, int idLong2, long valueLong2,
                                                     int idFloat1, float valueFloat1, int idFloat2, float valueFloat2,
                                                     int idFloat3, float valueFloat3, int idDouble1, double valueDouble1,
                                                     int idDouble2, double valueDouble2, int idDouble3, double valueDouble3) {
        long last = lastIds.containsKey(cursor) ? lastIds.get(cursor) : 0L;
        long key = keyIfComplete != 0 ? keyIfComplete : last + 1;
        lastIds.put(cursor, Math.max(last, key));
        return key;
    }

    @Override
    public void close() {
    }
}
