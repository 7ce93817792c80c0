/*
 * Static helpers for the app's image handling: reading orientation from Exif data or the
 * MediaStore, converting between rotation degrees and Exif orientation constants, decoding and
 * downsampling bitmaps from files, assets and content URIs, writing thumbnails and saved bitmaps
 * into app storage, and resolving storage folders. For content URIs, orientation comes from the
 * MediaStore ORIENTATION column, looked up by the URI's real path. For plain paths, it comes from
 * Exif tags. The thumbnail path runs createThumbnail, then decodeScaledBitmap and
 * calculateInSampleSize, writes a JPEG, and ends in rewriteExifOrientation via getRotationForPath.
 * Every member is static, and the only shared state is constants.
 */
package com.alroro.android.photoworld.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.exifinterface.media.ExifInterface;

import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.utils.models.ExifData;
import com.alroro.android.photoworld.utils.models.SizeT;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * Stateless holder of static methods; each method reads everything it needs from its arguments,
 * the Context or the file system.
 */
public class ImageUtils {

    /**
     * Pattern for the Exif DateTime tag, passed to DateUtils.parseUtcDate when reading Exif data.
     */
    public static final String EXIF_DATE_TIME_FORMAT = "yyyy:MM:dd HH:mm:ss";
    public static final String SCHEME_FILE = ContentResolver.SCHEME_FILE + "://";
    /**
     * Paths starting with this prefix are opened through the AssetManager instead of the file
     * system; the slash that follows the prefix is cut off before opening.
     */
    public static final String ASSET_FILE_PREFIX = "file:///android_asset";

    public static final String LOG_TAG = ImageUtils.class.getSimpleName();

    /**
     * Generated thumbnail names at or above this many characters fall back to the UUID plus the
     * source extension.
     */
    public static final int MAX_FILE_NAME_LENGTH = 255;
    /**
     * createThumbnail decodes and downscales only when either side of the known size exceeds this;
     * smaller images are copied as they are.
     */
    public static final int MIN_IMAGE_SIZE = 800;
    public static final float DEFAULT_BIG_THUMB_SIZE = 720f;
    public static final float DEFAULT_SMALL_THUMB_SIZE = 240f;
    public static final float DEFAULT_PICKER_COLUMNS = 3f;
    public static final String NO_MEDIA_FILE_NAME = ".nomedia";
    public static final String LOCAL_STORAGE_FOLDER = ".storage";
    public static final String LOCAL_IMAGE_FOLDER = ".uploads";
    public static final String LOCAL_DB_BACKUP_FOLDER = ".dbbackup";
    public static final String LOCAL_MAGIC_BOOKS_PREVIEW_COVERS = ".magiccovers";
    public static final String LOCAL_CACHE_FOLDER = ".cache";
    /**
     * Factor applied to the target side in calculateInSampleSize: halving stops once the side
     * would fall below 80% of the target, allowing up to 10% further.
     */
    public static final double THUMBNAIL_MAX_SIZE_DOWN_SCALE = 0.8;
    public static final double THUMBNAIL_MAX_SIZE_DOWN_SCALE_UP = 1.1;

    public static boolean isImagePath(@NonNull String path) {
        if (path != null && path.contains(".")) {
            // Takes the text after the last dot and lowercases it, so "photo.JPG" yields "jpg"; a
            // dot only in a directory name still yields a candidate extension.
            String imgExt = path.substring(path.lastIndexOf(".") + 1).toLowerCase();
            return isSupportedImageExtension(imgExt);
        }
        return false;
    }

    public static boolean isSupportedImageExtension(String extension) {
        if (extension == null) {
            return false;
        }
        // Lowercased again because this method is also public and may get mixed-case input
        // directly.
        String ext = extension.toLowerCase();
        return ImageFileFormat.Companion.fromExtension(ext) != null;
    }

    /**
     * Matches any MIME type in the image family, such as "image/png"; null yields false.
     */
    public static boolean isImageMimeType(@Nullable String mimeType) {
        return mimeType != null && mimeType.startsWith("image/");
    }

    /**
     * Loads Exif information from image file if such data exists.
     * 
     * @param path image file path
     * @return object containing exif information or <b>null</b> if no exif data is available
     * @throws Exception if something fails on file reading
     */
    public static final ExifData readExifData(String path,
                                              IExifOrientationReader orientationReader) throws Exception {
        // Null or empty paths return null without touching the file system.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File imageFile = new File(path);
        if (!imageFile.exists()) {
            imageFile = new File(path.replace(SCHEME_FILE, ""));
        }

        ExifData data = null;
        if (imageFile.exists()) {
            // Nothing is read when neither form of the path exists, and the method then returns
            // null.
            ExifInterface exif = new ExifInterface(imageFile.getAbsolutePath());
            
            String dateTime = exif.getAttribute(ExifInterface.TAG_DATETIME);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // A width or height of -1 marks a missing tag; the size is kept only when both are
            // positive.
            int width = exif.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, -1);
            int height = exif.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, -1);

