/*
 * Sets each injected field of PendingUploadsLayout through a static method that takes the layout
 * and one dependency. Each method assigns its argument directly, with no checks, so a null passed
 * in is stored as it is. These setters write the same protected fields that init fills through the
 * application component. The layout reads them from then on: network checks, repositories, logic
 * objects, the event bus and the upload manager.
 */
package com.alroro.android.photoworld.presentation.custom.ui.components;

import com.alroro.android.photoworld.datamanager.IUploadManager;
import com.alroro.android.photoworld.domain.IDataHolder;
import com.alroro.android.photoworld.domain.IDeviceRepo;
import com.alroro.android.photoworld.domain.interfaces.IOrderLogic;
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageContentRepository;
import com.alroro.android.photoworld.domain.interfaces.IPhotoContentRepository;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.domain.logic.IPrintLogic;
import com.alroro.android.photoworld.domain.logic.external.images.IExternalImagesLogic;
import com.alroro.android.photoworld.services.Scheduler;

import org.greenrobot.eventbus.EventBus;

public final class PendingUploadsLayout_MembersInjector {
    /**
     * This repository answers the network questions that updateLayout and getUploadingPhotosText
     * ask before choosing a screen or a status text.
     */
    public static void setDeviceRepo(PendingUploadsLayout pendingUploadsLayout, IDeviceRepo iDeviceRepo) {
        pendingUploadsLayout.deviceRepo = iDeviceRepo;
    }

    /**
     * This holder keeps the upload-state map that handleMissingImage resets to 0 for a missing
     * photo.
     */
    public static void setDataHolder(PendingUploadsLayout pendingUploadsLayout, IDataHolder iDataHolder) {
        pendingUploadsLayout.dataHolder = iDataHolder;
    }

    /**
     * The parameter type b is the same EventBus type as the eventBus field.
     */
    public static void setEventBus(PendingUploadsLayout pendingUploadsLayout, EventBus eventBus) {
        pendingUploadsLayout.eventBus = eventBus;
    }

    public static void setExternalImagesLogic(PendingUploadsLayout pendingUploadsLayout, IExternalImagesLogic iExternalImagesLogic) {
        pendingUploadsLayout.externalImagesLogic = iExternalImagesLogic;
    }

    public static void setOrderLogic(PendingUploadsLayout pendingUploadsLayout, IOrderLogic iOrderLogic) {
        pendingUploadsLayout.orderLogic = iOrderLogic;
    }

    public static void setOrderRepository(PendingUploadsLayout pendingUploadsLayout, IOrderRepository iOrderRepository) {
        pendingUploadsLayout.orderRepository = iOrderRepository;
    }

    public static void setPageContentRepository(PendingUploadsLayout pendingUploadsLayout, IPageContentRepository iPageContentRepository) {
        pendingUploadsLayout.pageContentRepository = iPageContentRepository;
    }

    public static void setPhotoContentRepository(PendingUploadsLayout pendingUploadsLayout, IPhotoContentRepository iPhotoContentRepository) {
        pendingUploadsLayout.photoContentRepository = iPhotoContentRepository;
    }

    /**
     * These preferences get the mobile-upload flag set to true when the user allows uploads over
     * mobile data.
     */
    public static void setPreferencesRepository(PendingUploadsLayout pendingUploadsLayout, IPreferencesRepository iPreferencesRepository) {
        pendingUploadsLayout.preferencesRepository = iPreferencesRepository;
    }

    public static void setPrintLogic(PendingUploadsLayout pendingUploadsLayout, IPrintLogic iPrintLogic) {
        pendingUploadsLayout.printLogic = iPrintLogic;
    }

    public static void setRepoFactory(PendingUploadsLayout pendingUploadsLayout, IRepoFactory iRepoFactory) {
        pendingUploadsLayout.repoFactory = iRepoFactory;
    }

    /**
     * This scheduler is stopped and started again by each loadAndShow that finds pending items.
     */
    public static void setScheduler(PendingUploadsLayout pendingUploadsLayout, Scheduler scheduler) {
        pendingUploadsLayout.scheduler = scheduler;
    }

    /**
     * The upload manager set here is the one loadAndShow uses to start the upload service before
     * every load.
     */
    public static void setUploadManager(PendingUploadsLayout pendingUploadsLayout, IUploadManager iUploadManager) {
        pendingUploadsLayout.uploadManager = iUploadManager;
    }
}
