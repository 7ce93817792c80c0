/*
 * Saves, loads, updates and deletes text settings in the local greenDAO database, converting
 * between the domain TextSettingsBase and the TextSettings entity through the injected IMapper.
 * Writes build a fresh entity from the model and pass it to the DAO from LocalDataManager's
 * session. Reads filter by id or by BookModelID, map the single matching row back, and return null
 * when the input or the row is missing.
 */
package com.alroro.android.photoworld.persistance.local.db

import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.database.TextSettings
import com.alroro.android.photoworld.database.TextSettingsDao
import com.alroro.android.photoworld.datamanager.LocalDataManager
import com.alroro.android.photoworld.domain.interfaces.ITextSettingsRepository
import com.alroro.android.photoworld.domain.models.TextSettingsBase
import com.alroro.android.photoworld.persistance.BaseRepository
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper

import de.greenrobot.dao.query.QueryBuilder

import javax.inject.Inject

class TextSettingsRepository @Inject constructor() : BaseRepository(), ITextSettingsRepository {
    @Inject
    lateinit var mMapper: IMapper
    /**
     * Field injection happens here, so mMapper is set before any method runs; without it the first
     * mapper access would throw UninitializedPropertyAccessException.
     */
    init {
        ApplicationContext.getInstance().applicationComponent.inject(this)
    }

    override fun saveTextSettings(textSettingsBase: TextSettingsBase) {
        val textSettings = TextSettings()
        mMapper.fillTextSettings(textSettings, textSettingsBase)
        LocalDataManager.getInstance().daoSession.textSettingsDao.insertOrReplace(textSettings)
        // insertOrReplace gives the entity its row key, which is copied back so the caller's model
        // can later be updated or deleted by id.
        textSettingsBase.id = textSettings.id
    }

    override fun getTextSettingsById(id: Long?): TextSettingsBase? {
        id ?: return null
        val qb: QueryBuilder<TextSettings> = LocalDataManager.getInstance().daoSession.textSettingsDao.queryBuilder()
        qb.where(TextSettingsDao.Properties.Id.eq(id))
        // forCurrentThread gives the query instance bound to the calling thread, and unique yields
        // null when no row has this id.
        val textSettings = qb.build().forCurrentThread().unique() as TextSettings?
        return if (textSettings != null) {
            val textSettingsBase = TextSettingsBase()
            mMapper.fillTextSettingsModel(textSettingsBase, textSettings)
            textSettingsBase
        } else {
            null
        }
    }

    override fun getTextSettingsForPrint(printId: Long?): TextSettingsBase? {
        printId ?: return null
        val qb: QueryBuilder<TextSettings> = LocalDataManager.getInstance().daoSession.textSettingsDao.queryBuilder()
        // The lookup uses the BookModelID column, so a print id of 42 loads the row whose
        // BookModelID is 42, not the row whose id is 42.
        qb.where(TextSettingsDao.Properties.BookModelID.eq(printId))
        val textSettings = qb.build().forCurrentThread().unique() as TextSettings?
        return if (textSettings != null) {
            val textSettingsBase = TextSettingsBase()
            mMapper.fillTextSettingsModel(textSettingsBase, textSettings)
            textSettingsBase
        } else {
            null
        }
    }

    override fun deleteTextSettings(textSettingsBase: TextSettingsBase) {
        val textSettings = TextSettings()
        mMapper.fillTextSettings(textSettings, textSettingsBase)
        // greenDAO deletes by the entity's key, so the row removed is the one whose key the mapper
        // placed on this temporary entity.
        LocalDataManager.getInstance().daoSession.textSettingsDao.delete(textSettings)
    }

    override fun updateTextSettings(textSettingsBase: TextSettingsBase) {
        val textSettings = TextSettings()
        mMapper.fillTextSettings(textSettings, textSettingsBase)
        LocalDataManager.getInstance().daoSession.textSettingsDao.update(textSettings)
    }
}
