/*
 * File-system and asset helpers: they check for, copy, write and delete files by path, and they
 * save bitmaps to disk. The class holds no state of its own. The application Context and its
 * assets come from the ApplicationContext singleton, which must be set up before any method that
 * uses it. IO errors reach the caller as exceptions, except in two places: deleteFile ignores the
 * result of the delete, and isWritable turns any exception into false.
 */
package com.alroro.android.photoworld.persistance.local;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.domain.interfaces.IFileSystemRepository;
import com.alroro.android.photoworld.persistance.BaseNonTransactRepository;
import com.alroro.android.photoworld.utils.FileUtils;
import com.alroro.android.photoworld.utils.ImageUtils;
import com.alroro.android.photoworld.utils.StreamUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidParameterException;

public class FileSystemRepository extends BaseNonTransactRepository implements IFileSystemRepository
{
    private static final String TAG = "FileSystemRepository";

    @Override
    public boolean fileExists(String path) {
        File file = new File(path);
        return file.exists();
    }

    @Override
    public void copyFile(String destinationPath, String sourcePath) throws IOException {
        File destinationFile = new File(destinationPath);

        // An existing destination file is reused, and FileOutputStream truncates it, so its old
        // contents are replaced by the copy.
        if(!destinationFile.exists()) {
            destinationFile.createNewFile();
        }

        File sourceFile = new File(sourcePath);

            // The whole source is streamed into the destination through StreamUtils; a missing
            // source makes FileInputStream throw FileNotFoundException.
            StreamUtils.copy(new FileInputStream(sourceFile), new FileOutputStream(destinationFile));
    }

    @Override
    public void saveBitmap(Bitmap bitmap, String filePath, Bitmap.CompressFormat format, int quality) throws Exception {
        File file = new File(filePath);
        if(!file.exists()) {
            file.createNewFile();
        }

        // The stream is opened on the path that FileUtils.getRealPathFromUri resolves from the
        // file's URI, not on filePath as given.
        FileOutputStream out = new FileOutputStream(FileUtils.getRealPathFromUri(ApplicationContext.getInstance(), Uri.fromFile(file)));
        // quality is passed to Bitmap.compress, which takes 0 to 100; lossless formats such as PNG
        // ignore it.
        bitmap.compress(format, quality, out);
        out.flush();
        out.close();
    }

    @Override
    public void deleteFiles(String path, String otherPath) {
        // otherPath is deleted before path, and each goes through the checks in deleteFile.
        deleteFile(otherPath);
        deleteFile(path);
    }

	@Override
    public AssetManager getApplicationAssets() {
        return ApplicationContext.getInstance().getAssets();
    }

    /**
     * Delete file from File System
     *
     * @param url Image Url
     */
    @Override
    public void deleteFile(String url) {
        // Empty or null strings are skipped, and so is anything FileUtils.isHttpUrl treats as a
        // web URL, so remote image addresses never reach the File API.
        if( !FileUtils.isHttpUrl(url) && !TextUtils.isEmpty(url))
        {
            File file = new File(url);
            file.delete();
        }
    }

    @Override
    public String saveBitmapAndGetPath(Bitmap bitmap, String folder, Bitmap.CompressFormat format) throws Exception {

        // All three arguments are required; if any is null, InvalidParameterException is thrown
        // before anything is written.
        if( bitmap == null || folder == null || format == null ) {
            throw new InvalidParameterException(TAG + " savePhotoLocalFolderAndGetUrl( Bitmap , String, CompressFormat ) parameters must be nonnull");
        }

        // ImageUtils generates the file name inside folder, using ".uploads" and the current
        // locale; the path it returns is passed straight back to the caller.
        String filePath = ImageUtils.saveBitmapWithGeneratedName(ApplicationContext.getInstance(), bitmap, folder, format, ".uploads",
                ApplicationContext.CURRENT_LOCALE);

        return filePath;
    }

    @Override
    public boolean isWritable(String templateName) {
        // Returns true only when the named asset opens. A missing asset, or any other exception,
        // leaves the result false. The stream is closed at once because only whether it opens
        // matters.
        boolean isWritable = false;
        try {
            InputStream is = getApplicationAssets().open(templateName);
            if( is != null )
            {
                isWritable = true;
                is.close();
            }
        }
        catch (Exception e)
        {
        }
        return isWritable;
    }

}
