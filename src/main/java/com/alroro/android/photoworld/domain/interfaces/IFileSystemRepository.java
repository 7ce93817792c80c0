/*
 * Covers file work for bitmaps and paths: saving a compressed bitmap, checking whether a path
 * exists or a directory is writable, deleting, copying, and reaching the application's assets. It
 * also carries the transaction calls that every repository has.
 */
package com.alroro.android.photoworld.domain.interfaces;

import android.content.res.AssetManager;
import android.graphics.Bitmap;

import java.io.IOException;

public interface IFileSystemRepository extends IBaseRepository {

    void saveBitmap(Bitmap mBitmap, String localPath, Bitmap.CompressFormat compressFormat, int qualityPercent) throws Exception;

    boolean fileExists(String path);

    AssetManager getApplicationAssets();

    default AssetManager getAssets() {
        return getApplicationAssets();
    }

    void deleteFile(String path);

    void deleteFiles(String path, String otherPath);

    /**
     * Unlike saveBitmap, it takes no quality value and returns a path string.
     */
    String saveBitmapAndGetPath(Bitmap mBitmap, String localPath, Bitmap.CompressFormat compressFormat) throws Exception;

    /**
     * Only copyFile reports failure as IOException; deleteFiles and deleteFile declare no checked
     * exception.
     */
    void copyFile(String sourcePath, String destPath) throws IOException;

    boolean isWritable(String directory);
}
