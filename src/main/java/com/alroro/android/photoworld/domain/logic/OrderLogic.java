/*
 * Manages photo-product orders and their link to prints: it starts, submits, duplicates, deletes
 * and completes orders, tracks which one is active, and reports counts and events. Most writes run
 * inside an orderRepository transaction and call updateOrder after changing an order. The active
 * project is kept as a print id in projectPreferencesRepository; deleteProject and
 * importPastOrders compare against it before calling setCurrentOrder(null), which falls back to
 * the first past order. The constructor has the application component inject the @Inject fields,
 * while PageContentLogic and PrintParametersLogic are created on first use. Many methods catch,
 * log and return null or false, while changeQuantity and updateStatus let exceptions through.
 */
package com.alroro.android.photoworld.domain.logic;

import android.aleks.com.eventtracker.EventProperty;
import android.text.TextUtils;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.domain.IAppInfoRepo;
import com.alroro.android.photoworld.domain.addresses.ILastUsedAddressManager;
import com.alroro.android.photoworld.domain.enums.InvalidateUploadsType;
import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.domain.interfaces.ILocationLogic;
import com.alroro.android.photoworld.domain.interfaces.IMultiProjectManger;
import com.alroro.android.photoworld.domain.interfaces.IOrderLogic;
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository;
import com.alroro.android.photoworld.domain.localization.IStoreCountryProvider;
import com.alroro.android.photoworld.domain.models.LocationBase;
import com.alroro.android.photoworld.domain.models.Order;
import com.alroro.android.photoworld.domain.models.OrderBase;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.domain.models.Print;
import com.alroro.android.photoworld.domain.models.PrintBase;
import com.alroro.android.photoworld.domain.models.PrintParametersBase;
import com.alroro.android.photoworld.domain.order.IPurchaseRepo;
import com.alroro.android.photoworld.domain.order.models.PastOrderModel;
import com.alroro.android.photoworld.enums.OrderStatus;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersLogic;
import com.alroro.android.photoworld.models.CreateOrderModel;
import com.alroro.android.photoworld.models.address.AddressBaseData;
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.AlroroUserData;
import com.alroro.android.photoworld.utils.CollectionsUtils;
import com.alroro.android.photoworld.utils.managers.MultipleProjectsManager;
import com.alroro.android.photoworld.utils.managers.UserLoginManager;
import com.alroro.android.photoworld.utils.models.ProgressUpdateHandler;
import com.alroro.android.photoworld.utils.tracker.EventLogger;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Order workflow on top of the order and print repositories. Each write is bracketed by
 * orderRepository.beginTransaction() and an endTransaction() in finally, which runs even when a step throws.
 */
public class OrderLogic extends DomainBaseLogic implements IOrderLogic {

    /**
     * Inclusive bounds that changeQuantity clamps new quantities to.
     */
    public static final int MIN_QUANTITY = 1;
    public static final int MAX_QUANTITY = 99;
    /**
     * Simple class name, used as the log tag and appended to the context strings passed to
     * printLogic.
     */
    private static final String logTag = OrderLogic.class.getSimpleName();

    @Inject
    protected IPrintLogic printLogic;
    @Inject
    protected ILocationLogic locationLogic;
    @Inject
    protected IPrintParametersRepository printParametersRepository;
    @Inject
    protected IPreferencesRepository preferencesRepository;
    @Inject
    protected IPrintRepository printRepository;
    @Inject
    protected IOrderRepository orderRepository;
    @Inject
    protected UserLoginManager userLoginManager;
    @Inject
    protected IMultiProjectManger multiProjectManager;
    @Inject
    protected ITextSettingsLogic textSettingsLogic;
    @Inject
    protected IAppInfoRepo appInfoRepo;
    @Inject
    protected IStoreCountryProvider storeCountryProvider;
    /**
     * Holds the active print id that setCurrentOrder, submitOrder, resubmitOrder and startProject
     * write, and that deleteProject and importPastOrders read.
     */
    @Inject
    protected IPreferencesRepository projectPreferencesRepository;
    @Inject
    protected ILastUsedAddressManager lastUsedAddressManager;
    @Inject
    protected IPurchaseRepo purchaseRepo;
    /**
     * These two are created lazily by their getters and reused afterwards; they are not injected.
     */
    private PageContentLogic pageContentLogic;
    private IPrintParametersLogic printParametersLogic;

