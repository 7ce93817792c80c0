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

import de.greenrobot.dao.f;
import de.greenrobot.dao.h.e;
import de.greenrobot.dao.h.g;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Repository for PageModel rows; query failures are logged and turned into null, empty or zero
 * results.
 */
public class PageRepository extends BaseRepository implements IPageRepository {
	private static final String TAG = PageRepository.class.getSimpleName();

	@Inject IMapper mapper;

	public PageRepository() {
		// mapper is set here, and every method depends on it.
		ApplicationContext.getInstance().getComponent().injectPageRepository(this);
	}

	@Override
	public PageBase getPage(final Long pageId) {
		PageBase result = null;
		try {
			final PageModel pageModel = LocalDataManager.getInstance().getDaoSession().getPageModelDao().r(pageId);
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
	
	@Override
	public final List<PageBase> getPagesByLayout(final Long printId, final Long pageLayoutId) {
		final List<PageBase> result = new ArrayList<>();
		try {
            g<PageModel> queryQb = LocalDataManager.getInstance().getDaoSession().getPageModelDao().A();
            queryQb.s(PageModelDao.Properties.PageModelsID.a(printId),
                  PageModelDao.Properties.PageModelLayoutModelID.a(pageLayoutId));

            final f[] sortProperties = new f[]{PageModelDao.Properties.Type, PageModelDao.Properties.Index};
            queryQb.o(sortProperties);
            final List<PageModel> pageModelList = queryQb.e().e().f();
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

	@Override
	public final List<PageBase> getPages(final Long printId, final PageType pageType) {
		final List<PageBase> result = new ArrayList<>();
		try {
            g<PageModel> queryQb = LocalDataManager.getInstance().getDaoSession().getPageModelDao().A();
			queryQb.s(PageModelDao.Properties.PageModelsID.a(printId));

			if (null != pageType) {
                queryQb.s(PageModelDao.Properties.Type.a(pageType.getCode()));
			}

            final f[] sortProperties = new f[]{PageModelDao.Properties.Type, PageModelDao.Properties.Index};
            queryQb.o(sortProperties);
            final List<PageModel> pageModelList = queryQb.e().e().f();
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

	@Override
	public void update(final PageBase pageBase) {
		PageModel pageModel = new PageModel();
		mapper.fillPageModel(pageModel, pageBase);
		LocalDataManager.getInstance().getDaoSession().getPageModelDao().D(pageModel);
	}

	@Override
	public void delete(final PageBase pageBase) {
		PageModel pageModel = new PageModel();
		mapper.fillPageModel(pageModel, pageBase);
		LocalDataManager.getInstance().getDaoSession().getPageModelDao().e(pageModel);
	}

	@Override
	public void insert(final PageBase pageBase) {
		PageModel pageModel = new PageModel();
		mapper.fillPageModel(pageModel, pageBase);
		LocalDataManager.getInstance().getDaoSession().getPageModelDao().q(pageModel);
		mapper.fillPageBase(pageBase, pageModel);
	}

	@Override
	public final int getPageCount(final Long printId, final PageType pageType) {
		int total = 0;
		try {
            g<PageModel> queryQb = LocalDataManager.getInstance().getDaoSession().getPageModelDao().A();
            queryQb.s(PageModelDao.Properties.PageModelsID.a(printId));

			if(null != pageType) {
                queryQb.s(PageModelDao.Properties.Type.a(pageType.getCode()));
			}

            final f[] sortProperties = new f[]{PageModelDao.Properties.Type, PageModelDao.Properties.Index};
            queryQb.o(sortProperties);
            final List<PageModel> pageModelList = queryQb.e().e().f();
			if(pageModelList != null) {
				for (PageModel pageModel : pageModelList) {
					int count = Math.max(pageModel.getPageCount(), 1);
					total += count;
				}
			}
		}
		catch (Exception ex) {
			Logger.INSTANCE.logException(TAG, ex.getMessage(), ex);
			// Any failure reports 0, never a partial sum.
			total = 0;
		}

		return total;
	}

	@Override
	public int getContentPageCount(final Long projectId) {
		// Delegates to getPageCount, so the same minimum of 1 per page applies here.
		final int total = getPageCount(projectId, PageType.Content);
		return total;
	}

	@Override
	public int getFilledPageCount(final Long projectId) {
		int total = 0;
		try {
            g<PageModel> queryQb = LocalDataManager.getInstance().getDaoSession().getPageModelDao().A();
            queryQb.s(PageModelDao.Properties.PageModelsID.a(projectId));
            e joinQb = queryQb.k(PageModelDao.Properties.Id, PageElement.class, PageElementDao.Properties.PageModelPageElementsID);
            joinQb.b(PageElementDao.Properties.PhotoModelPageElementsID.e(),
                  PageElementDao.Properties.PhotoModelPageElementsID.b(0));
            joinQb.c(PageElementDao.Properties.TextModelID.f(),
                  PageElementDao.Properties.TextModelID.g(0));

            List<PageModel> pageModelList = queryQb.e().e().f();
			if(pageModelList != null) {
				for (PageModel pageModel : pageModelList) {
					// Same rule as getPageCount: each matched page adds max(pageCount, 1).
					int count = Math.max(pageModel.getPageCount(), 1);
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

	@Override
	public final int getCoverSpreadCount(final Long projectId) {
		int total = 0;
		try {
            g<PageModel> queryQb = LocalDataManager.getInstance().getDaoSession().getPageModelDao().A();
            queryQb.s(PageModelDao.Properties.PageModelsID.a(projectId),
                  queryQb.n(PageModelDao.Properties.Type.a(PageType.FrontCover.getCode()),
                        PageModelDao.Properties.Type.a(PageType.BackCover.getCode())));
			total = (int) queryQb.f().f().d();
		}
		catch (Exception ex) {
			Logger.INSTANCE.logException(TAG, ex.getMessage(), ex);
			total = 0;
		}

		// Also runs after an error, where total is 0, so the result is then 0.
		total = (int) (Math.floor(total / 2.0F));

		return total;
	}

    @Override
    public final int countContentPages(final Long printId) {
        int total = 0;
        try {
            g<PageModel> queryQb = LocalDataManager.getInstance().getDaoSession().getPageModelDao().A();
            queryQb.s(PageModelDao.Properties.PageModelsID.a(printId), PageModelDao.Properties.Type.a(PageType.Content.getCode()));
            total = (int) queryQb.f().f().d();
        } catch (Exception ex) {
            Logger.INSTANCE.logException(TAG, ex.getMessage(), ex);
            total = 0;
        }

        return total;
    }

	@Override
	public final PageBase getFirstContentPage(final Long projectId) {
		PageBase result = null;
		try {
			final g<PageModel> queryQb = LocalDataManager.getInstance().getDaoSession().getPageModelDao().A();
			queryQb.s(PageModelDao.Properties.PageModelsID.a(projectId),
                  PageModelDao.Properties.Type.a(PageType.Content.getCode()));
			// Pages are ordered by type, then index.
			queryQb.o(PageModelDao.Properties.Type, PageModelDao.Properties.Index);
			queryQb.l(1);
            List<PageModel> pageModelList = queryQb.e().e().f();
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

	@Override
	public List<PageBase> getPagesByProjectIds(final List<Long> printIds) {
		final List<PageBase> result = new ArrayList<>();
		try {
            g<PageModel> queryQb = LocalDataManager.getInstance().getDaoSession().getPageModelDao().A();
            queryQb.s(PageModelDao.Properties.PageModelsID.c(printIds),
                  PageModelDao.Properties.PreviewImageUrl.e());

            final List<PageModel> pageModelList = queryQb.e().e().f();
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

	@Override
	public PageBase getPageByUniqueId(String uniqueId) {
		PageBase result = null;
		try {
            g<PageModel> queryQb = LocalDataManager.getInstance().getDaoSession().getPageModelDao().A();
            queryQb.s(PageModelDao.Properties.UniqueId.a(uniqueId));
            final PageModel pageModel = (PageModel)queryQb.e().e().h();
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

	@Override
	public long getLastPageId() {
        g<PageModel> queryQb = LocalDataManager.getInstance().getDaoSession().getPageModelDao().A();
        queryQb.q(PageModelDao.Properties.Id);

        queryQb.l(1);
        final PageModel pageModel = (PageModel)queryQb.e().e().g();
        return (pageModel != null) ? pageModel.getId() : -1l;
	}

	@Override
	public void updatePageNumber(final Long currentPageId, final int newPageNumber) {
		final PageModel pageModel = LocalDataManager.getInstance().getDaoSession().getPageModelDao().r(currentPageId);
		if(pageModel == null) {
			return;
		}

		pageModel.setPageNumber(newPageNumber);

		// Only the page number changes on the stored row; the other fields are left as loaded.
		pageModel.update();
	}
}
