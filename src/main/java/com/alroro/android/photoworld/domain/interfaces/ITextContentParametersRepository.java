/*
 * Stores text content parameters, which are inserted, updated, and found by a boxed Long id.
 */
package com.alroro.android.photoworld.domain.interfaces;

import com.alroro.android.photoworld.domain.models.TextContentParametersBase;

public interface ITextContentParametersRepository extends IBaseRepository{
    void insertParameters(TextContentParametersBase parameters);

    TextContentParametersBase findById(Long id);

    void updateParameters(TextContentParametersBase parameters);
}
