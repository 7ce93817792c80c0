/*
 * Persists print parameters, listed by product category or found by database id or by offer name.
 * The four default methods are other names for findById.
 */
package com.alroro.android.photoworld.domain.interfaces;

import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.domain.models.PrintParametersBase;

import java.util.List;

public interface IPrintParametersRepository extends IBaseRepository
{
    List<PrintParametersBase> listByCategory(ProductCategory category);

    PrintParametersBase findById(Long printParametersId);

    /**
     * Looks up by offer name, while findById and its aliases take the database id.
     */
    PrintParametersBase get(String offerName);

    void insert(PrintParametersBase printParametersBase);

    void update(PrintParametersBase printParametersBase);
    default PrintParametersBase findParameters(Long printParametersId) {
        return findById(printParametersId);
    }

    default PrintParametersBase findPrintParameters(Long printParametersId) {
        return findById(printParametersId);
    }

    default PrintParametersBase getPrintParameters(Long printParametersId) {
        return findById(printParametersId);
    }

    default PrintParametersBase getPrintParametersById(Long printParametersId) {
        return findById(printParametersId);
    }

}
