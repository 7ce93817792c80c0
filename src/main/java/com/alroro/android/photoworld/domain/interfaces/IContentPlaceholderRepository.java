/*
 * Persists content placeholders and finds them by id, by name, by name within a page, or by
 * position together with page id and local id.
 */
package com.alroro.android.photoworld.domain.interfaces;

import com.alroro.android.photoworld.domain.models.ContentPlaceholderBase;

import java.util.List;

public interface IContentPlaceholderRepository extends IBaseRepository {
    void insert(ContentPlaceholderBase contentPlaceholder);

    List<ContentPlaceholderBase> listByPageId(long pageId);

    ContentPlaceholderBase findById(long id);

    ContentPlaceholderBase getByName(String name);

    void delete(ContentPlaceholderBase contentPlaceholder);

    void update(ContentPlaceholderBase contentPlaceholder);

    ContentPlaceholderBase getByPageAndName(long pageId, String name);

    ContentPlaceholderBase getByPosition(int position, int pageId, int localId);

    /**
     * The Long is unboxed to call findById(long), so a null id throws NullPointerException.
     */
    default ContentPlaceholderBase getPlaceholder(Long id) {
        return findById(id);
    }

}
