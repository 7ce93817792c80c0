/*
 * Validates the current order's print and reports the outcome over the EventBus. validateAsync
 * schedules a ValidateTask on a single-thread executor, and each task creates a new
 * PrintValidateLogic, whose constructor fills the injected fields, then calls validatePrint.
 * validatePrint looks up the print parameters and product info and may validate uploaded images.
 * It then checks every page inside an order-repository transaction and posts its events to the
 * main thread.
 */
package com.alroro.android.photoworld.domain.print;

import android.os.AsyncTask;
import android.os.Handler;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.domain.enums.AmazonUploadStatus;
import com.alroro.android.photoworld.domain.enums.UploadValidityKind;
import com.alroro.android.photoworld.domain.interfaces.IOrderLogic;
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.logic.DomainBaseLogic;
import com.alroro.android.photoworld.domain.logic.PrintLogic;
import com.alroro.android.photoworld.domain.models.Order;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PrintParametersBase;
import com.alroro.android.photoworld.domain.product.IProductsInfoRepo;
import com.alroro.android.photoworld.domain.product.ProductInfoData;
import com.alroro.android.photoworld.domain.uploadvalidation.IAlroroImageUploadValidateLogic;
import com.alroro.android.photoworld.infrastructure.app.com.BookPartValidateEvent;
import com.alroro.android.photoworld.infrastructure.app.com.BookValidateEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.RefreshBookEvent;
import com.alroro.android.photoworld.infrastructure.app.com.events.ItemUploadStatusNotificationEvent;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.utils.Utils;
import com.alroro.android.photoworld.utils.managers.BookManager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

public class PrintValidateLogic extends DomainBaseLogic {

    private static final String TAG = PrintValidateLogic.class.getSimpleName();

    @Inject
    IPageValidator pageValidator;
    @Inject
    IOrderLogic orderLogic;
    @Inject
    IOrderRepository orderRepository;
    @Inject
    IAlroroImageUploadValidateLogic imageUploadValidateLogic;
    @Inject
    IPrintParametersRepository printParametersRepository;
    @Inject
    IProductsInfoRepo productsInfoRepo ;

    @Inject
    EventBus eventBus;

    /**
     * Static and single-threaded and shared by every ValidateTask, so validations scheduled here
     * run one at a time in submission order and never overlap.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Private, so instances come only from ValidateTask. Injection happens here, which means every
     * field is set before validatePrint runs.
     */
    private PrintValidateLogic() {

        ApplicationContext.getInstance().getApplicationComponent().inject(this);

    }

