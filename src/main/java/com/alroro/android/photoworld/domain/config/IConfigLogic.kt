/*
 * Declares the config operations ConfigLogic implements; getLoginResponse obtains and stores
 * credentials, while the other three run through authLogic.
 */
package com.alroro.android.photoworld.domain.config

import com.alroro.android.photoworld.domain.config.models.PsoClientConfigLoginResponse
import com.alroro.android.photoworld.models.ClientConfigT
import com.alroro.android.photoworld.models.LocationListT
import com.alroro.android.photoworld.models.ProductBuilderConfigT

interface IConfigLogic {
    fun getClientConfig(): ClientConfigT
    fun getProductBuilderConfig(currentVersion: Int): ProductBuilderConfigT
    fun getLoginResponse(): PsoClientConfigLoginResponse
    fun getLocationList(): LocationListT
}
