package com.alroro.android.photoworld.domain.interfaces;

/**
 * Every repository must implement refresh, clearCache and beginTransaction, so IRepoFactory can create any
 * of them.
 */
public interface IBaseRepository {
    void refresh();
    void clearCache();

    void beginTransaction();

    default void setTransactionSuccessful() { clearCache(); }

    default void endTransaction() { refresh(); }
}
