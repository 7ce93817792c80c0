/*
 * Declares read access to stored Emarsys info and to a single contact field value.
 */
package com.alroro.android.photoworld.persistance.local

import com.alroro.android.photoworld.emarsys.EmarsysInfoData

interface IEmarsysInfoRepo {
    fun getEmarsysInfo(): EmarsysInfoData?
    fun getContactFieldValue(appCodeSandbox: String, contactFieldIDSandbox: Int): String?
}
