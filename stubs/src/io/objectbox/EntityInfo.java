// Stand-in for ObjectBox (io.objectbox:objectbox-java 3.6.0), whose native library does not load on this machine
// (no objectbox-linux-arm64 is served, and the Android one needs the Android libc). It keeps every box in memory.
package io.objectbox;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.io.Serializable;

public interface EntityInfo<T> extends Serializable {

    String getEntityName();

    String getDbName();

    Class<T> getEntityClass();

    int getEntityId();

    Property<T>[] getAllProperties();

    Property<T> getIdProperty();

    IdGetter<T> getIdGetter();

    CursorFactory<T> getCursorFactory();
}