    public OrderLogic() {
        ApplicationContext.getInstance().getApplicationComponent().inject(this);
    }

    public IPrintLogic getPrintLogic() {
        return printLogic;
    }

    public IPrintParametersRepository getPrintParametersRepository() {
        return printParametersRepository;
    }

    /**
     * Returns true when the last used address cannot be checked, or when it holds only a country
     * that matches the store country's location. Example: a country "DE" with no street, company,
     * city or zip, and a store-country location whose address is "de", gives true through the
     * case-insensitive compare. Filling in any of those four fields gives false.
     */
    public boolean isStoreCountryAddress() {
        AddressBaseData lastUsedAddress = lastUsedAddressManager.getLastUsedAddress();
        // A missing or unsupported last address counts as matching
        if (lastUsedAddress == null || lastUsedAddress.getCountry() == null || !locationLogic.hasLocationForIso(lastUsedAddress.getCountry())) {
            return true;
        }
        // A non-empty street, company, city or zip decides false before the country is compared.
        if (!TextUtils.isEmpty(lastUsedAddress.getStreet()) || !TextUtils.isEmpty(lastUsedAddress.getCompany()) || !TextUtils.isEmpty(lastUsedAddress.getCity()) || !TextUtils.isEmpty(lastUsedAddress.getZip())) {
            return false;
        }
        String storeCountry = storeCountryProvider.getStoreCountry();
        LocationBase location = locationLogic.getLocationForCountry(storeCountry);
        // With no location for the store country the result is true; otherwise the location's
        // address string is compared to the address's country, ignoring case.
        return location == null || location.getAddress().equalsIgnoreCase(lastUsedAddress.getCountry());
    }

    /**
     * Clamps the quantity into MIN_QUANTITY..MAX_QUANTITY, so 0 becomes 1 and 150 becomes 99. It
     * then saves the quantity on the order found through findOrderByPrintId and returns that
     * updated order.
     */
    @Override
    public OrderBase changeQuantity(long projectId, int newQuantity) {
        if (newQuantity < MIN_QUANTITY) {
            newQuantity = MIN_QUANTITY;
        }
        if (newQuantity > MAX_QUANTITY) {
            newQuantity = MAX_QUANTITY;
        }
        OrderBase orderBase = null;
        // There is no catch here: any exception from the lookup or the update reaches the caller,
        // after endTransaction in finally.
        try {
            orderRepository.beginTransaction();
            orderBase = orderRepository.findOrderByPrintId(projectId);
            // The changed order is passed to updateOrder right after its fields are set, the same
            // sequence used by every write in this class.
            orderBase.setQuantity(newQuantity);
            orderRepository.updateOrder(orderBase);
            orderRepository.setTransactionSuccessful();
        } finally {
            orderRepository.endTransaction();
        }

        return orderBase;
    }

    /**
     * Moves carted orders back to started and invalidates the uploads of every pending print.
     */
    public void invalidateUploads(InvalidateUploadsType type) {
        // Runs outside any transaction, and an exception stops the loop with earlier orders
        // already passed to updateOrder.
        List<OrderBase> orders = orderRepository.getPendingOrders();
        for (OrderBase orderBase : orders) {
            if (orderBase.getStatus() == OrderStatus.InShoppingCart) {
                orderBase.setStatus(OrderStatus.Started);
                orderRepository.updateOrder(orderBase);
            }

            // Uploads are invalidated for every pending order whatever its status, after any
            // cart-to-started change.
            printLogic.invalidateUploads(orderBase.getPrintID(), type);
        }
    }

