/*
 * Stores and reads print parameter records in the local greenDAO database, converting between the
 * domain PrintParametersBase and the BookParameters row through the injected mapper. Writes build
 * a new BookParameters from the caller's object and hand it to the BookParameters DAO. Reads run a
 * query on the current thread and map each row into a new PrintParametersBase. The constructor
 * must inject the mapper before any method runs, and each public method rejects a null argument
 * with InvalidParameterException before it touches the database.
 */
package com.alroro.android.photoworld.persistance.local.db;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.database.BookParameters;
import com.alroro.android.photoworld.database.BookParametersDao;
import com.alroro.android.photoworld.datamanager.LocalDataManager;
import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.models.PrintParametersBase;
import com.alroro.android.photoworld.persistance.BaseRepository;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;

import de.greenrobot.dao.query.QueryBuilder;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PrintParametersRepository extends BaseRepository implements IPrintParametersRepository {

    /**
     * Prefix placed at the start of each exception message thrown by this class.
     */
    private static final String className = "PrintParametersRepository";
    /**
     * Package-private rather than private so the members injector in this package can assign it;
     * it stays null until the constructor's inject call has run.
     */
    @Inject
    IMapper mapper;

    public PrintParametersRepository() {
        // Field injection happens here, so ApplicationContext and its application component must
        // already be set up whenever a repository is constructed.
        ApplicationContext.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void insert(PrintParametersBase t) {
        if (t == null) {
            throw new InvalidParameterException(className + " insert( PrintParametersBase ) parameter  must be nonnull!");
        }

        // The row object is built from t rather than loaded from the database, so every column
        // written comes from t's mapped values.
        BookParameters bookParameters = new BookParameters();
        mapper.fillBookParameters(bookParameters, t);

        // insertOrReplace writes the row even when one with the same key already exists, replacing
        // that row instead of failing.
        LocalDataManager.getInstance().getDaoSession().getBookParametersDao().insertOrReplace(bookParameters);

        // Maps the row back after the insert, so whatever the insert left on bookParameters is copied into t. The
        // caller's object is changed in place.
        mapper.fillPrintParametersFromBook(t, bookParameters);
    }

    @Override
    public List<PrintParametersBase> listByCategory(ProductCategory productCategory) {
        List<PrintParametersBase> result = new ArrayList<>();

        if (productCategory == null) {
            throw new InvalidParameterException(className + " getAllForProduct( ProductCategory ) parameter  must be nonnull!");
        }

        QueryBuilder<BookParameters> qb = LocalDataManager.getInstance().getDaoSession().getBookParametersDao().queryBuilder();
        // Compares the ProductCategory column with the value from getProductCategory(), not with
        // the enum constant itself.
        qb.where(BookParametersDao.Properties.ProductCategory.eq(productCategory.getProductCategory()));

        // A null list from list() gives an empty result. No ordering is added to the query, so rows
        // come back in whatever order it yields.
        List<BookParameters> bookParameterList = qb.build().forCurrentThread().list();
        if (bookParameterList != null) {
            for (BookParameters bookParameters : bookParameterList) {
                // Each row is mapped into its own new PrintParametersBase.
                PrintParametersBase printParametersBase = new PrintParametersBase();
                mapper.fillPrintParametersFromBook(printParametersBase, bookParameters);
                result.add(printParametersBase);
            }
        }

        return result;
    }

    @Override
    public void update(PrintParametersBase t) {
        if (t == null) {
            throw new InvalidParameterException(className + " update( PrintParametersBase ) parameter  must be nonnull!");
        }

        BookParameters bookParameters = new BookParameters();
        // As in insert, the row is rebuilt from t alone, so every column takes t's mapped value.
        mapper.fillBookParameters(bookParameters, t);

        // greenDAO's update picks the row by the entity's primary key, so the key the mapper sets
        // on bookParameters decides which row changes; t is not refreshed afterwards.
        LocalDataManager.getInstance().getDaoSession().getBookParametersDao().update(bookParameters);
    }

    @Override
    public PrintParametersBase get(String printsId) {
        if (printsId == null) {
            throw new InvalidParameterException(className + " get( String ) parameter  must be nonnull!");
        }

        PrintParametersBase result = null;

        QueryBuilder<BookParameters> qb = LocalDataManager.getInstance().getDaoSession().getBookParametersDao().queryBuilder();
        // Looks up by the BookParameterID string, which is a different column from the numeric Id
        // that findById uses.
        qb.where(BookParametersDao.Properties.BookParameterID.eq(printsId));

        // unique() returns null when nothing matches, so an unknown id gives a null result rather
        // than an exception.
        BookParameters bookParameters = qb.build().forCurrentThread().unique();
        if (bookParameters != null) {
            result = new PrintParametersBase();
            mapper.fillPrintParametersFromBook(result, bookParameters);
        }

        return result;
    }

    @Override
    public PrintParametersBase findById(Long dbId) {
        if (dbId == null) {
            throw new InvalidParameterException(className + " getByDbId( String ) parameter  must be nonnull!");
        }

        PrintParametersBase result = null;

        QueryBuilder<BookParameters> qb = LocalDataManager.getInstance().getDaoSession().getBookParametersDao().queryBuilder();
        // Matches on the numeric Id column; otherwise the flow is the same as in get.
        qb.where(BookParametersDao.Properties.Id.eq(dbId));

        BookParameters bookParameters = qb.build().forCurrentThread().unique();
        if (bookParameters != null) {
            result = new PrintParametersBase();
            mapper.fillPrintParametersFromBook(result, bookParameters);
        }

        return result;
    }
}
