/*
 * Meets the repository transaction calls with empty bodies, so begin, mark successful and end do
 * nothing here.
 */
package com.alroro.android.photoworld.persistance;

import com.alroro.android.photoworld.domain.interfaces.IBaseRepository;

public class BaseNonTransactRepository implements IBaseRepository
{

	@Override
	public void setTransactionSuccessful()
	{
	}

	@Override
	public void endTransaction()
	{
	}

	@Override
	public void beginTransaction()
	{
	}
}
