package com.alroro.android.photoworld.persistance;

import com.alroro.android.photoworld.datamanager.LocalDataManager;
import com.alroro.android.photoworld.domain.interfaces.IBaseRepository;

/**
 * Each call acts on the one shared database transaction of the DaoSession. Changes persist only if
 * beginTransaction, then setTransactionSuccessful, then endTransaction run in that order. Ending without setTransactionSuccessful rolls them
 * back.
 */
public class BaseRepository implements IBaseRepository
{

	@Override
	public void setTransactionSuccessful()
	{
		LocalDataManager.getInstance().getDaoSession().getDatabase().setTransactionSuccessful();
	}

	@Override
	public void endTransaction()
	{
		LocalDataManager.getInstance().getDaoSession().getDatabase().endTransaction();
	}

	@Override
	public void beginTransaction()
	{
		LocalDataManager.getInstance().getDaoSession().getDatabase().beginTransaction();
	}
}
