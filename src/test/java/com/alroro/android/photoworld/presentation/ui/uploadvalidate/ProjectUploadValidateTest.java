/*
 * Rebuilds a creation stored at the shop as a project on the device, then validates it on the
 * package screen and adds it to the cart. RestoreOrderInteractor creates the project on its own
 * thread; the test sets a SKU on its print and makes it the current order. The main router then
 * shows the package screen, and a tap on add to cart sends the project on. The test waits for the
 * order's stored status to become InShoppingCart and for the validate fragment to leave, then
 * checks that exactly one creation is recorded for the print and that the interactor's creation
 * logic can load it.
 */
package com.alroro.android.photoworld.presentation.ui.uploadvalidate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.alroro.android.photoworld.InjectedFields.field;

import android.view.View;

import com.alroro.android.photoworld.domain.creation.RestoreFromShopTest;
import com.alroro.android.photoworld.AppStart;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.estimate.PsoPackage;
import com.alroro.android.photoworld.domain.logic.DomainBaseLogic;
import com.alroro.android.photoworld.domain.logic.OrderLogic;
import com.alroro.android.photoworld.domain.logic.PrintLogic;
import com.alroro.android.photoworld.domain.models.OrderBase;
import com.alroro.android.photoworld.domain.models.Print;
import com.alroro.android.photoworld.enums.OrderStatus;
import com.alroro.android.photoworld.enums.RestoreOrderSourceKind;
import com.alroro.android.photoworld.persistance.local.db.OrderRepository;
import com.alroro.android.photoworld.persistance.local.db.PrintCreationsRepository;
import com.alroro.android.photoworld.persistance.local.preferences.PreferencesRepository;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.presentation.ui.restoreorder.RestoreOrderInteractor;
import com.alroro.android.photoworld.presentation.ui.restoreorder.RestoreOrderInteractorOutput;
import com.alroro.android.photoworld.presentation.ui.restoreorder.RestoreOrderViewModel;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;


import shopserver.ShopServerRule;

/**
 * Validate uploads and add to cart (J40) as the app runs it: a project whose photos are on the shop's stand-in is
 * validated on the screen the chosen package leads to; adding it to the cart stores its creation at the shop and
 * puts the project in the cart.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class)
public class ProjectUploadValidateTest {

    /**
     * One shop server serves the stored creation and the uploads for the whole class.
     */
    @ClassRule
    public static ShopServerRule shop = new ShopServerRule();


    @Test
    public void aProjectWithItsPhotosUploadedIsValidatedAndGoesToTheCart() throws Exception {
        MainActivity main = AppStart.startToHome(60_000);
        // The project: a one-print creation whose photo is uploaded, rebuilt on the device, its package chosen.
        RestoreOrderViewModel model = new RestoreOrderViewModel(RestoreFromShopTest.storedCreation(shop), false, RestoreOrderSourceKind.PastOrders);
        // The interactor reads its model through this output; cancelling is not offered here, so
        // deactivateCancelRestore does nothing.
        RestoreOrderInteractor restore = new RestoreOrderInteractor(new RestoreOrderInteractorOutput() {
            @Override public RestoreOrderViewModel getRestoreOrderViewModel() { return model; }
            @Override public void deactivateCancelRestore() { }
        });
        // A one-element array lets the lambda on the other thread hand its result back.
        OrderBase[] project = new OrderBase[1];
        // The project is created off the main thread while runUntil keeps the main looper running.
        // Seeing isAlive return false makes the thread's write to project[0] visible here.
        Thread rebuild = new Thread(() -> project[0] = restore.create(model));
        rebuild.start();
        AppStart.runUntil(main, () -> !rebuild.isAlive(), 30_000);
        // If the rebuild produced nothing, project[0] is null and this line throws.
        Print print = new PrintLogic().getPrintById(project[0].getPrintID());
        // The print is given a SKU and saved before the package screen reads it.
        print.setSku(4711L);
        new PrintLogic().updatePrintBase(print);
        new OrderLogic().setCurrentOrder(project[0]);

        ((IMainScreenRouter) field(main, "mainRouter")).showPsoPackage(new PsoPackage(), print.getId());
        AppStart.runUntil(main, () -> shown(main, R.id.addToCartRelativeLayout), 30_000);
        // performClick runs the button's click listener directly, without a touch event.
        main.findViewById(R.id.addToCartButton).performClick();
        // A fresh repository reads the stored order, so the status checked is the persisted one.
        OrderRepository orders = new OrderRepository(new DomainBaseLogic().getMapper(), new PreferencesRepository());
        // the status is set on the background thread; the screen goes once its answer reaches the main thread
        AppStart.runUntil(main, () -> orders.getOrderById(project[0].getId()).getStatus() == OrderStatus.InShoppingCart
                && main.getSupportFragmentManager().findFragmentByTag(ProjectUploadValidateFragment.Companion.getTAG()) == null, 30_000);

        assertEquals(OrderStatus.InShoppingCart, orders.getOrderById(project[0].getId()).getStatus());
        List<?> creations = new PrintCreationsRepository(new DomainBaseLogic().getMapper()).getCreationsForPrint(print.getId());
        // Exactly one creation shows that adding to the cart stored the creation once for this
        // print.
        assertEquals(1, creations.size());
        assertNotNull(restore.getCreationLogic().getCreation(
                new PrintCreationsRepository(new DomainBaseLogic().getMapper()).getCreationsForPrint(print.getId()).get(0).getCreationUUID()));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(ProjectUploadValidateFragment.Companion.getTAG()) == null);
    }

    /**
     * Returns false while the view is not inflated, so it can be polled before the screen exists.
     */
    private static boolean shown(MainActivity main, int id) {
        View view = main.findViewById(id);
        return view != null && view.isShown();
    }


}
