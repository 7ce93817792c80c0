/*
 * Assigns dependencies to a ProjectUploadValidateFragment, with one static method per field. Each
 * method writes the given object straight into the fragment's field, without checks, so the fields
 * must be accessible from this package. A few methods target fields named differently from their
 * parameters: the validation error handler goes to creationValidationHandler, the EventBus to
 * eventBus, and the push and scheduler providers to their m-prefixed fields.
 */
package com.alroro.android.photoworld.presentation.ui.uploadvalidate;

import com.alroro.android.photoworld.domain.creation.ICreationLogic;
import com.alroro.android.photoworld.domain.creationvalidation.ICreationCallCreationValidationErrorHandler;
import com.alroro.android.photoworld.domain.interfaces.IOrderLogic;
import com.alroro.android.photoworld.domain.logic.IPrintLogic;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.provider.ISchedulerProvider;

import org.greenrobot.eventbus.EventBus;

public final class ProjectUploadValidateFragment_MembersInjector {
    public static void injectCreationLogic(ProjectUploadValidateFragment instance, ICreationLogic creationLogic) {
        instance.creationLogic = creationLogic;
    }

    public static void injectValidationErrorHandler(ProjectUploadValidateFragment instance, ICreationCallCreationValidationErrorHandler validationErrorHandler) {
        instance.creationValidationHandler = validationErrorHandler;
    }

    /**
     * Despite the method name, this only stores the given EventBus in the fragment's eventBus
     * field.
     */
    public static void injectRetainedDependency(ProjectUploadValidateFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectPushProviderManager(ProjectUploadValidateFragment instance, IPushProviderManager pushProviderManager) {
        instance.mPushProviderManager = pushProviderManager;
    }

    public static void injectSchedulerProvider(ProjectUploadValidateFragment instance, ISchedulerProvider schedulerProvider) {
        instance.mSchedulerProvider = schedulerProvider;
    }

    public static void injectMainScreenRouter(ProjectUploadValidateFragment instance, IMainScreenRouter mainScreenRouter) {
        instance.mainScreenRouter = mainScreenRouter;
    }

    public static void injectOrderLogic(ProjectUploadValidateFragment instance, IOrderLogic orderLogic) {
        instance.orderLogic = orderLogic;
    }

    public static void injectPrintLogic(ProjectUploadValidateFragment instance, IPrintLogic printLogic) {
        instance.printLogic = printLogic;
    }
}
