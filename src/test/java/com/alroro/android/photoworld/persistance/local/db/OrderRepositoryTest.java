/*
 * Builds one set of prints and orders in a fresh local store and checks each query of
 * OrderRepository against it. print inserts a print, temporary or not, and order inserts an order
 * with a status and date for a print. ids reduces each result to its ids, so whole lists can be
 * compared in order. The active order follows the active print id, set on the same
 * PreferencesRepository that the OrderRepository is given.
 */
package com.alroro.android.photoworld.persistance.local.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.datamanager.LocalDataManager;
import com.alroro.android.photoworld.domain.models.OrderBase;
import com.alroro.android.photoworld.domain.models.PrintBase;
import com.alroro.android.photoworld.enums.OrderStatus;
import com.alroro.android.photoworld.persistance.local.preferences.PreferencesRepository;
import com.alroro.android.photoworld.persistance.mappers.Mapper;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The order lists the screens show come from the repository's queries by id and by state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class)
public class OrderRepositoryTest {

    @Test
    public void ordersAreFoundByIdAndByState() {
        LocalDataManager.init(RuntimeEnvironment.getApplication(), new Gson(), null);
        PreferencesRepository preferences = new PreferencesRepository();
        OrderRepository orders = new OrderRepository(new Mapper(), preferences);
        long draftPrint = print(false);
        long cartPrint = print(false);
        // In the order inserted: a Started draft, an InShoppingCart cart, a Started order on a
        // temporary print, and two Completed orders with different dates.
        OrderBase draft = order(orders, draftPrint, OrderStatus.Started, null);
        OrderBase cart = order(orders, cartPrint, OrderStatus.InShoppingCart, null);
        order(orders, print(true), OrderStatus.Started, null);
        order(orders, print(false), OrderStatus.Completed, new Date(1_699_000_000_000L));
        OrderBase last = order(orders, print(false), OrderStatus.Completed, new Date(1_700_000_000_000L));
        // Makes the draft's print the active one, which getActiveOrder follows below.
        preferences.setActivePrintId(draftPrint);

        assertEquals(cart.getId(), orders.getOrderById(cart.getId()).getId());
        // An id one past the last inserted order matches nothing and gives null.
        assertNull(orders.getOrderById(last.getId() + 1));
        assertEquals(cart.getId(), orders.findOrderByPrintId(cartPrint).getId());
        // Open orders of saved projects, newest first: a temporary project's order is not one.
        assertEquals(List.of(cart.getId(), draft.getId()), ids(orders.getPendingOrders()));
        // Of the two open orders, only cart is listed as a draft; the Started order on the active
        // print is not.
        assertEquals(List.of(cart.getId()), ids(orders.getDraftOrders()));
        // Only the later of the two Completed orders is listed as submitted.
        assertEquals(List.of(last.getId()), ids(orders.getSubmittedOrders()));
        assertEquals(draft.getId(), orders.getActiveOrder().getId());
    }

    private static long print(boolean temporary) {
        PrintBase print = new PrintBase();
        print.setTemporary(temporary);
        // The insert sets the print's id, which is then returned.
        new PrintRepository().insert(print);
        return print.getId();
    }

    private static OrderBase order(OrderRepository orders, long printId, OrderStatus status, Date date) {
        OrderBase order = new OrderBase();
        order.setPrintID(printId);
        order.setStatus(status);
        order.setOrderDate(date);
        orders.insertOrder(order);
        return order;
    }

    /**
     * Keeps the repository's order, so the comparisons above also check how each query sorts.
     */
    private static List<Long> ids(List<OrderBase> orders) {
        List<Long> ids = new ArrayList<>();
        for (OrderBase order : orders) {
            ids.add(order.getId());
        }
        return ids;
    }
}
