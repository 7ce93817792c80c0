/*
 * Stores and queries pages (PageModel rows) in the local greenDAO database and maps them to and
 * from the domain's PageBase through the injected IMapper. Finders build a PageModelDao query for
 * the print, type, layout or unique id requested, often sorted by type and then index, and fill a
 * new PageBase from each row. Counting methods either count rows in SQL or load rows and add
 * max(orientation, 1) per page. Writes fill a fresh PageModel from the PageBase; insert and update
 * then pass the written row back through fillPageBase. Every read and count method except countAll
 * logs errors and returns null, an empty or partial list, or zero.
 */
package com.alroro.android.photoworld.persistance.local.db;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.database.PageElement;
import com.alroro.android.photoworld.database.PageElementDao;
import com.alroro.android.photoworld.database.PageModel;
import com.alroro.android.photoworld.database.PageModelDao;
import com.alroro.android.photoworld.datamanager.LocalDataManager;
import com.alroro.android.photoworld.domain.enums.PageType;
import com.alroro.android.photoworld.domain.interfaces.IPageRepository;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.persistance.BaseRepository;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;

import de.greenrobot.dao.Property;
import de.greenrobot.dao.query.Join;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PageRepository extends BaseRepository implements IPageRepository {
	private static final String TAG = PageRepository.class.getSimpleName();

	/**
	 * Filled by the injection the constructor requests; package-private so the members injector in
	 * this package can assign it.
	 */
	@Inject IMapper mapper;

	public PageRepository() {
		ApplicationContext.getInstance().getComponent().injectPageRepository(this);
	}

	/**
	 * Loads the page by primary key. A missing row gives null, and any failure is logged and also
	 * gives null.
	 */
	@Override
	public PageBase findById(final Long pageId) {
		PageBase result = null;
		try {
			final PageModel pageModel = LocalDataManager.getInstance().getDaoSession().getPageModelDao().load(pageId);
			if(pageModel != null) {
				result = new PageBase();
				mapper.fillPageBase(result, pageModel);
			}
		}
		catch (Exception ex) {
			Logger.INSTANCE.logException(TAG, ex.getMessage(), ex);
		}

		return result;
	}
	
	/**
	 * Lists pages of one print that also use the given layout, sorted by type and then index. If
	 * an error occurs mid-loop, the pages added before it stay in the returned list.
	 */
	@Override
	public final List<PageBase> listByPrintAndProject(final Long printId, final Long pageLayoutId) {
		final List<PageBase> result = new ArrayList<>();
		try {
            QueryBuilder<PageModel> queryQb = LocalDataManager.getInstance().getDaoSession().getPageModelDao().queryBuilder();
            queryQb.where(PageModelDao.Properties.PageModelsID.eq(printId),
                  PageModelDao.Properties.PageModelLayoutModelID.eq(pageLayoutId));

            final Property[] sortProperties = new Property[]{PageModelDao.Properties.Type, PageModelDao.Properties.Index};
            queryQb.orderAsc(sortProperties);
            final List<PageModel> pageModelList = queryQb.build().forCurrentThread().list();
			if(pageModelList != null) {
				for (PageModel pageModel : pageModelList) {
					PageBase pageBase = new PageBase();
					mapper.fillPageBase(pageBase, pageModel);
					result.add(pageBase);
				}
			}
		}
		catch (Exception ex) {
			Logger.INSTANCE.logException(TAG, ex.getMessage(), ex);
		}

		return result;
	}

	/**
	 * A null pageType drops the type filter and lists every page of the print. The two where calls
	 * are combined with AND.
	 */
	@Override
	public final List<PageBase> listByType(final Long printId, final PageType pageType) {
		final List<PageBase> result = new ArrayList<>();
		try {
            QueryBuilder<PageModel> queryQb = LocalDataManager.getInstance().getDaoSession().getPageModelDao().queryBuilder();
			queryQb.where(PageModelDao.Properties.PageModelsID.eq(printId));

			if (null != pageType) {
                queryQb.where(PageModelDao.Properties.Type.eq(pageType.getCode()));
			}

            final Property[] sortProperties = new Property[]{PageModelDao.Properties.Type, PageModelDao.Properties.Index};
            queryQb.orderAsc(sortProperties);
            final List<PageModel> pageModelList = queryQb.build().forCurrentThread().list();
			if(pageModelList != null) {
				for (PageModel pageModel : pageModelList) {
					PageBase pageBase = new PageBase();
					mapper.fillPageBase(pageBase, pageModel);
					result.add(pageBase);
				}
			}
		}
		catch (Exception ex) {
			Logger.INSTANCE.logException(TAG, ex.getMessage(), ex);
		}

		return result;
	}

	/**
	 * Because it writes through insertOrReplace, an id with no row inserts one. The written row,
	 * including any key greenDAO assigned, is then passed back into pageBase through fillPageBase.
	 */
	@Override
	public void update(final PageBase pageBase) {
		PageModel pageModel = new PageModel();
		mapper.fillPageModel(pageModel, pageBase);
		LocalDataManager.getInstance().getDaoSession().getPageModelDao().insertOrReplace(pageModel);
		mapper.fillPageBase(pageBase, pageModel);
	}

	/**
	 * greenDAO deletes by the key of the mapped entity, so only the id taken from pageBase selects
	 * the row.
	 */
	@Override
	public void delete(final PageBase pageBase) {
		PageModel pageModel = new PageModel();
		mapper.fillPageModel(pageModel, pageBase);
		LocalDataManager.getInstance().getDaoSession().getPageModelDao().delete(pageModel);
	}

	/**
	 * Takes the same steps as update, since both use insertOrReplace.
	 */
	@Override
	public void insert(final PageBase pageBase) {
		PageModel pageModel = new PageModel();
		mapper.fillPageModel(pageModel, pageBase);
		LocalDataManager.getInstance().getDaoSession().getPageModelDao().insertOrReplace(pageModel);
		mapper.fillPageBase(pageBase, pageModel);
	}

	/**
	 * Adds max(orientation, 1) for each page of the print, filtered by type when pageType is
	 * non-null, so a page whose orientation is 0 or less counts once. Example: orientations 0, 2
	 * and 3 give 1 + 2 + 3 = 6. The sort does not affect the sum. On any failure the partial total
	 * is dropped and 0 is returned.
	 */
	@Override
	public final int countByTypeAndProject(final Long printId, final PageType pageType) {
		int total = 0;
		try {
            QueryBuilder<PageModel> queryQb = LocalDataManager.getInstance().getDaoSession().getPageModelDao().queryBuilder();
            queryQb.where(PageModelDao.Properties.PageModelsID.eq(printId));

			if(null != pageType) {
                queryQb.where(PageModelDao.Properties.Type.eq(pageType.getCode()));
			}

            final Property[] sortProperties = new Property[]{PageModelDao.Properties.Type, PageModelDao.Properties.Index};
            queryQb.orderAsc(sortProperties);
            final List<PageModel> pageModelList = queryQb.build().forCurrentThread().list();
			if(pageModelList != null) {
				for (PageModel pageModel : pageModelList) {
					int count = Math.max(pageModel.getOrientation(), 1);
					total += count;
				}
			}
		}
		catch (Exception ex) {
			Logger.INSTANCE.logException(TAG, ex.getMessage(), ex);
			total = 0;
		}

		return total;
	}

	/**
	 * Counts the Content pages of the project with the same orientation weighting as
	 * countByTypeAndProject.
	 */
	@Override
	public int countByTemplate(final Long projectId) {
		final int total = countByTypeAndProject(projectId, PageType.Content);
		return total;
	}

	/**
	 * Joins pages to their elements and keeps pages with an element whose photo id is non-null and
	 * above 0 and whose text id is null or at most 0. It then applies the max(orientation, 1)
	 * weighting.
	 */
	@Override
	public int countByContent(final Long projectId) {
		int total = 0;
		try {
            QueryBuilder<PageModel> queryQb = LocalDataManager.getInstance().getDaoSession().getPageModelDao().queryBuilder();
            queryQb.where(PageModelDao.Properties.PageModelsID.eq(projectId));
            Join joinQb = queryQb.join(PageModelDao.Properties.Id, PageElement.class, PageElementDao.Properties.PageModelPageElementsID);
            joinQb.where(PageElementDao.Properties.PhotoModelPageElementsID.isNotNull(),
                  PageElementDao.Properties.PhotoModelPageElementsID.gt(0));
            // whereOr adds one OR group, which is ANDed with the photo conditions above.
            joinQb.whereOr(PageElementDao.Properties.TextModelID.isNull(),
                  PageElementDao.Properties.TextModelID.le(0));

            List<PageModel> pageModelList = queryQb.build().forCurrentThread().list();
			if(pageModelList != null) {
				for (PageModel pageModel : pageModelList) {
					int count = Math.max(pageModel.getOrientation(), 1);
					total += count;
				}
			}
		}
		catch (Exception ex) {
			Logger.INSTANCE.logException(TAG, ex.getMessage(), ex);
			total = 0;
		}

		return total;
	}

	/**
	 * Counts the project's front and back covers in SQL without loading them, then halves the
	 * count rounding down: 5 covers give floor(2.5) = 2, and 4 give 2. A failure sets the count to
	 * 0, which stays 0 after halving.
	 */
	@Override
	public final int countByProject(final Long projectId) {
		int total = 0;
		try {
            QueryBuilder<PageModel> queryQb = LocalDataManager.getInstance().getDaoSession().getPageModelDao().queryBuilder();
            queryQb.where(PageModelDao.Properties.PageModelsID.eq(projectId),
                  queryQb.or(PageModelDao.Properties.Type.eq(PageType.FrontCover.getCode()),
                        PageModelDao.Properties.Type.eq(PageType.BackCover.getCode())));
			total = (int) queryQb.buildCount().forCurrentThread().count();
		}
		catch (Exception ex) {
			Logger.INSTANCE.logException(TAG, ex.getMessage(), ex);
			total = 0;
		}

		total = (int) (Math.floor(total / 2.0F));

		return total;
	}

    /**
     * Counts only the print's Content pages in SQL, so orientation plays no part, unlike
     * countByTemplate.
     */
    @Override
    public final int countByPrint(final Long printId) {
        int total = 0;
        try {
            QueryBuilder<PageModel> queryQb = LocalDataManager.getInstance().getDaoSession().getPageModelDao().queryBuilder();
            queryQb.where(PageModelDao.Properties.PageModelsID.eq(printId), PageModelDao.Properties.Type.eq(PageType.Content.getCode()));
            total = (int) queryQb.buildCount().forCurrentThread().count();
        } catch (Exception ex) {
            Logger.INSTANCE.logException(TAG, ex.getMessage(), ex);
            total = 0;
        }

        return total;
    }

	/**
	 * Returns the project's first Content page by index; since the type filter fixes the first
	 * sort key, index decides the order. An empty result makes get(0) throw, and that exception is
	 * caught and logged, so null is returned.
	 */
	@Override
	public final PageBase findBaseById(final Long projectId) {
		PageBase result = null;
		try {
			final QueryBuilder<PageModel> queryQb = LocalDataManager.getInstance().getDaoSession().getPageModelDao().queryBuilder();
			queryQb.where(PageModelDao.Properties.PageModelsID.eq(projectId),
                  PageModelDao.Properties.Type.eq(PageType.Content.getCode()));
			queryQb.orderAsc(PageModelDao.Properties.Type, PageModelDao.Properties.Index);
			queryQb.limit(1);
            List<PageModel> pageModelList = queryQb.build().forCurrentThread().list();
			PageModel pageModel = pageModelList.get(0);
			if (null != pageModel) {
				result = new PageBase();
				mapper.fillPageBase(result, pageModel);
			}
		}
		catch (Exception ex) {
			Logger.INSTANCE.logException(TAG, ex.getMessage(), ex);
		}

		return result;
	}

	/**
	 * Lists pages whose print id is in printIds and that have a preview image URL. No sort is set,
	 * so the rows come in database order.
	 */
	@Override
	public List<PageBase> getByIds(final List<Long> printIds) {
		final List<PageBase> result = new ArrayList<>();
		try {
            QueryBuilder<PageModel> queryQb = LocalDataManager.getInstance().getDaoSession().getPageModelDao().queryBuilder();
            queryQb.where(PageModelDao.Properties.PageModelsID.in(printIds),
                  PageModelDao.Properties.PreviewImageUrl.isNotNull());

            final List<PageModel> pageModelList = queryQb.build().forCurrentThread().list();
			if(pageModelList != null) {
				for (PageModel pageModel : pageModelList) {
					PageBase pageBase = new PageBase();
					mapper.fillPageBase(pageBase, pageModel);
					result.add(pageBase);
				}
			}
		}
		catch (Exception ex) {
			Logger.INSTANCE.logException(TAG, ex.getMessage(), ex);
		}

		return result;
	}

	/**
	 * uniqueOrThrow throws when no page, or more than one page, has this unique id; both cases are
	 * logged and return null.
	 */
	@Override
	public PageBase getByName(String uniqueId) {
		PageBase result = null;
		try {
            QueryBuilder<PageModel> queryQb = LocalDataManager.getInstance().getDaoSession().getPageModelDao().queryBuilder();
            queryQb.where(PageModelDao.Properties.UniqueId.eq(uniqueId));
            final PageModel pageModel = queryQb.build().forCurrentThread().uniqueOrThrow();
			if(pageModel != null) {
				result = new PageBase();
				mapper.fillPageBase(result, pageModel);
			}
		}
		catch (Exception ex) {
			Logger.INSTANCE.logException(TAG, ex.getMessage(), ex);
		}

		return result;
	}

	/**
	 * Returns the highest page id rather than a row count, by sorting ids in descending order and
	 * taking one row. With ids 1, 2 and 5 it returns 5, and an empty table gives -1.
	 */
	@Override
	public long countAll() {
        QueryBuilder<PageModel> queryQb = LocalDataManager.getInstance().getDaoSession().getPageModelDao().queryBuilder();
        queryQb.orderDesc(PageModelDao.Properties.Id);

        queryQb.limit(1);
        final PageModel pageModel = queryQb.build().forCurrentThread().unique();
        return (pageModel != null) ? pageModel.getId() : -1l;
	}

	/**
	 * Loads the page by id and stores newPageNumber in its orientation field; an unknown id
	 * returns without writing. update() is called on the entity itself, which works because load
	 * attached it to the DAO session.
	 */
	@Override
	public void setPageNumber(final Long currentPageId, final int newPageNumber) {
		final PageModel pageModel = LocalDataManager.getInstance().getDaoSession().getPageModelDao().load(currentPageId);
		if(pageModel == null) {
			return;
		}

		pageModel.setOrientation(newPageNumber);

		// Only the page's print quantity changes on the stored row; the other fields are left as loaded.
		pageModel.update();
	}
}
