/*
 * Shared folder and file names for local storage; every folder name starts with a dot.
 */
package com.alroro.android.photoworld.utils;

public class LocalFolders
{
    public static final String LOCAL_CACHE_FOLDER = ".cache";
    public static final String LOCAL_DB_BACKUP_FOLDER = ".dbbackup";
    public static final String LOCAL_TEMPLATES_FOLDER = ".templates";
    public static final String LOCAL_TEMPLATES_METADATA_FOLDER = LocalFolders.LOCAL_TEMPLATES_FOLDER + "/metadata";
    public static final String LOCAL_UPLOADS_FOLDER = ".uploads";
    public static final String LOCAL_STORAGE_FOLDER = ".storage";

    public static final String MAGIC_BOOKS_PREVIEW_COVERS_FOLDER = ".magiccovers";
    /**
     * FileUtils.getExternalDir creates this file in each folder it returns, and
     * listFilesRecursively leaves it out.
     */
    public static final String NO_MEDIA_FILE_NAME = ".nomedia";
}
