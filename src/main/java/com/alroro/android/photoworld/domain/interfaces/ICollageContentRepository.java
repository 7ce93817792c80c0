/*
 * Stores collage content, found by a boxed database id or by a primitive local id; findById just
 * delegates to getById.
 */
package com.alroro.android.photoworld.domain.interfaces;

import com.alroro.android.photoworld.domain.models.CollageContentBase;

public interface ICollageContentRepository extends IBaseRepository {
    void update(CollageContentBase collage);

    void save(CollageContentBase content);

    CollageContentBase getById(Long id);

    void deleteById(Long id);

    CollageContentBase getByLocalId(long localId);

    default CollageContentBase findById(Long id) {
        return getById(id);
    }

}
