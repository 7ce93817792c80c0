/*
 * Reads and writes sticker category rows through the greenDAO session held by the LocalDataManager
 * singleton. It converts between StickerCategory rows and StickerCategoryBase domain objects with
 * the injected IMapper. Each read builds a fresh domain object per row, and each write builds a
 * fresh entity from the domain object, so callers never hold a database entity. mMapper is
 * lateinit and must be injected before any method runs, which the init block does.
 */
package com.alroro.android.photoworld.persistance.local.db

import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.database.StickerCategory
import com.alroro.android.photoworld.database.StickerCategoryDao
import com.alroro.android.photoworld.datamanager.LocalDataManager
import com.alroro.android.photoworld.domain.interfaces.IStickerCategoryRepository
import com.alroro.android.photoworld.domain.models.stickers.StickerCategoryBase
import com.alroro.android.photoworld.persistance.BaseRepository
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper

import javax.inject.Inject

class StickerCategoryRepository : BaseRepository(), IStickerCategoryRepository {

    @Inject
    lateinit var mMapper: IMapper

    /**
     * Injection runs at construction because every method dereferences mMapper, and reading an
     * uninitialized lateinit property throws.
     */
    init {
        ApplicationContext.get().applicationComponent.inject(this)
    }

    /**
     * Returns only rows whose IsActive column equals 1, while getStoredCategories returns every
     * row whatever that flag holds. An empty table yields an empty list, not null.
     */
    override fun getAllCategories(): List<StickerCategoryBase> {
        val categories = ArrayList<StickerCategoryBase>()

        val dm = LocalDataManager.getInstance()
        val daoSession = dm.daoSession

        val queryBuilder = daoSession.stickerCategoryDao.queryBuilder()
        queryBuilder.where(StickerCategoryDao.Properties.IsActive.eq(1))
        val stickerCategories = queryBuilder.build().forCurrentThread().list()

        stickerCategories?.forEach {
            val mappedCategory = StickerCategoryBase()
            mMapper.fillStickerCategory(mappedCategory, it)

            categories.add(mappedCategory)
        }

        return categories
    }

    override fun getStoredCategories(): MutableList<StickerCategoryBase> {
        val categories = mutableListOf<StickerCategoryBase>()

        val dm = LocalDataManager.getInstance()
        val daoSession = dm.daoSession
        val stickerCategories = daoSession.stickerCategoryDao.loadAll()

        stickerCategories?.forEach {
            val mappedCategory = StickerCategoryBase()
            mMapper.fillStickerCategory(mappedCategory, it)

            categories.add(mappedCategory)
        }

        return categories
    }

    /**
     * unique() gives null when no row has this CategoryId, and that becomes the null result here.
     * greenDAO throws if several rows match, so CategoryId must be unique for this call to
     * succeed.
     */
    override fun get(categoryId: String): StickerCategoryBase? {
        val dm = LocalDataManager.getInstance()
        val daoSession = dm.daoSession

        val queryBuilder = daoSession.stickerCategoryDao.queryBuilder()
        queryBuilder.where(StickerCategoryDao.Properties.CategoryId.eq(categoryId))
        val category: StickerCategory? = queryBuilder.build().forCurrentThread().unique()

        if (category != null) {
            val mappedCategory = StickerCategoryBase()
            mMapper.fillStickerCategory(mappedCategory, category)

            return mappedCategory
        }

        return null
    }

    /**
     * greenDAO's update matches the row by the entity's primary key. The domain object must
     * therefore carry the id of an existing row, since a new entity is built here rather than a
     * loaded one reused.
     */
    override fun updateCategory(stickerCategoryBase: StickerCategoryBase) {

        val method = StickerCategory()
        mMapper.fillStickerCategoryBase(method, stickerCategoryBase)

        val dm = LocalDataManager.getInstance()
        val daoSession = dm.daoSession

        daoSession.stickerCategoryDao.update(method)

    }

    /**
     * insertOrReplace inserts a new row or overwrites one that conflicts on a key. Saving again
     * with the id set therefore rewrites the row instead of duplicating it.
     */
    override fun saveCategory(stickerCategoryBase: StickerCategoryBase) {

        val method = StickerCategory()
        mMapper.fillStickerCategoryBase(method, stickerCategoryBase)

        val dm = LocalDataManager.getInstance()
        val daoSession = dm.daoSession

        daoSession.stickerCategoryDao.insertOrReplace(method)
        // copy the id assigned by the database back to the domain model
        stickerCategoryBase.id = method.id

    }
}
