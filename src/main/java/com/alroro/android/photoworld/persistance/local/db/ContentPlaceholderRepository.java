/*
 * Reads and writes page placeholders in the greenDAO Placeholder table through LocalDataManager's
 * session. The injected mapper converts between Placeholder rows and ContentPlaceholderBase
 * objects. The constructor pulls the mapper from the application component, so it is ready before
 * any other method runs. Single lookups return null when nothing matches. listByPageId fixes the
 * order that getByPosition relies on when it picks the first matching placeholder.
 */
package com.alroro.android.photoworld.persistance.local.db;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.database.Placeholder;
import com.alroro.android.photoworld.database.PlaceholderDao;
import com.alroro.android.photoworld.datamanager.LocalDataManager;
import com.alroro.android.photoworld.domain.interfaces.IContentPlaceholderRepository;
import com.alroro.android.photoworld.domain.models.ContentPlaceholderBase;
import com.alroro.android.photoworld.persistance.BaseRepository;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ContentPlaceholderRepository extends BaseRepository implements IContentPlaceholderRepository
{
	@Inject
	IMapper mapper;

	public ContentPlaceholderRepository() {
		ApplicationContext.getInstance().getApplicationComponent().injectContentPlaceholderRepository(this);
	}

	@Override
	public void insert(ContentPlaceholderBase contentPlaceholder) {
		Placeholder newPlaceholder = mapper.contentPlaceholderToPlaceholder(contentPlaceholder);
		// insertOrReplace overwrites any row with the same key. The row is then copied back so the
		// caller's object holds the key greenDAO assigned.
		LocalDataManager.getInstance().getDaoSession().getPlaceholderDao().insertOrReplace(newPlaceholder);
		mapper.fillPlaceholder(contentPlaceholder, newPlaceholder);
	}

	@Override
	public void delete(ContentPlaceholderBase contentPlaceholder) {
		Placeholder targetPlaceholder = mapper.contentPlaceholderToPlaceholder(contentPlaceholder);
		// greenDAO removes the row whose key the mapped entity carries.
		LocalDataManager.getInstance().getDaoSession().getPlaceholderDao().delete(targetPlaceholder);
	}

	@Override
	public final ContentPlaceholderBase getByPageAndName(long pageId, String placeholderGuid) {
		QueryBuilder<Placeholder> query = LocalDataManager.getInstance().getDaoSession().getPlaceholderDao().queryBuilder();
		// Both conditions must hold: the row's LayoutTemplatesID equals pageId and its GUID equals
		// placeholderGuid. unique() throws if more than one row matches.
		query.where(PlaceholderDao.Properties.LayoutTemplatesID.eq(pageId), PlaceholderDao.Properties.PlaceholderGUID.eq(placeholderGuid));
		Placeholder placeholder = query.build().forCurrentThread().unique();
		ContentPlaceholderBase contentPlaceholder = null;

		if(placeholder != null) {
			contentPlaceholder = mapper.placeholderToContentPlaceholder(placeholder);
		}

		return contentPlaceholder;
	}

	@Override
	public List<ContentPlaceholderBase> listByPageId(long pageId) {
		QueryBuilder<Placeholder> query = LocalDataManager.getInstance().getDaoSession().getPlaceholderDao().queryBuilder();
		query.where(PlaceholderDao.Properties.LayoutTemplatesID.eq(pageId));
		List<Placeholder> placeholderList = query.build().forCurrentThread().list();

		// order by priority, then by rotation
		Collections.sort(placeholderList, (a, b) -> {
			// For example, priorities 2, 1, 1 with rotations 0, 90, 45 sort to (1,45), (1,90),
			// (2,0). Both fields are compared with compareTo on their boxed values.
			int res = a.getPriority().compareTo(b.getPriority());
			return res == 0 ? a.getRotation().compareTo(b.getRotation()) : res;
		});

		// Sorting happens before conversion; for a page with no placeholders, the mapper receives
		// the empty query result.
		return mapper.placeholdersToContentPlaceholders(placeholderList);
	}

	@Override
	public ContentPlaceholderBase findById(long placeholderId) {
		QueryBuilder<Placeholder> query = LocalDataManager.getInstance().getDaoSession().getPlaceholderDao().queryBuilder();
		// The filter is on the table's own Id column, not on a page or a GUID.
		query.where(PlaceholderDao.Properties.Id.eq(placeholderId));
		Placeholder placeholder = query.build().forCurrentThread().unique();
		ContentPlaceholderBase contentPlaceholder = null;

		if(placeholder != null) {
			contentPlaceholder = mapper.placeholderToContentPlaceholder(placeholder);
		}

		return contentPlaceholder;
	}

	@Override
	public final ContentPlaceholderBase getByPosition(int pageId, int type, int index) {
		// pageId arrives as an int and is widened to long for listByPageId, so the search follows
		// that method's priority-then-rotation order.
		List<ContentPlaceholderBase> contentPlaceholders = listByPageId(pageId);
		ContentPlaceholderBase targetContentPlaceholder = null;

		if(contentPlaceholders != null) {
			// The loop stops at the first placeholder whose kind code equals type and whose index
			// equals index. When two placeholders share both values, the one sorted first wins,
			// meaning lower priority, then lower rotation. If none matches, the method returns
			// null.
			for(int i = 0; i < contentPlaceholders.size() && targetContentPlaceholder == null; i++) {
				ContentPlaceholderBase contentPlaceholder = contentPlaceholders.get(i);
				if(contentPlaceholder.getKind().getCode() == type &&
					contentPlaceholder.getIndex().intValue() == index) {
					targetContentPlaceholder = contentPlaceholder;
				}
			}
		}

		return targetContentPlaceholder;
	}

	@Override
	public final ContentPlaceholderBase getByName(String placeholderGuid) {
		QueryBuilder<Placeholder> query = LocalDataManager.getInstance().getDaoSession().getPlaceholderDao().queryBuilder();
		// This searches by GUID across all pages, unlike getByPageAndName; unique() throws if the
		// GUID appears on more than one row.
		query.where(PlaceholderDao.Properties.PlaceholderGUID.eq(placeholderGuid));
		Placeholder placeholder = query.build().forCurrentThread().unique();
		ContentPlaceholderBase contentPlaceholder = null;

		if(placeholder != null) {
			contentPlaceholder = mapper.placeholderToContentPlaceholder(placeholder);
		}

		return contentPlaceholder;
	}

	@Override
	public void update(ContentPlaceholderBase contentPlaceholder) {
		Placeholder targetPlaceholder = mapper.contentPlaceholderToPlaceholder(contentPlaceholder);
		// The row with the mapped entity's key is updated and then copied back into the caller's
		// object, as in insert.
		LocalDataManager.getInstance().getDaoSession().getPlaceholderDao().update(targetPlaceholder);
		mapper.fillPlaceholder(contentPlaceholder, targetPlaceholder);
	}
}
