package com.alroro.android.photoworld.utils;

import android.content.ContentUris;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.alroro.android.photoworld.logger.Logger;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Static helpers for cache file names, app external folders, text file I/O and resolving content
 * Uris to file paths. The shared digests are only touched while holding the lock on
 * FileUtils.class.
 */
public class FileUtils
{
    public static final String LOG_TAG = "FileUtils";
    /**
     * MessageDigest keeps internal state, so each shared instance is created lazily, reused, and
     * only used inside synchronized (FileUtils.class).
     */
    private static MessageDigest md5Digest;
    private static MessageDigest sha256Digest;


    /**
     * Returns true when the picture is in the local storage folder or bundled in assets. With no
     * fileName, the name comes from the url the same way the cache names it: md5 of the url plus
     * its extension.
     */
    public static boolean fileExists(Context context, String str_PictureUrl, String fileName, String assetFolder) throws Exception {
        boolean exists = false;

        try {
            if (TextUtils.isEmpty(fileName)) {
                fileName = getCacheFileName(str_PictureUrl);
            }

            // Checks the local storage
            String str_SloagPicFile = ImageUtils.getFolderPath(context, LocalFolders.LOCAL_STORAGE_FOLDER) + fileName;
            exists = new File(str_SloagPicFile).exists();

            if (!exists) {
                // Check the assets folder
                String assetFullName = null;
                // Any failure while probing assets, including openFd on a missing asset, just
                // means the asset is not bundled, so it is swallowed here.
                try {
                    if (!TextUtils.isEmpty(assetFolder))
                           assetFullName = FileUtils.getAssetPath(context, assetFolder, str_PictureUrl);
                } catch (Exception ex) {
                }

                // An asset that exists with zero length still counts as present, because
                // getAssetPath then returns the bare relative name, which is not empty.
                exists = !TextUtils.isEmpty(assetFullName);
            }
        } catch (Exception ex) {
            throw ex;
        }

        return exists;
    }