    /**
     * Copies the logged-in user's latest address into the last-used address only when it has a
     * non-empty country that locationLogic supports, and returns whether it did. The stored value
     * is a new AddressBaseData built from that address.
     */
    public boolean applyLatestAddress() {
        AlroroUserData data = userLoginManager.getUserData();
        if (data == null || data.getLatestAddress() == null || TextUtils.isEmpty(data.getLatestAddress().getCountry()) || !locationLogic.hasLocationForIso(data.getLatestAddress().getCountry())) {
            return false;
        }
        lastUsedAddressManager.setLastUsedAddress(new AddressBaseData(data.getLatestAddress()));
        return true;
    }

    /**
     * Puts the order for this print into InShoppingCart through updateStatus(printId, true) and
     * returns it.
     */
    @Override
    public OrderBase getOrderByPrintId(long printId) {
        return updateStatus(printId, true);
    }

    /**
     * Pairs the repository's active order with its print; returns null only when the repository
     * has no active order.
     */
    @Override
    public Order getCurrentOrder() {
        OrderBase currentOrderBase = orderRepository.getActiveOrder();
        if (currentOrderBase == null) {
            return null;
        } else {
            Print currentPrint = printLogic.getPrintById(currentOrderBase.getPrintID());

            Order currentOrder = new Order(currentOrderBase);
            currentOrder.setPrint(currentPrint);

            return currentOrder;
        }
    }

    /**
     * Changes no order. It passes the repository's next order id to EventLogger as the active
     * project count and its last order id as the cart item count. It is called from
     * setCurrentOrder, submitOrder, resubmitOrder, startProject and deleteProject.
     */
    @Override
    public void resetOrder() {
        EventLogger.setActiveProjectsCount(orderRepository.getNextOrderId());
        EventLogger.setCartItemsCount(orderRepository.getLastOrderId());
    }

    /**
     * Makes the given order the active one, or with null the first entry of getPastOrders. It sets
     * the order to Started, sets its print flag to false and stores its print id as active.
     */
    @Override
    public void setCurrentOrder(OrderBase newOrder) {
        if (newOrder == null) {
            // Take last ordered
            List<OrderBase> pastOrders = orderRepository.getPastOrders();
            if (pastOrders != null && pastOrders.size() > 0) {
                newOrder = pastOrders.get(0);
            }
        }

        // With null and no past orders this block is skipped, yet resetOrder and
        // multiProjectManager.addOrder still run, the latter with null.
        if (newOrder != null) {
            try {
                getOrderRepository().beginTransaction();
                // Read before the status change; stored below as the active print id.
                long printId = newOrder.getPrintID();
                newOrder.setStatus(OrderStatus.Started);
                getOrderRepository().updateOrder(newOrder);

                printLogic.setPrintFlag(newOrder.getPrintID(), false);

                // Set current Active Project
                projectPreferencesRepository.setActivePrintId(printId);

                getOrderRepository().setTransactionSuccessful();
            } catch (Exception ex) {
                Logger.INSTANCE.logThrowable(logTag, ex);
            } finally {
                getOrderRepository().endTransaction();
            }
        }

        // Runs whether or not the transaction above succeeded.
        resetOrder();
        multiProjectManager.addOrder(newOrder);
    }

