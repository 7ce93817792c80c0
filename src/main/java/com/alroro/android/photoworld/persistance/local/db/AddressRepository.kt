/*
 * Maps between AddressBaseData and greenDAO AddressModel rows through the injected IMapper, and
 * takes the DAO session from the LocalDataManager singleton on each call. An address counts as
 * active when its Country matches the country ISO of a LocationModel flagged IsActive. One shared
 * query builder for that join backs both the active list and the count of other active addresses.
 */
package com.alroro.android.photoworld.persistance.local.db

import com.alroro.android.photoworld.database.AddressModel
import com.alroro.android.photoworld.database.AddressModelDao
import com.alroro.android.photoworld.database.LocationModel
import com.alroro.android.photoworld.database.LocationModelDao
import com.alroro.android.photoworld.datamanager.LocalDataManager
import com.alroro.android.photoworld.domain.interfaces.IAddressRepository
import com.alroro.android.photoworld.models.address.AddressBaseData
import com.alroro.android.photoworld.persistance.BaseRepository
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper
import de.greenrobot.dao.query.QueryBuilder
import java.util.Calendar
import javax.inject.Inject

class AddressRepository @Inject constructor(
        private val mapper: IMapper
) : BaseRepository(), IAddressRepository {

    /**
     * Returns a fresh builder on each call, so a caller can add conditions without affecting later
     * queries.
     */
    private fun createActiveAddressQuery(): QueryBuilder<AddressModel> {
        val query = LocalDataManager.getInstance().daoSession
                .addressModelDao.queryBuilder()
        query.join(AddressModelDao.Properties.Country, LocationModel::class.java, LocationModelDao.Properties.LocationModelCountryISO)
                .where(LocationModelDao.Properties.IsActive.eq(true))
        return query
    }

    /**
     * Keeps the input order, and an empty list maps to an empty list.
     */
    private fun mapToData(modelList: List<AddressModel>): List<AddressBaseData> {
        val collection = ArrayList<AddressBaseData>()

        for (model in modelList) {
            val data = mapper.addressModelToBaseData(model)
            collection.add(data)
        }

        return collection
    }

    override fun deleteAddress(addressBaseData: AddressBaseData) {
        val addressModel = mapper.addressBaseDataToModel(addressBaseData)

        val dao = LocalDataManager.getInstance().daoSession
        dao.addressModelDao.delete(addressModel)
    }

    override fun getAllAddresses(): List<AddressBaseData> {
        val dao = LocalDataManager.getInstance().daoSession
        // A null result is treated like an empty table.
        val query = dao.addressModelDao.loadAll()

        return if (query != null) mapToData(query) else ArrayList()
    }

    override fun getActiveAddresses(): List<AddressBaseData> {
        val query = createActiveAddressQuery()
        return mapToData(query.list())
    }

    override fun saveAddress(addressBaseData: AddressBaseData) {
        val addressModel = mapper.addressBaseDataToModel(addressBaseData)
        // With the id cleared, insertOrReplace writes the row under a newly assigned key instead
        // of overwriting the row with the caller's id. The last line of this method then copies
        // that key back into addressBaseData.
        addressModel?.id = null
        if (addressModel != null) {
            addressModel.modifiedDate = Calendar.getInstance().time // mark address as modified
        }

        val dao = LocalDataManager.getInstance().daoSession
        dao.addressModelDao.insertOrReplace(addressModel)
        addressBaseData.id = addressModel?.id // copy the stored id back to the address data
    }

    override fun clearAddresses() {
        val dao = LocalDataManager.getInstance().daoSession
        dao.addressModelDao.deleteAll()
    }

    /**
     * Counts the active addresses whose id differs from idExcept. For example, with active ids 3,
     * 5 and 9 and idExcept 5, the result is 2.
     */
    override fun findAlternateAddressId(idExcept: Long): Long {
        val q = createActiveAddressQuery()
        q.where(AddressModelDao.Properties.Id.notEq(idExcept))

        return q.buildCount().count()
    }
}
