/*
 * Keeps text contents as TextModel rows in the local greenDAO database, converting to and from
 * TextContentBase through the injected mapper. insert, update and deleteById throw
 * InvalidParameterException on a null argument. findById instead answers null for a null id, and
 * also turns any query or mapping failure into a logged message and a null result. insert maps the
 * stored row back into the caller's object.
 */
package com.alroro.android.photoworld.persistance.local.db;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.database.TextModel;
import com.alroro.android.photoworld.database.TextModelDao;
import com.alroro.android.photoworld.datamanager.LocalDataManager;
import com.alroro.android.photoworld.domain.interfaces.ITextContentRepository;
import com.alroro.android.photoworld.domain.models.TextContentBase;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.persistance.BaseRepository;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;

import de.greenrobot.dao.query.QueryBuilder;

import java.security.InvalidParameterException;

import javax.inject.Inject;

public class TextContentRepository extends BaseRepository implements ITextContentRepository {

    private static final String className = "TextContentRepository";
    @Inject
    IMapper mapper;

    public TextContentRepository() {
        ApplicationContext.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void insert(TextContentBase t) {
        if (t == null) {
            throw new InvalidParameterException(className + " insert( TextContentBase ) parameter must be nonnull!");
        }

        TextModel textModel = mapper.textContentToModel(t);
        LocalDataManager.getInstance().getDaoSession().getTextModelDao().insertOrReplace(textModel);

        // Copies textModel back into t after the insert, so the caller's object is updated in place.
        mapper.fillTextModel(t, textModel);
    }

    @Override
    public TextContentBase findById(Long id) {
        // A null id returns null here instead of throwing, unlike the other methods in this class.
        if (id == null) {
            return null;
        }

        try {
            QueryBuilder<TextModel> qb = LocalDataManager.getInstance().getDaoSession().getTextModelDao().queryBuilder();
            qb.where(TextModelDao.Properties.Id.eq(id));

            // unique() gives null when nothing matches, which leaves base null; several matches
            // make it throw, and the catch below handles that.
            TextModel textModel = qb.build().forCurrentThread().unique();
            TextContentBase base = null;

            if (textModel != null) {
                base = mapper.textModelToContentBase(textModel);
            }

            return base;
        } catch (Exception ex) {
            // Only the id is logged, not the exception or its message, and execution falls through
            // to return null.
            Logger.INSTANCE.logMessage(className, "Error getting TextModel with id = " + id);
        }

        return null;
    }

    @Override
    public void deleteById(Long dbId) {
        if (dbId == null) {
            throw new InvalidParameterException(className + " delete( id ) parameter must be nonnull!");
        }

        // deleteByKey removes the row whose key equals dbId; an id with no matching row leaves the
        // table unchanged.
        LocalDataManager.getInstance().getDaoSession().getTextModelDao().deleteByKey(dbId);
    }

    @Override
    public void update(TextContentBase t) {
        if (t == null) {
            throw new InvalidParameterException(className + " update( TextContentBase ) parameter must be nonnull!");
        }

        TextModel textModel = mapper.textContentToModel(t);
        // t is not refreshed after the update.
        LocalDataManager.getInstance().getDaoSession().getTextModelDao().update(textModel);
    }

}
