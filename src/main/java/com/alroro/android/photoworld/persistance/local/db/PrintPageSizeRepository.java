/*
 * Stores and reads page size rows, looked up by size kind code, mapping between PageSizeModel and
 * PrintPageSizeBase with the injected mapper.
 */
package com.alroro.android.photoworld.persistance.local.db;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.database.PageSizeModel;
import com.alroro.android.photoworld.database.PageSizeModelDao;
import com.alroro.android.photoworld.datamanager.LocalDataManager;
import com.alroro.android.photoworld.domain.interfaces.IPrintPageSizeRepository;
import com.alroro.android.photoworld.domain.models.PrintPageSizeBase;
import com.alroro.android.photoworld.persistance.BaseRepository;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;

import de.greenrobot.dao.query.QueryBuilder;

import javax.inject.Inject;

public class PrintPageSizeRepository extends BaseRepository implements IPrintPageSizeRepository
{
	@Inject
	IMapper mapper;

	public PrintPageSizeRepository()
	{
		super();
		ApplicationContext.getInstance().getApplicationComponent().inject(this);
	}

	/**
	 * insertOrReplace overwrites a row with the same key or adds a new one; the resulting id is
	 * copied back onto pageSizeBase so a later update finds the row.
	 */
	@Override
	public void insert( PrintPageSizeBase pageSizeBase )
	{
		PageSizeModel pageSizeModel = mapper.printPageSizeToModel( pageSizeBase );

		final LocalDataManager localDataManager = LocalDataManager.getInstance();
		localDataManager.getDaoSession().getPageSizeModelDao().insertOrReplace( pageSizeModel );

		pageSizeBase.setId( pageSizeModel.getId() );
	}

	/**
	 * Plain update by key, so pageSizeBase must already have an id, such as the one insert
	 * assigned; nothing is copied back.
	 */
	@Override
	public void update( PrintPageSizeBase pageSizeBase )
	{
		PageSizeModel pageSizeModel = mapper.printPageSizeToModel( pageSizeBase );

		final LocalDataManager localDataManager = LocalDataManager.getInstance();

		localDataManager.getDaoSession().getPageSizeModelDao().update( pageSizeModel );
	}

	/**
	 * Returns null when no row has this kind; unique() expects at most one row per kind.
	 */
	@Override
	public PrintPageSizeBase get( int pageSizeKind )
	{
		PrintPageSizeBase pageSizeBase = null;
		PageSizeModel model = null;
		final LocalDataManager localDataManager = LocalDataManager.getInstance();

		QueryBuilder<PageSizeModel> qb = localDataManager.getDaoSession().getPageSizeModelDao().queryBuilder();
		qb = qb.where( PageSizeModelDao.Properties.PageSizeKind.eq( pageSizeKind ) );
		model = qb.build().forCurrentThread().unique();

		if ( null != model )
		{
			pageSizeBase = mapper.pageSizeModelToPrintPageSize( model );
		}

		return pageSizeBase;
	}
}
