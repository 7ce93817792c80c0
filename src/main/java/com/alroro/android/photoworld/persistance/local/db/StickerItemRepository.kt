/*
 * Persists and looks up sticker items (StickerItem rows) through the greenDAO session from
 * LocalDataManager, converting to and from StickerItemBase with the injected IMapper. Items are
 * read by category, by the string StickerId or by the numeric primary key. Category reads come in
 * two forms: all stored items, or only active printable ones. Saving copies the generated id back
 * into the domain object, which update relies on to match the row. Path resolution is wrapped in
 * an RxJava Single, so it runs only when a subscriber subscribes, on whichever scheduler the
 * caller picks.
 */
package com.alroro.android.photoworld.persistance.local.db

import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.database.StickerItem
import com.alroro.android.photoworld.database.StickerItemDao
import com.alroro.android.photoworld.datamanager.LocalDataManager
import com.alroro.android.photoworld.domain.interfaces.IStickerItemRepository
import com.alroro.android.photoworld.domain.models.stickers.StickerItemBase
import com.alroro.android.photoworld.persistance.BaseRepository
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper
import com.alroro.android.photoworld.utils.PhotoUtils

import io.reactivex.rxjava3.core.Single

import java.util.concurrent.Callable

import javax.inject.Inject

class StickerItemRepository : BaseRepository(), IStickerItemRepository {

    @Inject
    lateinit var mMapper: IMapper

    init {
        ApplicationContext.get().applicationComponent.inject(this)
    }

    /**
     * update matches the row by primary key, so stickerItemBase should already carry the id set by
     * saveStickerItem.
     */
    override fun updateStickerItem(stickerItemBase: StickerItemBase) {

        val stickerItem = StickerItem()
        mMapper.fillStickerItemBase(stickerItem, stickerItemBase)

        val dm = LocalDataManager.getInstance()
        val daoSession = dm.daoSession

        daoSession.stickerItemDao.update(stickerItem)

    }

    override fun saveStickerItem(stickerItemBase: StickerItemBase) {
        val stickerItem = StickerItem()
        mMapper.fillStickerItemBase(stickerItem, stickerItemBase)

        val dm = LocalDataManager.getInstance()
        val daoSession = dm.daoSession

        daoSession.stickerItemDao.insertOrReplace(stickerItem)
        // copy the id assigned by the database back to the domain model
        stickerItemBase.id = stickerItem.id

    }

    /**
     * Returns every item linked to the category's database id, whatever its active or printable
     * flags hold. An empty category gives an empty list.
     */
    override fun getStoredItemsByCategory(stickerCategoryDbId: Long): List<StickerItemBase> {

        val stickerItems = ArrayList<StickerItemBase>()

        val dm = LocalDataManager.getInstance()
        val daoSession = dm.daoSession

        val queryBuilder = daoSession.stickerItemDao.queryBuilder()
        queryBuilder.where(StickerItemDao.Properties.StickerCategoryID.eq(stickerCategoryDbId))
        val templates = queryBuilder.build().forCurrentThread().list()

        templates?.forEach {
            val mappedItem = StickerItemBase()
            mMapper.fillStickerItem(mappedItem, it)

            stickerItems.add(mappedItem)
        }

        return stickerItems
    }

    /**
     * Single.fromCallable defers PhotoUtils.resolveLocalPath until subscription and turns any
     * exception it throws into an onError signal. Nothing is resolved at the moment this method is
     * called.
     */
    override fun downloadStickerImage(clientImageUrl: String): Single<String> {
        return Single.fromCallable(ImagePathCallable(clientImageUrl))
    }

    /**
     * Looks up by the StickerId column, unlike the Long overload, which loads by primary key.
     * unique() yields null for no match and throws when several rows share the id.
     */
    override fun get(stickerId: String): StickerItemBase? {
        val dm = LocalDataManager.getInstance()
        val daoSession = dm.daoSession

        val queryBuilder = daoSession.stickerItemDao.queryBuilder()
        queryBuilder.where(StickerItemDao.Properties.StickerId.eq(stickerId))
        val stickerItem: StickerItem? = queryBuilder.build().forCurrentThread().unique()
        if (stickerItem != null) {
            val stickerItemBase = StickerItemBase()
            mMapper.fillStickerItem(stickerItemBase, stickerItem)

            return stickerItemBase
        }

        return null
    }

    override fun getItemsByCategory(stickerCategoryDbId: Long): List<StickerItemBase> {
        val itemBases = ArrayList<StickerItemBase>()

        val dm = LocalDataManager.getInstance()
        val daoSession = dm.daoSession
        val stickerItemDao = daoSession.stickerItemDao
        // only active and printable items of the category
        val queryBuilder = stickerItemDao.queryBuilder().apply {
            // Conditions passed in one where call are joined with AND, so an item must meet all
            // three to be returned.
            this.where(
                StickerItemDao.Properties.StickerCategoryID.eq(stickerCategoryDbId),
                StickerItemDao.Properties.IsActive.eq(1),
                StickerItemDao.Properties.IsPrintable.eq(1)
            )
        }
        val items = queryBuilder.build().forCurrentThread().list()
        items?.forEach {
            val itemBase = StickerItemBase().also { base ->
                mMapper.fillStickerItem(base, it)
            }

            itemBases.add(itemBase)
        }

        return itemBases
    }

    /**
     * load reads by primary key and returns null when no row has that key, and that null is passed
     * through to the caller.
     */
    override fun get(stickerDbId: Long): StickerItemBase? {
        val dm = LocalDataManager.getInstance()
        val daoSession = dm.daoSession

        val stickerItem = daoSession.stickerItemDao.load(stickerDbId)
        if (stickerItem != null) {
            val stickerItemBase = StickerItemBase()
            mMapper.fillStickerItem(stickerItemBase, stickerItem)

            return stickerItemBase
        }

        return null
    }

    /**
     * Holds the URL so the path lookup can run later inside the Single instead of when the
     * callable is created.
     */
    private class ImagePathCallable(private val clientImageUrl: String) : Callable<String> {
        override fun call(): String = PhotoUtils.resolveLocalPath(clientImageUrl)
    }
}
