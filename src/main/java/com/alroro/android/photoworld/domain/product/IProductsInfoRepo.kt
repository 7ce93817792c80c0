/*
 * Looks up product info by product id and package id; the result may be null.
 */
package com.alroro.android.photoworld.domain.product

interface IProductsInfoRepo {

    fun getProductInfo(productId: String, packageId: String): ProductInfoData?

}
