/*
 * Stores print page sizes, read back by an int code through get and written with insert or update.
 */
package com.alroro.android.photoworld.domain.interfaces;

import com.alroro.android.photoworld.domain.models.PrintPageSizeBase;

public interface IPrintPageSizeRepository extends IBaseRepository {
    /**
     * Keyed by an int size kind code.
     */
    PrintPageSizeBase get(int sizeKindCode);

    void insert(PrintPageSizeBase printSizeBase);

    void update(PrintPageSizeBase printSizeBase);
}
