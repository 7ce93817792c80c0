/*
 * Keeps location rows in the greenDAO LocationModel table through LocalDataManager's session. The
 * mapper, injected from the application component in the constructor, converts rows to
 * LocationBase objects and back. No method here removes rows: clear only marks every row inactive.
 * listAll and getByKey skip inactive rows, while getById and getByName can still return them.
 */
package com.alroro.android.photoworld.persistance.local.db;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.database.LocationModel;
import com.alroro.android.photoworld.database.LocationModelDao;
import com.alroro.android.photoworld.datamanager.LocalDataManager;
import com.alroro.android.photoworld.domain.interfaces.ILocationRepository;
import com.alroro.android.photoworld.domain.models.LocationBase;
import com.alroro.android.photoworld.persistance.BaseRepository;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LocationRepository extends BaseRepository implements ILocationRepository
{
	@Inject
	IMapper mapper;

	public LocationRepository() {
		// The mapper is set here from the application component, so ApplicationContext must
		// already hold its component.
		ApplicationContext.getInstance().getApplicationComponent().injectLocationRepository(this);
	}

	@Override
	public void save(LocationBase locationBase) {
		LocationModel locationModel = mapper.locationBaseToModel(locationBase);
		LocalDataManager.getInstance().getDaoSession().getLocationModelDao().insertOrReplace(locationModel);
		// greenDAO fills the model's id on insertOrReplace; copying it back lets the caller refer
		// to the stored row.
		locationBase.setId(locationModel.getId());
	}

	@Override
	public LocationBase getById(int id) {
		QueryBuilder<LocationModel> qb = LocalDataManager.getInstance().getDaoSession().getLocationModelDao().queryBuilder();
		// The match is on the LocationModelId column, not the table's primary key. unique() gives
		// null when no row matches and throws when several rows match.
		qb.where(LocationModelDao.Properties.LocationModelId.eq(id));
		LocationModel model = qb.build().forCurrentThread().unique();

		if(model != null) {
			return mapper.locationModelToBase(model);
		}

		return null;
	}

	@Override
	public List<LocationBase> listAll() {
		QueryBuilder<LocationModel> qb = LocalDataManager.getInstance().getDaoSession().getLocationModelDao().queryBuilder();
		// Only active top-level rows, those whose parent id is 0, are selected, and they are
		// ordered by name ascending.
		qb.where(LocationModelDao.Properties.LocationModelParentLocationsID.eq(0L), LocationModelDao.Properties.IsActive.eq(true));
		qb.orderAsc(LocationModelDao.Properties.LocationModelName);
		List<LocationModel> models = qb.build().forCurrentThread().list();

		// The method always returns a list, empty when no row matches.
		List<LocationBase> result = new ArrayList<>();
		if(models != null) {
			for(LocationModel model : models) {
				result.add(mapper.locationModelToBase(model));
			}
		}

		return result;
	}

	@Override
	public void clear() {
		// This raw SQL names table LOCATION_MODEL directly, so that name must match the DAO's
		// table. Every row is kept but gets IsActive set to 0.
		LocalDataManager.getInstance().getDaoSession().getLocationModelDao().getDatabase().execSQL("UPDATE LOCATION_MODEL SET " + LocationModelDao.Properties.IsActive.columnName + " = 0");
	}

	@Override
	public LocationBase getByName(String name) {
		QueryBuilder<LocationModel> qb = LocalDataManager.getInstance().getDaoSession().getLocationModelDao().queryBuilder();
		// Despite the parameter name, this matches the country ISO column and ignores IsActive, so
		// an inactive row can be returned. limit(1) takes the first row, so extra matches do not
		// throw.
		qb.where(LocationModelDao.Properties.LocationModelCountryISO.eq(name));
		qb.limit(1);
		List<LocationModel> models = qb.build().forCurrentThread().list();

		if(models == null || models.size() < 1) {
			return null;
		}

		return mapper.locationModelToBase(models.get(0));
	}

	@Override
	public LocationBase getByKey(String key) {
		QueryBuilder<LocationModel> qb = LocalDataManager.getInstance().getDaoSession().getLocationModelDao().queryBuilder();
		// Same country ISO lookup as getByName, but only active rows qualify.
		qb.where(LocationModelDao.Properties.LocationModelCountryISO.eq(key), LocationModelDao.Properties.IsActive.eq(true));
		qb.limit(1);
		List<LocationModel> models = qb.build().forCurrentThread().list();

		if(models == null || models.size() < 1) {
			return null;
		}

		return mapper.locationModelToBase(models.get(0));
	}

	@Override
	public void update(LocationBase locationBase) {
		LocationModel locationModel = mapper.locationBaseToModel(locationBase);
		// Unlike save, nothing is copied back into locationBase after the update.
		LocalDataManager.getInstance().getDaoSession().getLocationModelDao().update(locationModel);
	}
}
