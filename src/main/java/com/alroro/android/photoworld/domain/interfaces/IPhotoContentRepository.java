/*
 * Persists photo content and reads it by id, by image URL, by page, by project, by a list of ids
 * or all at once. It also reports the page size kind for a page id.
 */
package com.alroro.android.photoworld.domain.interfaces;

import com.alroro.android.photoworld.domain.enums.PageSizeKind;
import com.alroro.android.photoworld.domain.models.PhotoContentBase;

import java.util.List;

public interface IPhotoContentRepository extends IBaseRepository {
    PhotoContentBase findById(Long id);

    PageSizeKind getPageSizeKind(Long pageId);

    void insert(PhotoContentBase photoContent);

    void update(PhotoContentBase photoContent);

    void delete(PhotoContentBase photoContent);

    List<PhotoContentBase> listByIds(List<Long> ids);

    List<PhotoContentBase> listByProject(Long projectId);

    PhotoContentBase get(String imageUrl);

    List<PhotoContentBase> listByPage(Long pageId);

    List<PhotoContentBase> listAll();
}
