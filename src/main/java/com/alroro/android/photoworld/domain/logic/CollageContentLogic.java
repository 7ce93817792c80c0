/*
 * Creates or refreshes the stored collage settings linked to one content placeholder. The
 * repository is looked up lazily through the inherited repository factory and then cached in the
 * field. saveCollageContent uses the placeholder ID as the lookup key, so each placeholder has at
 * most one collage record reached through this path.
 */
package com.alroro.android.photoworld.domain.logic;

import com.alroro.android.photoworld.domain.interfaces.ICollageContentRepository;
import com.alroro.android.photoworld.domain.models.CollageContentBase;
import com.alroro.android.photoworld.models.CollageT;

public class CollageContentLogic extends DomainBaseLogic {
    private ICollageContentRepository repository;

    public final ICollageContentRepository getRepository() {
        // Created on first use and reused afterwards, so getRepoFactory() must already be injected
        // before the first call.
        if (this.repository == null)
            this.repository = this.getRepoFactory().createRepo(ICollageContentRepository.class);
        return this.repository;
    }

    public final CollageContentBase saveCollageContent(final long placeholderId, final CollageT collage) {
        // Looks up by the placeholder's local ID, not by the collage's own ID. A miss inserts a
        // new record and a hit updates the existing one, and either way the returned object is the
        // one persisted.
        CollageContentBase collageContent = getRepository().getByLocalId(placeholderId);
        if(collageContent == null) {
            collageContent = new CollageContentBase();
            getMapper().fillCollageT(collageContent, collage);
            // Only new records get the placeholder link, because an existing record was found
            // through that same ID.
            collageContent.setPlaceholderID(placeholderId);
            getRepository().save(collageContent);
        } else {
            getMapper().fillCollageT(collageContent, collage);
            getRepository().update(collageContent);
        }
        return collageContent;
    }
}
