/*
 * Stores and queries photo rows through the greenDAO session from LocalDataManager, converting
 * them to and from PhotoContentBase with the injected mapper. List reads pass through
 * toPhotoContentBases, which refreshes each entity before mapping; single-row reads map directly.
 * Writes build a new PhotoModel from the domain object each time, and insert skips any photo whose
 * SourceId is already stored. getPageSizeKind walks from a photo to its first page element, then
 * to that element's page and the page's layout template.
 */
package com.alroro.android.photoworld.persistance.local.db;

import android.mibedex.com.imagepicker.models.AssetItemSourceKind;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.database.LayoutTemplate;
import com.alroro.android.photoworld.database.OrderModel;
import com.alroro.android.photoworld.database.OrderModelDao;
import com.alroro.android.photoworld.database.PageElement;
import com.alroro.android.photoworld.database.PageElementDao;
import com.alroro.android.photoworld.database.PhotoModel;
import com.alroro.android.photoworld.database.PhotoModelDao;
import com.alroro.android.photoworld.datamanager.LocalDataManager;
import com.alroro.android.photoworld.domain.enums.AmazonUploadStatus;
import com.alroro.android.photoworld.domain.enums.PageSizeKind;
import com.alroro.android.photoworld.domain.enums.UploadValidityKind;
import com.alroro.android.photoworld.domain.interfaces.IPhotoContentRepository;
import com.alroro.android.photoworld.domain.models.PhotoContentBase;
import com.alroro.android.photoworld.enums.OrderStatus;
import com.alroro.android.photoworld.persistance.BaseRepository;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.query.QueryBuilder;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PhotoContentRepository extends BaseRepository implements IPhotoContentRepository
{
	private static final String logTag = "PhotoContentRepository";
	/**
	 * Package-private so PhotoContentRepository_MembersInjector can assign it; every method but
	 * getPageSizeKind uses it.
	 */
	@Inject
	IMapper mapper;

	public PhotoContentRepository()
	{
		super();
		ApplicationContext.getInstance().getApplicationComponent().inject(this);
	}

	/**
	 * Matches photos whose PhotoModelOrderModelID equals the argument and that are linked to a
	 * page element with an Id and no text model; a null argument throws InvalidParameterException.
	 */
	@Override
	public List<PhotoContentBase> listByPage( Long pageElementId )
	{
		if ( pageElementId == null )
		{
			throw new InvalidParameterException( logTag + " allNonTextPhotosForOrder( Long ) parameter must be nonnull. " );
		}
		final LocalDataManager localDataManager = LocalDataManager.getInstance();

		QueryBuilder<PhotoModel> photoQueryBuilder = localDataManager.getDaoSession().getPhotoModelDao().queryBuilder();
		photoQueryBuilder = photoQueryBuilder.where( PhotoModelDao.Properties.PhotoModelOrderModelID.eq( pageElementId ) );

		//add only those which does not contain TextElements
		photoQueryBuilder.join( PhotoModelDao.Properties.Id, PageElement.class, PageElementDao.Properties.PhotoModelPageElementsID )
		                 .where( PageElementDao.Properties.TextModelID.isNull(), PageElementDao.Properties.Id.isNotNull() );

		return toPhotoContentBases( photoQueryBuilder.build().forCurrentThread().list() );
	}

	/**
	 * refresh() reloads each entity's columns from the database, so values come from the stored
	 * row even when the session hands back an instance it already held. Returns a new list, empty
	 * for an empty input.
	 */
	private List<PhotoContentBase> toPhotoContentBases( List<PhotoModel> photoModels )
	{
		List<PhotoContentBase> photoContents = new ArrayList<>();

		for ( PhotoModel pm : photoModels )
		{
			pm.refresh();
			PhotoContentBase pcBase = new PhotoContentBase();

			mapper.fillPhotoContent( pcBase, pm );
			photoContents.add( pcBase );
		}

		return photoContents;
	}

	/**
	 * The model built here is deleted by its key, so the row removed is the one whose Id the
	 * mapper sets; other fields do not select the row.
	 */
	@Override
	public void delete( PhotoContentBase photoContentBase )
	{
		final LocalDataManager localDataManager = LocalDataManager.getInstance();

		final AbstractDao dao = localDataManager.getDaoSession().getPhotoModelDao();
		PhotoModel model = new PhotoModel();

		mapper.fillPhotoModel(model, photoContentBase);

		dao.delete( model );
	}

	/**
	 * Writes every column of the keyed row from the freshly built model, so stored values are
	 * replaced by what the mapper fills in, not merged with the row's current values.
	 */
	@Override
	public void update( PhotoContentBase photoContentBase )
	{
		final LocalDataManager localDataManager = LocalDataManager.getInstance();

		final AbstractDao dao = localDataManager.getDaoSession().getPhotoModelDao();

		PhotoModel model = new PhotoModel();

		mapper.fillPhotoModel( model, photoContentBase );

		dao.update( model );
	}

	/**
	 * photoIds are matched against PhotoModelOrderModelID, and rows without a SourceId are left
	 * out.
	 */
	@Override
	public List<PhotoContentBase> listByIds( List<Long> photoIds )
	{

		final LocalDataManager localDataManager = LocalDataManager.getInstance();


		QueryBuilder<PhotoModel> queryBuilder = localDataManager.getDaoSession().getPhotoModelDao().queryBuilder();
		queryBuilder = queryBuilder.where( PhotoModelDao.Properties.PhotoModelOrderModelID.in( photoIds ), PhotoModelDao.Properties.SourceId.isNotNull() );

		List<PhotoModel> models = queryBuilder.build().forCurrentThread().list();

		return toPhotoContentBases( models );
	}

	/**
	 * The inner join drops photos with no matching order row and keeps those whose order status is
	 * anything but Completed.
	 */
	@Override
	public List<PhotoContentBase> listAll()
	{
		final LocalDataManager localDataManager = LocalDataManager.getInstance();

		QueryBuilder<PhotoModel> queryBuilder = localDataManager.getDaoSession().getPhotoModelDao().queryBuilder();
		queryBuilder.join( PhotoModelDao.Properties.PhotoModelOrderModelID, OrderModel.class, OrderModelDao.Properties.Id )
				.where( OrderModelDao.Properties.Status.notEq( OrderStatus.Completed.getStatus() ) );

		List<PhotoModel> models = queryBuilder.build().forCurrentThread().list();

		return toPhotoContentBases( models );
	}

	/**
	 * A null id or a missing row gives null; unlike the list reads, the entity is not refreshed
	 * before mapping.
	 */
	@Override
	public PhotoContentBase findById( Long photoContentId )
	{
		if ( photoContentId == null )
		{
			return null;
		}

		final LocalDataManager localDataManager = LocalDataManager.getInstance();

		QueryBuilder<PhotoModel> queryBuilder = localDataManager.getDaoSession().getPhotoModelDao().queryBuilder();
		queryBuilder = queryBuilder.where( PhotoModelDao.Properties.Id.eq( photoContentId ) );

		PhotoModel photoModel = queryBuilder.build().forCurrentThread().unique();

		if ( photoModel == null )
		{
			return null;
		}

		PhotoContentBase pcBase = new PhotoContentBase();
		mapper.fillPhotoContent( pcBase, photoModel );

		return pcBase;
	}

	/**
	 * Lookup by SourceId; unique() expects at most one photo per source, which insert supports by
	 * skipping sources already stored. A missing row gives null.
	 */
	@Override
	public PhotoContentBase get( String assetItemID )
	{
		final LocalDataManager localDataManager = LocalDataManager.getInstance();

		QueryBuilder<PhotoModel> queryBuilder = localDataManager.getDaoSession().getPhotoModelDao().queryBuilder();
		queryBuilder = queryBuilder.where( PhotoModelDao.Properties.SourceId.eq( assetItemID ) );

		PhotoModel photoModel = queryBuilder.build().forCurrentThread().unique();

		if ( photoModel == null )
		{
			return null;
		}

		PhotoContentBase pcBase = new PhotoContentBase();
		mapper.fillPhotoContent( pcBase, photoModel );

		return pcBase;
	}

	/**
	 * A null id throws. The photo must exist and be shown on a page that has a layout template,
	 * because each link is dereferenced without a check.
	 */
	@Override
	public PageSizeKind getPageSizeKind( Long photoContentID )
	{
		if ( photoContentID == null )
		{
			throw new InvalidParameterException( logTag + " getPrintPageSizeKind( Long ) parameter must be nonnull. " );
		}
		final LocalDataManager localDataManager = LocalDataManager.getInstance();

		PhotoModel photo = localDataManager.getDaoSession().getPhotoModelDao().load( photoContentID );

		// The photo's layout is the one of the first page that shows it.
		PageElement element = localDataManager.getDaoSession().getPageElementDao().queryBuilder()
				.where( PageElementDao.Properties.PhotoModelPageElementsID.eq( photo.getId() ) ).limit( 1 ).unique();
		// The page element's page supplies a parent id, which is used as the layout template's
		// key.
		LayoutTemplate layoutTemplate = localDataManager.getDaoSession().getLayoutTemplateDao().load( element.getPageModel().getParentId() );

		int kind = layoutTemplate.getPaddingBottom();

		return PageSizeKind.get( kind );
	}

	/**
	 * Photos of one order that have a SourceId and still need work: upload status null,
	 * UNDETERMINED or FAILED, or validation status null or NOT_PROCESSED, or validation
	 * DOES_NOT_EXIST for a camera-roll source. A photo whose upload FAILED passes whatever its
	 * validation status.
	 */
	@Override
	public List<PhotoContentBase> listByProject( Long orderModelID )
	{
		List<PhotoContentBase> photoContent = new ArrayList<>();
		final LocalDataManager localDataManager = LocalDataManager.getInstance();

		QueryBuilder<PhotoModel> queryBuilder = localDataManager.getDaoSession().getPhotoModelDao().queryBuilder();

		queryBuilder = queryBuilder.where( PhotoModelDao.Properties.PhotoModelOrderModelID.eq( orderModelID ), PhotoModelDao.Properties.SourceId.isNotNull(),
				queryBuilder.or( PhotoModelDao.Properties.AmazonStatus.isNull(),
						PhotoModelDao.Properties.AmazonStatus.eq( AmazonUploadStatus.UNDETERMINED.getAmazonUploadStatus() ),
						PhotoModelDao.Properties.AmazonStatus.eq( AmazonUploadStatus.FAILED.getAmazonUploadStatus() )
						, PhotoModelDao.Properties.ValidationStatus.isNull()
						, PhotoModelDao.Properties.ValidationStatus.eq( UploadValidityKind.NOT_PROCESSED.getKind() )
						, queryBuilder.and( PhotoModelDao.Properties.ValidationStatus.eq( UploadValidityKind.DOES_NOT_EXIST.getKind() )
						, PhotoModelDao.Properties.SourceType.eq( AssetItemSourceKind.CAMERA_ROLL.getAssetItemSourceKind() ) ) ) );

		List<PhotoModel> models = queryBuilder.build().forCurrentThread().list();

		// Keeps the empty list when nothing matches, so the method never returns null.
		if ( null != models && 0 < models.size() )
		{
			photoContent = toPhotoContentBases( models );
		}

		return photoContent;
	}

	/**
	 * If a photo with the same SourceId exists, nothing is written and photoContentBase is left as
	 * it was, without an id from this call.
	 */
	@Override
	public void insert( PhotoContentBase photoContentBase )
	{
		final LocalDataManager localDataManager = LocalDataManager.getInstance();

		final AbstractDao dao = localDataManager.getDaoSession().getPhotoModelDao();

		QueryBuilder<PhotoModel> queryBuilder = dao.queryBuilder();
		queryBuilder = queryBuilder.where( PhotoModelDao.Properties.SourceId.eq( photoContentBase.getSourceId() ) );

		PhotoModel photoModel = queryBuilder.build().forCurrentThread().unique();

		if ( null == photoModel )
		{
			photoModel = new PhotoModel();
			mapper.fillPhotoModel( photoModel, photoContentBase );

			// insertOrReplace returns the row id, which is set on the model before
			// fillPhotoContent refills photoContentBase from it.
			photoModel.setId( dao.insertOrReplace( photoModel ) );

			mapper.fillPhotoContent( photoContentBase, photoModel );
		}
	}
}
