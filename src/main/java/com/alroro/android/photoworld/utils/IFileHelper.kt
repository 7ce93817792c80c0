/*
 * Declares resolving a nullable remote file path to a nullable local path; it may throw.
 */
package com.alroro.android.photoworld.utils

interface IFileHelper
{
    @Throws(Exception::class)
    fun resolveLocalPath(remoteFilePath: String?): String?
}
