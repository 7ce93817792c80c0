package com.alroro.android.photoworld.domain.interfaces;

/**
 * Every repository must implement endTransaction, setTransactionSuccessful and beginTransaction, so IRepoFactory can create any
 * of them.
 */
public interface IBaseRepository {
    void endTransaction();
    void setTransactionSuccessful();

    void beginTransaction();
}
