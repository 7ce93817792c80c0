package app.backup;

import android.content.Context;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.utils.Constants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.jetbrains.annotations.Nullable;

/**
 * Zips the app's database, with its journal files, into the cache folder, e.g. for attaching it to
 * a support mail.
 */
public final class DatabaseBackup
{
    @Nullable
    private File backupFile;

    /**
     * False when the database does not exist or the zip could not be written; backupFile then
     * stays null.
     */
    public boolean createBackup()
    {
        Context context = ApplicationContext.getInstance();
        File database = context.getDatabasePath( Constants.DB_NAME );
        if ( !database.exists() )
            return false;

        File zip = new File( context.getCacheDir(), Constants.DB_NAME_ZIP );
        try ( ZipOutputStream out = new ZipOutputStream( new FileOutputStream( zip ) ) )
        {
            for ( String suffix : new String[]{ "", "-journal", "-wal", "-shm" } )
            {
                File file = new File( database.getPath() + suffix );
                if ( !file.exists() )
                    continue;
                out.putNextEntry( new ZipEntry( file.getName() ) );
                try ( FileInputStream in = new FileInputStream( file ) )
                {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ( ( n = in.read( buffer ) ) > 0 )
                        out.write( buffer, 0, n );
                }
                out.closeEntry();
            }
        } catch ( IOException e )
        {
            zip.delete();
            return false;
        }
        backupFile = zip;
        return true;
    }

    @Nullable
    public File getBackupFile()
    {
        return backupFile;
    }
}
