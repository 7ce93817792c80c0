/*
 * Declares local storage of client and product builder configs; ConfigLogic only calls
 * saveClientConfig, after each fetch or login.
 */
package com.alroro.android.photoworld.domain.config

import com.alroro.android.photoworld.models.ClientConfigT
import com.alroro.android.photoworld.models.ProductBuilderConfigT

import java.io.IOException

interface IConfigLocalRepo {
    fun saveClientConfig(config: ClientConfigT?)
    fun getCachedClientConfig(): ClientConfigT?
    @Throws(IOException::class)
    fun getCachedProductBuilderConfig(): ProductBuilderConfigT?
}
