/*
 * Resolves a remote file path to a local cache file name through FileUtils.getCacheFileName.
 */
package com.alroro.android.photoworld.utils

import javax.inject.Inject

class FileHelper @Inject constructor() : IFileHelper
{
    @Throws(Exception::class)
    override fun resolveLocalPath(remoteFilePath: String?): String?
    {
        return FileUtils.getCacheFileName(remoteFilePath)
    }
}