    /**
     * Inserts the order, has printLogic save its print against the new order id, then links print
     * and order and makes the print active, all in one transaction. Returns false when
     * tryUpdatePrint fails, when cancellation was requested, or on any exception. In those cases
     * the transaction ends without being marked successful, except when the exception comes from
     * resetOrder or the tracking calls, which run after it is marked.
     */
    @Override
    public boolean submitOrder(Order order, ProgressUpdateHandler progressUpdateHandler, String context) {
        boolean result = false;
        // Called before try, so if beginTransaction itself throws, the finally block and its
        // endTransaction are not reached.
        orderRepository.beginTransaction();
        try {
            PrintParametersBase printParametersBase =
                    printParametersRepository.findById(order.getPrint().getBookParamsID());

            long orderId =
                    orderRepository.insertOrder(order);

            // The context grows a caller trail: a context of "Editor;" becomes
            // "Editor;OrderLogic:createOrder(O,PUH,S);".
            result = printLogic.tryUpdatePrint(order.getPrint(),
                    orderId,
                    printParametersBase,
                    progressUpdateHandler,
                    context + logTag + ":createOrder(O,PUH,S);");

            if (!result) {
                return result;
            }
            // Cancellation is checked only after the print update finishes; a cancel then ends the
            // transaction without setTransactionSuccessful.
            if (progressUpdateHandler != null && progressUpdateHandler.isCancellationRequested()) {
                result = false;
                return result;
            }

            // The print id is read after tryUpdatePrint, so whatever id the print holds at that
            // point is what links it to the order.
            order.setPrintID(order.getPrint().getId());
            order.setId(orderId);
            order.setStatus(OrderStatus.Started);
            orderRepository.updateOrder(order);

            projectPreferencesRepository.setActivePrintId(order.getPrint().getId());

            orderRepository.setTransactionSuccessful();

            resetOrder();

            EventLogger.trackPrint(order.getPrint(), printParametersBase);
            EventLogger.logEvent("Flow: Start Project");

            result = true;
        } catch (Exception ex) {
            Logger.INSTANCE.logError(logTag, ex.toString(), ex);
            return false;
        } finally {
            orderRepository.endTransaction();
        }
        return result;
    }

    /**
     * Duplicates an order. It loads the order with id bookId and copies it with an empty order id,
     * no id and status Started. It inserts the copy and gives it a print from
     * printLogic.updatePrint, based on the source print. Returns the copy, or null when anything
     * throws, including when loadOrder finds no order and the next line fails.
     */
    @Override
    public Order resubmitOrder(long bookId, ProgressUpdateHandler progressUpdateHandler) {
        Order insertedClonedOrder = null;
        orderRepository.beginTransaction();
        try {
            Order newOrder = loadOrder(bookId);

            insertedClonedOrder = new Order(newOrder);
            insertedClonedOrder.setOrderID("");
            insertedClonedOrder.setId(null);
            insertedClonedOrder.setStatus(OrderStatus.Started);

            PrintParametersBase printParametersBase =
                    printParametersRepository.findById(newOrder.getPrint().getBookParamsID()
                    );

            orderRepository.insertOrder(insertedClonedOrder);

            // The copy's id is read after insertOrder. The returned print replaces the copied one,
            // and its id becomes the copy's print id.
            insertedClonedOrder.setPrint(printLogic.updatePrint(insertedClonedOrder.getId(),
                    newOrder.getPrint(),
                    printParametersBase,
                    progressUpdateHandler));
            insertedClonedOrder.setPrintID(insertedClonedOrder.getPrint().getId());
            orderRepository.updateOrder(insertedClonedOrder);

            // Set current Active Project
            projectPreferencesRepository.setActivePrintId(insertedClonedOrder.getPrint().getId());
            orderRepository.setTransactionSuccessful();

            resetOrder();

            EventLogger.trackPrint(insertedClonedOrder.getPrint(), printParametersBase);
            // The event records the source print's book id, not the copy's.
            EventLogger.trackWithProperties("Flow: Duplicate Project", new EventProperty("Project Id", newOrder.getPrint().getBookID()));
        } catch (Exception ex) {
            Logger.INSTANCE.logError(logTag, ex.toString(), ex);
            return null;
        } finally {
            orderRepository.endTransaction();
        }

        return insertedClonedOrder;
    }

    /**
     * Returns the active order. If there is none, it calls setCurrentOrder(null) to activate the
     * first past order, then returns whatever a second read gives.
     */
    @Override
    public OrderBase getDraftOrder() {
        OrderBase order = orderRepository.getActiveOrder();
        if (order == null) {
            setCurrentOrder(null);
            order = orderRepository.getActiveOrder();
        }
        return order;
    }

