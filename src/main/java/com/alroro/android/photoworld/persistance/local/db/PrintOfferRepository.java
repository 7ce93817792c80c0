/*
 * Lists book offers that are still valid and turns each into a PrintOfferBase through the mapper
 * injected in the constructor; the repository has no write methods.
 */
package com.alroro.android.photoworld.persistance.local.db;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.database.BookOffer;
import com.alroro.android.photoworld.database.BookOfferDao;
import com.alroro.android.photoworld.datamanager.LocalDataManager;
import com.alroro.android.photoworld.domain.interfaces.IPrintOfferRepository;
import com.alroro.android.photoworld.domain.models.PrintOfferBase;
import com.alroro.android.photoworld.persistance.BaseRepository;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class PrintOfferRepository extends BaseRepository implements IPrintOfferRepository
{
	/**
	 * Package-private so PrintOfferRepository_MembersInjector can assign it; used for every offer
	 * listed.
	 */
	@Inject
	IMapper mapper;

	public PrintOfferRepository()
	{
		super();
		ApplicationContext.getInstance().getApplicationComponent().inject(this);
	}

	/**
	 * Keeps offers whose ExpiresAt is later than the current time, plus offers with
	 * no expiry, ordered by Id. The time is read once per call, so results can change between
	 * calls without any write.
	 */
	@Override
	public ArrayList<PrintOfferBase> listOffers()
	{
		final LocalDataManager localDataManager = LocalDataManager.getInstance();

		QueryBuilder<BookOffer> queryBuilder = localDataManager.getDaoSession().getBookOfferDao().queryBuilder();
		// Builds (ExpiresAt > now OR ExpiresAt IS NULL); because the comparison is strict, an
		// offer expiring at exactly the current instant is excluded.
		queryBuilder = queryBuilder.whereOr( BookOfferDao.Properties.ExpiresAt.gt( new Date() ), BookOfferDao.Properties.ExpiresAt.isNull() );
		queryBuilder = queryBuilder.orderAsc( BookOfferDao.Properties.Id );

		List<BookOffer> offers = queryBuilder.build().forCurrentThread().list();
		ArrayList<PrintOfferBase> pOffers = new ArrayList<>();

		// Mapping keeps the Id order from the query; an empty result gives an empty list.
		for ( BookOffer o : offers )
		{
			pOffers.add( mapper.bookOfferToPrintOffer( o ) );
		}

		return pOffers;
	}
}
