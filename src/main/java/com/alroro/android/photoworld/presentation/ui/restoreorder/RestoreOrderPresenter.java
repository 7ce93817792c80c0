/*
 * Connects the restore-order dialog with its interactor and router. onViewShow checks the network
 * and shows progress; it starts draft creation once, or, if the draft was already started and no
 * work is pending, finishes at once through onDraftCreated. The view model's draftStarted flag is
 * the shared state that stops draft creation from starting twice. onDraftCreated takes the order
 * from the data holder and clears it, then routes to checkout or the home screen before reporting
 * the result to the view. The collaborators are set after construction by
 * RestoreOrderPresentationConfigurator.
 */
package com.alroro.android.photoworld.presentation.ui.restoreorder;

import android.app.Activity;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.domain.IDataHolder;
import com.alroro.android.photoworld.domain.IDeviceRepo;
import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository;
import com.alroro.android.photoworld.domain.models.OrderBase;
import com.alroro.android.photoworld.domain.models.PrintBase;
import com.alroro.android.photoworld.domain.models.PrintParametersBase;

import javax.inject.Inject;

public class RestoreOrderPresenter implements RestoreOrderPresenterInput, RestoreOrderInteractorOutput {

    private RestoreOrderInteractorInput mInteractor;
    private RestoreOrderRouterInput mRouter;
    private RestoreOrderPresenterOutput mView;
    /**
     * The same instance the fragment saves in onSaveInstanceState; its draftStarted flag is read
     * and written by onViewShow and onDraftCreated.
     */
    private final RestoreOrderViewModel mRestoreOrderViewModel;

    @Inject
    protected IDeviceRepo deviceRepo;

    @Inject
    protected IDataHolder dataHolder;

    @Inject
    protected IPrintRepository printRepository;

    @Inject
    protected IPrintParametersRepository printParametersRepository;

    /**
     * Asks the application component to inject the four repositories first, so they are available
     * to onViewShow and onDraftCreated.
     */
    public RestoreOrderPresenter(final RestoreOrderViewModel createMFDialogHintModel) {
        ApplicationContext.getInstance().getApplicationComponent().inject(this);
        mRestoreOrderViewModel = createMFDialogHintModel;
    }

    /**
     * Reports false when no interactor is set.
     */
    @Override
    public boolean backgroundTaskInProgress() {
        return (getInteractor() != null) && getInteractor().isBackgroundTaskInProgress();
    }

    @Override
    public void cancelRecreation() {
        if (this.getInteractor() == null) {
            return;
        }

        getInteractor().cancelRecreation();
    }

    @Override
    public void deactivateCancelRestore() {
        if (getView() != null) {
            getView().deactivateCancelRestore();
        }
    }

    @Override
    public void dispose() {
        if (getInteractor() != null) {
            getInteractor().dispose();
        }
    }

    protected RestoreOrderInteractorInput getInteractor() {
        return mInteractor;
    }

    @Override
    public RestoreOrderViewModel getRestoreOrderViewModel() {
        return mRestoreOrderViewModel;
    }

    protected RestoreOrderRouterInput getRouter() {
        return mRouter;
    }

    String getString(int resourceID) {
        return ApplicationContext.getInstance().getResources().getString(resourceID);
    }

    protected RestoreOrderPresenterOutput getView() {
        return mView;
    }

    /**
     * The order is read and then cleared from the data holder, so a later call cannot pick up the
     * same order. With no order, or with a null id or printID, draftStarted is reset so the next
     * onViewShow starts creation again. Otherwise, a found print opens checkout with its package
     * id and its parameters' book parameter id and category, and a missing print leads to the home
     * screen. The view receives orderCreated, which is true whenever the data holder held an
     * order.
     */
    @Override
    public void onDraftCreated() {
        final OrderBase draftedOrder = dataHolder.getOrder();
        final boolean orderCreated = (draftedOrder != null);
        dataHolder.setOrder(null);
        if (!orderCreated || (draftedOrder == null) || (draftedOrder.getId() == null) || (draftedOrder.getPrintID() == null)) {
            getRestoreOrderViewModel().setDraftStarted(false);
        } else {
            final PrintBase print = printRepository.findById(draftedOrder.getPrintID());
            if (print != null) {
                final PrintParametersBase printParameters = printParametersRepository.findById(print.getBookParamsID());

                final String packageID = print.getPackageID();
                final String bookParameterID = printParameters.getBookParameterID();
                final ProductCategory productCategory = printParameters.getProductCategory();
                getRouter().openCheckout(packageID, bookParameterID, productCategory);
            } else {
                getRouter().showHomeScreen();
            }
        }
        this.getView().showDraftResult(orderCreated);
    }

    @Override
    public void onViewCreated() {

    }

    @Override
    public void onViewHide() {

    }

    @Override
    public void onViewInitilized() {

    }

    /**
     * Offline, it only shows the offline error and leaves draftStarted unchanged. Online, the
     * first call sets the flag and starts creation. A later call, such as a retry or a return to
     * the screen, does nothing more while the interactor has pending work, and otherwise completes
     * at once through onDraftCreated.
     */
    @Override
    public void onViewShow(final Activity parentActivity) {
        boolean networkConnected = deviceRepo.isNetworkConnected();
        if (!networkConnected) {
            getView().showOffline();
        } else {
            getView().showRestoreProgress();
            if (!getRestoreOrderViewModel().isDraftStarted()) {
                getRestoreOrderViewModel().setDraftStarted(true);
                getInteractor().startDraftCreation();
            } else if (!getInteractor().hasPendingWork()) {
                this.onDraftCreated();
            }
        }
    }

    @Override
    public void setInteractor(RestoreOrderInteractorInput interactor) {
        this.mInteractor = interactor;
    }

    public void setRouter(final RestoreOrderRouterInput router) {
        mRouter = router;
    }

    @Override
    public void setView(RestoreOrderPresenterOutput view) {
        this.mView = view;
    }
}
