/*
 * Persists prints and finds them by id, by name, or by the id of one of their pages. The default
 * methods forward to findById or insert.
 */
package com.alroro.android.photoworld.domain.interfaces;

import com.alroro.android.photoworld.domain.models.PrintBase;

import java.util.ArrayList;

public interface IPrintRepository extends IBaseRepository {
    void delete(PrintBase printBase);

    void insert(PrintBase printBase);

    void update(PrintBase printBase);

    ArrayList<PrintBase> listAll();

    PrintBase findById(Long id);

    PrintBase findByName(String name);

    PrintBase getPrintByPageId(Long pageId);

    default PrintBase getPrintById(Long id) {
        return findById(id);
    }

    default PrintBase findPrint(Long id) {
        return findById(id);
    }

    default PrintBase findPrintById(Long id) {
        return findById(id);
    }

    /**
     * Takes a primitive long, which is boxed into a Long for findById, so it can never pass null.
     */
    default PrintBase getPrint(long id) {
        return findById(id);
    }

    default void updatePrint(PrintBase printBase) {
        insert(printBase);
    }

    default void save(PrintBase printBase) {
        insert(printBase);
    }
}
