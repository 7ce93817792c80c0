package com.alroro.android.photoworld.domain.interfaces;

/**
 * Every repository must implement refresh, clearCache and release, so IRepoFactory can create any
 * of them.
 */
public interface IBaseRepository {
    void refresh();
    void clearCache();

    void release();

    default void beginTransaction() { release(); }

    default void setTransactionSuccessful() { clearCache(); }

    default void endTransaction() { refresh(); }
}
