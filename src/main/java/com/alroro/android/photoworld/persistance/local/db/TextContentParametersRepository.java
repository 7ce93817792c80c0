/*
 * Saves and loads text-content parameters as TextParameters rows in the local greenDAO database,
 * converting through the injected mapper. insertParameters and updateParameters map the domain
 * object to a new TextParameters row and pass it to the DAO. findById queries by Id and maps the
 * row into a new TextContentParametersBase. Each method throws InvalidParameterException for a
 * null argument before touching the database.
 */
package com.alroro.android.photoworld.persistance.local.db;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.database.TextParameters;
import com.alroro.android.photoworld.database.TextParametersDao;
import com.alroro.android.photoworld.datamanager.LocalDataManager;
import com.alroro.android.photoworld.domain.interfaces.ITextContentParametersRepository;
import com.alroro.android.photoworld.domain.models.TextContentParametersBase;
import com.alroro.android.photoworld.persistance.BaseRepository;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;

import de.greenrobot.dao.query.QueryBuilder;

import java.security.InvalidParameterException;

import javax.inject.Inject;

public class TextContentParametersRepository extends BaseRepository implements ITextContentParametersRepository {

    private static final String className = "TextContentParametersRepository";
    /**
     * Assigned by the constructor's inject call or by the members injector, which is why it is
     * package-private.
     */
    @Inject
    IMapper mapper;

    public TextContentParametersRepository() {
        ApplicationContext.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void insertParameters(TextContentParametersBase t) {
        if (t == null) {
            throw new InvalidParameterException(className + " insert( TextContentParametersBase ) parameter  must be nonnull!");
        }

        TextParameters textParameters = mapper.textContentParametersToParameters(t);
        // insertOrReplace overwrites a row with the same key rather than failing.
        LocalDataManager.getInstance().getDaoSession().getTextParametersDao().insertOrReplace(textParameters);

        // Maps the row back after the insert, so t is changed in place with what textParameters holds.
        mapper.fillTextParameters(t, textParameters);
    }

    @Override
    public TextContentParametersBase findById(Long dbId) {
        if (dbId == null) {
            throw new InvalidParameterException(className + " get( id ) parameter  must be nonnull!");
        }

        QueryBuilder<TextParameters> qb = LocalDataManager.getInstance().getDaoSession().getTextParametersDao().queryBuilder();
        qb.where(TextParametersDao.Properties.Id.eq(dbId));

        // unique() returns null when no row has this Id; that null goes straight back to the
        // caller.
        TextParameters textParameters = qb.build().forCurrentThread().unique();
        if (textParameters == null) {
            return null;
        }

        TextContentParametersBase textContentParametersBase = new TextContentParametersBase();
        mapper.fillTextParameters(textContentParametersBase, textParameters);

        return textContentParametersBase;
    }

    @Override
    public void updateParameters(TextContentParametersBase t) {
        if (t == null) {
            throw new InvalidParameterException(className + " update( TextContentParametersBase ) parameter  must be nonnull!");
        }

        // The row is rebuilt from t alone, so every column takes t's mapped value, and update
        // picks the row by the key set on textParameters.
        TextParameters textParameters = mapper.textContentParametersToParameters(t);
        // Unlike insertParameters, t is not refreshed after the update.
        LocalDataManager.getInstance().getDaoSession().getTextParametersDao().update(textParameters);
    }
}