            // a given reader takes precedence over the orientation stored in the file
            if (orientationReader != null) {
                orientation = orientationReader.readExifOrientation(path);
            }
            SizeT size = width > 0 && height > 0 ? new SizeT(width, height) : null;
            Date date = null;
            if (!TextUtils.isEmpty(dateTime)) {
                // The date stays null when the DateTime tag is absent or empty.
                date = DateUtils.parseUtcDate(dateTime, EXIF_DATE_TIME_FORMAT);
            }
            data = new ExifData(orientation, size, date, path);
        }
        return data;
    }

    @SuppressWarnings("TryFinallyCanBeTryWithResources")
    public static int getExifOrientation(@NonNull Context context,
                                         @NonNull Uri imageUri,
                                         IExifOrientationReader orientationReader) {
        // Content URIs are resolved to a file path and looked up in the MediaStore; any other
        // scheme, or none, is read as a file path through Exif.
        if (imageUri.getScheme() != null && imageUri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            Cursor cursor = null;
            String[] columns = {MediaStore.Images.ImageColumns.ORIENTATION};
            String selection = MediaStore.Images.Media.DATA + "=?";
            String path = FileUtils.getRealPathFromUri(context, imageUri);
            try {
                ContentResolver cr = context.getContentResolver();
                // Matches the MediaStore image row whose DATA column equals the resolved path and
                // reads only its ORIENTATION column, which holds degrees.
                cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, selection,
                        new String[]{path}, null);
                if (cursor.moveToFirst()) {
                    int rotation = cursor.getInt(0);
                    // MediaStore stores degrees, so they are converted, for example 90 becomes
                    // ORIENTATION_ROTATE_90.
                    return rotationToExifOrientation(rotation);
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else {
            try {
                // readExifData failures on this branch are printed and fall through to the
                // undefined result.
                ExifData exifData = ImageUtils.readExifData(imageUri.getPath(), orientationReader);
                if (exifData != null) {
                    return exifData.getOrientation();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached when no MediaStore row matched, no Exif data was found, or reading failed.
        return ExifInterface.ORIENTATION_UNDEFINED;
    }

    @SuppressWarnings("TryFinallyCanBeTryWithResources")
    public static int getExifOrientationFromData(@NonNull Context context,
                                                 @NonNull Uri imageUri,
                                                 ExifData exifData) {
        // Same MediaStore lookup as getExifOrientation, but non-content URIs use the supplied
        // ExifData instead of reading the file again.
        if (imageUri.getScheme() != null && imageUri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            Cursor cursor = null;
            String[] columns = {MediaStore.Images.ImageColumns.ORIENTATION};
            String selection = MediaStore.Images.Media.DATA + "=?";
            String path = FileUtils.getRealPathFromUri(context, imageUri);
            try {
                ContentResolver cr = context.getContentResolver();
                cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, selection,
                        new String[]{path}, null);
                if (cursor.moveToFirst()) {
                    int rotation = cursor.getInt(0);
                    return rotationToExifOrientation(rotation);
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else {
            try {
                // A null ExifData gives ORIENTATION_UNDEFINED.
                if (exifData != null) {
                    return exifData.getOrientation();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return ExifInterface.ORIENTATION_UNDEFINED;
    }

    @SuppressWarnings("TryFinallyCanBeTryWithResources")
    public static int getRotationDegrees(@NonNull Context context,
                                         @NonNull Uri imageUri,
                                         IExifOrientationReader orientationReader) {

        // A URI without a scheme counts as unrotated; this check also keeps the getScheme calls
        // below from being made on a null scheme.
        if (imageUri.isRelative()) {
            return 0;
        }

        if (imageUri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            Cursor cursor = null;
            String[] columns = { MediaStore.Images.ImageColumns.ORIENTATION };
            String selection = MediaStore.Images.Media.DATA + "=?";
            String path = FileUtils.getRealPathFromUri(context, imageUri);

            try {
                ContentResolver cr = context.getContentResolver();
                cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, selection,
                        new String[] { path }, null);
                if (cursor.moveToFirst()) {
                    int rotation = cursor.getInt(0);
                    // Unlike getExifOrientation, this returns the MediaStore degrees unchanged,
                    // because the caller wants degrees.
                    return rotation;
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if (imageUri.getScheme().equals(ContentResolver.SCHEME_FILE)) {
            // Only the file scheme reads Exif; any other scheme, such as http, falls through to 0.
            try {
                ExifData exifData = ImageUtils.readExifData(imageUri.getPath(), orientationReader);
                if (exifData != null) {
                    // Exif constants become degrees; flips and transposes map to 0.
                    return exifOrientationToRotation(exifData.getOrientation());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached when no row matched, no Exif data was found, reading failed, or the scheme was
        // not handled.
        return 0;
    }

    @SuppressWarnings("TryFinallyCanBeTryWithResources")
    public static int getRotationDegreesFromData(@NonNull Context context,
                                                 @NonNull Uri imageUri,
                                                 ExifData exifData) {

        if (imageUri.isRelative()) {
            return 0;
        }

        if (imageUri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            Cursor cursor = null;
            String[] columns = { MediaStore.Images.ImageColumns.ORIENTATION };
            String selection = MediaStore.Images.Media.DATA + "=?";
            String path = FileUtils.getRealPathFromUri(context, imageUri);

            try {
                ContentResolver cr = context.getContentResolver();
                cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, selection,
                        new String[] { path }, null);
                if (cursor.moveToFirst()) {
                    int rotation = cursor.getInt(0);
                    return rotation;
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if (imageUri.getScheme().equals(ContentResolver.SCHEME_FILE)) {
            try {
                if (exifData != null) {
                    // Uses the supplied ExifData instead of reading the file, so the result is
                    // only as current as that data.
                    return exifOrientationToRotation(exifData.getOrientation());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Returns the image size adjusted for its Exif orientation.
     * 
     * @param exifData
     *            image file exif data describing
     * @return image size adjusted for orientation
     */
    public static SizeT getOrientedImageSize(@Nullable Context context, @NonNull ExifData exifData) {
        // The value returned by getCameraModel is parsed as the image URI here and is also the
        // path passed to getImageSize below.
        Uri imageUri = Uri.parse(exifData.getCameraModel());
        int orientation = ImageUtils.getExifOrientationFromData(context, imageUri, exifData);
        SizeT originalSize = exifData.getSize();
        if (originalSize == null) {
            // When Exif carries no usable size, the file's bounds are decoded; if that fails too,
            // the result is 0x0.
            originalSize = getImageSize(context, exifData.getCameraModel());
            if(originalSize == null) {
                Logger.INSTANCE.logErrorMessage(LOG_TAG, "Failed to get image size.");
                return new SizeT(0, 0);
            }
        }
        // The image bounds are placed at the origin so that mapping them through the orientation
        // matrix yields the displayed width and height.
        RectF rect = new RectF();
        rect.right = originalSize.width;
        rect.bottom = originalSize.height;
        Matrix m = getRotationMatrix(orientation);
        m.mapRect(rect);
        // Rotation about the origin can move the rectangle into negative coordinates, but only its
        // width and height are used. For example, 4000x3000 with ROTATE_90 maps to
        // (-3000,0,0,4000), which gives 3000x4000.
        return new SizeT((int)Math.floor(rect.width()), (int)Math.floor(rect.height()));
    }

    public static SizeT getOrientedSize(@Nullable Context context, @NonNull ExifData exifData, @NonNull SizeT size) {
        Uri imageUri = Uri.parse(exifData.getCameraModel());
        int orientation = ImageUtils.getExifOrientationFromData(context, imageUri, exifData);
        // Works like getOrientedImageSize but on a caller-given size, so nothing is decoded and no
        // fallback is needed.
        SizeT originalSize = new SizeT(size);
        RectF rect = new RectF();
        rect.right = originalSize.width;
        rect.bottom = originalSize.height;
        Matrix m = getRotationMatrix(orientation);
        m.mapRect(rect);
        return new SizeT((int)Math.floor(rect.width()), (int)Math.floor(rect.height()));
    }

    /**
     * Saves {@link Bitmap} to disk in the given format, with quality 85 for
     * {@code JPEG} and 100 for {@code PNG} and {@code WEBP}.
     * 
     * @param context
     *            application context instance
     * @param bitmap
     *            {@link Bitmap} to be saved
     * @param destinationFile
     *            destination file where bitmap will be saved
     * @param format
     *            image format target
     * @return full name of saved file.
     * @throws Exception
     *             in case of error
     */
    public static String saveBitmapToFile(@NonNull Context context,
                                          @NonNull Bitmap bitmap,
                                          @NonNull File destinationFile,
                                          @NonNull CompressFormat format) throws Exception {

        // The destination is passed through FileUtils.getRealPathFromUri as a file URI, and the
        // returned path is both written to and returned.
        String realPathForBitmapFile = FileUtils.getRealPathFromUri(context, Uri.fromFile(destinationFile));
        FileOutputStream fos = new FileOutputStream(realPathForBitmapFile);
        // JPEG uses quality 85, while PNG and WEBP are passed 100.
        switch (format) {
            case PNG: {
                bitmap.compress(format, 100, fos);
                break;
            }
            case JPEG: {
                bitmap.compress(format, 85, fos);
                break;
            }
            case WEBP: {
                bitmap.compress(format, 100, fos);
                break;
            }
        }
        // Flushes and closes the stream before returning the path, so a caller may read the file
        // at once.
        fos.flush();
        fos.close();
        return realPathForBitmapFile;
    }

    /**
     * Saves {@link Bitmap} to a new {@code .jpg} named file with a time stamp in its name.
     * 
     * @param context
     *            application context instance
     * @param bitmap
     *            {@link Bitmap} to be saved
     * @param baseName
     *            target file name prefix
     * @param format
     *            target format type
     * @param targetDir
     *            target folder type where bitmap will be saved
     * @param locale
     *            current locale used for date time conversion
     * @return full name of saved file.
     * @throws Exception
     *             in case of error
     */
    public static String saveBitmapWithGeneratedName(@NonNull Context context,
                                                     @NonNull Bitmap bitmap,
                                                     String baseName,
                                                     @NonNull CompressFormat format,
                                                     @NonNull String targetDir,
                                                     @NonNull Locale locale) throws Exception {
        // Open a file to save bitmap
        File destinationFile = createImageFile(context, baseName, targetDir, locale);
        // Save bitmap to file
        return saveBitmapToFile(context, bitmap, destinationFile, format);
    }

    /**
     * Save bitmap to file path
     *
     * @param context Application context
     * @param bitmap The bitmap to be saved
     * @param destinationFilePath The file path where bitmap will be saved
     * @param format The target format type
     * @return Return the real path of the file
     * @throws Exception Throws exception in case of error
     */
    public static String saveBitmapToPath(@NonNull Context context,
                                          @NonNull Bitmap bitmap,
                                          @NonNull String destinationFilePath,
                                          @NonNull CompressFormat format) throws Exception {
        String realPathForBitmapFile = FileUtils.getRealPathFromUri(context,
                Uri.fromFile(new File(destinationFilePath)));
        FileOutputStream fos = new FileOutputStream(realPathForBitmapFile);
        switch (format) {
            case PNG: {
                bitmap.compress(format, 100, fos);
                break;
            }
            case JPEG: {
                bitmap.compress(format, 85, fos);
                break;
            }
            case WEBP: {
                bitmap.compress(format, 100, fos);
                break;
            }
        }
        fos.flush();
        fos.close();
        return realPathForBitmapFile;
    }

    /**
     * @see {@link Color#argb(int, int, int, int)}
     * @param alpha
     *            the alpha in the range 0..255
     * @param color
     *            the base color
     * @return this color with alpha
     */
    public static int withAlpha(int alpha, int color) {
        // Keeps the RGB channels of color and replaces only its alpha; for example,
        // withAlpha(0x80, 0xFF336699) gives 0x80336699.
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * Writes the Exif orientation matching the rotation collected by
     * {@link #getRotationForPath(String, ExifData, Context)} into the target image.
     * Does nothing when there is no rotation.
     * @param exifData exif data
     * @param imagePath target image path
     */
    public static void rewriteExifOrientation(@NonNull ExifData exifData,
                                              @NonNull String imagePath,
                                              @NonNull Context context) {

        // The rotation is looked up for the path returned by exifData.getCameraModel, using the
        // already-read data, while the write goes to imagePath.
        int degress = ImageUtils.getRotationForPath(exifData.getCameraModel(), exifData, context);

        // getRotationForPath yields degrees, not an Exif constant. ORIENTATION_UNDEFINED is 0,
        // so this returns both on a zero-degree rotation and when nothing was found.
        if (degress == ExifInterface.ORIENTATION_UNDEFINED) {
            return;
        }

        String newOrientation;
        // Only 90, 180 and 270 get a rotated constant; any other non-zero degree value writes
        // ORIENTATION_NORMAL.
        switch (degress) {
            case 90:
                newOrientation = Integer.toString(ExifInterface.ORIENTATION_ROTATE_90);
                break;
            case 180:
                newOrientation = Integer.toString(ExifInterface.ORIENTATION_ROTATE_180);
                break;
            case 270:
                newOrientation = Integer.toString(ExifInterface.ORIENTATION_ROTATE_270);
                break;
            default:
                newOrientation = Integer.toString(ExifInterface.ORIENTATION_NORMAL);
        }
        // Rewrites the tag in place in the target file; I/O failures are printed and the file
        // keeps its previous tag.
        try {
            ExifInterface exif = new ExifInterface(imagePath);
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, newOrientation);
            exif.saveAttributes();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Calculates bitmap sample size (division factor) which can be applied to <code>originalSize</code>.
     * This method will not calculate exactly the size of the <code>targetSize</code>, but a resized image
     * that will fit the <code>targetSize</code>.
     * 
     * @param originalSize
     *            original image size
     * @param targetSize
     *            desired target size
     * @return resulted bitmap sample size
     */
    public static int calculateInSampleSize(@NonNull SizeT originalSize, @NonNull SizeT targetSize) {
        // Uses the 0.8 down-scale factor, so the decoded side may end up to about 28% below the
        // target's longer side (0.8 times 0.9).
        return calculateSampleSize(originalSize, targetSize, THUMBNAIL_MAX_SIZE_DOWN_SCALE);
    }

    public static int calculateSampleSize(@NonNull SizeT originalSize,
                                          SizeT targetSize,
                                          double maxSizeDownScale) {

        // Compares only the longer sides, so aspect ratio does not affect the result.
        int originalSideSize = Math.max(originalSize.width, originalSize.height);
        int targetSideSize = Math.max(targetSize.width, targetSize.height);

        // An image no larger than the target is decoded at full size with a sample size of 1.
        if (originalSideSize <= targetSideSize) {
            return 1;
        }
        boolean canDownScale = true;
        // Example: target 720 with factor 0.8 gives a limit of 576.
        int maxSizeDown = (int) Math.floor(targetSideSize * maxSizeDownScale);
        int sideSize = originalSideSize;
        int sampleSize = 1;
        int nextSize;
        // keep halving while the result stays above the limit or falls below it by less than 10%
        while (sideSize >= maxSizeDown && canDownScale) {
            // Each step halves from the original side, so sampleSize stays a power of two.
            // Example: 4000 against a limit of 576 gives 2000 and 1000, which are accepted, then
            // 500.
            nextSize = originalSideSize / (sampleSize * 2);
            // A candidate above the limit is always accepted.
            canDownScale = nextSize > maxSizeDown;
            if (!canDownScale) {
                // A candidate at or below the limit is accepted only if it falls short by under
                // 10% of the limit. With a limit of 576, 500 misses by 76, which is not under
                // 57.6, so 4000 returns 4, while a candidate of 530 would have been accepted.
                canDownScale = (maxSizeDown - nextSize) < maxSizeDown * 0.1;
            }
            if (canDownScale) {
                sampleSize *= 2;
                sideSize = nextSize;
            }
        }
        // Once a step lands below the limit, sideSize is under maxSizeDown and the loop ends, so
        // at most one accepted step goes below it.
        return sampleSize;
    }

    public static String copyFileToCache(@NonNull Context context, String imagePath, String fileName) throws Exception {

        // Empty paths and http(s) URLs are rejected with an exception instead of returning null.
        if (TextUtils.isEmpty(imagePath)) {
            throw new Exception("Empty file path.");
        }
        if (FileUtils.isHttpUrl(imagePath)) {
            throw new Exception("The file must be downloaded to the device.");
        }

        // On Android Q and later, content URIs are decoded through ImageDecoder and re-encoded as
        // JPEG, rather than copied byte for byte.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && imagePath.startsWith(Uris.INSTANCE.getContentScheme())) {
            Uri sourceUri = Uri.parse(imagePath);
            Bitmap capturedBitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.getContentResolver(), sourceUri));
            // The copy lands in getLocalStorageDir, which can itself throw when external storage
            // is not mounted writable.
            File cacheFile = FileUtils.createFileIfMissing(getLocalStorageDir(context).getAbsolutePath(), fileName);
            FileOutputStream fileOutputStream = new FileOutputStream(cacheFile.getPath());
            // Quality 99 JPEG, matching the thumbnail encoding in createThumbnail.
            capturedBitmap.compress(Bitmap.CompressFormat.JPEG, 99, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            return cacheFile.getAbsolutePath();
        } else {
            File sourceFile = new File(imagePath);
            // The source file's own name is used when no fileName is given.
            String cacheFileName = TextUtils.isEmpty(fileName) ? sourceFile.getName() : fileName;
            File cacheFile = FileUtils.createFileIfMissing(getLocalStorageDir(context).getAbsolutePath(), cacheFileName);
            // Let's cache up the file
            StreamUtils.copy(new FileInputStream(sourceFile), new FileOutputStream(cacheFile));
            return cacheFile.getAbsolutePath();
        }
    }

    /**
     * Builds the transform that turns stored pixels into the displayed orientation;
     * getOrientedImageSize uses it only to compute the rotated bounds.
     */
    public static Matrix getRotationMatrix(int orientation) {
        Matrix matrix = new Matrix();
        switch (orientation) {
            // Unknown values, including ORIENTATION_UNDEFINED, fall through to NORMAL and return
            // the identity matrix.
            default:
            case ExifInterface.ORIENTATION_NORMAL: {
                break;
            }
            case ExifInterface.ORIENTATION_ROTATE_90: {
                matrix.setRotate(90);
                break;
            }
            case ExifInterface.ORIENTATION_ROTATE_180: {
                matrix.setRotate(180);
                break;
            }
            case ExifInterface.ORIENTATION_ROTATE_270: {
                // -90 degrees is the same rotation as 270.
                matrix.setRotate(-90);
                break;
            }
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL: {
                matrix.setScale(-1, 1);
                break;
            }
            case ExifInterface.ORIENTATION_FLIP_VERTICAL: {
                // Rotating by 180 and then mirroring x equals a vertical mirror.
                matrix.setRotate(180);
                matrix.postScale(-1, 1);
                break;
            }
            case ExifInterface.ORIENTATION_TRANSPOSE: {
                matrix.setRotate(90);
                // A 90-degree rotation followed by an x mirror gives the transpose, and -90 plus a
                // mirror below gives the transverse.
                matrix.postScale(-1, 1);
                break;
            }
            case ExifInterface.ORIENTATION_TRANSVERSE: {
                matrix.setRotate(-90);
                matrix.postScale(-1, 1);
                break;
            }
        }
        return matrix;
    }

    public static String createThumbnail(@NonNull Context context,
                                         @NonNull String imagePath,
                                         @NonNull String convertedPath,
                                         @Nullable ExifData imageData,
                                         int size,
                                         @NonNull SizeT imageSize) {
        // Stays empty unless a thumbnail is written or copied, so failures return "".
        String thumbnailPath = "";
        Bitmap resultBitmap = null;
        FileOutputStream thumbnailFileStream = null;
        SizeT originalSize = imageData != null ? imageData.getSize() : null;
        try {
            // making unique file names
            File file = new File(imagePath);
            // The random UUID prefix keeps thumbnails of equally named sources from overwriting
            // each other.
            String uniqueId = UUID.randomUUID().toString();
            String fileName = uniqueId + file.getName();
            // The fallback keeps only the UUID and the lowercased extension from the last dot; a
            // path without a dot throws here, and the catch returns the empty path.
            if ((fileName.length()) >= MAX_FILE_NAME_LENGTH) {
                fileName = uniqueId
                        + imagePath.substring(imagePath.lastIndexOf(".")).toLowerCase();
            }
            // the Exif orientation is only rewritten for thumbnails of non-content paths
            boolean fromContentUri;
            // A content-URI source is always decoded and scaled, whatever its size.
            if (imagePath.startsWith(Uris.INSTANCE.getContentScheme())) {
                resultBitmap = decodeScaledBitmap(context, imagePath, originalSize, size, imageData);
                fromContentUri = true;
            } else if (!convertedPath.startsWith(Uris.INSTANCE.getContentScheme())) {
                // Without a known size and with a non-empty converted path, the converted file is
                // copied under the bare unique name, without the THUMB_ prefix.
                if (originalSize == null && !TextUtils.isEmpty(convertedPath)) {
                    // no known size: copy the converted file as it is
                    thumbnailPath = copyFileToCache(context, convertedPath, fileName);
                } else if (originalSize != null && (originalSize.height > MIN_IMAGE_SIZE
                        || originalSize.width > MIN_IMAGE_SIZE)) {
                    // Known sizes above MIN_IMAGE_SIZE on either side are decoded downscaled to
                    // the requested size.
                    resultBitmap = ImageUtils.decodeScaledBitmap(context, imagePath, originalSize, size, imageData);
                } else {
                    // copy image to local storage as thumbnail when image is not larger than MIN_IMAGE_SIZE
                    thumbnailPath = copyFileToCache(context, imagePath, String.format("THUMB_%s", fileName));
                }
                // Also reached when the size is unknown and convertedPath is empty, in which case
                // the original is copied with the THUMB_ prefix.
                fromContentUri = false;
            } else {
                // Received content URI as converted path
                // load the resultBitmap for further processing
                resultBitmap = decodeScaledBitmap(context, convertedPath, originalSize, size, imageData);
                fromContentUri = true;
            }
            if (resultBitmap != null) {
                // imageSize is an out-parameter: it receives the dimensions of the decoded
                // thumbnail, not of the source.
                imageSize.width = resultBitmap.getWidth();
                imageSize.height = resultBitmap.getHeight();
                // Written into the local storage directory as THUMB_ plus the unique name.
                File output = FileUtils.createFileIfMissing(getLocalStorageDir(context).getAbsolutePath(),
                        String.format("THUMB_%s", fileName));
                thumbnailFileStream = new FileOutputStream(output.getPath());
                resultBitmap.compress(Bitmap.CompressFormat.JPEG, 99, thumbnailFileStream);
                thumbnailFileStream.flush();
                thumbnailFileStream.close();
                thumbnailPath = output.getPath();
                // A failure while rewriting orientation is caught below, but thumbnailPath is
                // already set, so the written thumbnail path is still returned.
                if (!fromContentUri) {
                    rewriteExifOrientation(imageData, thumbnailPath, context);
                }
            }
        } catch (Exception e) {
            // Every failure is logged, not thrown, so callers must check for the empty path.
            Logger.INSTANCE.logError(LOG_TAG, e.getLocalizedMessage(), e);
        } finally {
            // The decoded bitmap is recycled here in every outcome; only the file on disk survives
            // this method.
            if (resultBitmap != null) {
                resultBitmap.recycle();
            }
            if (thumbnailFileStream != null) {
                try {
                    thumbnailFileStream.close();
                } catch (Exception e) {
                    Logger.INSTANCE.logError(LOG_TAG, e.getLocalizedMessage(), e);
                }
            }
        }
        // Holds the written or copied thumbnail path, or "" if nothing was produced.
        return thumbnailPath;
    }

    public static Bitmap decodeBitmap(@Nullable Context context, @NonNull String path) {
        // Empty paths return null before any decoding.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        Bitmap result = null;
        InputStream is = null;
        try {
            if (path.startsWith(ImageUtils.ASSET_FILE_PREFIX)) {
                is = context.getAssets().open(path.substring(ASSET_FILE_PREFIX.length() + 1/* need to cut '/'*/));
                if (is != null) {
                    result = BitmapFactory.decodeStream(is);
                }
            } else {
                // Any path that is not an asset path goes to BitmapFactory.decodeFile.
                result = BitmapFactory.decodeFile(path);
            }
        } catch (IOException e) {
            Logger.INSTANCE.logError(LOG_TAG, e.getLocalizedMessage(), e);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    Logger.INSTANCE.logError(LOG_TAG, e.getLocalizedMessage(), e);
                    // If closing the asset stream fails, the decoded bitmap is dropped and null is
                    // returned.
                    result = null;
                }
            }
        }
        return result;
    }

    /**
     * Same asset and file handling as decodeBitmap, but passes options through, for example an
     * inSampleSize; there is no empty-path check here.
     */
    public static Bitmap decodeBitmapWithOptions(@Nullable Context context, @NonNull String path, Options options) {
        Bitmap result = null;
        InputStream is = null;
        try {
            if (path.startsWith(ImageUtils.ASSET_FILE_PREFIX)) {
                is = context.getAssets().open(path.substring(ASSET_FILE_PREFIX.length() + 1/* need to cut '/'*/));
                if (is != null) {
                    result = BitmapFactory.decodeStream(is, null, options);
                }
            } else {
                result = BitmapFactory.decodeFile(path, options);
            }
        } catch (IOException e) {
            Logger.INSTANCE.logError(LOG_TAG, e.getLocalizedMessage(), e);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    Logger.INSTANCE.logError(LOG_TAG, e.getLocalizedMessage(), e);
                    result = null;
                }
            }
        }
        return result;
    }

    /**
     * Returns null when the source size cannot be read or no target size is given.
     */
    public static Bitmap loadScaledBitmap(@Nullable Context context, @NonNull String path, SizeT size, IExifOrientationReader orientationReader) {
        SizeT originalSize = getImageSize(context, path);
        if(originalSize == null || size == null) {
            return null;
        }
        // Ratio of the longer target side to the longer source side; for 4000x3000 to 1000x1000
        // this is 0.25, giving a scaledSize of 1000x750.
        float scale = (float) Math.max(size.height, size.width) / Math.max(originalSize.height, originalSize.width);
        SizeT scaledSize = new SizeT((int) (originalSize.width * scale), (int) (originalSize.height * scale));
        Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // Subsampling is used only when the source is more than twice the target; in the example,
        // sample size 4 decodes about 1000x750.
        if (Math.max(size.width, size.height) * 2 < Math.max(originalSize.width, originalSize.height)) {
            options.inSampleSize = calculateInSampleSize(originalSize, scaledSize);
        }
        // The decoded bitmap is not resized to the exact target; its size is only reduced by the
        // power-of-two sample size.
        Bitmap result = decodeBitmapWithOptions(context, path, options);
        int orientation = getExifOrientation(context, Uri.parse(path), orientationReader);
        // Orientation is read from the path parsed as a URI, and the bitmap is then rotated by
        // BitmapTransformer.
        return new BitmapTransformer().rotateByOrientation(result, orientation);
    }

    public static Bitmap loadBitmap(@Nullable Context context,
                                    @NonNull String path,
                                    boolean needRotation,
                                    IExifOrientationReader orientationReader) {
        // Decodes at full resolution in ARGB_8888 without subsampling.
        Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap result = decodeBitmapWithOptions(context, path, options);
        // A failed decode is only logged, so a null bitmap can still reach the rotation below.
        if(result == null) {
            Logger.INSTANCE.logErrorMessage(LOG_TAG, String.format("Unable to decode file: %s", path));
        }
        if(!needRotation) {
            return result;
        }
        int orientation = getExifOrientation(context, Uri.parse(path), orientationReader);
        return new BitmapTransformer().rotateByOrientation(result, orientation);
    }

    public static int rotationToExifOrientation(int rotation) {
        // The order matters: 270 and 180 are both multiples of 90, so the larger values must be
        // tested first. For example, 90 fails the 270 and 180 tests and gives ROTATE_90; values
        // that are not multiples of 90 give NORMAL.
        if (rotation == 0) {
            return ExifInterface.ORIENTATION_NORMAL;
        } else if (rotation % 270 == 0) {
            return ExifInterface.ORIENTATION_ROTATE_270;
        } else if (rotation % 180 == 0) {
            return ExifInterface.ORIENTATION_ROTATE_180;
        } else if (rotation % 90 == 0) {
            return ExifInterface.ORIENTATION_ROTATE_90;
        }
        return ExifInterface.ORIENTATION_NORMAL;
    }

    /**
     * Only the three pure rotations have a degree value; flip and transpose constants give 0.
     */
    public static int exifOrientationToRotation(int orientation) {
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }

    public static Bitmap getMediaStoreThumbnail(ContentResolver contentResolver, String path) {
        String[] projection = {
                MediaStore.Images.ImageColumns._ID,
                MediaStore.Images.ImageColumns.DATA
        };

        String selection = MediaStore.Images.ImageColumns.DATA + "=?";
        // Looks up the MediaStore image id for a file path by its DATA column.
        Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, new String[]{ path }, null);
        long id = 0;
        try {
            // The id stays 0 when no row matches, and that id is still passed to getThumbnail.
            if (cursor.moveToNext()) {
                id = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID));
            }
        } finally {
            cursor.close();
        }
        // Requests the MINI_KIND thumbnail for the found id.
        Bitmap curThumb = MediaStore.Images.Thumbnails.getThumbnail(contentResolver, id, MediaStore.Images.Thumbnails.MINI_KIND, null);
        return curThumb;
    }

    public static String getFolderPath(@Nullable Context context, String type) throws Exception {
        return FileUtils.getExternalDir(context, type);
    }

    public  static final Bitmap loadBitmapIfExists(@NonNull Context context, String path, IExifOrientationReader orientationReader) {
        Bitmap result = null;
        try {
            // Returns null for an empty or missing path and for any exception during decoding;
            // otherwise it returns the decoded and rotated bitmap.
            if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                result = loadBitmap(context, path, true, orientationReader);
            }
        } catch (Exception e) {
            Logger.INSTANCE.logError(LOG_TAG, e.getMessage(), e);
        }
        // return null for exceptions
        return result;
    }

    public static File getCacheFolder(Context context) throws Exception {
        return getCacheDir(context);
    }

    public static File getUploadFolder(Context context) throws Exception {
        return new File(getFolderPath(context, LOCAL_IMAGE_FOLDER));
    }

    public static File getCacheDir(Context context) throws Exception {
        String path = getFolderPath(context, LOCAL_CACHE_FOLDER);
        return new File(path);
    }

    public static int getRotationForPath(String path, Context context, IExifOrientationReader orientationReader) {
        if (path.startsWith(SCHEME_FILE)) {
            return getRotationDegrees(context, Uri.parse(path), orientationReader);
        } else {
            return getRotationDegrees(context, Uri.parse(SCHEME_FILE + path), orientationReader);
        }
    }

    /**
     * Returns degrees, like the overload above, but from pre-read Exif data.
     */
    public static int getRotationForPath(String path, ExifData exifData, Context context) {
        // Same prefixing as the overload above, but rotation comes from the given ExifData, so the
        // file is not read.
        if(path.startsWith(SCHEME_FILE)) {
            return getRotationDegreesFromData(context, Uri.parse(path), exifData);
        } else {
            return getRotationDegreesFromData(context, Uri.parse(SCHEME_FILE + path), exifData);
        }
    }

    public static SizeT getImageSize(@Nullable Context context, @NonNull String path) {
        SizeT result = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Reads only the dimensions into outWidth and outHeight, without allocating pixel
            // memory.
            options.inJustDecodeBounds = true;
            // Asset paths need a non-null context; the stream is closed even if bounds decoding
            // throws.
            if (path.startsWith(ImageUtils.ASSET_FILE_PREFIX)) {
                InputStream is = context.getAssets().open(path.substring(ASSET_FILE_PREFIX.length() + 1/* need to cut '/'*/));
                if (is != null) {
                    try {
                        BitmapFactory.decodeStream(is, null, options);
                    } finally {
                        is.close();
                    }
                }
            } else {
                BitmapFactory.decodeFile(path, options);
            }
            // Non-positive dimensions mean the file could not be decoded, and the result stays
            // null.
            if (options.outHeight > 0 && options.outWidth > 0) {
                result = new SizeT(options.outWidth, options.outHeight);
            }
        } catch (Exception e) {
            Logger.INSTANCE.logError(LOG_TAG, e.getLocalizedMessage(), e);
        }
        return result;
    }

    public static String resolveImagePath(String imagePath, Context context) {
        String result = "";
        try {
            // First asks the MediaStore for an existing thumbnail file path belonging to the
            // image.
            result = queryThumbnailPath(context.getContentResolver(), imagePath);
            File f = new File(result);
            // An empty result or a path that no longer exists counts as missing.
            if(TextUtils.isEmpty(result) || !f.exists()) {
                // The returned bitmap is discarded; the call is made before the thumbnail path is
                // queried a second time.
                getMediaStoreThumbnail(context.getContentResolver(), imagePath);
                result = queryThumbnailPath(context.getContentResolver(), imagePath);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.INSTANCE.logErrorMessage(LOG_TAG, e.getMessage());
        }
        return result;
    }

    public static String resolveAndFixOrientation(String imagePath,
                                                  Context context,
                                                  IExifOrientationReader orientationReader) {
        // The resolved thumbnail path is the value returned; the orientation fix is a side effect
        // on that file.
        String result = resolveImagePath(imagePath, context);
        try {
            // Orientation is read from the source image and written into the resolved thumbnail,
            // but only when a thumbnail path was found.
            ExifData exifData = readExifData(imagePath, orientationReader);
            if (result != null && result.length() > 0) {
                rewriteExifOrientation(exifData, result, context);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.INSTANCE.logErrorMessage(LOG_TAG, e.getMessage());
        }
        return result;
    }

    public static int computeColumnWidth(int columns, int horizontalSpacing, Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screen = dm.widthPixels;
        float density = dm.density;
        // The spacing is treated as density-independent units, converted to pixels and counted
        // once per column.
        float totalSpace = horizontalSpacing * density * (float) columns;
        // Example: a 1080 px wide screen, density 3, spacing 2 and 3 columns gives (1080 - 18) / 3
        // = 354 px.
        return (int) ((screen - totalSpace) / columns);
    }

    public static File getMagicBooksCoverDir(Context context) throws Exception {
        String path = getFolderPath(context, LOCAL_MAGIC_BOOKS_PREVIEW_COVERS);
        return new File(path);
    }

    public static String queryThumbnailPath(ContentResolver resolver, String imagePath) throws Exception {
        String path;
        String[] projection = { MediaStore.Images.Thumbnails._ID, MediaStore.Images.Thumbnails.DATA };
        Uri images = MediaStore.Images.Thumbnails.getContentUri("external");
        // The subquery keeps the thumbnails whose IMAGE_ID belongs to an image row with the given
        // _data path.
        String selection = MediaStore.Images.Thumbnails.IMAGE_ID + " In ( select _id from images where _data = ?)";
        String[] selectionArgs = { imagePath };

        Cursor cursor = resolver.query(images, projection, selection, selectionArgs, null);
        // Only the first matching row is used; no match or a null cursor gives "".
        if (cursor != null && cursor.moveToFirst()) {
            path = cursor.getString(1); // index 1 is MediaStore.Images.Thumbnails.DATA
        } else {
            path = "";
        }
        if (cursor != null) {
            cursor.close();
        }
        return path;
    }

    public static File getLocalStorageDir(Context context) throws Exception {
        // A read-only or unmounted external storage state throws instead of returning a directory.
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED_READ_ONLY)) {
            throw new Exception("Storage is mounted read only. Please check permissions!");
        } else if (!state.equals(Environment.MEDIA_MOUNTED)) {
            throw new Exception("Unable to access device storage. Probably not mounted!");
        }
        // Uses the app-specific external files directory named LOCAL_IMAGE_FOLDER.
        File dir = context.getExternalFilesDir(LOCAL_IMAGE_FOLDER);
        if (dir != null && dir.exists()) {
            // A .nomedia file is placed in the directory, and a null or missing directory throws.
            FileUtils.createFileIfMissing(dir.getAbsolutePath(), ImageUtils.NO_MEDIA_FILE_NAME);
        } else {
            throw new Exception("Failed to load available folders!");
        }
        return dir;
    }

    public static File createImageFile(@Nullable Context context, @NonNull String prefix, @NonNull String targetDir, @NonNull Locale locale) throws Exception {
        // The timestamp runs to milliseconds, which keeps names from the same second apart.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", locale).format(new Date());
        // An empty prefix becomes "IMG", giving names like "IMG_" plus the timestamp plus ".jpg".
        String filePrefix = prefix.isEmpty() ? "IMG" : prefix;
        // The name always ends in ".jpg", whatever format is later used to save into it.
        String fileName = getFolderPath(context, targetDir) + filePrefix + "_" + timeStamp + ".jpg";
        // Only builds the File object; nothing is created on disk until a caller writes to it.
        File file = new File(fileName);
        return file;
    }

    /**
     * Try to decode bitmap and apply downscale according to model values.
     * @param context Application context
     * @param imagePath Path of the image
     * @param imageSize The origin image size
     * @param size The size required (ex. thumbnail normally or page size)
     * @param imageData Image data
     * @return Returns the decoded bitmap
     */
    public static Bitmap decodeScaledBitmap(@NonNull Context context,
                                            @NonNull String imagePath,
                                            @NonNull SizeT imageSize,
                                            int size,
                                            @Nullable ExifData imageData) {
        Bitmap bitmap = null;
        try {

            // On Android Q and later, content URIs are fully decoded first and then scaled to an
            // exact size.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    && imagePath.startsWith(Uris.INSTANCE.getContentScheme())) {
                Uri sourceUri = Uri.parse(imagePath);
                bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.getContentResolver(), sourceUri));
                // Ratio of size to the longer side; for example, 4000x3000 with size 720 gives
                // 0.18 and a target of 720x540.
                float scale = (float) size / Math.max(bitmap.getHeight(), bitmap.getWidth());
                SizeT scaledSize = new SizeT(
                        (int) (bitmap.getWidth() * scale),
                        (int) (bitmap.getHeight() * scale));
                // Scales only when both sides exceed the target, that is when the ratio is below
                // 1, so smaller images are never enlarged.
                if (bitmap.getWidth() > scaledSize.width && bitmap.getHeight() > scaledSize.height) {
                    bitmap = Bitmap.createScaledBitmap(bitmap, scaledSize.width, scaledSize.height, false);
                }
            } else {
                // Other paths use the caller's imageSize instead of decoding first.
                float scale = (float) size / Math.max(imageSize.height, imageSize.width);
                SizeT scaledSize = new SizeT(
                        (int) (imageSize.width * scale),
                        (int) (imageSize.height * scale));
                Options options = new BitmapFactory.Options();
                // Only power-of-two subsampling is applied here, so 4000x3000 toward 720 decodes
                // at sample size 4, about 1000x750, rather than exactly 720.
                options.inSampleSize = calculateInSampleSize(imageSize, scaledSize);
                bitmap = decodeBitmapWithOptions(context, imagePath, options);
            }
        } catch (Exception e) {
            // Any failure is logged and turned into a null result.
            Logger.INSTANCE.logError(LOG_TAG, e.getMessage(), e);
            // Return null in case of an exception
            bitmap = null;
        }
        return bitmap;
    }
}
