/*
 * Hosts each screen as a pair of fragments: a navigation-bar fragment and a content fragment,
 * which are swapped together in one transaction. Back navigation first offers an up-button press
 * to a registered back handler. If the handler does not consume it, the back stack is popped, and
 * the requested orientation is set beforehand from the name of the entry that will become current.
 * Back-stack entry names are the screen tag plus the fragment's identity hash, and the orientation
 * logic matches those names by substring. The shared builder project in DataHolder is cleared
 * whenever a non-builder screen is shown, or when an up-press leaves no builder fragment in the
 * manager.
 */
package com.alroro.android.photoworld;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.printastic.com.imagepicker.handlers.BackHandlerInterface;
import android.printastic.com.imagepicker.handlers.BackHandlerObject;
import android.printastic.com.imagepicker.ui.ImagePickerFragment;
import android.text.TextUtils;
import android.transition.TransitionSet;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.presentation.main.IMainScreenView;
import com.alroro.android.photoworld.presentation.ui.address.UpdateAddressFragment;
import com.alroro.android.photoworld.presentation.ui.check.out.OrderDetailsFragment;
import com.alroro.android.photoworld.presentation.ui.check.out.OrderProcessingFragment;
import com.alroro.android.photoworld.presentation.ui.check.out.payment.method.PaymentMethodFragment;
import com.alroro.android.photoworld.presentation.ui.current.projects.CurrentProjectsFragment;
import com.alroro.android.photoworld.presentation.ui.home.pastorder.HomePastOrdersFragment;
import com.alroro.android.photoworld.presentation.ui.home.pastorder.info.HomePastOrderInfoFragment;
import com.alroro.android.photoworld.presentation.ui.home.product.ProductFragment;
import com.alroro.android.photoworld.presentation.ui.home.product.style.ProductStyleChooserFragment;
import com.alroro.android.photoworld.presentation.ui.home.squares.more.info.SquaresMoreInfoFragment;
import com.alroro.android.photoworld.presentation.ui.magicbooks.MagicBooksFragment;
import com.alroro.android.photoworld.presentation.ui.magicbooks.photo.selector.MagicBookPhotoSelectorFragment;
import com.alroro.android.photoworld.presentation.ui.magicbooks.types.MagicProductTypeFragment;
import com.alroro.android.photoworld.presentation.ui.newsfeed.NewsFeedFragment;
import com.alroro.android.photoworld.presentation.ui.packages.PackagesScreenFragment;
import com.alroro.android.photoworld.presentation.ui.preview.BookPreviewFragment;
import com.alroro.android.photoworld.presentation.ui.preview.CalendarPreviewFragment;
import com.alroro.android.photoworld.presentation.ui.preview.prints.PrintsPreviewFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.BuilderFragment;
import com.alroro.android.photoworld.presentation.ui.sticker.editor.StickersFragment;
import com.alroro.android.photoworld.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import app.limits.ViewContract;
import app.ui.transition.TransitionTarget;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractActivity extends AppCompatActivity implements BackHandlerInterface,
        ViewContract, IMainScreenView {

    /**
     * Tag used for this class's log messages.
     */
    private static final String logTag = AbstractActivity.class.getSimpleName();
    /**
     * Tag of the fragment that owns mBackHandlerObject; only a later registration carrying the
     * same tag may replace the handler.
     */
    protected String mTag;
    /**
     * Handler that gets the first chance to consume an up-button press in onOptionsItemSelected.
     */
    protected BackHandlerObject mBackHandlerObject;

    /**
     * Popping with a null name and POP_BACK_STACK_INCLUSIVE removes every entry; any exception is
     * logged and swallowed, so the stack may be left unchanged.
     */
    @Override
    public void clearBackStack() {
        try {
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } catch (Exception e) {
            Logger.INSTANCE.logError(logTag, "Error occurred while trying to navigate to product chooser screen.", e);
        }
    }

    /**
     * Returns the fragment in the content placeholder only while it is visible; returns null when
     * the placeholder is empty or its fragment is hidden.
     */
    public final Fragment getVisibleFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.placeholder_content);
        if (fragment != null && fragment.isVisible()) {
            return fragment;
        }
        return null;
    }

    @Override
    public void navigateBack() {
        // Orientation must be chosen before popping, because setOrientationOnBack reads the entry
        // just below the top, which is only correct while the top is still there.
        setOrientationOnBack();
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Only the toolbar home/up item is handled here; every other item, and an up-press with an
        // empty back stack, falls through to super.
        if (item.getItemId() == android.R.id.home) {
            Utils.hideKeyboard(this, getCurrentFocus());
            // If the registered handler consumes the press, nothing is popped and the orientation
            // is left as it is.
            if (mBackHandlerObject != null && mBackHandlerObject.handleBackPressed()) {
                return true;

            }
            setOrientationOnBack();
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {

                // The immediate pop ensures the builder lookups below see the state after the pop
                // rather than before it.
                getSupportFragmentManager().popBackStackImmediate();

                // The builder project is dropped once neither builder fragment remains in the
                // manager after the pop.
                if (getSupportFragmentManager().findFragmentByTag(BuilderFragment.getFragmentTag()) == null &&
                        getSupportFragmentManager().findFragmentByTag(CollageBuilderFragment.getBuilderTag()) == null) {
                    DataHolder.getInstance().setBuilderProject(null);
                }
                return true;
            }

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * With at least two entries, reads the entry at count - 2, the one that becomes top after a
     * single pop. For example, with three entries it inspects index 1. With zero or one entry, the
     * orientation is locked to portrait.
     */
    protected void setOrientationOnBack() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            String currentFragment = getSupportFragmentManager()
                    .getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 2).getName();

            // Names are tag plus identity hash, so contains() matches on the tag prefix. Any name
            // that merely contains one of these tags also counts as a portrait screen.
            if (currentFragment.contains(ImagePickerFragment.class.getSimpleName()) || currentFragment.contains(BuilderFragment.getFragmentTag()) || currentFragment.contains(PackagesScreenFragment.TAG) ||
                    currentFragment.contains(OrderDetailsFragment.TAG) || currentFragment.contains(OrderProcessingFragment.TAG) || currentFragment.contains(CurrentProjectsFragment.TAG) ||
                    currentFragment.contains(CalendarPreviewFragment.TAG) || currentFragment.contains(PrintsPreviewFragment.TAG)|| currentFragment.contains(ProductFragment.TAG)
                    || currentFragment.contains(ProductStyleChooserFragment.TAG) || currentFragment.contains(HomePastOrdersFragment.Companion.getTag()) || currentFragment.contains(HomePastOrderInfoFragment.Companion.getTAG())
                    || currentFragment.contains(UpdateAddressFragment.TAG) || currentFragment.contains(MagicBooksFragment.TAG) || currentFragment.contains(StickersFragment.Companion.getFragmentTag()) || currentFragment.contains(CollageBuilderFragment.getBuilderTag()) || currentFragment.contains("CartFragment")
                    || currentFragment.contains(SquaresMoreInfoFragment.Companion.getTag()) || currentFragment.contains(PaymentMethodFragment.Companion.getTag()) || currentFragment.contains(MagicProductTypeFragment.Companion.getClassName())
                    || currentFragment.contains(MagicBookPhotoSelectorFragment.Companion.getClassNameKey()) || currentFragment.contains(NewsFeedFragment.Companion.getLogTag())) {

                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            } else if (currentFragment.contains(BookPreviewFragment.TAG)) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
        } else {

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void setSelectedHandler(BackHandlerObject handler, String tag) {
        // The first registration wins. Later calls replace the handler only when their tag equals
        // the stored tag, and calls with a different tag are ignored. Passing a null handler with
        // the stored tag clears the slot, so the next call with any tag is accepted.
        if (mBackHandlerObject == null) {
            mBackHandlerObject = handler;
            mTag = tag;
        } else {
            if (mTag != null && mTag.equals(tag)) {
                mBackHandlerObject = handler;
                mTag = tag;
            }
        }
    }

    @Override
    public void showScreen(Fragment navigationBarFragment, Fragment contentFragment, String tag, boolean isAddToBackStack, boolean fadeInBefore, boolean fadeOutAfter) {

        // tag must be non-null, since equals is called on it. Every screen other than the two
        // builders discards the shared builder project.
        if (!tag.equals(BuilderFragment.getFragmentTag()) && !tag.equals(CollageBuilderFragment.getBuilderTag())) {
            DataHolder.getInstance().setBuilderProject(null);
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();

        // Either flag produces the same fade-in/fade-out pair, applied to both replacements in
        // this transaction.
        if (fadeInBefore || fadeOutAfter) {
            ft.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        }


        // The navigation bar is replaced without a tag, so it cannot be found by tag later.
        ft.replace(R.id.placeholder_navigation_bar, navigationBarFragment, null);

        ft.replace(R.id.placeholder_content, contentFragment, tag);

        if (isAddToBackStack) {
            // Appending the identity hash makes each entry name unique per fragment instance; for
            // example, tag "ProductFragment" with hash 12345 gives the name
            // "ProductFragment12345".
            ft.addToBackStack(tag + System.identityHashCode(contentFragment));
        }

        ft.commit();
        // Pending transactions are run immediately so both fragments are attached by the time this
        // method returns.
        fragmentManager.executePendingTransactions();
    }


    @Override
    public void showScreenWithSharedTransition(@NotNull Fragment navigationBarFragment, @NotNull Fragment contentFragment, @Nullable List<TransitionTarget> sharedTransitionQueue, @Nullable TransitionSet enterTransition, @Nullable TransitionSet resetTransition, @NotNull String tag, boolean isAddToBackStack) {
        // The same builder-project rule as in showScreen applies here.
        if (!tag.equals(BuilderFragment.getFragmentTag()) && !tag.equals(CollageBuilderFragment.getBuilderTag())) {
            DataHolder.getInstance().setBuilderProject(null);
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Shared elements are used only on API 21 or later with a non-empty queue; otherwise the
        // transaction falls back to the plain fade used by showScreen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && sharedTransitionQueue != null && sharedTransitionQueue.size() > 0) {
            ft.setTransition(FragmentTransaction.TRANSIT_NONE);
            for (int i = 0; i < sharedTransitionQueue.size(); i++) {
                // A target is skipped if it is null, has an empty transition name, or its view has
                // no transition name of its own. Skipped targets simply do not animate as shared
                // elements.
                if (sharedTransitionQueue.get(i) != null && !TextUtils.isEmpty(sharedTransitionQueue.get(i).getTransitionName()) && sharedTransitionQueue.get(i).getTargetView() != null && !TextUtils.isEmpty(sharedTransitionQueue.get(i).getTargetView().getTransitionName())) {
                    ft.addSharedElement(sharedTransitionQueue.get(i).getTargetView(), sharedTransitionQueue.get(i).getTransitionName());
                }
            }

            // Both transitions are set on the incoming content fragment, and a null argument is
            // passed through unchanged.
            contentFragment.setSharedElementEnterTransition(enterTransition);

            contentFragment.setSharedElementReturnTransition(resetTransition);

        } else {
            ft.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        }


        ft.replace(R.id.placeholder_navigation_bar, navigationBarFragment, null);

        ft.replace(R.id.placeholder_content, contentFragment, tag);

        if (isAddToBackStack) {
            // The entry is named the same way as in showScreen, so setOrientationOnBack can match
            // it.
            ft.addToBackStack(tag + System.identityHashCode(contentFragment));
        }

        ft.commit();
        fragmentManager.executePendingTransactions();
    }


    @Override
    public void showScreenWithSharedTransition(Fragment navigationBarFragment, Fragment contentFragment, View sharedView, String sharedElementName, TransitionSet enterTransition, TransitionSet resetTransition, String tag, boolean isAddToBackStack) {

        // Wraps the single view in a one-element queue. The null and empty-name checks happen in
        // the list variant, so a bad view here is dropped rather than failing.
        List<TransitionTarget> transitionQueue = new ArrayList<>(1);
        transitionQueue.add(new TransitionTarget(sharedElementName, sharedView));

        showScreenWithSharedTransition(navigationBarFragment, contentFragment, transitionQueue, enterTransition, resetTransition, tag, isAddToBackStack);
    }

    @NotNull
    @Override
    public AppCompatActivity getAppCompatActivity() {
        // Exposes this activity through ViewContract so callers can reach the AppCompatActivity
        // API.
        return this;
    }

    /**
     * This and the loading, error and message callbacks below have empty bodies here, so calling
     * them does nothing unless a subclass overrides them.
     */
    @Override
    public void hideKeyboard() {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(@Nullable String message) {

    }

    public void showMessage(int resId, @NotNull String callback) {

    }

    public void showMessage(@Nullable String url, @NotNull String callback) {

    }

    @Override
    public void onError(int resId) {

    }

}
