/*
 * Static setters for RestoreOrderPresenter's four protected @Inject fields: device repository,
 * data holder, print repository and print-parameter repository. onViewShow reads deviceRepo and
 * onDraftCreated reads the other three, so all four must be set before either method runs. Each
 * setter only assigns its field.
 */
package com.alroro.android.photoworld.presentation.ui.restoreorder;

import com.alroro.android.photoworld.domain.IDataHolder;
import com.alroro.android.photoworld.domain.IDeviceRepo;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository;

public final class RestoreOrderPresenter_MembersInjector {
    public static void injectDeviceRepo(RestoreOrderPresenter instance, IDeviceRepo deviceRepo) {
        instance.deviceRepo = deviceRepo;
    }

    public static void injectDataHolder(RestoreOrderPresenter instance, IDataHolder dataHolder) {
        instance.dataHolder = dataHolder;
    }

    public static void injectPrintRepository(RestoreOrderPresenter instance, IPrintRepository printRepository) {
        instance.printRepository = printRepository;
    }

    public static void injectPrintParametersRepository(RestoreOrderPresenter instance, IPrintParametersRepository printParametersRepository) {
        instance.printParametersRepository = printParametersRepository;
    }
}
