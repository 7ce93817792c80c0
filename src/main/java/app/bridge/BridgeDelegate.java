package app.bridge;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;

import app.limits.CompletionCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Keeps state bundles out of the system's saved state: the bundle stays in memory and in a file
 * under the cache folder, and the saved state holds only its id, so a large bundle never makes a
 * transaction too large. The file brings the bundle back after the process was killed.
 */
final class BridgeDelegate
{
    private static final String KEY_ID = "BridgeDelegate.id:";

    private final File folder;
    private final CompletionCallback callback;
    private final Map<String, Bundle> bundles = new ConcurrentHashMap<>();
    private final Map<Object, String> ids = Collections.synchronizedMap( new WeakHashMap<>() );

    BridgeDelegate( @NotNull Context context, @NotNull CompletionCallback callback )
    {
        this.folder = new File( context.getCacheDir(), "bridge" );
        this.callback = callback;
    }

    /**
     * Stores bundle for target and writes its id into savedInstanceState. Every file written is
     * reported to the callback.
     */
    void restoreState( @NotNull Object target, @NotNull Bundle savedInstanceState, @NotNull Bundle bundle )
    {
        String id = ids.get( target );
        if ( id == null )
        {
            id = UUID.randomUUID().toString();
            ids.put( target, id );
        }
        bundles.put( id, bundle );
        savedInstanceState.putString( KEY_ID + target.getClass().getName(), id );

        Parcel parcel = Parcel.obtain();
        try
        {
            parcel.writeBundle( bundle );
            folder.mkdirs();
            try ( FileOutputStream out = new FileOutputStream( new File( folder, id ) ) )
            {
                out.write( parcel.marshall() );
            }
        } catch ( IOException | RuntimeException ignored )
        {
            // The bundle still lives in memory for as long as the process does.
        } finally
        {
            parcel.recycle();
        }
        callback.onComplete();
    }

    /**
     * The bundle stored for target under the id in savedInstanceState, or null when there is none.
     */
    @Nullable
    Bundle saveState( @NotNull Object target, @Nullable Bundle savedInstanceState )
    {
        String id = savedInstanceState == null ? null : savedInstanceState.getString( KEY_ID + target.getClass().getName() );
        if ( id == null )
            return null;
        ids.put( target, id );

        Bundle bundle = bundles.get( id );
        if ( bundle == null )
        {
            bundle = readBundle( new File( folder, id ), target.getClass().getClassLoader() );
            if ( bundle != null )
                bundles.put( id, bundle );
        }
        return bundle;
    }

    @Nullable
    private static Bundle readBundle( File file, ClassLoader classLoader )
    {
        if ( !file.exists() )
            return null;

        Parcel parcel = Parcel.obtain();
        try ( FileInputStream in = new FileInputStream( file ) )
        {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while ( read < bytes.length )
            {
                int n = in.read( bytes, read, bytes.length - read );
                if ( n < 0 ) break;
                read += n;
            }
            parcel.unmarshall( bytes, 0, read );
            parcel.setDataPosition( 0 );
            return parcel.readBundle( classLoader );
        } catch ( IOException | RuntimeException e )
        {
            return null;
        } finally
        {
            parcel.recycle();
        }
    }
}