    /**
     * Completes pending orders found in pastOrders. For each pending order whose print has a
     * client order id, it takes the first past order with the same id ignoring case, so "abc-1"
     * matches "ABC-1". In its own transaction it stores the order number on the print, and the
     * order id, Completed status and current date on the order. Returns true if at least one such
     * transaction reached setTransactionSuccessful.
     */
    @Override
    public boolean importPastOrders(List<PastOrderModel> pastOrders) {

        // One manager instance serves the temp-file cleanup after each matched order.
        MultipleProjectsManager multipleProjectsManager =
                new MultipleProjectsManager();

        List<OrderBase> pendingOrders = orderRepository.getPendingOrders();
        // A null or empty pending list returns false before pastOrders is read.
        if (pendingOrders == null || pendingOrders.isEmpty()) {
            return false;
        }

        boolean deleteCurrentOrder = false;
        boolean imported = false;
        for (OrderBase pendingOrder : pendingOrders) {
            PrintBase print = printRepository.findById(pendingOrder.getPrintID());
            if (print == null || TextUtils.isEmpty(print.getClientOrderId())) {
                continue;
            }

            PastOrderModel pastOrderModel = CollectionsUtils.findFirst(pastOrders, pastOrder -> print
                    .getClientOrderId()
                    .equalsIgnoreCase(pastOrder.getClientOrderId()));
            if (pastOrderModel == null) {
                continue;
            }
            orderRepository.beginTransaction();

            try {
                // Checked before the updates, so a failure later in this transaction still leaves
                // the flag set.
                if (pendingOrder.getPrintID() ==
                        projectPreferencesRepository.getActivePrintId()) {
                    deleteCurrentOrder = true;
                }

                print.setOrderID(pastOrderModel.getOrderNumber());
                printRepository.update(print);

                pendingOrder.setOrderID(pastOrderModel.getOrderId());
                pendingOrder.setStatus(OrderStatus.Completed);
                pendingOrder.setOrderDate(new Date());
                orderRepository.updateOrder(pendingOrder);
                textSettingsLogic.deleteTextSettings(print.getId());
                orderRepository.setTransactionSuccessful();

                imported = true;
            } catch (Exception ex) {
                Logger.INSTANCE.logError(logTag, ex.toString(), ex);
            } finally {
                orderRepository.endTransaction();
            }

            // The event and the cleanup run after the transaction ends, whether or not it
            // succeeded.
            EventLogger.trackWithProperties("Flow: Debug Active Order Completed",
                    new EventProperty("Project Id", print.getBookID()),
                    new EventProperty("Order Id", pendingOrder.getOrderID()),
                    new EventProperty("Order Number", print.getOrderID()));
            // Delete temp images because it is not needed anymore
            multipleProjectsManager.cleanupTempFiles();
        }

        // The fallback is activated once, after all orders are processed, rather than inside the
        // loop.
        if (deleteCurrentOrder) {
            setCurrentOrder(null);
        }
        return imported;
    }

    /**
     * True only when there is a current order and printLogic accepts its print as valid.
     */
    @Override
    public boolean hasCurrentOrder() {
        Order currentOrder = getCurrentOrder();

        return currentOrder == null ? false : printLogic.isPrintValid(currentOrder.getPrint());
    }

    /**
     * Returns a new list with the print's invalid page contents; any exception is logged and
     * yields an empty list.
     */
    @Override
    public ArrayList<PageContent> getPageContents(long printId) {
        ArrayList<PageContent> returnResult = new ArrayList<>();

        try {
            List<PageContent> invalidPageContents =
                    getPageContentLogic().getInvalidPageContents(printId);

            returnResult.addAll(invalidPageContents);
        } catch (Exception ex) {
            Logger.INSTANCE.logError(logTag, ex.getMessage(), ex);
        }

        return returnResult;
    }

    /**
     * Sets the order for this print to Started through updateStatus and returns it; it looks up an
     * existing order and inserts none.
     */
    @Override
    public OrderBase getOrCreateOrderForPrint(long printId) {
        return updateStatus(printId, false);
    }

