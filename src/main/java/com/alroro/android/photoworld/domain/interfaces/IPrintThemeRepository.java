/*
 * Persists print themes and reads them all, by product category, or one at a time by theme name.
 */
package com.alroro.android.photoworld.domain.interfaces;

import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.domain.models.PrintThemeBase;

import java.util.List;

public interface IPrintThemeRepository extends IBaseRepository {
    void update(PrintThemeBase printThemeBase);

    void insert(PrintThemeBase printThemeBase);

    List<PrintThemeBase> listByCategory(ProductCategory mCategory);

    List<PrintThemeBase> listAll();

    PrintThemeBase get(String themeName);
}
