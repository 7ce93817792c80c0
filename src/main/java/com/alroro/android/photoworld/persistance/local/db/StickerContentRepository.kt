/*
 * Stores and queries sticker placements (StickerModel rows) through the greenDAO session from
 * LocalDataManager, converting to and from StickerContentBase with the injected IMapper. A sticker
 * belongs to a page through PageModelStickerModelsID, and a page belongs to a print through
 * PageModel's PageModelsID. Print-level queries therefore join StickerModel to PageModel and
 * filter on the page's print. Writes build a fresh StickerModel from the domain object each time,
 * and inserts copy the generated id back so later update and delete calls can find the row.
 */
package com.alroro.android.photoworld.persistance.local.db

import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.database.PageModel
import com.alroro.android.photoworld.database.PageModelDao
import com.alroro.android.photoworld.database.StickerModel
import com.alroro.android.photoworld.database.StickerModelDao
import com.alroro.android.photoworld.datamanager.LocalDataManager
import com.alroro.android.photoworld.domain.interfaces.IStickerContentRepository
import com.alroro.android.photoworld.domain.models.stickers.StickerContentBase
import com.alroro.android.photoworld.persistance.BaseRepository
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper

import javax.inject.Inject

class StickerContentRepository : BaseRepository(), IStickerContentRepository {

    @Inject
    lateinit var mMapper: IMapper

    init {
        ApplicationContext.get().applicationComponent.inject(this)
    }

    /**
     * insertOrReplace overwrites any row that conflicts on a key. Afterwards the entity holds the
     * row id, which is copied into the domain object so later updates and deletes target this row.
     */
    override fun insertStickerContent(stickerContentBase: StickerContentBase) {
        val templateStickerContentEntity = StickerModel()
        mMapper.fillStickerModel(templateStickerContentEntity, stickerContentBase)

        val dm = LocalDataManager.getInstance()
        val daoSession = dm.daoSession
        val stickerContentDao = daoSession.stickerModelDao

        stickerContentDao.insertOrReplace(templateStickerContentEntity)
        stickerContentBase.id = templateStickerContentEntity.id


    }

    /**
     * Returns the stickers whose PageModelStickerModelsID equals pageId as a new list, which is
     * empty when the page has none.
     */
    override fun getStickersForPage(pageId: Long?): MutableList<StickerContentBase> {
        val contents = mutableListOf<StickerContentBase>()

        val dm = LocalDataManager.getInstance()
        val daoSession = dm.daoSession

        val stickerContentDao = daoSession.stickerModelDao

        val query = stickerContentDao.queryBuilder().apply {
            this.where(StickerModelDao.Properties.PageModelStickerModelsID.eq(pageId))
        }

        val stickerModelEntities = query.build().forCurrentThread().list()

        if (stickerModelEntities != null) {

            stickerModelEntities?.forEach { convertedStickerContentBase ->
                val stickerContent = StickerContentBase().also {
                    mMapper.fillStickerContent(it, convertedStickerContentBase)
                }

                contents.add(stickerContent)
            }

        }

        return contents
    }

    /**
     * The join condition and the StickerId filter are combined with AND, so a row counts only if
     * its StickerId matches and its page belongs to printId. For example, a sticker on page 7
     * whose PageModelsID is 3 makes isStickerInPrint(id, 3) true and isStickerInPrint(id, 4)
     * false.
     */
    override fun isStickerInPrint(stickerId: String?, printId: Long?): Boolean {
        val dm = LocalDataManager.getInstance()
        val daoSession = dm.daoSession
        val stickerContentDao = daoSession.stickerModelDao

        val queryBuilder = stickerContentDao.queryBuilder()

        // join through the sticker's page to filter by the print owning that page
        queryBuilder.join(
            StickerModelDao.Properties.PageModelStickerModelsID,
            PageModel::class.java,
            PageModelDao.Properties.Id
        )
            .where(PageModelDao.Properties.PageModelsID.eq(printId))

        queryBuilder.where(StickerModelDao.Properties.StickerId.eq(stickerId))
        val results = queryBuilder.build().list()

        // Only emptiness is checked, so several placements of the same sticker within one print
        // still give true.
        return results?.isNotEmpty() ?: false
    }

    /**
     * greenDAO's update and delete find the row by the entity's primary key. stickerContentBase
     * must therefore hold the id set by insertStickerContent.
     */
    override fun updateStickerContent(stickerContentBase: StickerContentBase) {
        val stickerContentEntity = StickerModel()
        mMapper.fillStickerModel(stickerContentEntity, stickerContentBase)

        val dm = LocalDataManager.getInstance()
        val daoSession = dm.daoSession

        val stickerContentDao = daoSession.stickerModelDao
        stickerContentDao.update(stickerContentEntity)
    }

    override fun deleteStickerContent(stickerContentBase: StickerContentBase) {
        val stickerContentEntity = StickerModel()
        mMapper.fillStickerModel(stickerContentEntity, stickerContentBase)

        val dm = LocalDataManager.getInstance()
        val daoSession = dm.daoSession

        val stickerContentDao = daoSession.stickerModelDao
        stickerContentDao.delete(stickerContentEntity)
    }

    /**
     * Uses the same page join as isStickerInPrint but without the StickerId filter. It returns
     * every sticker on every page of the print, with no ordering applied.
     */
    override fun getStickersForPrint(printId: Long?): MutableList<StickerContentBase> {
        val contents = mutableListOf<StickerContentBase>()

        val dm = LocalDataManager.getInstance()
        val daoSession = dm.daoSession
        val stickerContentDao = daoSession.stickerModelDao

        val queryBuilder = stickerContentDao.queryBuilder()

        queryBuilder.join(
            StickerModelDao.Properties.PageModelStickerModelsID,
            PageModel::class.java,
            PageModelDao.Properties.Id
        )
            .where(PageModelDao.Properties.PageModelsID.eq(printId))

        val stickerModelEntities = queryBuilder.build().forCurrentThread().list()

        if (stickerModelEntities != null) {

            stickerModelEntities?.forEach { convertedStickerContentBase ->
                val stickerContent = StickerContentBase().also {
                    mMapper.fillStickerContent(it, convertedStickerContentBase)
                }

                contents.add(stickerContent)
            }

        }

        return contents
    }

    /**
     * Null, empty or whitespace-only ids return null without running a query. Otherwise the id is
     * matched against the UniqueId column. unique() gives null when nothing matches and throws if
     * several rows share that value.
     */
    override fun getStickerBySourceId(sourceId: String?): StickerContentBase? {
        if (sourceId.isNullOrBlank()) return null

        val dm = LocalDataManager.getInstance()
        val daoSession = dm.daoSession

        val stickerContentDao = daoSession.stickerModelDao

        val queryBuilder = stickerContentDao.queryBuilder().apply {
            this.where(StickerModelDao.Properties.UniqueId.eq(sourceId))
        }
        val stickerModelEntity: StickerModel? = queryBuilder.build().forCurrentThread().unique()

        if (stickerModelEntity != null) {
            val stickerContent = StickerContentBase()
            mMapper.fillStickerContent(stickerContent, stickerModelEntity)

            return stickerContent
        }

        return null

    }
}