    /**
     * Sets the order's status, then clears the basket id on every draft order. The order lookup is
     * not null-checked and there is no catch, so failures reach the caller after endTransaction.
     */
    private OrderBase updateStatus(long printId, boolean inShoppingCart) {
        OrderBase result;
        try {
            orderRepository.beginTransaction();
            result = orderRepository.findOrderByPrintId(printId);
            // true selects InShoppingCart and false selects Started; these are the only two states
            // this path sets.
            result.setStatus(inShoppingCart ? OrderStatus.InShoppingCart : OrderStatus.Started);
            orderRepository.updateOrder(result);
            // The draft list is read after the target order is saved, so if that order is a draft
            // it is saved again with its basket id cleared.
            List<OrderBase> drafts = orderRepository.getDraftOrders();
            for (OrderBase order : drafts) {
                order.setBasketId("");
                orderRepository.updateOrder(order);
            }
            orderRepository.setTransactionSuccessful();
        } finally {
            orderRepository.endTransaction();
        }
        return result;
    }

    /**
     * Creates a print through printLogic and an order of quantity 1 in the app locale that points
     * at it, then stores the inserted id on the order. Unlike startProject, it sets no status,
     * does not make the print active and does not call resetOrder. On an exception it logs and
     * returns what was built so far: null if print creation failed, otherwise an order that may
     * lack its id.
     */
    public OrderBase createOrderBase(PrintParametersBase printParametersBase,
                                     String productCode, CreateOrderModel orderModel) {
        OrderBase orderBase = null;
        orderRepository.beginTransaction();
        try {
            PrintBase printBase =
                    printLogic.createPrintBase(printParametersBase, productCode, orderModel);

            orderBase = new OrderBase();
            orderBase.setPrintID(printBase.getId());
            orderBase.setQuantity(1);
            orderBase.setLocale(appInfoRepo.getLocale());
            orderBase.setId(orderRepository.insertOrder(orderBase));

            orderRepository.setTransactionSuccessful();
        } catch (Exception ex) {
            Logger.INSTANCE.logError(logTag, ex.toString(), ex);
        } finally {
            orderRepository.endTransaction();
        }
        return orderBase;
    }

    /**
     * Starts a project. It looks up print parameters by id, creates a print for the order, inserts
     * a Started order of quantity 1 in the app locale, makes the print active and tracks the
     * start. Returns null if print creation throws.
     */
    public OrderBase startProject(String parameterID,
                                  String productCode,
                                  CreateOrderModel orderModel) {
        OrderBase orderBase = null;
        orderRepository.beginTransaction();

        try {
            PrintParametersBase printParameters = printParametersRepository
                    .get(parameterID);
            // A missing parameter set is only logged; the null is still passed to
            // createPrintBaseForOrder, which decides what happens next.
            if (printParameters == null) {
                String message =
                        "PrintParametersBase not found for Product ID: " + parameterID;
                Logger.INSTANCE.logErrorMessage(logTag, message);
            }
            PrintBase printBase =
                    printLogic.createPrintBaseForOrder(printParameters, productCode, orderModel);

            orderBase = new OrderBase();
            orderBase.setPrintID(printBase.getId());
            orderBase.setQuantity(1);
            orderBase.setLocale(appInfoRepo.getLocale());
            orderBase.setStatus(OrderStatus.Started);
            orderBase.setId(orderRepository.insertOrder(orderBase));

            // Set current Active Project
            projectPreferencesRepository.setActivePrintId(printBase.getId());
            orderRepository.setTransactionSuccessful();

            // Runs after setTransactionSuccessful; an exception from here on is logged and the
            // order is still returned.
            resetOrder();

            EventLogger.trackPrint(printBase, printParameters);
            EventLogger.logEvent("Flow: Start Project");
        } catch (Exception ex) {
            Logger.INSTANCE.logError(logTag, ex.toString(), ex);
        } finally {
            orderRepository.endTransaction();
        }
        return orderBase;
    }

