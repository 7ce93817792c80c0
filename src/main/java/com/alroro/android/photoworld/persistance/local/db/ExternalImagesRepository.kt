/*
 * Stores and looks up external image records for a print in the local database, behind
 * IExternalImagesRepository. Writes copy the domain ExternalImagesBase into a fresh
 * ExternalImagesModel through mMapper.fillExternalImagesBase, then call the DAO from
 * LocalDataManager's session. Reads build a query on the same DAO and filter by print id, source
 * id or entity. Each row that matches is copied into a new ExternalImagesBase with
 * fillExternalImagesModel. Most finders log exceptions and return null or an empty list. The write
 * methods and findPendingByPrintId let exceptions reach the caller.
 */
package com.alroro.android.photoworld.persistance.local.db

import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.database.ExternalImagesModel
import com.alroro.android.photoworld.database.ExternalImagesModelDao
import com.alroro.android.photoworld.datamanager.LocalDataManager
import com.alroro.android.photoworld.domain.enums.ContentKind
import com.alroro.android.photoworld.domain.enums.UploadValidityKind
import com.alroro.android.photoworld.domain.interfaces.IExternalImagesRepository
import com.alroro.android.photoworld.domain.models.ExternalImagesBase
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.persistance.BaseRepository
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper

import javax.inject.Inject

class ExternalImagesRepository @Inject constructor() : BaseRepository(), IExternalImagesRepository {

    /**
     * Set by the inject call in init, so it is ready before any method runs.
     */
    @Inject
    lateinit var mMapper: IMapper

    init {
        // Field injection runs here, in construction, through the ApplicationContext singleton, so
        // that singleton must already hold its component.
        ApplicationContext.getInstance().applicationComponent.inject(this)
    }

    companion object {

        private val logTag = ExternalImagesRepository::class.java.simpleName
    }

    /**
     * The DAO update finds the row by the model's key, so the record should carry the id that
     * insertExternalImage copied back. Exceptions are not caught here.
     */
    override fun updateExternalImage(externalImagesBase: ExternalImagesBase) {
        val externalImagesModel = ExternalImagesModel()
        mMapper.fillExternalImagesBase(externalImagesModel, externalImagesBase)
        LocalDataManager.getInstance().run {
            daoSession.externalImagesModelDao.update(externalImagesModel)
        }
    }

    override fun getExternalImageBySourceId(sourceId: String?): ExternalImagesBase? {
        var externalImagesBase: ExternalImagesBase? = null
        if (sourceId != null) {
            try {
                LocalDataManager.getInstance().run {
                    val queryBuilder = daoSession.externalImagesModelDao.queryBuilder()
                    queryBuilder.where(ExternalImagesModelDao.Properties.SourceId.eq(sourceId))
                    queryBuilder.run {
                        // forCurrentThread gives a query bound to the calling thread. unique()
                        // returns null when no row matches and throws when several do; the catch
                        // turns that into a logged error and a null result.
                        build().forCurrentThread().unique()?.let {
                            externalImagesBase = ExternalImagesBase()
                            mMapper.fillExternalImagesModel(externalImagesBase!!, it)
                        }
                    }
                }
            } catch (e: Exception) {
                Logger.logError(logTag, e.message, e)
            }
        }

        return externalImagesBase
    }

    /**
     * Returns the print's images whose ValidationStatus is not VALID. In SQL a NULL status fails
     * notEq, so rows with no status are left out here, while findUnsyncedByPrintId includes them.
     */
    override fun findByPrintId(printId: Long?): List<ExternalImagesBase> {
        val externalImages = mutableListOf<ExternalImagesBase>()

        if (printId != null) {
            try {
                LocalDataManager.getInstance().run {
                    val queryBuilder = daoSession.externalImagesModelDao.queryBuilder()
                    queryBuilder.where(
                            ExternalImagesModelDao.Properties.BookModelID.eq(printId),
                            ExternalImagesModelDao.Properties.ValidationStatus.notEq(UploadValidityKind.VALID.kind))
                    queryBuilder.run {
                        // map is used only to add to externalImages; its result is dropped.
                        build().forCurrentThread().list()?.map {
                            val image = ExternalImagesBase()
                            mMapper.fillExternalImagesModel(image, it)
                            externalImages.add(image)
                        }
                    }
                }
            } catch (e: Exception) {
                Logger.logError(logTag, e.message, e)
            }
        }
        return externalImages
    }

    /**
     * insertOrReplace overwrites any row with the same key instead of failing on the duplicate.
     */
    override fun insertExternalImage(externalImagesBase: ExternalImagesBase) {
        val externalImagesModel = ExternalImagesModel()
        mMapper.fillExternalImagesBase(externalImagesModel, externalImagesBase)
        LocalDataManager.getInstance().run {
            daoSession.externalImagesModelDao.insertOrReplace(externalImagesModel)
        }
        // The DAO fills the model's id after insert; copying it back lets later update and delete
        // calls on the same object address this row.
        externalImagesBase.id = externalImagesModel.id
    }

