package com.alroro.android.photoworld.domain.interfaces;

/**
 * Every repository must implement refresh, setTransactionSuccessful and beginTransaction, so IRepoFactory can create any
 * of them.
 */
public interface IBaseRepository {
    void refresh();
    void setTransactionSuccessful();

    void beginTransaction();

    default void endTransaction() { refresh(); }
}
