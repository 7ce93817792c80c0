/*
 * Base for domain logic classes: holds the object mapper and repository factory that subclasses
 * reach through getMapper() and getRepoFactory(), and fills them from the application's dependency
 * component at construction.
 */
package com.alroro.android.photoworld.domain.logic;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;

import javax.inject.Inject;

public class DomainBaseLogic
{
    @Inject
    protected IMapper mMapper;
    @Inject
    protected IRepoFactory mRepoFactory;

    public DomainBaseLogic()
    {
        // Without an application context the fields stay null until set another way, and the
        // getters then return null.
        if(ApplicationContext.getInstance() != null) {
            ApplicationContext.getInstance().getApplicationComponent().inject(this);
        }
    }

    public IMapper getMapper() {
        return mMapper;
    }

    public IRepoFactory getRepoFactory() {
        return mRepoFactory;
    }
}