    /**
     * Truncates and overwrites the file. Write and close errors are printed, not rethrown.
     */
    public static void writeTextFile(String fileContent, String fullFileName) throws IOException
    {
        File file = new File(fullFileName);
        BufferedWriter out = null;

        try
        {
            out = new BufferedWriter(new FileWriter(file, false));
            out.write(fileContent);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            System.out.println(e.getMessage());
        }
        finally
        {
            try
            {
                out.close();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * @category Helper Function.
     *
     * <p> This function takes a string and returns its SHA-256 digest as a hex string.
     *
     * @return String with the hex encoded digest.
     * @exception NoSuchAlgorithmException error
     * @see MessageDigest
     */
    final public static String sha256(String input) throws Exception {
        try {
            // synchronize access between Threads.
            synchronized (FileUtils.class) {
                // Reuse existing object if present
                if (sha256Digest == null) {
                    sha256Digest = MessageDigest.getInstance("SHA256");
                }
                // digest() resets the shared instance, so update and digest must stay together
                // inside the lock or another thread's input would mix in.
                sha256Digest.update(input.getBytes());
                byte[] result = sha256Digest.digest();

                StringBuilder sb = new StringBuilder();
                for (byte b : result) {
                    // Example: byte -16 masked to 240 gives "f0"; byte 5 gives "5", padded to
                    // "05". Every byte yields exactly two characters, so a SHA-256 result is 64
                    // characters.
                    String s = Integer.toHexString((int) b & 0xff); // Push to an int so we don't get signed bytes
                    while (s.length() < 2) // pad with leading zero if needed
                        s = "0" + s;
                    sb.append(s);
                }
                return sb.toString();
            }
        } catch (NoSuchAlgorithmException ex) {
            throw ex;
        }
    }

    /**
     * Delete the contents of a directory.
     *
     * @param directory the directory to delete
     * @throws IOException in the case the deletion could not be completed
     * @throws IllegalArgumentException if {@code directory} does not exist or is not a directory
     */
    public static void deleteContents(File directory) throws IOException {
        // Both checks come before listing, so a bad argument gives IllegalArgumentException rather
        // than IOException.
        if (!directory.exists()) {
            throw new IllegalArgumentException(directory + " does not exist");
        }
        if (!directory.isDirectory()) {
            throw new IllegalArgumentException(directory + " is not a directory");
        }

        IOException exception = null;
        // listFiles returns null on an I/O error or missing permission, which is reported as an
        // IOException.
        File[] files = directory.listFiles();
        if (files == null) {
            throw new IOException("Failed to list contents of " + directory);
        }
        // A failed entry does not stop the loop. Only the last IOException is rethrown once every
        // entry has been tried. The directory itself is kept.
        for (File file : files) {
            try {
                deleteFileOrDirectory(file);
            } catch (IOException ioException) {
                exception = ioException;
            }
        }

        if (exception != null) {
            throw exception;
        }
    }

    /**
     * Returns the File even when creation failed or threw. Failures are only logged, so callers
     * must not assume the file exists.
     */
    public static File createFileIfMissing(String parentFolder, String useThisFileName)
    {
        File file = null;
        try
        {
            file = new File(parentFolder, useThisFileName);
            if (!file.exists())
            {
                boolean succeeded = file.createNewFile();
                // If everything gets set up correctly then we don't need to do anything.
                if (!succeeded)
                {
                    Logger.INSTANCE.logErrorMessage(LOG_TAG, String.format("ERROR creating file %s.", useThisFileName));
                }
            }
        }
        catch (Exception ex)
        {
            Logger.INSTANCE.logErrorMessage(LOG_TAG, "ERROR creating file.: " + ex.getLocalizedMessage());
            Logger.INSTANCE.logThrowable(LOG_TAG, ex);
        }
        return file;
    }

    /**
     * Create a file if missing. If the existing file exist, than delete the old file and create a new one.
     *
     * @return the File of the new file created.
     */
    public static File recreateFile(String parentFolder, String useThisFileName) throws Exception
    {
        File file = null;
        try
        {
            file = new File(parentFolder, useThisFileName);
            // The delete result is ignored. If the old file survives, createNewFile returns false,
            // which is only logged.
            if (file.exists())
            {
                file.delete();
            }

            // Try to create the file.
            boolean succeeded = file.createNewFile();

            // If everything gets set up correctly then we don't need to do anything.
            if (!succeeded)
            {
                Logger.INSTANCE.logVerbose(LOG_TAG, String.format("ERROR creating file %s.", useThisFileName));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Logger.INSTANCE.logVerbose(LOG_TAG, "ERROR creating file.: " + ex.getLocalizedMessage());
            // Unlike createFileIfMissing, errors are rethrown after logging.
            throw ex;
        }
        return file;
    }


    /**
     * Recursively delete everything in {@code dir}.
     */
    public static void deleteRecursively(File dir) throws IOException {
        // A missing directory is not an error here, unlike in deleteContents.
        if (!dir.exists()) return; // handle bad cases
        // A symlinked directory is not descended into, so only the link is removed and its
        // target's files are kept.
        if (!isSymlink(dir)) {
            deleteContents(dir);
        }
        if (!dir.delete()) {
            throw new IOException("Unable to delete directory " + dir + ".");
        }
    }

    /**
     * Null or empty paths are a silent no-op. The delete result is ignored.
     */
    public static void deleteFile(String fullFileName) {
        if (TextUtils.isEmpty(fullFileName))
            return;
        File file = new File(fullFileName);
        file.delete();
    }

    /**
     * Delete a file. May throw an {@code IOException}.
     */
    public static void deleteFileOrDirectory(File file) throws IOException {
        if (file.isDirectory()) {
            deleteRecursively(file); // => There may be exceptions
        } else {
            // Existence is read before deleting so a failure can be told apart: a missing file
            // gives FileNotFoundException, a present but undeletable one gives IOException.
            boolean filePresent = file.exists();
            if (!file.delete()) {
                if (!filePresent) {
                    throw new FileNotFoundException("File does not exist: " + file);
                }
                throw new IOException("Unable to delete file: " + file);
            }
        }
    }

    public static String getAssetUrl(String assetFolder, String fileName) {
        String result = null;
        try {
            result = getCacheFileName(fileName);
            if (!TextUtils.isEmpty(assetFolder)) {
                result = String.format("%s/%s", assetFolder, result);
            }
            result = String.format("%s/%s", "file:///android_asset", result);
        } catch (Exception ex) {
            Logger.INSTANCE.logError(LOG_TAG, ex.getMessage(), ex);
        }
        return result;
    }

    /**
     * Returns the app-specific external folder with a trailing separator, creating it and a
     * .nomedia marker so media scanners skip its contents. Throws unless storage is mounted.
     */
    public static String getExternalDir(Context context, String localFoldername) throws Exception
    {
        String state = Environment.getExternalStorageState();

        // Make sure it's available
        if (state.equals(Environment.MEDIA_MOUNTED_READ_ONLY))
        {
            throw new Exception("Storage is mounted read only. Please check permissions!");
        }
        if (!state.equals(Environment.MEDIA_MOUNTED))
        {
            throw new Exception("Unable to access device storage. Probably not mounted!");
        }

        // We can read and write the media
        File mediaStorageDir = context.getExternalFilesDir(localFoldername);

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists())
        {
            if (!mediaStorageDir.mkdirs())
            {
                throw new IllegalStateException("Failed to create directory: " + mediaStorageDir.toString());
            }
        }

        // If the .nomedia file cannot be created, this is only logged and the folder path is still
        // returned.
        FileUtils.createFileIfMissing(mediaStorageDir.getAbsolutePath(), LocalFolders.NO_MEDIA_FILE_NAME);

        // The trailing separator lets callers append a file name directly.
        return mediaStorageDir.getPath() + File.separator;
    }


    public static String getAssetPath(Context context, String assetFolder, String sourceURI) throws Exception {
        String assetFullName = null;

        try {
            assetFullName = FileUtils.getCacheFileName(sourceURI);

            if (!TextUtils.isEmpty(assetFolder)) {
                assetFullName = String.format("%s/%s", assetFolder, assetFullName);
            }

            // Check if exists on asset folder

            AssetFileDescriptor fileDescriptor = context.getAssets().openFd(assetFullName);
            long length = fileDescriptor.getLength();
            fileDescriptor.close();

            if(length > 0) {
                assetFullName = String.format("%s/%s", "file:///android_asset", assetFullName);
            }
        }
        catch (Exception ex)
        {
            throw ex;
        }

        return assetFullName;
    }

    /**
     * Get the value of the data column for this Uri. This is useful for
     * MediaStore Uris, and other file-based ContentProviders.
     *
     * @param context The context.
     * @param uri The Uri to query.
     * @param selection (Optional) Filter used in the query.
     * @param selectionArgs (Optional) Selection arguments used in the query.
     * @return The value of the _data column, which is typically a file path.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs)
    {
        // Returns the first row's _data value, or null when there is no cursor or no rows. The
        // cursor is always closed.
        Cursor cursor = null;
        final String column = MediaStore.MediaColumns.DATA;
        final String[] projection = {column};

        try
        {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                // Throws IllegalArgumentException if the provider has no _data column.
                final int index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(index);
            }
        }
        finally
        {
            if (cursor != null) cursor.close();
        }
        return null;
    }

    /**
     * Gets a file's extension from the passed-in file-path.
     * @param filePath The path and filename to determine the extension for.
     * @return the file's extension as a String.
     */
    public static String getFileExtension(String filePath) {
        // The result includes the dot: "photo.jpeg" gives ".jpeg", which at 5 characters is kept.
        // ".backup" is 7 characters and gives "". A dot only at index 0, as in ".nomedia", also
        // gives "".
        String extension = "";
        if (TextUtils.isEmpty(filePath))
            return extension;

        // Peel off the file extension
        int periodIndex = filePath.lastIndexOf(".");
        if (periodIndex > 0  &&  periodIndex < filePath.length()) {
            extension = filePath.substring(periodIndex);
            // Make sure the extension is not a full file name.
            if (extension.length() > 5) {
                extension = "";
            }
        }

        return extension;
    }

    /**
     * Extension sources in order: the "fmt" query value, then "fm", then the last dot in the path.
     * Query values count only if 3 to 4 characters long. For http urls only the url path is
     * searched for a dot, so dots in the query are ignored. Returns null when nothing is found.
     * Cache file names depend on this result.
     */
    public static String getExtensionFromUrl(String str_PictureUrl) throws Exception
    {
        String ext = null;
        String urlSegment = null;
        if (isHttpUrl(str_PictureUrl))
        {
            // A malformed http url throws MalformedURLException to the caller.
            URL url = new URL(str_PictureUrl);
            urlSegment = url.getPath();
        }
        else
            urlSegment = str_PictureUrl;
        UrlQuerySanitizer sanitizer = new UrlQuerySanitizer(str_PictureUrl);

        // try to get the format attribute from the url.
        ext = sanitizer.getValue("fmt");
        // some protocols calls it differently.
        if (TextUtils.isEmpty(ext) || ext.length() < 3 || ext.length() > 4)
        {
            ext = sanitizer.getValue("fm");
        }

        // try to figure out the file extension by getting the last dot.
        if (TextUtils.isEmpty(ext) || ext.length() < 3 || ext.length() > 4)
        {
            int lastDotOccurence = urlSegment.lastIndexOf(".");
            if (lastDotOccurence >= 0)
            {
                ext = urlSegment.substring(lastDotOccurence);
            }
            else
            {
                Logger.INSTANCE.logInfo(LOG_TAG, "File extension not found.");
            }
        }

        // Extension should contain the (.) dot
        if (!TextUtils.isEmpty(ext))
        {
            // Query values come without a dot, so "jpg" becomes ".jpg".
            int dotOccurence = ext.indexOf(".");
            if (dotOccurence < 0)
            {
                ext = "." + ext;
            }
        }
        return ext;
    }

    /**
     * A method that will list all files from path and all its subfolders.
     *
     * @param path the directory to scan.
     * @return list of all files from this folder and all subfolders, without folders and without the .nomedia file.
     * @throws IOException thrown when listing files is not possible.
     */
    public static List<File> listFilesRecursively(File path) throws IOException {
        // Subfolders are flattened into one list. A listing failure in a subfolder is rethrown
        // after the whole scan, and the collected list is dropped.
        List<File> result = new ArrayList<File>();
        // check if is valid directory.
        if (!path.exists()) {
            throw new IllegalArgumentException(path + " does not exist");
        }
        if (!path.isDirectory()) {
            throw new IllegalArgumentException(path + " is not a directory");
        }
        // read the content of the directory.
        IOException exception = null;
        File[] files = path.listFiles();
        if (files == null) {
            throw new IOException("Failed to list contents of " + path);
        }
        for (File f : files) {
            try {
                // check if is directory.
                if (f.isDirectory()) {
                    // then scan it for files.
                    List<File> tmp = listFilesRecursively(f);
                    result.addAll(tmp);
                }
                // do not return the nomedia file to the list of media files.
                else if (!f.getName().equals(LocalFolders.NO_MEDIA_FILE_NAME)) {
                    result.add(f);
                }
            } catch (IOException ioException) {
                // save the last exception.
                exception = ioException;
            }
        }

        if (exception != null) {
            throw exception;
        }

        return result;
    }

    /**
     * Build the cache file name for a url.
     *
     * @param str_PictureUrl the url of the picture
     * @return file name with extension
     */
    public static String getCacheFileName(String str_PictureUrl) throws Exception
    {
        // Example: a url ending in "img.png" gives 32 hex characters of md5 followed by ".png".
        // The same url always maps to the same file name.
        return getCacheFileNameWithSuffix( str_PictureUrl, "");
    }

    /**
     * The suffix goes between the hash and the extension, for example the hash, then "_s", then
     * ".jpg".
     */
    public static String getCacheFileNameWithSuffix(String imageUrl, String filenameSuffix) throws Exception
    {
        String filenameExtension = FileUtils.getExtensionFromUrl(imageUrl);
        return md5(imageUrl) + filenameSuffix + filenameExtension;
    }

    /**
     * Get a file path from a Uri. This will get the the path for Storage Access
     * Framework Documents, as well as the _data field for the MediaStore and
     * other file-based ContentProviders.
     *
     * @param context The context.
     * @param contentUri The Uri to query.
     * @return the file path, or null if it can not be resolved.
     */
    public static String getRealPathFromUri(Context context, Uri contentUri)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, contentUri))
        {
            // ExternalStorageProvider
            if (isExternalStorageDocument(contentUri))
            {
                final String docId = DocumentsContract.getDocumentId(contentUri);
                // The document id has the form "type:rest"; the part before the first colon picks
                // the volume or media type.
                final String[] split = docId.split(":");
                final String type = split[0];

                if ("primary".equalsIgnoreCase(type))
                {
                    // Only the "primary" volume is resolved. Other volumes fall through and return
                    // null.
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            }
            // DownloadsProvider
            else if (isDownloadsDocument(contentUri))
            {

                final String id = DocumentsContract.getDocumentId(contentUri);
                // Long.valueOf throws NumberFormatException if the download id is not numeric.
                final Uri uri2 = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                return getDataColumn(context, uri2, null, null);
            }
            // MediaProvider
            else if (isMediaDocument(contentUri))
            {
                final String docId = DocumentsContract.getDocumentId(contentUri);
                final String[] split = docId.split(":");
                final String type = split[0];

                Uri contentMediaUri = null;
                if ("image".equals(type))
                {
                    contentMediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                }
                else if ("video".equals(type))
                {
                    contentMediaUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                }
                else if ("audio".equals(type))
                {
                    contentMediaUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                // The part after the colon is the row id in the chosen media table.
                final String selection = "_id=?";
                final String[] selectionArgs = new String[]{split[1]};

                return getDataColumn(context, contentMediaUri, selection, selectionArgs);
            }
        }
        else
        {
            // Use the default content resolver for plain content uris
            if ("content".equalsIgnoreCase(contentUri.getScheme()))
            {
                // Return the remote address
                if (isGooglePhotosUri(contentUri))
                    return contentUri.getLastPathSegment();

                return getDataColumn(context, contentUri, null, null);
            }
            // File
            else if ("file".equalsIgnoreCase(contentUri.getScheme()))
            {
                return contentUri.getPath();
            }
        }

        // Null for any Uri that none of the branches above resolves.
        return null;
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is Downloads.
     */
    public static boolean isDownloadsDocument(Uri uri)
    {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is ExternalStorageProvider.
     */
    public static boolean isExternalStorageDocument(Uri uri)
    {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is Google Photos.
     */
    public static boolean isGooglePhotosUri(Uri uri)
    {
        return "com.google.android.apps.photos.content".equals(uri.getAuthority());
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is MediaProvider.
     */
    public static boolean isMediaDocument(Uri uri)
    {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * Returns true if url starts with http (http or https)
     */
    public static boolean isHttpUrl(final String url)
    {
        // This is only a prefix test, so "https" matches and so does any string starting with
        // "http".
        return !TextUtils.isEmpty(url) && url.startsWith("http");
    }

    /**
     * Returns {@code true} if this path is a symbolic link.
     */
    public static boolean isSymlink(File file) throws IOException {
        // Only the parent is canonicalized, so a symlinked ancestor is ignored and only a link in
        // the last path component returns true. Null throws NullPointerException.
        Objects.requireNonNull(file, "File must not be null");
        if (file.getParent() != null) {
            File fileInDirectory = new File(file.getParentFile().getCanonicalFile(), file.getName());
            return !fileInDirectory.getCanonicalFile().equals(fileInDirectory.getAbsoluteFile());
        } else {
            // With no parent, the whole path is compared, so a link anywhere in it counts.
            return !file.getCanonicalFile().equals(file.getAbsoluteFile());
        }
    }

    /**
     * @category Helper Function.
     *
     * <p> This function takes a string and returns its MD5 digest as a hex string.
     *
     * @param input - string to MD5 encode.
     * @return String with the hex encoded digest.
     * @exception NoSuchAlgorithmException error
     * @see MessageDigest
     */
    final public static String md5(String input) throws Exception
    {
        byte[] result = null;

        try
        {
            // synchronize access between Threads.
            synchronized (FileUtils.class)
            {
                // Reuse existing object if present
                if (md5Digest == null)
                    md5Digest = MessageDigest.getInstance("MD5");

                // digest() resets the shared instance, so update and digest must run inside the
                // same lock. The result is always 32 hex characters.
                md5Digest.update(input.getBytes());

                result = md5Digest.digest();

                StringBuilder sb = new StringBuilder();
                for (byte b : result) {
                    String s = Integer.toHexString((int) b & 0xff); // Push to an int so we don't get signed bytes
                    while (s.length() < 2) // pad with leading zero if needed
                        s = "0" + s;
                sb.append(s);
                }
                return sb.toString();
            }
        }
        catch (NoSuchAlgorithmException ex)
        {
            Logger.INSTANCE.logError(LOG_TAG, "Failed to get md5", ex);
            throw ex;
        }
    }
    /**
     * Replaces any existing file in the app's external folder. fileContent must be non-null, since
     * its length is logged first.
     */
    public static void saveTextFile(final Context context, final String localFoldername, final String localFileName, final String fileContent) throws Exception
    {
        Logger.INSTANCE.logDebug(LOG_TAG, String.format("overwriteTextFile( %s %s ) text length: %d", localFoldername, localFileName, fileContent.length()));

        String mediaStorageDir = FileUtils.getExternalDir(context, localFoldername);

        File file = FileUtils.recreateFile(mediaStorageDir, localFileName);

        // Write the file contents
        BufferedWriter buf = new BufferedWriter(new FileWriter(file));
        try
        {
            buf.write(fileContent);
        }
        finally
        {
            buf.close();
        }

    }

    // Returns the content of the text file in the app's external folder, or null if the file does not exist.
    public static String readTextFile(final Context context, final String localFoldername, final String localFileName) throws Exception
    {
        String contents = null;

        String mediaStorageDir = getExternalDir(context, localFoldername);

        File file = new File(mediaStorageDir, localFileName);

        if (file.exists())
        {
            FileInputStream in = null;
            try
            {
                // Read from app's external files folder
                in = new FileInputStream(file);
                byte[] buffer = new byte[in.available()];
                in.read(buffer);

                // This constructer allows us to not have to use a byte stream to read document cotents into a string builder.
                contents = new String(buffer,"UTF-8");
                Logger.INSTANCE.logDebug(LOG_TAG, String.format("readTextFile( %s %s ) file: %d, text: %d ", localFoldername, localFileName, file.length(), contents.length()));
            }
            finally
            {
                if (in != null)
                {
                    in.close();
                }
            }
        }

        return contents;
    }

    /**
     * Returns the contents of the file as a String.
     *
     * @param filename
     *            This is the filename of the file you want to load.
     * @return Returns a String with the contents of the file, or null if it does not exist.
     */
    public static final  String readFileToString(String filename) throws IOException
    {
        // Returns null when the file does not exist. Bytes are decoded with the platform default
        // charset.
        File file = null;

        String content = null;

        FileInputStream fin = null;

        try
        {
            file = new File(filename);

            if (file.exists())
            {
                // Create an InputStream to read the fileobj
                fin = new FileInputStream(file);

                // Read byte[] from the file
                byte[] contentData = new byte[fin.available()];
                fin.read(contentData);


                // Create readable String

                content = new String(contentData);
            }
        }
        finally
        {
            /***** WE MUST BE SURE THAT WE CLOSE THE STREAM AFTER THE USE *****/

            if (fin != null)
                fin.close();
        }

        return content;
    }

    public static boolean isUrl(final String url)
    {
        return isHttpUrl(url);
    }
}
