/*
 * Assigns the presenter directly to a BasePresentableFragment's package-visible field; the generic
 * bounds require a presenter that accepts the fragment's view type or a supertype of it.
 */
package com.alroro.android.photoworld.presentation.base.fragment;

import com.alroro.android.photoworld.presentation.mvp.IBasePresenter;

import app.limits.ViewContract;

public final class BasePresentableFragment_MembersInjector {
    public static <IView extends ViewContract, IPresenter extends IBasePresenter<? super IView>> void injectPresenter(
            BasePresentableFragment<IView, IPresenter> instance, IPresenter presenter) {
        instance.presenter = presenter;
    }
}