    /**
     * Removes an order and what is tied to it: its print if found, the order itself, its text
     * settings and temp files. It then either activates a fallback order or refreshes the counts.
     * Exceptions are logged, not rethrown.
     */
    public void deleteProject(final OrderBase orderBase, final String projectSource) {
        orderRepository.beginTransaction();
        try {
            // Read before anything is deleted, while the stored active print id can still equal
            // this order's print id.
            boolean isActiveOrder = orderBase.getPrintID() ==
                    projectPreferencesRepository.getActivePrintId();

            Print print = printLogic.getPrintById(orderBase.getPrintID());
            if (print != null) {
                printLogic.dropPrint(print, logTag + ":dropOrder();");
            }

            orderRepository.deleteOrder(orderBase);

            textSettingsLogic.deleteTextSettings(orderBase.getPrintID());

            //Цепляюсь за этот момент чтобы удалить временные файлы
            MultipleProjectsManager multipleProjectsManager =
                    new MultipleProjectsManager();
            multipleProjectsManager.cleanupTempFiles();

            // setCurrentOrder runs its own beginTransaction/endTransaction pair inside this one and already calls
            // resetOrder, hence the else branch.
            if (isActiveOrder) {
                setCurrentOrder(null);
            } else {
                resetOrder();
            }

            orderRepository.setTransactionSuccessful();

            // Tracking only happens when a source is given and the print exists; deleteProjectById
            // passes null and so sends no event.
            if (print != null && !TextUtils.isEmpty(projectSource)) {
                EventLogger.trackWithProperties("Flow: Delete Project",
                        new EventProperty("Project Id", print.getBookID()),
                        new EventProperty("Context", projectSource));
            }

        } catch (Exception ex) {
            Logger.INSTANCE.logError(logTag, ex.getLocalizedMessage(), ex);
        } finally {
            orderRepository.endTransaction();
        }
    }

    /**
     * projectId is treated as a print id; when no order uses it, nothing happens.
     */
    public void deleteProjectById(Long projectId) {
        OrderBase orderBase = orderRepository.findOrderByPrintId(projectId);
        if (orderBase != null) {
            deleteProject(orderBase, null);
        }
    }

    /**
     * Defaults to Book when there is no current order.
     */
    public ProductCategory getProductCategory() {
        Order currentOrder = getCurrentOrder();

        if (currentOrder == null) {
            return ProductCategory.Book;
        }

        return printLogic.getProductCategory(currentOrder.getPrint());
    }

    public ILocationLogic getLocationLogic() {
        return locationLogic;
    }

    /**
     * The argument goes to getOrderById, so it is used as an order id; the print then comes from
     * the order's own print id. Returns null when no order matches.
     */
    public Order loadOrder(Long printID) {
        Order order = null;

        OrderBase orderBase =
                orderRepository.getOrderById(printID);
        if (orderBase == null) {
            return order;
        }

        Print print = printLogic.getPrintById(orderBase.getPrintID());

        order = new Order(orderBase);
        order.setPrint(print);

        return order;
    }

    public IOrderRepository getOrderRepository() {
        return orderRepository;
    }

    /**
     * Created on the first call with its no-argument constructor and reused afterwards.
     */
    public PageContentLogic getPageContentLogic() {
        if (pageContentLogic == null) {
            pageContentLogic = new PageContentLogic();
        }

        return pageContentLogic;
    }

    public IPrintParametersLogic getPrintParametersLogic() {
        if (printParametersLogic == null) {
            printParametersLogic = new PrintParametersLogic();
        }

        return printParametersLogic;
    }

    public OrderBase createOrder(String parameterID, String productCode, CreateOrderModel orderModel) {
        return startProject(parameterID, productCode, orderModel);
    }

    /**
     * The cast selects the OrderBase overload; without it this call would resolve to this same
     * method and recurse.
     */
    public void setCurrentOrder(Order newOrder) {
        setCurrentOrder((OrderBase) newOrder);
    }
}
