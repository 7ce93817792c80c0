/*
 * Lists the user's stored orders as swipeable rows and, when one is chosen, makes it the current
 * order and opens the project builder for it. onCreateView creates the list and overlay views, and
 * onActivityCreated then fills the adapter, so it relies on those views already existing. Between
 * onStart and onStop the fragment listens on the shared event bus for choose, delete and
 * confirmation-dialog events. Choosing a project calls refresh, which waits for configuration
 * loading by polling every 400 ms, then loads the builder display model off the main thread and
 * routes to it. All pending Rx work is kept in one CompositeDisposable, which refresh and
 * onDestroy clear.
 */
package com.alroro.android.photoworld.presentation.ui.current.projects;

import android.aleks.com.eventtracker.EventProperty;
import android.os.Bundle;
import android.printastic.com.imagepicker.ui.WaitDialog;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.util.Attributes;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.IDataHolder;
import com.alroro.android.photoworld.domain.IDeviceRepo;
import com.alroro.android.photoworld.domain.interfaces.IMultiProjectManger;
import com.alroro.android.photoworld.domain.interfaces.IOrderLogic;
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository;
import com.alroro.android.photoworld.domain.models.OrderBase;
import com.alroro.android.photoworld.domain.models.PrintBase;
import com.alroro.android.photoworld.domain.models.PrintParametersBase;
import com.alroro.android.photoworld.enums.ConfigurationLoadStatus;
import com.alroro.android.photoworld.infrastructure.app.com.ChooseProjectEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ConfirmationDialogClickListenerNegativeEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ConfirmationDialogClickListenerPositiveEvent;
import com.alroro.android.photoworld.infrastructure.app.com.LayoutsLoadFinishedEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.DeleteProjectEvent;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.main.BaseFragment;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.popupdialogs.CreateDialog;
import com.alroro.android.photoworld.popupdialogs.models.BaseGenericDialogModel;
import com.alroro.android.photoworld.popupdialogs.models.ConfirmationGenericDialogModel;
import com.alroro.android.photoworld.presentation.enums.AppScreen;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.presentation.ui.project.builder.IProductBuilderDataProvider;
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderFullDisplayModel;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.utils.StringUtils;
import com.alroro.android.photoworld.utils.tracker.EventLogger;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CurrentProjectsFragment extends BaseFragment {

    /**
     * Used as the log tag in every Logger call here.
     */
    public static final String TAG = CurrentProjectsFragment.class.getSimpleName();
    @Inject
    IProductBuilderDataProvider productBuilderDataProvider;
    @Inject
    ISchedulerProvider schedulerProvider;
    @Inject
    IPushProviderManager pushProviderManager;
    @Inject
    EventBus eventBus;
    @Inject
    IOrderLogic orderLogic;
    @Inject
    IOrderRepository orderRepository;
    @Inject
    IPrintRepository printRepository;
    @Inject
    IPrintParametersRepository printParametersRepository;
    @Inject
    IDataHolder dataHolder;
    @Inject
    protected IDeviceRepo deviceRepo;
    @Inject
    protected IMainScreenRouter mainScreenRouter;
    @Inject
    protected IMultiProjectManger multiProjectManager;
    @Inject
    protected IPreferencesRepository preferencesRepository;
    /**
     * True while this fragment is subscribed to eventBus; onStart sets it and onStop clears it, so
     * register and unregister each happen at most once per start/stop pair.
     */
    boolean registered = false;
    /**
     * The Adapter which handles the updates.
     */
    private CurrentProjectsAdapter adapter;
    /**
     * Set in onCreateView; onActivityCreated and deleteProjectAt use it directly, so both need the
     * view to exist.
     */
    private RecyclerView recyclerView;
    /**
     * Null until onCreateView runs; setOverlayVisible checks for this.
     */
    private View transparentOverlay;
    /**
     * Shared-element view from the last ChooseProjectEvent; onDisplayModelLoaded passes it to the
     * router for the screen transition.
     */
    private View selectedProject;
    /**
     * Holds the subscriptions made by loadProjects and scheduleDelayedRefresh; refresh and
     * onDestroy call clear on it before anything else.
     */
    private CompositeDisposable disposables = new CompositeDisposable();


    /**
     * Instantiates a new Current projects fragment.
     */
    public CurrentProjectsFragment() {
    }

    /**
     * Instantiates a new Current projects fragment.
     *
     * @return the current projects fragment
     */
    public static CurrentProjectsFragment newInstance() {
        return new CurrentProjectsFragment();
    }

    /**
     * Fires once after 400 ms and calls refresh on the main thread; refresh checks the status
     * again and schedules another timer if it is still STARTED, so polling continues at roughly
     * 400 ms steps until the status changes.
     */
    private void scheduleDelayedRefresh() {
        // configuration is still loading, check again shortly
        Disposable disposable = Single.timer(400, TimeUnit.MILLISECONDS)
                .observeOn(schedulerProvider.mainThread())
                .subscribe(delay -> onDelayElapsed(delay), this::onLoadError);
        // Tracked so that a later refresh or onDestroy cancels a timer that has not fired yet.
        disposables.add(disposable);
    }

    private void loadProjects() {
        setOverlayVisible(true);
        // subscribeOn(io) runs the tracking call in createContinueSingle and the display-model
        // request on the io scheduler; observeOn(mainThread) brings the result back to the main
        // thread, where the overlay and router calls touch views.
        Disposable disposable = createContinueSingle()
                .flatMap(integer -> loadDisplayModel(integer))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(displayModel -> onDisplayModelLoaded(displayModel), this::onDisplayModelError);
        disposables.add(disposable);
    }

    /**
     * Single.timer always emits 0L, so the value carries no meaning.
     */
    private void onDelayElapsed(Long ignored) throws Throwable {
        refresh();
    }

    /**
     * Hides the overlay and logs the error; the timer is not rescheduled, so polling stops after a
     * failure.
     */
    private void onLoadError(Throwable throwable) throws Throwable {
        setOverlayVisible(false);
        Logger.INSTANCE.logError(TAG, throwable.getMessage(), throwable);
    }

    /**
     * The index is always 0 from createContinueSingle and is ignored; only the provider's Single
     * matters.
     */
    private SingleSource<ProductBuilderFullDisplayModel> loadDisplayModel(Integer index) throws Throwable {
        return productBuilderDataProvider.getFullDisplayModelSingle();
    }

    /**
     * Hides the overlay before navigating, so it is gone when the builder screen appears.
     */
    private void onDisplayModelLoaded(ProductBuilderFullDisplayModel displayModel) throws Throwable {
        setOverlayVisible(false);
        mainScreenRouter.showProjectBuilderFragment(displayModel, false, this, selectedProject);
    }

    private void onDisplayModelError(Throwable throwable) throws Throwable {
        setOverlayVisible(false);
        Logger.INSTANCE.logError(TAG, throwable.getMessage(), throwable);
    }

    private void setOverlayVisible(boolean visible) {
        if (transparentOverlay != null) {
            transparentOverlay.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Logs the tracking event and then emits 0 once; the value only starts the flatMap chain. If
     * the subscriber has already been disposed, the event is still tracked but nothing is emitted.
     */
    private Single<Integer> createContinueSingle() {
        return Single.create(emitter -> {
            EventLogger.trackWithProperties("Flow: Continue Project", new EventProperty("Context", "Active Projects"));
            if (!emitter.isDisposed()) {
                emitter.onSuccess(0);
            }
        });
    }


    /**
     * Continues the selected project depending on the configuration load status.
     */
    public void refresh() {
        // Cancels any pending timer or in-flight load first, so only one continue flow runs at a
        // time; clear, unlike dispose, leaves the container usable for the work added below.
        disposables.clear();
        // Any status other than LOADED, STARTED or ERROR falls through all three branches and does
        // nothing.
        if (DataHolder.getInstance().getConfigurationLoadStatus() == ConfigurationLoadStatus.LOADED) {
            loadProjects();
        } else if (DataHolder.getInstance().getConfigurationLoadStatus() == ConfigurationLoadStatus.STARTED) {
            // Keeps the overlay up while configuration is still loading, then checks again after
            // the timer.
            setOverlayVisible(true);
            scheduleDelayedRefresh();
        } else if (DataHolder.getInstance().getConfigurationLoadStatus() == ConfigurationLoadStatus.ERROR) {
            // On ERROR the overlay is hidden and the rows are redrawn; when the device is offline
            // an alert is shown, and otherwise the sale item list load is started again.
            setOverlayVisible(false);
            adapter.notifyDataSetChanged();
            if (!deviceRepo.isOnline()) {
                String title = ApplicationContext.getContext().getString(R.string.internet_connection_offline);
                String okButton = ApplicationContext.getContext().getString(R.string.ok);
                CreateDialog.showSimpleAlertWithButton((AppCompatActivity) getActivity(), title, okButton);
            } else {
                ApplicationContext.getConfigurationManager().loadSaleItemList(false);
            }
        }
    }

    /**
     * Deletes the project at the given adapter position.
     */
    public void deleteProjectAt(int position) {
        // True when the list has one item or none. Example: with 3 rows, makeEmpty is false and
        // the row is removed below; with 1 row it is true, the row stays, and the flag is passed
        // to openOrderScreen.
        boolean makeEmpty = adapter.getItemCount() > 1 ? false : true;
        // When no order is found for the position, nothing happens: no wait dialog and no removal.
        OrderBase currentOrder = adapter.getOrderAt(position);

        if (currentOrder != null) {
            // The order is fetched again by id, so openOrderScreen gets the stored record rather
            // than the adapter's instance.
            OrderBase orderBase = orderRepository.getOrderById(currentOrder.getId());


            // show loader
            WaitDialog.show(getActivity(), getString(R.string.preparing));
            multiProjectManager.openOrderScreen(orderBase, makeEmpty, "Active Projects");
            if (!makeEmpty) {
                // remove the item from the list
                CurrentProjectsAdapter.ViewHolder viewHolder = (CurrentProjectsAdapter.ViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
                adapter.removeItem(viewHolder, position);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Builds one view model per stored order, looking up its print and then that print's book
        // parameters.
        final List<OrderBase> orders = orderRepository.getPastOrders();
        final List<CurrentProjectViewModel> orderViewModels = new ArrayList<>();
        for (final OrderBase order : orders) {
            PrintBase print = printRepository.findById(order.getPrintID());
            PrintParametersBase printParams = printParametersRepository.findById(print.getBookParamsID());
            // create and add view models
            orderViewModels.add(new CurrentProjectViewModel(order, printParams));
        }
        // The adapter gets only a WeakReference, so it does not hold the RecyclerView strongly.
        adapter = new CurrentProjectsAdapter(orderViewModels, new WeakReference<RecyclerView>(recyclerView));
        // In the swipe library's Single mode, only one row can be swiped open at a time.
        adapter.setMode(Attributes.Mode.Single);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * On choose project event.
     *
     * @param chooseProjectEvent the choose project event
     */
    @Subscribe
    public void onChooseProjectEvent(ChooseProjectEvent chooseProjectEvent) {
        selectedProject = chooseProjectEvent.getSharedElement();

        // All transition names are cleared first, so only the chosen view carries one.
        adapter.clearAllTransitionNames();
        adapter.setTransitionName(selectedProject);

        // When the chosen project is already the active print, saving and switching are skipped
        // and the method goes straight to refresh.
        if (preferencesRepository.getActivePrintId() != chooseProjectEvent.getOrderBase().getPrintID()) {
            // beginTransaction comes before the try, so it happens even if saving fails; the finally
            // block always runs the matching endTransaction.
            orderRepository.beginTransaction();
            try {
                multiProjectManager.save();
                // If save throws, setCurrentOrder and setTransactionSuccessful are skipped; the
                // error is only logged.
                orderLogic.setCurrentOrder(chooseProjectEvent.getOrderBase());
                orderRepository.setTransactionSuccessful();
            } catch (Exception err) {
                Logger.INSTANCE.logError(TAG, err.getMessage(), err);
            } finally {
                orderRepository.endTransaction();
            }
        }

        // Runs whether or not the switch succeeded, using whatever order is current afterwards.
        refresh();
    }

    /**
     * On action dialog cancel click event.
     *
     * @param confirmationDialogClickListenerNegativeEvent description about the event.
     */
    @Subscribe
    public void onConfirmationDialogClickListenerCancelEvent(
            ConfirmationDialogClickListenerNegativeEvent confirmationDialogClickListenerNegativeEvent) {

        // Only acts on confirmation dialogs whose data object is a DeleteProjectEvent raised in
        // CurrentProject; other dialogs posted on the shared bus are ignored. On cancel, every
        // swiped-open row is closed.
        if (confirmationDialogClickListenerNegativeEvent != null) {
            if (confirmationDialogClickListenerNegativeEvent.getModel() instanceof ConfirmationGenericDialogModel) {
                BaseGenericDialogModel model = confirmationDialogClickListenerNegativeEvent.getModel();
                if (model.getDataObject() instanceof DeleteProjectEvent) {
                    DeleteProjectEvent deleteProjectEvent = (DeleteProjectEvent) model.getDataObject();
                    if (deleteProjectEvent.getDeleteIn() == DeleteProjectEvent.DeleteIn.CurrentProject) {
                        adapter.mItemManger.closeAllItems();
                    }
                }
            }
        }
    }

    /**
     * On confirmation dialog clicked event.
     *
     * @param confirmationDialogClickListenerPositiveEvent description about the event.
     */
    @Subscribe
    public void onConfirmationDialogClickListenerConfirmEvent(
            ConfirmationDialogClickListenerPositiveEvent confirmationDialogClickListenerPositiveEvent) {

        if (confirmationDialogClickListenerPositiveEvent != null) {
            if (confirmationDialogClickListenerPositiveEvent.getModel() instanceof ConfirmationGenericDialogModel) {
                BaseGenericDialogModel model = confirmationDialogClickListenerPositiveEvent.getModel();
                if (model.getDataObject() instanceof DeleteProjectEvent) {
                    DeleteProjectEvent deleteDropBookEvent = (DeleteProjectEvent) model.getDataObject();
                    if (deleteDropBookEvent.getDeleteIn() == DeleteProjectEvent.DeleteIn.CurrentProject) {
                        // Uses the position stored in the event when the dialog was raised, not
                        // one looked up again.
                        deleteProjectAt(deleteDropBookEvent.getPosition());
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes existing items before the base class adds its own, so no menu entries are kept
        // from other screens.
        if (menu != null) {
            menu.clear();
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Action bar setup and setHasOptionsMenu run only when an AppCompat activity with a
        // support action bar is attached.
        if (getActivity() != null && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().show();
            ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(null);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(true);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            setHasOptionsMenu(true);

            StringUtils.setTitleFromResource(((AppCompatActivity) getActivity()).getSupportActionBar(),
                    ApplicationContext.getContext(),
                    R.string.your_current_projects_title,
                    "fonts/Roboto-Regular.ttf");
        }

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container.
        View view = inflater.inflate(R.layout.fragment_current_projects, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.currentProjectsRecyclerView);
        transparentOverlay = view.findViewById(R.id.currentProjectsTransparentOverlay);

        setOverflowImageResource(getActivity(), R.drawable.help_blue);

        return view;
    }

    /**
     * Delete project event.
     */
    @Subscribe
    public void onDeleteBookEvent(DeleteProjectEvent dropProjectEvent) {
        // Shows the delete confirmation with this event as its first argument; the confirm and
        // cancel handlers above look for a DeleteProjectEvent as the dialog model's data object.
        CreateDialog.showActionPopup(dropProjectEvent, (AppCompatActivity) getActivity(),
                ApplicationContext.getContext().getString(R.string.delete_current_project),
                ApplicationContext.getContext().getString(R.string.delete_current_project_message),
                ApplicationContext.getContext().getString(R.string.delete),
                ApplicationContext.getContext().getString(R.string.no));
    }

    @Override
    public void onDestroy() {
        // Cleared before the base teardown, so no timer or load callback reaches the fragment
        // afterwards.
        disposables.clear();
        super.onDestroy();

        if (adapter != null) {
            // The adapter is null if the fragment is destroyed before onActivityCreated ran.
            adapter.cancelPendingTasks();
        }
    }

    /**
     * Layouts load finished.
     *
     * @param layoutsLoadFinishedEvent the layouts load finished event
     */
    @Subscribe
    public void onLayoutsLoadFinishedEvent(LayoutsLoadFinishedEvent layoutsLoadFinishedEvent) {
        // The overlay is always hidden first; on success loadProjects shows it again while the
        // model loads.
        setOverlayVisible(false);

        if (layoutsLoadFinishedEvent.isLoaded()) {
            loadProjects();
        } else {
            // Skipped when the fragment is detached, since the alert needs an activity.
            if (getActivity() != null) {
                String errorMessage = ApplicationContext.getContext().getResources().getString(R.string.oops_went_wrong_sometimes);
                CreateDialog.showSimpleAlert((AppCompatActivity) getActivity(), errorMessage);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // EventBus throws if the same subscriber is registered twice, which this flag prevents.
        if (!registered) {
            eventBus.register(this);
        }

        // Clears an overlay that may have been left visible from an earlier load.
        setOverlayVisible(false);

        registered = true;

        EventLogger.logEvent("Sheet: Active Projects");

        // Called on every start, so each visit to this screen schedules a reminder.
        pushProviderManager.scheduleScreenReminder(AppScreen.CurrentProjects);
    }

    @Override
    public void onStop() {
        super.onStop();

        // After this, bus events posted while the fragment is stopped are not delivered to it.
        if (registered) {
            eventBus.unregister(this);
        }
        registered = false;
    }
}
