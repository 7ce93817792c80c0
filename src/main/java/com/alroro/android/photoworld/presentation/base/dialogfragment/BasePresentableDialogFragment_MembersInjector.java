/*
 * Writes dependencies straight into the package-visible presenter and deviceRepo fields of a
 * BasePresentableDialogFragment; each static method sets one field, so the caller picks the order,
 * and a field stays unset until its method is called.
 */
package com.alroro.android.photoworld.presentation.base.dialogfragment;

import com.alroro.android.photoworld.domain.IDeviceRepo;
import com.alroro.android.photoworld.presentation.mvp.IBasePresenter;

import app.limits.ViewContract;

public final class BasePresentableDialogFragment_MembersInjector {
    public static <IView extends ViewContract, IPresenter extends IBasePresenter<? super IView>> void injectPresenter(
            BasePresentableDialogFragment<IView, IPresenter> instance, IPresenter presenter) {
        instance.presenter = presenter;
    }

    public static <IView extends ViewContract, IPresenter extends IBasePresenter<? super IView>> void injectDeviceRepo(
            BasePresentableDialogFragment<IView, IPresenter> instance, IDeviceRepo deviceRepo) {
        instance.deviceRepo = deviceRepo;
    }
}
