/*
 * Reads, writes and deletes page elements in the local greenDAO database and turns them into the
 * domain's page content objects. Every query starts from the DAO session held by LocalDataManager.
 * Finders either map a bare element through IMapper into a PageContentBase, or pass it to
 * toPageContent, which also maps the element's related text, photo, placeholder and page rows into
 * one PageContent. findContent, getById and findBase log query failures and return null, while the
 * other readers let exceptions propagate. The write methods reject a null argument with
 * InvalidParameterException.
 */
package com.alroro.android.photoworld.persistance.local.db;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.database.PageElement;
import com.alroro.android.photoworld.database.PageElementDao;
import com.alroro.android.photoworld.database.PageModel;
import com.alroro.android.photoworld.database.PageModelDao;
import com.alroro.android.photoworld.datamanager.LocalDataManager;
import com.alroro.android.photoworld.domain.enums.ContentKind;
import com.alroro.android.photoworld.domain.interfaces.IPageContentRepository;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.domain.models.PageContentBase;
import com.alroro.android.photoworld.domain.models.PhotoContentBase;
import com.alroro.android.photoworld.domain.models.TextContentBase;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.persistance.BaseRepository;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;

import de.greenrobot.dao.query.Join;
import de.greenrobot.dao.query.QueryBuilder;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class PageContentRepository extends BaseRepository implements IPageContentRepository {
	private static final String TAG = PageContentRepository.class.getSimpleName();

	/**
	 * Filled by the injection the constructor requests; package-private so the members injector in
	 * this package can assign it directly.
	 */
	@Inject IMapper mapper;

	public PageContentRepository() {
		ApplicationContext.getInstance().getComponent().injectPageContentRepository(this);
	}

	/**
	 * Loads every element of the page and scans them in query order for the first whose layer
	 * index equals elementIndex and whose depth equals contentKind's code, then expands that
	 * element through toPageContent. A null pageId or elementIndex returns null at once. Example:
	 * elements with (layerIndex, depth) of (0,1), (1,1) and (1,2), with elementIndex 1 and a kind
	 * whose code is 2, select the third element.
	 */
	@Override
	public PageContent findContent(final Long pageId, final Integer elementIndex, final ContentKind contentKind) {
		if((pageId == null) || (elementIndex == null)) {
			return null;
		}

		PageContent res = null;
		PageElement pageElement = null;

		try {
			QueryBuilder<PageElement> queryQb = LocalDataManager.getInstance().getDaoSession().getPageElementDao().queryBuilder();
            queryQb.where(PageElementDao.Properties.PageModelPageElementsID.eq(pageId));
            List<PageElement> pageElementList = queryQb.build().forCurrentThread().list();
			if(pageElementList != null) {
				int i = 0;
				// The loop stops at the first match, so when several elements qualify the earliest
				// in query order wins.
				while(i < pageElementList.size() && pageElement == null) {
					PageElement pe = pageElementList.get(i);
					if(pe.getLayerIndex().equals(elementIndex) && contentKind.getCode() == pe.getDepth()) {
						pageElement = pe;
					}
					++i;
				}
			}
		}
		catch (Exception ex) {
			// Any failure in the query or the scan is logged here and leaves pageElement null, so
			// the method returns null.
			Logger.INSTANCE.logErrorMessage(TAG, "Error getting PageElement for page id = " + pageId);
		}

		if (pageElement == null) {
			return null;
		}

		res = toPageContent(pageElement);

		return res;
	}

	/**
	 * Returns every element whose page belongs to printId, each expanded through toPageContent.
	 * queryDeep loads each element together with its related rows in one statement.
	 */
	@Override
	public List<PageContent> listContentsForPrint(final Long printId) {
		List<PageContent> result = new ArrayList<>();
		// The raw WHERE text is appended to greenDAO's deep select, which aliases the main table
		// as T and the joined tables as T0, T1 and so on. This condition reads a PageModelDao
		// column under alias T3, so it relies on T3 being the joined page table.
		final String innerStmt = String.format(Locale.ENGLISH, " WHERE T3.\"%s\"=? ", PageModelDao.Properties.PageModelsID.columnName);
        // The id is sent as text; %d with a null printId yields the string "null".
        List<PageElement> pageElementList = LocalDataManager.getInstance().getDaoSession().getPageElementDao().queryDeep(innerStmt, String.format(Locale.ENGLISH, "%d", printId));

		if(pageElementList == null) {
			return result;
		}

		for (PageElement pageElement : pageElementList) {
			result.add(toPageContent(pageElement));
		}

		return result;
	}

	/**
	 * Works like listContentsForPrint, but it filters on the element's own page foreign key, which
	 * the deep select exposes under the main alias T.
	 */
	@Override
	public List<PageContent> listContentsByPageId(final Long pageId) {
		List<PageContent> result = new ArrayList<>();
		final String innerStmt = String.format(" WHERE T.\"%s\" =?", PageElementDao.Properties.PageModelPageElementsID.columnName);
        List<PageElement> pageElementList = LocalDataManager.getInstance().getDaoSession().getPageElementDao().queryDeep(innerStmt, String.format(Locale.ENGLISH, "%d", pageId));

		if(pageElementList == null) {
			return result;
		}

		for (PageElement pageElement : pageElementList) {
			result.add(toPageContent(pageElement));
		}

		return result;
	}

	/**
	 * Maps each element of the page on its own with pageElementToContentBase, skipping the
	 * toPageContent step and the related photo, text and page objects it builds.
	 */
	@Override
	public List<PageContentBase> listBasesByPageId(final Long pageId) {
		List<PageContentBase> result = new ArrayList<>();

        QueryBuilder<PageElement> queryQb = LocalDataManager.getInstance().getDaoSession().getPageElementDao().queryBuilder();
        queryQb.where(PageElementDao.Properties.PageModelPageElementsID.eq(pageId));
        List<PageElement> pageElementList = queryQb.build().forCurrentThread().list();

		if(pageElementList == null) {
			return result;
		}

		for (PageElement pageElement : pageElementList) {
			result.add(mapper.pageElementToContentBase(pageElement));
		}

		return result;
	}

    /**
     * Selects elements by their photo foreign key rather than by page, so the result holds every
     * element that uses the given photo. A null photoId returns an empty list.
     */
    @Override
    public List<PageContentBase> listBasesForPage(final Long photoId) {
        List<PageContentBase> result = new ArrayList<>();
        if (photoId == null) {
            return result;
        }

        QueryBuilder<PageElement> queryQb = LocalDataManager.getInstance().getDaoSession().getPageElementDao().queryBuilder();
        queryQb.where(PageElementDao.Properties.PhotoModelPageElementsID.eq(photoId));
        List<PageElement> pageElementList = queryQb.build().forCurrentThread().list();

        if(pageElementList == null) {
            return result;
        }

        for (PageElement pageElement : pageElementList) {
            result.add(mapper.pageElementToContentBase(pageElement));
        }

        return result;
    }

	/**
	 * Looks up one element by primary key. unique() returns null when nothing matches and throws
	 * when more than one row matches; that exception and any other failure are logged, and null is
	 * returned.
	 */
	@Override
	public PageContentBase getById(final Long pageContentId) {
		if(pageContentId == null) {
			return null;
		}

		PageContentBase result = null;
		
		try {
            QueryBuilder<PageElement> queryQb = LocalDataManager.getInstance().getDaoSession().getPageElementDao().queryBuilder();
            queryQb.where(PageElementDao.Properties.Id.eq(pageContentId));
            PageElement pageElement = queryQb.build().forCurrentThread().unique();
			
			if(pageElement != null) {
				result = mapper.pageElementToContentBase(pageElement);
			}
		}
		catch (Exception ex) {
			Logger.INSTANCE.logErrorMessage(TAG, "Error getting PageElement with id = " + pageContentId);
		}

		return result;
	}

	/**
	 * Filters in SQL on the page, Index and Kind columns, whereas findContent compares layer index
	 * and depth in memory. A null argument returns null, and a failed or ambiguous lookup is
	 * logged and also returns null.
	 */
	@Override
	public PageContentBase findBase(final Long pageId, final Integer index, final ContentKind kind) {
		if((pageId == null) || (index == null) || (kind == null)) {
			return null;
		}

		PageContentBase result = null;

		try {
            QueryBuilder<PageElement> queryQb = LocalDataManager.getInstance().getDaoSession().getPageElementDao().queryBuilder();
            queryQb.where(PageElementDao.Properties.PageModelPageElementsID.eq(pageId), PageElementDao.Properties.Index.eq(index),
                  PageElementDao.Properties.Kind.eq(kind.getCode()));
            PageElement pageElement = queryQb.build().forCurrentThread().unique();
			
			if(pageElement != null) {
				result = mapper.pageElementToContentBase(pageElement);
			}
		}
		catch (Exception ex) {
			Logger.INSTANCE.logErrorFormat(TAG, "Error getting PageElement with pageId = %d, index = %d, kind = %d", pageId, index, kind.getCode());
		}

		return result;
	}

	/**
	 * Synchronized, so concurrent inserts through the same instance run one at a time.
	 * insertOrReplace writes a new row or overwrites the row with the same key. fillPageElement
	 * then receives the caller's object and the written entity, after greenDAO has set any newly
	 * assigned key on pe.
	 */
	@Override
	public synchronized void insertContent(final PageContentBase pageElement) {
		if(pageElement == null) {
			throw new InvalidParameterException(TAG + " insert( PageContentBase ) parameter must be nonnull!");
		}

		final PageElement pe = mapper.pageContentToElement(pageElement);

		LocalDataManager.getInstance().getDaoSession().getPageElementDao().insertOrReplace(pe);
        mapper.fillPageElement(pageElement, pe);
	}

	/**
	 * Takes the same steps as insertContent but without the lock. Because it uses insertOrReplace,
	 * content whose row is missing gets inserted.
	 */
	@Override
	public void updateContent(final PageContentBase pageElement) {
		if(pageElement == null) {
			throw new InvalidParameterException(TAG + " update( PageContentBase ) parameter must be nonnull!");
		}

		final PageElement pe = mapper.pageContentToElement(pageElement);

		LocalDataManager.getInstance().getDaoSession().getPageElementDao().insertOrReplace(pe);
		mapper.fillPageElement(pageElement, pe);
	}

	/**
	 * greenDAO deletes by the mapped entity's key, so only the id that pageElement carries decides
	 * which row is removed.
	 */
	@Override
	public void deleteContent(final PageContentBase pageElement) {
		if(pageElement == null) {
			throw new InvalidParameterException(TAG + " delete( PageContentBase ) parameter must be nonnull!");
		}

		final PageElement pe = mapper.pageContentToElement(pageElement);

		LocalDataManager.getInstance().getDaoSession().getPageElementDao().delete(pe);
	}

	/**
	 * Joins each element to its page and keeps elements whose page has PageModelsID equal to
	 * pageId, whose overlay high-definition URL equals overlayFileName, and whose kind is Overlay.
	 * Returns true when at least one such element exists. Query errors propagate to the caller.
	 */
	@Override
	public boolean hasContentNamed(final String overlayFileName, final Long pageId) {
        QueryBuilder<PageElement> queryQb = LocalDataManager.getInstance().getDaoSession().getPageElementDao().queryBuilder();
        Join join = queryQb.join(PageElementDao.Properties.PageModelPageElementsID, PageModel.class, PageModelDao.Properties.Id);
        join.where(PageModelDao.Properties.PageModelsID.eq(pageId));
		queryQb.where(PageElementDao.Properties.OverlayServerHighDefImageUrl.eq(overlayFileName),
                  PageElementDao.Properties.Kind.eq(ContentKind.Overlay.getCode()));
        List<PageElement> pageElementList = queryQb.build().list();
        if(pageElementList == null) {
            return false;
        }
        return pageElementList.size() > 0;
	}

	/**
	 * Text content is passed to the mapper whether or not a text row is linked. A photo object is
	 * built only when a photo row is linked. The placeholder is set only when the mapper returns
	 * content, and a PageBase is attached only when a page row is linked.
	 */
	private PageContent toPageContent(final PageElement pageElement) {
		final TextContentBase textContent = mapper.textModelToContentBase(pageElement.getTextModel());
		PhotoContentBase photoContent = null;
		if (null != pageElement.getPhotoModel()) {
			photoContent = new PhotoContentBase();
			mapper.fillPhotoContent(photoContent, pageElement.getPhotoModel());
		}

		final PageContent content = mapper.pageElementToPageContent(pageElement, photoContent, textContent);
		if(null != content) {
			content.setContentPlaceholderBase(mapper.placeholderToContentPlaceholder(pageElement.getPlaceholder()));
		}
		if (null != pageElement.getPageModel()) {
			PageBase pageBase = new PageBase();
			mapper.fillPageBase(pageBase, pageElement.getPageModel());
			content.setPageBase(pageBase);
		}
		return content;
	}
}
