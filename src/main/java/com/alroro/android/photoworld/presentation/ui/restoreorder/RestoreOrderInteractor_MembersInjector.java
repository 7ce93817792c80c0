/*
 * Static setters that each write one injected dependency straight into a package-private field of
 * RestoreOrderInteractor. The dependencies are the event bus, the data holder, page and order
 * logic, the order and page repositories, the app-data loader, the print-parameter repository,
 * calendar-year update logic, the creation parser and logic, and the multi-project manager. Each
 * method assigns its field and nothing else, so calling one twice simply replaces the earlier
 * value.
 */
package com.alroro.android.photoworld.presentation.ui.restoreorder;

import com.alroro.android.photoworld.datamanager.ILoadAppDataManager;
import com.alroro.android.photoworld.domain.IDataHolder;
import com.alroro.android.photoworld.domain.creation.ICreationLogic;
import com.alroro.android.photoworld.domain.creation.parser.ICreationParser;
import com.alroro.android.photoworld.domain.interfaces.IMultiProjectManger;
import com.alroro.android.photoworld.domain.interfaces.IOrderLogic;
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageLogic;
import com.alroro.android.photoworld.domain.interfaces.IPageRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.print.ICalendarYearUpdateLogic;

import org.greenrobot.eventbus.EventBus;

public final class RestoreOrderInteractor_MembersInjector {
    public static void injectEventBus(RestoreOrderInteractor instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    /**
     * The parameter multiProjectManager is stored in the field multiProjectManger.
     */
    public static void injectMultiProjectManager(RestoreOrderInteractor instance, IMultiProjectManger multiProjectManager) {
        instance.multiProjectManger = multiProjectManager;
    }

    public static void injectDataHolder(RestoreOrderInteractor instance, IDataHolder dataHolder) {
        instance.dataHolder = dataHolder;
    }

    public static void injectPageLogic(RestoreOrderInteractor instance, IPageLogic pageLogic) {
        instance.pageLogic = pageLogic;
    }

    public static void injectOrderLogic(RestoreOrderInteractor instance, IOrderLogic orderLogic) {
        instance.orderLogic = orderLogic;
    }

    public static void injectLoadAppDataManager(RestoreOrderInteractor instance, ILoadAppDataManager loadAppDataManager) {
        instance.loadAppDataManager = loadAppDataManager;
    }

    public static void injectPrintParametersRepository(RestoreOrderInteractor instance, IPrintParametersRepository printParametersRepository) {
        instance.printParametersRepository = printParametersRepository;
    }

    public static void injectCalendarYearUpdateLogic(RestoreOrderInteractor instance, ICalendarYearUpdateLogic calendarYearUpdateLogic) {
        instance.calendarYearUpdateLogic = calendarYearUpdateLogic;
    }

    public static void injectCreationParser(RestoreOrderInteractor instance, ICreationParser creationParser) {
        instance.creationParser = creationParser;
    }

    public static void injectCreationLogic(RestoreOrderInteractor instance, ICreationLogic creationLogic) {
        instance.creationLogic = creationLogic;
    }

    /**
     * The order repository is stored in the field orderRepo.
     */
    public static void injectOrderRepository(RestoreOrderInteractor instance, IOrderRepository orderRepository) {
        instance.orderRepo = orderRepository;
    }

    public static void injectPageRepository(RestoreOrderInteractor instance, IPageRepository pageRepository) {
        instance.pageRepository = pageRepository;
    }
}
