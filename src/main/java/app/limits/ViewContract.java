package app.limits;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Contract implemented by views.
 */
public interface ViewContract
{
    void initView();   // setup views/widgets initial state

    void initClickListeners();

    /**
     * The message may be null; the overload below takes a resource id.
     */
    void onError(@Nullable String errorMessage);

    void onError(int errorResId); // resource based error

    void dismissView();

    void showLoading();

    void hideLoading();

    void hideKeyboard();

    /**
     * Static no-op defaults that implementations can delegate to for optional lifecycle hooks.
     */
    final class ViewContractDefaults
    {
        public static void onCreate( ViewContract vc )
        {

        }

        /**
         * False by default, so state goes through saveViewState and restoreViewState rather than
         * BridgeManager.
         */
        public static boolean useBridgeForState( ViewContract vc )
        {
            return false;
        }

        public static void onResume( ViewContract vc )
        {
            // no-op default implementation
        }

        public static void onDestroy( ViewContract vc )
        {
            // no-op default implementation
        }

        public static void onSaveState( ViewContract vc, @NotNull Bundle bundle )
        {
            // no-op default implementation
        }

        public static void onRestoreState( ViewContract vc, @NotNull Bundle bundle )
        {
            // no-op default implementation
        }
    }

    /**
     * Save the state of the view to the bundle, for recreation...
     *
     * @see #restoreViewState
     */
    void saveViewState(@NotNull Bundle bundle );

    /**
     * Restore the state of the view from the bundle.
     */
    void restoreViewState(@NotNull Bundle bundle );

    /**
     * @return true or false depending on whether the view implementation wants to work in tandem
     * with the BridgeManager, as an approach to saving and restoring state.
     */
    default boolean useBridgeForInstanceState()
    {
        return ViewContractDefaults.useBridgeForState( this );
    }

}
