/*
 * Stores and looks up tracking configurations in the local greenDAO database, using the
 * constructor-injected IMapper to convert between TrackingConfigBase and the TrackingConfigModel
 * entity. A configuration is found by its tracking id or its name, always together with the
 * TrackingType's type value, so lookups in either direction filter on two columns. The lookups log
 * any exception and return null, so a null result covers missing input, no matching row and a
 * failed query alike. Saves and updates have no catch, so their exceptions reach the caller.
 */
package com.alroro.android.photoworld.persistance.local.db

import com.alroro.android.photoworld.database.TrackingConfigModel
import com.alroro.android.photoworld.database.TrackingConfigModelDao
import com.alroro.android.photoworld.datamanager.LocalDataManager
import com.alroro.android.photoworld.domain.enums.TrackingType
import com.alroro.android.photoworld.domain.interfaces.ITrackingConfigRepository
import com.alroro.android.photoworld.domain.models.TrackingConfigBase
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.persistance.BaseRepository
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper

import de.greenrobot.dao.query.QueryBuilder

import javax.inject.Inject

class TrackingConfigRepository @Inject constructor(private val mapper: IMapper) : BaseRepository(), ITrackingConfigRepository {
    companion object {
        private val TAG: String = TrackingConfigRepository::class.java.simpleName
    }

    override fun saveTrackingConfig(trackingConfigBase: TrackingConfigBase) {
        val trackingModel = mapper.trackingConfigBaseToModel(trackingConfigBase)
        LocalDataManager.getInstance().daoSession.trackingConfigModelDao.insertOrReplace(trackingModel)
        // The key assigned by insertOrReplace is copied back into the domain model; the safe call
        // leaves id null if the mapper returned no entity.
        trackingConfigBase.id = trackingModel?.id
    }

    override fun getTrackingConfig(trackingId: String?, trackingType: TrackingType): TrackingConfigBase? {
        trackingId ?: return null
        try {
            val qb: QueryBuilder<TrackingConfigModel> = LocalDataManager.getInstance().daoSession.trackingConfigModelDao.queryBuilder()
            // Both conditions must match, so a config saved under one TrackingType is not found
            // when asked for with another.
            qb.where(TrackingConfigModelDao.Properties.TrackingId.eq(trackingId), TrackingConfigModelDao.Properties.TrackingType.eq(trackingType.type))
            val trackingConfig: TrackingConfigModel = qb.build().forCurrentThread().unique() ?: return null
            return mapper.trackingConfigModelToBase(trackingConfig)
        } catch (e: Exception) {
            Logger.logError(TAG, e.message, e)
        }
        return null
    }

    /**
     * Goes through getTrackingConfig, so it is null whenever that lookup is.
     */
    override fun getTrackingName(trackingId: String?, trackingType: TrackingType): String? = getTrackingConfig(trackingId, trackingType)?.trackingName

    override fun updateTrackingConfig(trackingConfigBase: TrackingConfigBase) {
        val trackingConfigModel = mapper.trackingConfigBaseToModel(trackingConfigBase)
        LocalDataManager.getInstance().daoSession.trackingConfigModelDao.update(trackingConfigModel)
    }

    /**
     * Reverse of getTrackingName: finds the config by name and type and returns its tracking id.
     */
    override fun getTrackingIdByName(trackingName: String?, trackingType: TrackingType): String? {
        trackingName ?: return null
        var trackingConfig: TrackingConfigBase? = null
        try {
            val qb: QueryBuilder<TrackingConfigModel> = LocalDataManager.getInstance().daoSession.trackingConfigModelDao.queryBuilder()
            qb.where(TrackingConfigModelDao.Properties.TrackingName.eq(trackingName), TrackingConfigModelDao.Properties.TrackingType.eq(trackingType.type))
            val model = qb.build().forCurrentThread().unique() ?: return null
            trackingConfig = mapper.trackingConfigModelToBase(model)
        } catch (e: Exception) {
            Logger.logError(TAG, e.message, e)
        }
        return trackingConfig?.trackingId
    }
}
