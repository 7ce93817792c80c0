/*
 * Stores and loads collage content in the local greenDAO database, using the CollageModelDao from
 * LocalDataManager's session. The injected mapper converts CollageContentBase objects to
 * CollageModel rows and back. The constructor fills the mapper from the application component, so
 * it is set before any other method runs. Writes copy the stored row back into the caller's object
 * so that object reflects what was saved.
 */
package com.alroro.android.photoworld.persistance.local.db;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.database.CollageModel;
import com.alroro.android.photoworld.database.CollageModelDao;
import com.alroro.android.photoworld.datamanager.LocalDataManager;
import com.alroro.android.photoworld.domain.interfaces.ICollageContentRepository;
import com.alroro.android.photoworld.domain.models.CollageContentBase;
import com.alroro.android.photoworld.persistance.BaseRepository;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;

import de.greenrobot.dao.query.QueryBuilder;

import javax.inject.Inject;

public class CollageContentRepository extends BaseRepository implements ICollageContentRepository
{

    @Inject
    IMapper mapper;

    /**
     * The mapper field is filled from the application component rather than passed in, so
     * ApplicationContext must already hold its component when this constructor runs.
     */
    public CollageContentRepository() {
        ApplicationContext.getInstance().getApplicationComponent().injectCollageContentRepository(this);
    }

    @Override
    public CollageContentBase getById(Long id) {
        // load looks the row up by primary key; when no row matches, the method returns null
        // rather than an empty object.
        CollageModel model = LocalDataManager.getInstance().getDaoSession().getCollageModelDao().load(id);
        CollageContentBase collageContent = null;

        if(model != null) {
            collageContent = new CollageContentBase();
            // As used here, fillCollageModel writes into its first argument, the new domain
            // object.
            mapper.fillCollageModel(collageContent, model);
        }

        return collageContent;
    }

    @Override
    public void update(CollageContentBase collageContent) {
        CollageModel model = new CollageModel();
        mapper.fillCollageContent(model, collageContent);
        LocalDataManager.getInstance().getDaoSession().getCollageModelDao().update(model);
        // Copies the updated row back into the caller's object.
        mapper.fillCollageModel(collageContent, model);
    }

    @Override
    public void save(CollageContentBase collageContent) {
        CollageModel model = new CollageModel();
        mapper.fillCollageContent(model, collageContent);
        // insertOrReplace overwrites any row with the same key, and greenDAO sets the key on the
        // model; the copy back then hands that key to collageContent.
        LocalDataManager.getInstance().getDaoSession().getCollageModelDao().insertOrReplace(model);
        mapper.fillCollageModel(collageContent, model);
    }

    @Override
    public void deleteById(Long id) {
        LocalDataManager.getInstance().getDaoSession().getCollageModelDao().deleteByKey(id);
    }

    @Override
    public CollageContentBase getByLocalId(long placeholderId) {
        QueryBuilder<CollageModel> query = LocalDataManager.getInstance().getDaoSession().getCollageModelDao().queryBuilder();
        // The match is on the PlaceholderID column, not the primary key. forCurrentThread gives a
        // query instance for this thread. unique() returns null when no row matches and throws
        // when several rows share the id.
        query.where(CollageModelDao.Properties.PlaceholderID.eq(placeholderId));
        CollageModel model = query.build().forCurrentThread().unique();
        CollageContentBase collageContent = null;

        if(model != null) {
            collageContent = new CollageContentBase();
            mapper.fillCollageModel(collageContent, model);
        }

        return collageContent;
    }
}
