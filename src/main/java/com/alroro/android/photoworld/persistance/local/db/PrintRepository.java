/*
 * Saves, deletes and looks up prints stored as BookModel rows in the local greenDAO database, with
 * the injected mapper converting between BookModel and the domain PrintBase. Write methods map the
 * PrintBase to a row and pass it to the BookModel DAO; insert and update then map the row back
 * into the caller's object. Read methods catch any exception, log it and return what they had
 * built by then: an empty or partial list, or null. No method checks its argument for null, so a
 * null goes straight to the mapper.
 */
package com.alroro.android.photoworld.persistance.local.db;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.database.BookModel;
import com.alroro.android.photoworld.database.BookModelDao;
import com.alroro.android.photoworld.datamanager.LocalDataManager;
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.domain.models.PrintBase;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.persistance.BaseRepository;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PrintRepository extends BaseRepository implements IPrintRepository {

    private static final String className = "PrintRepository";
    /**
     * Set by the constructor's inject call; package-private so the members injector can assign it.
     */
    @Inject
    IMapper mapper;

    public PrintRepository() {
        ApplicationContext.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void delete(PrintBase t) {
        // The row to delete is rebuilt from t, so greenDAO's delete finds it by the key the mapper
        // puts on bookModel.
        BookModel bookModel = mapper.printBaseToBookModel(t);
        // t is not refreshed after the delete, unlike insert and update.
        LocalDataManager.getInstance().getDaoSession().getBookModelDao().delete(bookModel);
    }

    @Override
    public void insert(PrintBase t) {
        BookModel bookModel = mapper.printBaseToBookModel(t);
        // insertOrReplace overwrites any row with the same key instead of failing.
        LocalDataManager.getInstance().getDaoSession().getBookModelDao().insertOrReplace(bookModel);
        // Copies bookModel back into t after the insert, so t reflects the object handed to the DAO.
        mapper.fillBookModel(t, bookModel);
    }

    @Override
    public void update(PrintBase t) {
        BookModel bookModel = mapper.printBaseToBookModel(t);
        LocalDataManager.getInstance().getDaoSession().getBookModelDao().update(bookModel);
        // As in insert, t is refreshed from bookModel after the update.
        mapper.fillBookModel(t, bookModel);
    }

    @Override
    public ArrayList<PrintBase> listAll() {
        ArrayList<PrintBase> list = new ArrayList<>();

        // An exception during the query or the mapping is logged and swallowed, and rows mapped
        // before it stay in the returned list.
        try {
            QueryBuilder<BookModel> qb = LocalDataManager.getInstance().getDaoSession().getBookModelDao().queryBuilder();
            // Only rows flagged IsTemporary are returned, in ascending Id order.
            qb.where(BookModelDao.Properties.IsTemporary.eq(true));
            qb.orderAsc(BookModelDao.Properties.Id);
            List<BookModel> bookModelBooks = qb.build().forCurrentThread().list();
            if (bookModelBooks != null) {
                for (BookModel bookModel : bookModelBooks) {
                    list.add(mapper.bookModelToPrintBase(bookModel));
                }
            }
        } catch (Exception ex) {
            Logger.INSTANCE.logException(className, ex.getMessage(), ex);
        }

        return list;
    }

    @Override
    public PrintBase findById(Long id) {
        PrintBase result = null;

        try {
            // loadByRowId takes a primitive long, so a null id throws NullPointerException when it
            // is unboxed; that exception is caught below, logged, and null is returned.
            BookModel bookModel = LocalDataManager.getInstance().getDaoSession().getBookModelDao().loadByRowId(id);
            result = mapper.bookModelToPrintBase(bookModel);
        } catch (Exception ex) {
            Logger.INSTANCE.logException(className, ex.getMessage(), ex);
        }

        return result;
    }

    @Override
    public PrintBase findByName(String bookName) {
        PrintBase result = null;

        try {
            QueryBuilder<BookModel> qb = LocalDataManager.getInstance().getDaoSession().getBookModelDao().queryBuilder();
            // Compares the BookID column with bookName.
            qb.where(BookModelDao.Properties.BookID.eq(bookName));
            // unique() throws if several rows share this BookID; the catch logs the exception and
            // the method returns null.
            BookModel bookModel = qb.build().forCurrentThread().unique();
            result = mapper.bookModelToPrintBase(bookModel);
        } catch (Exception ex) {
            Logger.INSTANCE.logException(className, ex.getMessage(), ex);
        }

        return result;
    }

    /**
     * The print the page belongs to; null for an unknown page.
     */
    @Override
    public PrintBase getPrintByPageId(Long pageId) {
        // A new PageRepository is created on every call, and the page it finds supplies the print
        // ID passed to findById.
        PageBase page = new PageRepository().findById(pageId);
        // Any failure inside findById is logged there and also yields null.
        return page == null ? null : findById(page.getPrintID());
    }
}
