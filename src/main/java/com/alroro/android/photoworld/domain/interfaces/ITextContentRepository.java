/*
 * Persists text content with insert and update, finds it by id, and deletes it by id.
 */
package com.alroro.android.photoworld.domain.interfaces;

import com.alroro.android.photoworld.domain.models.TextContentBase;

public interface ITextContentRepository extends IBaseRepository {
    void insert(TextContentBase textContent);

    void update(TextContentBase textContent);

    TextContentBase findById(Long id);

    void deleteById(Long id);
}