    /**
     * Delete matches the row by the key copied from externalImagesBase.
     */
    override fun deleteExternalImage(externalImagesBase: ExternalImagesBase) {
        val externalImagesModel = ExternalImagesModel()
        mMapper.fillExternalImagesBase(externalImagesModel, externalImagesBase)
        LocalDataManager.getInstance().run {
            daoSession.externalImagesModelDao.delete(externalImagesModel)
        }
    }

    /**
     * Returns every image of the print whatever its validation status; a null printId gives an
     * empty list without a query.
     */
    override fun findAllByPrintId(printId: Long?): List<ExternalImagesBase> {
        val externalImages = mutableListOf<ExternalImagesBase>()
        if (printId != null) {
            try {
                LocalDataManager.getInstance().run {
                    val queryBuilder = daoSession.externalImagesModelDao.queryBuilder()
                    queryBuilder.where(ExternalImagesModelDao.Properties.BookModelID.eq(printId))
                    queryBuilder.run {
                        build().forCurrentThread().list()?.map {
                            ExternalImagesBase().let { image ->
                                mMapper.fillExternalImagesModel(image, it)
                                externalImages.add(image)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Logger.logError(logTag, e.message, e)
            }
        }
        return externalImages
    }

    /**
     * All three arguments are required. If any is null, the query is skipped and the result is
     * null.
     */
    override fun findByEntity(entityUUID: String?, entityType: ContentKind?, printId: Long?): ExternalImagesBase? {
        var externalImagesBase: ExternalImagesBase? = null
        if (entityUUID != null && entityType != null && printId != null) {
            try {
                LocalDataManager.getInstance().run {
                    val queryBuilder = daoSession.externalImagesModelDao.queryBuilder()
                    queryBuilder.where(
                            ExternalImagesModelDao.Properties.EntityUUID.eq(entityUUID),
                            ExternalImagesModelDao.Properties.EntityType.eq(entityType.code),
                            ExternalImagesModelDao.Properties.BookModelID.eq(printId))
                    queryBuilder.run {
                        build().forCurrentThread().unique()?.let {
                            externalImagesBase = ExternalImagesBase()
                            mMapper.fillExternalImagesModel(externalImagesBase!!, it)
                        }
                    }
                }
            } catch (e: Exception) {
                Logger.logError(logTag, e.message, e)
            }
        }

        return externalImagesBase
    }

    /**
     * Selects images of the print that have an image URL and whose status is NULL, NOT_PROCESSED
     * or DOES_NOT_EXIST. The or group is joined to the other two conditions by AND.
     */
    override fun findUnsyncedByPrintId(printId: Long?): List<ExternalImagesBase> {
        val externalImages = mutableListOf<ExternalImagesBase>()

        if (printId != null) {
            try {
                LocalDataManager.getInstance().run {
                    val queryBuilder = daoSession.externalImagesModelDao.queryBuilder()
                    queryBuilder.where(
                            ExternalImagesModelDao.Properties.BookModelID.eq(printId),
                            ExternalImagesModelDao.Properties.ImageUrl.isNotNull(),
                            queryBuilder.or(
                                    ExternalImagesModelDao.Properties.ValidationStatus.isNull(),
                                    ExternalImagesModelDao.Properties.ValidationStatus.eq(UploadValidityKind.NOT_PROCESSED.kind),
                                    ExternalImagesModelDao.Properties.ValidationStatus.eq(UploadValidityKind.DOES_NOT_EXIST.kind))
                    )
                    queryBuilder.run {
                        build().forCurrentThread().list()?.map {
                            val image = ExternalImagesBase()
                            mMapper.fillExternalImagesModel(image, it)
                            externalImages.add(image)
                        }
                    }
                }
            } catch (e: Exception) {
                Logger.logError(logTag, e.message, e)
            }
        }
        return externalImages
    }

    /**
     * Unlike the other finders, there is no null check and no try block, so query errors reach the
     * caller. Both notEq conditions drop rows with a NULL status. For example, a row with status
     * LOW_QUALITY or VALID is excluded, while NOT_PROCESSED is kept.
     */
    override fun findPendingByPrintId(printId: Long?): List<ExternalImagesBase> {
        LocalDataManager.getInstance().run {
            val queryBuilder = daoSession.externalImagesModelDao.queryBuilder()
            queryBuilder.where(ExternalImagesModelDao.Properties.BookModelID.eq(printId),
                    ExternalImagesModelDao.Properties.ValidationStatus.notEq(UploadValidityKind.VALID.kind),
                    ExternalImagesModelDao.Properties.ValidationStatus.notEq(UploadValidityKind.LOW_QUALITY.kind))

            // Maps each row into a new ExternalImagesBase and returns that list directly.
            return queryBuilder.build().forCurrentThread().list().map {
                ExternalImagesBase().apply {
                    mMapper.fillExternalImagesModel(this, it)
                }
            }
        }
    }
}
