package app.bridge;

import android.content.Context;
import android.os.Bundle;

import app.limits.CompletionCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the single {@link BridgeDelegate} used to save and restore state.
 */
public final class BridgeManager
{
    /**
     * Process-wide singleton; the delegate is static, so every caller shares it.
     */
    public static final BridgeManager INSTANCE = new BridgeManager();
    private static BridgeDelegate bridge;

    private BridgeManager() {}

    private static final void checkInitialized()
    {
        if ( bridge == null )
            throw new IllegalStateException( "You must first call initialize before calling any other methods" );
    }

    /**
     * Calling this again replaces the earlier delegate and its callback.
     */
    public static final void initialize( @NotNull Context context, @NotNull CompletionCallback callback )
    {
        bridge = new BridgeDelegate( context, callback );
    }

    @Nullable
    public static final Bundle saveState(@NotNull Object fragment, @Nullable Bundle bundle )
    {
        // Throws IllegalStateException if initialize has not run yet.
        checkInitialized();

        // bridge can't be null here after the check above.
        if ( bridge != null )
            return bridge.saveState( fragment, bundle );

        return null;
    }

    public static final void restoreState(@NotNull Object fragment, @NotNull Bundle savedInstanceState, @NotNull Bundle bundle )
    {
        checkInitialized();

        // bridge can't be null here after the check above.
        if ( bridge != null )
            bridge.restoreState( fragment, savedInstanceState, bundle );
    }
}
