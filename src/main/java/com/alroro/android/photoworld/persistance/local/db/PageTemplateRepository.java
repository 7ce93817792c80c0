/*
 * Reads and writes layout template rows through the greenDAO session held by LocalDataManager,
 * converting rows to PageTemplate or PageTemplateBase and back with the injected mapper. The list
 * queries keep only active rows whose identifier or key is among the given values, sorted by Index
 * and then by LayoutTemplateID. The single-row lookups by key or identifier ignore IsActive, so
 * they still find templates that clear() deactivated. insert and update both go through
 * insertOrReplace and then refill the caller's object from the written row.
 */
package com.alroro.android.photoworld.persistance.local.db;

import android.text.TextUtils;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.database.LayoutTemplate;
import com.alroro.android.photoworld.database.LayoutTemplateDao;
import com.alroro.android.photoworld.datamanager.LocalDataManager;
import com.alroro.android.photoworld.domain.enums.LayoutKind;
import com.alroro.android.photoworld.domain.enums.PageSizeKind;
import com.alroro.android.photoworld.domain.interfaces.IPageTemplateRepository;
import com.alroro.android.photoworld.domain.models.PageTemplate;
import com.alroro.android.photoworld.domain.models.PageTemplateBase;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.persistance.BaseRepository;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class PageTemplateRepository extends BaseRepository implements IPageTemplateRepository
{
	private static final String logTag = "PageTemplateRepository";
	/**
	 * Every method converts through this mapper; it is package-private so
	 * PageTemplateRepository_MembersInjector in the same package can assign it.
	 */
	@Inject
	IMapper mapper;

	public PageTemplateRepository()
	{
		super();
		// Requests field injection of mapper from the application component; the methods below
		// dereference mapper without a null check.
		ApplicationContext.getInstance().getApplicationComponent().inject(this);
	}

	/**
	 * Returns active templates whose LayoutTemplateID is in templateIds, in Index then
	 * LayoutTemplateID order; a repeated id in the array does not repeat rows, because IN matches
	 * each row once (listByIdentifiers adds the repeats).
	 */
	@Override
	public List<PageTemplate> listByNames( String[] templateIds )
	{
		List<PageTemplate> pagedescs = new ArrayList<>();

		final LocalDataManager localDataManager = LocalDataManager.getInstance();

		QueryBuilder<LayoutTemplate> query = localDataManager.getDaoSession().getLayoutTemplateDao().queryBuilder();

		// The cast hands the String array to the varargs parameter as the value list itself.
		query = query.where( LayoutTemplateDao.Properties.IsActive.eq( true ), LayoutTemplateDao.Properties.LayoutTemplateID.in( (Object[]) templateIds ) );
		query = query.orderAsc( LayoutTemplateDao.Properties.Index );
		// Index alone can tie, so the identifier breaks ties and keeps the order the same from
		// call to call.
		query = query.orderAsc( LayoutTemplateDao.Properties.LayoutTemplateID );

		List<LayoutTemplate> ltemplates = query.build().forCurrentThread().list();

		mapper.fillLayoutTemplates( pagedescs, ltemplates );

		return pagedescs;
	}


	/**
	 * Same filter and order as listByNames, but each row becomes the lighter PageTemplateBase; the
	 * null check means an absent result yields an empty list, never null.
	 */
	@Override
	public List<PageTemplateBase> listBasesByNames( String[] templateIds )
	{
		List<PageTemplateBase> pagedescs = new ArrayList<>();

		final LocalDataManager localDataManager = LocalDataManager.getInstance();

		QueryBuilder<LayoutTemplate> query = localDataManager.getDaoSession().getLayoutTemplateDao().queryBuilder();

		query = query.where( LayoutTemplateDao.Properties.IsActive.eq( true ), LayoutTemplateDao.Properties.LayoutTemplateID.in( (Object[]) templateIds ) );
		query = query.orderAsc( LayoutTemplateDao.Properties.Index );
		query = query.orderAsc( LayoutTemplateDao.Properties.LayoutTemplateID );

		List<LayoutTemplate> ltemplates = query.build().forCurrentThread().list();
		if (ltemplates != null)
		{
			for (LayoutTemplate lt : ltemplates)
			{
				pagedescs.add(mapper.layoutTemplateToPageTemplateBase(lt));
			}
		}

		return pagedescs;
	}


	/**
	 * Null or empty identifier returns null without querying. The lookup does not check IsActive,
	 * so a template deactivated by clear() is still returned; unique() expects at most one row
	 * with this identifier.
	 */
	@Override
	public final PageTemplateBase getBaseByName( String layoutTemplateID )
	{
		if (!TextUtils.isEmpty(layoutTemplateID))
		{
			final LocalDataManager localDataManager = LocalDataManager.getInstance();

			QueryBuilder<LayoutTemplate> query = localDataManager.getDaoSession().getLayoutTemplateDao().queryBuilder();

			query = query.where( LayoutTemplateDao.Properties.LayoutTemplateID.eq( layoutTemplateID ) );
			LayoutTemplate ltemplate = query.build().forCurrentThread().unique();

			if (ltemplate != null)
			{
				return mapper.layoutTemplateToPageTemplateBase( ltemplate );
			}
		}

		return null;
	}

	/**
	 * Primary-key lookup: a null id or a missing row gives null, and inactive rows are returned
	 * too. The full PageTemplate is built by filling a new instance rather than through
	 * layoutTemplateToPageTemplateBase.
	 */
	@Override
	public final PageTemplate getPageTemplateWithDbId( Long id )
	{
		if ( id == null )
		{
			return null;
		}

		final LocalDataManager localDataManager = LocalDataManager.getInstance();

		QueryBuilder<LayoutTemplate> query = localDataManager.getDaoSession().getLayoutTemplateDao().queryBuilder();

		query = query.where( LayoutTemplateDao.Properties.Id.eq( id ) );
		LayoutTemplate ltemplate = query.build().forCurrentThread().unique();

		PageTemplate pagedesc = null;
        if (ltemplate != null) {
            pagedesc = new PageTemplate();

            mapper.fillLayoutTemplateFromPage(pagedesc, ltemplate);
        }

		return pagedesc;
	}

	/**
	 * Like listByNames but matches primary keys: active rows only, sorted by Index then
	 * LayoutTemplateID, so the result order need not follow the order of ids.
	 */
	@Override
	public List<PageTemplate> getByDbIds( Long[] ids )
	{
		List<PageTemplate> pagedescs = new ArrayList<>();

		final LocalDataManager localDataManager = LocalDataManager.getInstance();

		QueryBuilder<LayoutTemplate> query = localDataManager.getDaoSession().getLayoutTemplateDao().queryBuilder();

		query = query.where( LayoutTemplateDao.Properties.IsActive.eq( true ), LayoutTemplateDao.Properties.Id.in( (Object[]) ids ) );
		query = query.orderAsc( LayoutTemplateDao.Properties.Index );
		query = query.orderAsc( LayoutTemplateDao.Properties.LayoutTemplateID );

		List<LayoutTemplate> ltemplates = query.build().forCurrentThread().list();

		mapper.fillLayoutTemplates( pagedescs, ltemplates );

		return pagedescs;
	}

	/**
	 * Marks every template inactive instead of deleting rows, so lookups by Id or LayoutTemplateID
	 * still find them. Errors are logged, not thrown, and endTransaction() runs in every case.
	 */
	@Override
	public void clear()
	{
		try
		{
			final LocalDataManager localDataManager = LocalDataManager.getInstance();

			AbstractDao layoutTemplatesDao = localDataManager.getDaoSession().getLayoutTemplateDao();
			beginTransaction();
			layoutTemplatesDao.getDatabase().execSQL( "UPDATE LAYOUT_TEMPLATE SET " + LayoutTemplateDao.Properties.IsActive.columnName + " = 0" );

			setTransactionSuccessful();
		}
		catch ( Exception e )
		{
			Logger.INSTANCE.logError( logTag, e.getMessage(), e );
		}
		finally
		{
			endTransaction();
		}
	}

	/**
	 * Same lookup as getBaseByName, returning a fully filled PageTemplate; a null or empty
	 * identifier and a missing row both give null.
	 */
	@Override
	public final PageTemplate getByIdentifier( String identifier )
	{
		if (!TextUtils.isEmpty(identifier))
		{
			final LocalDataManager localDataManager = LocalDataManager.getInstance();

			QueryBuilder<LayoutTemplate> query = localDataManager.getDaoSession().getLayoutTemplateDao().queryBuilder();

			query = query.where( LayoutTemplateDao.Properties.LayoutTemplateID.eq( identifier ) );
			LayoutTemplate ltemplate = query.build().forCurrentThread().unique();

			PageTemplate pagedesc = null;
            if (ltemplate != null) {
                pagedesc = new PageTemplate();

                mapper.fillLayoutTemplateFromPage(pagedesc, ltemplate);

            }

			return pagedesc;
		}

		return null;
	}

	@Override
	public void insert( PageTemplateBase template )
	{
		// insertOrReplace keys on the entity's Id: with an Id the stored row is overwritten,
		// without one a new row is inserted.
		LayoutTemplate ltemplate = mapper.pageTemplateToLayoutTemplate( template );

		final LocalDataManager localDataManager = LocalDataManager.getInstance();
		AbstractDao layoutTemplatesDao = localDataManager.getDaoSession().getLayoutTemplateDao();

		// Also called for stored layouts (updateLayouts, refreshPageSize), which it rewrites.
		layoutTemplatesDao.insertOrReplace( ltemplate );

		// Refills template from the entity just written, so the caller's object reflects the
		// stored row.
		mapper.fillLayoutTemplate( template, ltemplate );
	}


	/**
	 * Same steps as insert: because of insertOrReplace, a template without a stored row is
	 * inserted rather than rejected.
	 */
	@Override
	public void update( PageTemplateBase template )
	{
		LayoutTemplate ltemplate = mapper.pageTemplateToLayoutTemplate( template );

		final LocalDataManager localDataManager = LocalDataManager.getInstance();

		localDataManager.getDaoSession().getLayoutTemplateDao().insertOrReplace( ltemplate );

		mapper.fillLayoutTemplate( template, ltemplate );
	}

	/**
	 * All five conditions are ANDed. For example, ids {"a","b"} with isFullBleed false return only
	 * active rows among "a" and "b" that also have the given layout code and size code and no full
	 * bleed. layoutKind and sizeKind are dereferenced, so neither may be null.
	 */
	@Override
	public List<PageTemplate> listByLayoutAndSize( LayoutKind layoutKind, String[] templateIds, PageSizeKind sizeKind, boolean isFullBleed )
	{
		List<PageTemplate> pagedescs = new ArrayList<>();

		final LocalDataManager localDataManager = LocalDataManager.getInstance();

		QueryBuilder<LayoutTemplate> query = localDataManager.getDaoSession().getLayoutTemplateDao().queryBuilder();

		query = query.where(
				LayoutTemplateDao.Properties.PageLayoutKind.eq( layoutKind.getCode() ),
				LayoutTemplateDao.Properties.IsActive.eq( true ),
				LayoutTemplateDao.Properties.LayoutTemplateID.in( (Object[]) templateIds ),
				LayoutTemplateDao.Properties.PageSizeKind.eq( sizeKind.getKind() ),
				LayoutTemplateDao.Properties.IsFullBleed.eq( isFullBleed ) );
		query = query.orderAsc( LayoutTemplateDao.Properties.Index );
		query = query.orderAsc( LayoutTemplateDao.Properties.LayoutTemplateID );

		List<LayoutTemplate> ltemplates = query.build().forCurrentThread().list();

		mapper.fillLayoutTemplates( pagedescs, ltemplates );

		return pagedescs;
	}

	/**
	 * Primitive id, so there is no null case; no IsActive filter, and a missing row gives null.
	 */
	@Override
	public final PageTemplateBase getBaseById( long id )
	{
		final LocalDataManager localDataManager = LocalDataManager.getInstance();

		QueryBuilder<LayoutTemplate> query = localDataManager.getDaoSession().getLayoutTemplateDao().queryBuilder();

		query = query.where( LayoutTemplateDao.Properties.Id.eq( id ) );
		LayoutTemplate ltemplate = query.build().forCurrentThread().unique();

		if ( ltemplate != null )
		{
			return mapper.layoutTemplateToPageTemplateBase( ltemplate );
		}

		return null;

	}

    /**
     * Same as listByNames with one more condition: ParentID must be null, so only templates
     * without a parent are returned.
     */
    @Override
    public List<PageTemplate> listTemplatesByNames(String[] templateIds) {
        List<PageTemplate> pagedescs = new ArrayList<>();
        final LocalDataManager localDataManager = LocalDataManager.getInstance();
        QueryBuilder<LayoutTemplate> query = localDataManager.getDaoSession().getLayoutTemplateDao().queryBuilder();
        query = query.where(LayoutTemplateDao.Properties.IsActive.eq(true),
                LayoutTemplateDao.Properties.LayoutTemplateID.in((Object[]) templateIds),
                LayoutTemplateDao.Properties.ParentID.isNull());
        query = query.orderAsc(LayoutTemplateDao.Properties.Index);
        query = query.orderAsc(LayoutTemplateDao.Properties.LayoutTemplateID);
        List<LayoutTemplate> ltemplates = query.build().forCurrentThread().list();
        mapper.fillLayoutTemplates(pagedescs, ltemplates);
        return pagedescs;
    }


    /**
     * Returns one entry per requested id, repeats included, but in query order rather than request
     * order; ids with no active row are dropped.
     */
    @Override
    public List<PageTemplate> listByIdentifiers(String[] templateIds) {
        // Counts how often each id occurs. For {"A","B","A","A"} this gives A=3 and B=1.
        HashMap<String, Integer> templateCount = new HashMap<>();

        for (String id : templateIds) {
            if (templateCount.get(id) != null) {
                templateCount.put(id, templateCount.get(id) + 1);
            } else {
                templateCount.put(id, 1);
            }
        }

        List<PageTemplate> pagedescs = new ArrayList<>();

        final LocalDataManager localDataManager = LocalDataManager.getInstance();

        QueryBuilder<LayoutTemplate> query = localDataManager.getDaoSession().getLayoutTemplateDao().queryBuilder();

        query = query.where(LayoutTemplateDao.Properties.IsActive.eq(true), LayoutTemplateDao.Properties.LayoutTemplateID.in((Object[]) templateIds));
        query = query.orderAsc(LayoutTemplateDao.Properties.Index);
        query = query.orderAsc(LayoutTemplateDao.Properties.LayoutTemplateID);

        List<LayoutTemplate> ltemplates = query.build().forCurrentThread().list();

        mapper.fillLayoutTemplates(pagedescs, ltemplates);

        // The query returns each template only once; add extra copies for ids that were requested more than once

        for (PageTemplate pt : new ArrayList<>(pagedescs)) {
            // Each returned row matched an id from templateIds, so its count is present.
            if (templateCount.get(pt.getLayoutTemplateID()) > 1) {
                for (int i = 0; i < (templateCount.get(pt.getLayoutTemplateID()) - 1); i++) {
                    pagedescs.add(pt);
                }
            }
        }

        return pagedescs;
    }

}
