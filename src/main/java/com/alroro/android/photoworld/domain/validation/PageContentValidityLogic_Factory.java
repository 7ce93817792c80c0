/*
 * Dagger Factory for PageContentValidityLogic, which needs PageContentLogic and a page template
 * repository. The two providers are kept as given and read only when get runs. get resolves both
 * and forwards them to newInstance, the single place that calls the PageContentValidityLogic
 * constructor. create is a static alternative to the public constructor and takes the same
 * arguments.
 */
package com.alroro.android.photoworld.domain.validation;

import com.alroro.android.photoworld.domain.interfaces.IPageTemplateRepository;
import com.alroro.android.photoworld.domain.logic.PageContentLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageContentValidityLogic_Factory implements Factory<PageContentValidityLogic> {
    private final Provider<PageContentLogic> pageContentLogicProvider;

    private final Provider<IPageTemplateRepository> pageTemplateRepositoryProvider;

    public PageContentValidityLogic_Factory(Provider<PageContentLogic> pageContentLogicProvider2, Provider<IPageTemplateRepository> pageTemplateRepositoryProvider2) {
        this.pageContentLogicProvider = pageContentLogicProvider2;
        this.pageTemplateRepositoryProvider = pageTemplateRepositoryProvider2;
    }

    @Override
    public PageContentValidityLogic get() {
        // Content logic is resolved first and the template repository second, matching
        // newInstance's parameter order.
        return newInstance(this.pageContentLogicProvider.get(), this.pageTemplateRepositoryProvider.get());
    }

    public static PageContentValidityLogic_Factory create(Provider<PageContentLogic> pageContentLogicProvider2, Provider<IPageTemplateRepository> pageTemplateRepositoryProvider2) {
        return new PageContentValidityLogic_Factory(pageContentLogicProvider2, pageTemplateRepositoryProvider2);
    }

    public static PageContentValidityLogic newInstance(PageContentLogic pageContentLogic, IPageTemplateRepository pageTemplateRepository) {
        return new PageContentValidityLogic(pageContentLogic, pageTemplateRepository);
    }
}
