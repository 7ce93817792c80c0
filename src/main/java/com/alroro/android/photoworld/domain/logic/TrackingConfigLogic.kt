/*
 * Writes tracking ids from a TrackingIds object into the tracking-config repository and reports
 * whether that succeeded. Products, packages, sale item groups and sale items are handled in that
 * order. Each entry goes through the same step: find or create the config by id and TrackingType,
 * fill it, then update it. All four lists share one repository transaction, so any exception
 * discards the whole batch, is logged and makes the method return false.
 */
package com.alroro.android.photoworld.domain.logic

import com.alroro.android.photoworld.domain.enums.TrackingType
import com.alroro.android.photoworld.domain.interfaces.ITrackingConfigLogic
import com.alroro.android.photoworld.domain.interfaces.ITrackingConfigRepository
import com.alroro.android.photoworld.domain.models.TrackingConfigBase
import com.alroro.android.photoworld.logger.ILogger
import com.alroro.android.photoworld.models.product.config.TrackingIds
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper
import javax.inject.Inject

class TrackingConfigLogic @Inject constructor(
        private val trackingConfigRepository: ITrackingConfigRepository,
        private val mapper: IMapper,
        private val logger: ILogger) : ITrackingConfigLogic {

    companion object {
        private val logTag = TrackingConfigLogic::class.java.simpleName
    }

    /**
     * Writes configuration rather than only checking it. Returns true when the transaction
     * commits, including when every list is null or empty.
     */
    override fun isTrackingConfigured(trackingIds: TrackingIds?): Boolean {
        // Null input means nothing is configured. Neither beginTransaction() nor endTransaction() is called then.
        trackingIds ?: return false
        trackingConfigRepository.beginTransaction()
        try {
            // Each id is looked up together with its own TrackingType, so the same id under
            // different types is looked up separately.
            trackingIds.products?.forEach {
                var trackingConfig = trackingConfigRepository.getTrackingConfig(it.id, TrackingType.Product)
                if (null == trackingConfig) {
                    // A missing config is created with only its type and saved first, then filled
                    // and updated like an existing one.
                    trackingConfig = TrackingConfigBase(TrackingType.Product)
                    trackingConfigRepository.saveTrackingConfig(trackingConfig)
                }
                // The mapper copies the tracking entry's fields into the config before the update
                // writes them.
                mapper.fillTrackingBase(trackingConfig, it)
                trackingConfigRepository.updateTrackingConfig(trackingConfig)
            }
            trackingIds.packages?.forEach {
                var trackingConfig = trackingConfigRepository.getTrackingConfig(it.id, TrackingType.Package)
                if (null == trackingConfig) {
                    trackingConfig = TrackingConfigBase(TrackingType.Package)
                    trackingConfigRepository.saveTrackingConfig(trackingConfig)
                }
                mapper.fillTrackingBase(trackingConfig, it)
                trackingConfigRepository.updateTrackingConfig(trackingConfig)
            }
            trackingIds.saleItemGroups?.forEach {
                var trackingConfig = trackingConfigRepository.getTrackingConfig(it.id, TrackingType.SaleItemGroup)
                if (null == trackingConfig) {
                    trackingConfig = TrackingConfigBase(TrackingType.SaleItemGroup)
                    trackingConfigRepository.saveTrackingConfig(trackingConfig)
                }
                mapper.fillTrackingBase(trackingConfig, it)
                trackingConfigRepository.updateTrackingConfig(trackingConfig)
            }
            trackingIds.saleItems?.forEach {
                var trackingConfig = trackingConfigRepository.getTrackingConfig(it.id, TrackingType.SaleItem)
                if (null == trackingConfig) {
                    trackingConfig = TrackingConfigBase(TrackingType.SaleItem)
                    trackingConfigRepository.saveTrackingConfig(trackingConfig)
                }
                mapper.fillTrackingBase(trackingConfig, it)
                trackingConfigRepository.updateTrackingConfig(trackingConfig)
            }
            // Reached only if all four loops finish; otherwise the transaction ends without being
            // marked successful.
            trackingConfigRepository.setTransactionSuccessful()
        } catch (e: Exception) {
            // Any Exception is swallowed after logging, while an Error still propagates; in both
            // cases finally ends the transaction.
            logger.logThrowable(logTag, e)
            return false
        } finally {
            trackingConfigRepository.endTransaction()
        }

        return true
    }
}
