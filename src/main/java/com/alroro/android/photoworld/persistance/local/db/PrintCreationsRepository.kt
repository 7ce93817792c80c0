/*
 * Stores and loads print creation rows through the greenDAO session, and uses the injected mapper
 * to convert between PrintCreationsModel entities and PrintCreationsBase objects. Both readers
 * filter on a single column, skip null rows, and on any exception log it and return whatever has
 * been collected so far. saveCreation copies the key assigned on insert back onto the domain
 * object. deleteCreationsForPrint runs a bulk delete and then clears the session caches.
 */
package com.alroro.android.photoworld.persistance.local.db

import com.alroro.android.photoworld.database.PrintCreationsModelDao
import com.alroro.android.photoworld.datamanager.LocalDataManager
import com.alroro.android.photoworld.domain.interfaces.IPrintCreationsRepository
import com.alroro.android.photoworld.domain.models.PrintCreationsBase
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.persistance.BaseRepository
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper

import javax.inject.Inject

class PrintCreationsRepository @Inject constructor(private val mapper: IMapper) : BaseRepository(), IPrintCreationsRepository {

    /**
     * Matches rows whose CreationUUID is one of ids. Results come back in database order, not in
     * the order of ids, and a UUID repeated in ids still yields its row only once.
     */
    override fun getCreationsByIds(ids: List<String>): List<PrintCreationsBase> {
        val bases = ArrayList<PrintCreationsBase>(0)
        try {
            // Hole mir die ganzen PrintCreation deren UUID in der ids list ist.
            val daoSession = LocalDataManager.getInstance().daoSession
            val query = daoSession.printCreationsModelDao.queryBuilder()

            query.where(PrintCreationsModelDao.Properties.CreationUUID.`in`(ids))

            val results = query.build()
            val models = results.forCurrentThread().list() ?: return bases

            for (model in models) {
                if (model != null) {
                    val printCreationsBase = mapper.printCreationsModelToBase(model)
                    bases.add(printCreationsBase)
                }
            }

            return bases
        } catch (e: Exception) {
            Logger.logError(TAG, e.message, e)
            return bases
        }

    }

    override fun deleteCreationsForPrint(printId: Long?) {
        val daoSession = LocalDataManager.getInstance().daoSession
        val query = daoSession.printCreationsModelDao.queryBuilder()

        query.where(PrintCreationsModelDao.Properties.PrintID.eq(printId))
        // This bulk delete leaves the deleted entities in the identity scope. The caches are
        // cleared next; without that, later loads could return rows that no longer exist.
        query.buildDelete().executeDeleteWithoutDetachingEntities()

        LocalDataManager.getInstance().daoSession.clearAllIdentityScopes()
    }

    /**
     * A null printId returns an empty list without touching the database.
     */
    override fun getCreationsForPrint(printId: Long?): List<PrintCreationsBase> {
        val bases = ArrayList<PrintCreationsBase>(0)
        if (printId == null) {
            return bases
        }

        try {
            val daoSession = LocalDataManager.getInstance().daoSession
            val query = daoSession.printCreationsModelDao.queryBuilder()

            query.where(PrintCreationsModelDao.Properties.PrintID.eq(printId))

            val results = query.build()
            val models = results.forCurrentThread().list() ?: return bases

            for (model in models) {
                if (model != null) {
                    val printCreationsBase = mapper.printCreationsModelToBase(model)
                    bases.add(printCreationsBase)
                }
            }

            return bases
        } catch (e: Exception) {
            Logger.logError(TAG, e.message, e)
            return bases
        }

    }

    override fun saveCreation(printCreationsBase: PrintCreationsBase) {
        val printCreationsModel = mapper.printCreationsBaseToModel(printCreationsBase)
        LocalDataManager.getInstance().daoSession.printCreationsModelDao.insertOrReplace(printCreationsModel)

        // insertOrReplace sets the row key on the entity, and copying it back lets the caller
        // update or refer to the same row later.
        printCreationsBase.id = printCreationsModel?.id
    }

    companion object {

        private val TAG = PrintCreationsRepository::class.java.simpleName
    }
}