    /**
     * Returns true only when every check passes. A missing order, print, print parameters or
     * product info ends the run at once with BookValidateEvent(false, false) and no
     * RefreshBookEvent. The second flag is passed unchanged to pageValidator.isValid.
     */
    private boolean validatePrint(boolean validateBookImages, boolean isSingleBook) {

        Order order = orderLogic.getCurrentOrder();
        if (order == null || order.getPrint() == null) {
            postValidateEvent(false, false);
            return false;
        }

        boolean isAllValidationSucceed = true;
        boolean isAnyValidationFailed = false;
        // Filled by pageValidator.isValid. When images are not validated and all pages pass, these
        // IDs are reported to BookManager as uploaded and valid.
        ArrayList<String> arrayItemsIDs = new ArrayList<>();

        PrintParametersBase printParametersBase = printParametersRepository.findById(order.getPrint().getBookParamsID());

        if(printParametersBase==null) {
            postValidateEvent(false, false);
            return false;
        }

        String bookParameterID = printParametersBase.getBookParameterID();
        String packageID = order.getPrint().getPackageID();

        ProductInfoData productInfoData = productsInfoRepo.getProductInfo(bookParameterID, packageID);

        if( productInfoData==null) {
            postValidateEvent(false, false);
            return false;
        }

        // If the image check fails, the page loop is skipped entirely, so a failed upload check
        // posts BookValidateEvent(false, false) with no page marked as failed.
        if (validateBookImages) {
            isAllValidationSucceed = imageUploadValidateLogic.validatePrint(order.getPrint());
        }

        if (isAllValidationSucceed) {
            try {
                // beginTransaction, setTransactionSuccessful and endTransaction bracket the page loop. endTransaction is in finally, so
                // it also runs on the early return below and when a page check throws.
                orderRepository.beginTransaction();

                if (new PrintLogic().arePagesBalanced(order.getPrint().getPages())) {
                    postValidateEvent(false, false);
                    return false;
                }

                // Every page is checked even after one fails, so arrayItemsIDs covers the whole
                // print. isAnyValidationFailed records that at least one page was rejected.
                for (Page page : order.getPrint().getPages()) {
                    if (!pageValidator.isValid(page, arrayItemsIDs, validateBookImages, isSingleBook,
                                    productInfoData, order.getPrint().getPhysicalSizeScaleFactor())) {
                        isAllValidationSucceed = false;
                        isAnyValidationFailed = true;
                    }
                }

                orderRepository.setTransactionSuccessful();

            } catch (Exception ex) {
                // An exception clears the success flag but leaves isAnyValidationFailed as it was.
                // For example, a throw before any page failed is reported as (false, false).
                isAllValidationSucceed = false;
                Logger.INSTANCE.logError(TAG, ex.getLocalizedMessage(), ex);
            } finally {
                orderRepository.endTransaction();
            }
        }

        // With image validation, the outcome is always posted as a BookValidateEvent. Without it,
        // the part event and the BookManager update are sent only when all pages passed and at
        // least one item ID was collected, and a failure posts nothing but the refresh.
        if (validateBookImages) {
            postValidateEvent(isAllValidationSucceed, isAnyValidationFailed);
        } else {
            if (isAllValidationSucceed && !validateBookImages && !arrayItemsIDs.isEmpty()) {
                Utils.postToMainThread(eventBus, new BookPartValidateEvent(isAllValidationSucceed));
                BookManager bm = BookManager.getInstance();
                ItemUploadStatusNotificationEvent isv = new ItemUploadStatusNotificationEvent(ItemUploadStatusNotificationEvent.NotificationType.BookValidate,
                        arrayItemsIDs, AmazonUploadStatus.UPLOADED, UploadValidityKind.VALID);
                bm.onItemUploadStatus(isv);
            }
        }
        // Posted after every run that gets past the early returns, whether validation passed or
        // not.
        Utils.postToMainThread(eventBus,new RefreshBookEvent(0));
        return isAllValidationSucceed;
    }

    private void postValidateEvent(boolean isValid, boolean isAnyValidationFailed) {
         Utils.postToMainThread(eventBus,new BookValidateEvent(isValid, isAnyValidationFailed));
    }

    /**
     * A static nested class, so it holds no reference to an outer instance. The first flag chooses
     * image validation and the second is forwarded as isSingleBook.
     */
    private static class ValidateTask extends AsyncTask<Void, Void, Void> {
        private final boolean bookValidation;
        private final boolean strictValidation;
        private Trace trace;

        public ValidateTask(boolean bookValidation, boolean strictValidation) {
            this.bookValidation = bookValidation;
            this.strictValidation = strictValidation;

            FirebasePerformance firebasePerformance = FirebasePerformance.getInstance();
            trace = firebasePerformance.newTrace(TAG);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            if (trace != null) {
                trace.start();
            }
            // Exceptions are logged rather than rethrown, so the trace is still stopped and the
            // task completes normally.
            try {
                new PrintValidateLogic().validatePrint(bookValidation, strictValidation);
            } catch (Exception e) {
                Logger.INSTANCE.logError(TAG, e.getMessage(), e);
            }
            if (trace != null) {
                trace.stop();
            }
            return null;
        }
    }

    /**
     * Returns immediately. The task is handed to the main-thread Handler because
     * AsyncTask.executeOnExecutor must be called on the UI thread, and the single-thread executor
     * then runs the validation itself.
     */
    public static void validateAsync(final boolean bookValidation, final boolean strictValidation) {
        final ValidateTask validateTask = new ValidateTask(bookValidation, strictValidation);

        Handler mainHandler = Utils.getMainHandler();
        mainHandler.post(() -> validateTask.executeOnExecutor(executor));
    }
}
