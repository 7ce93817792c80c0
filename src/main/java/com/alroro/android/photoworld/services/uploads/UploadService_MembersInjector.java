/*
 * Static helpers that assign dependencies into fields of an already created UploadService, for
 * cases where constructor injection is not used. Each method writes exactly one field and returns
 * nothing, so all of them must run before the service reads those fields. The calls do not depend
 * on one another and can run in any order.
 */
package com.alroro.android.photoworld.services.uploads;

import com.google.gson.Gson;
import com.alroro.android.photoworld.datamanager.IUploadManager;
import com.alroro.android.photoworld.domain.IDataHolder;
import com.alroro.android.photoworld.domain.IDeviceRepo;
import com.alroro.android.photoworld.domain.interfaces.IAppConfigRepo;
import com.alroro.android.photoworld.domain.interfaces.IExternalImagesRepository;
import com.alroro.android.photoworld.domain.logic.external.images.IExternalImagesLogic;
import com.alroro.android.photoworld.domain.uploadvalidation.IAlroroImageUploadValidateLogic;
import com.alroro.android.photoworld.provider.ISchedulerProvider;

import org.greenrobot.eventbus.EventBus;

public final class UploadService_MembersInjector {
    /**
     * The assignment compiles only because the service's fields are reachable from this class in
     * the same package.
     */
    public static void injectDeviceRepo(UploadService service, IDeviceRepo deviceRepo) {
        service.deviceRepo = deviceRepo;
    }

    public static void injectAppConfigRepo(UploadService service, IAppConfigRepo appConfigRepo) {
        service.appConfigRepo = appConfigRepo;
    }

    public static void injectDataHolder(UploadService service, IDataHolder dataHolder) {
        service.dataHolder = dataHolder;
    }

    /**
     * The EventBus is stored in the field eventRegistrar, so this method's name and its target
     * field differ.
     */
    public static void injectBus(UploadService service, EventBus bus) {
        service.eventRegistrar = bus;
    }

    public static void injectExternalImagesLogic(UploadService service, IExternalImagesLogic externalImagesLogic) {
        service.externalImagesLogic = externalImagesLogic;
    }

    public static void injectExternalImagesRepository(UploadService service, IExternalImagesRepository externalImagesRepository) {
        service.externalImagesRepository = externalImagesRepository;
    }

    public static void injectGson(UploadService service, Gson gson) {
        service.gson = gson;
    }

    /**
     * The validation logic is stored in imageValidateLogic, so renaming that field means updating
     * this assignment as well.
     */
    public static void injectImageUploadValidateLogic(UploadService service, IAlroroImageUploadValidateLogic imageUploadValidateLogic) {
        service.imageValidateLogic = imageUploadValidateLogic;
    }

    public static void injectSchedulerProvider(UploadService service, ISchedulerProvider schedulerProvider) {
        service.schedulerProvider = schedulerProvider;
    }

    public static void injectUploadManager(UploadService service, IUploadManager uploadManager) {
        service.uploadManager = uploadManager;
    }
}
