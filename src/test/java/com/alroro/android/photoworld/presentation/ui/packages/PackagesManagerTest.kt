/*
 * Checks PackagesManager.findIncompatiblePackages against an estimate of three packages parsed by
 * Gson. The order and print repositories are faked through java.lang.reflect.Proxy, and the cart's
 * print package ids are fed in.
 */
package com.alroro.android.photoworld.presentation.ui.packages

import com.alroro.android.photoworld.domain.estimate.PsoPackageEstimateResponse
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository
import com.alroro.android.photoworld.domain.models.OrderBase
import com.alroro.android.photoworld.domain.models.PrintBase
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy

/** J39: the packages offered for photo prints depend on the glossy or matt prints already in the cart. */
class PackagesManagerTest {

    private val matt = "2f5d0a33-6a8e-4db9-88f8-98de72118d48"
    private val glossy = "1cca8ec3-d688-4dce-bb7d-99038051ef26"
    /**
     * A package of neither finish.
     */
    private val other = "00000000-0000-0000-0000-000000000001"

    /**
     * The estimate lists matt's id in capitals, so finding matt among the cart's ids does not
     * depend on letter case.
     */
    private val response = Gson().fromJson(
        """{"sequence":1,"packages":[{"packageUuid":"${matt.uppercase()}"},{"packageUuid":"$glossy"},{"packageUuid":"$other"}]}""",
        PsoPackageEstimateResponse::class.java
    )

    /**
     * Answers every call on the interface with the lambda, given the method's name and its
     * arguments.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    private fun managerWithCartPackages(vararg packageIds: String): PackagesManager {
        // There is one draft order per package id, and printID is the index. For
        // managerWithCartPackages(matt), findById(0) then returns a print whose packageID is matt.
        val orders = packageIds.indices.map { i -> OrderBase().apply { printID = i.toLong() } }
        val orderRepository = fake<IOrderRepository> { name, _ -> if (name == "getDraftOrders") orders else null }
        val printRepository = fake<IPrintRepository> { name, args ->
            if (name == "findById") PrintBase().apply { packageID = packageIds[(args!![0] as Long).toInt()] } else null
        }
        return PackagesManager(orderRepository, printRepository)
    }

    @Test
    fun packagesOfTheOtherFinishAreLeftOutOnceOneFinishIsInTheCart() {
        // With matt in the cart, glossy is dropped, while matt in capitals and other stay in the
        // estimate's order.
        val withMatt = managerWithCartPackages(matt).findIncompatiblePackages(response)
        assertTrue(withMatt.mattPhotosAlreadyInCart)
        assertEquals(listOf(matt.uppercase(), other), withMatt.packages.map { it.packageUuid })

        val withGlossy = managerWithCartPackages(glossy).findIncompatiblePackages(response)
        assertTrue(withGlossy.glossyPhotosAlreadyInCart)
        assertEquals(listOf(glossy, other), withGlossy.packages.map { it.packageUuid })

        // the cart's print keeps the package id as the shop sent it, here in capitals
        val withMattInCapitals = managerWithCartPackages(matt.uppercase()).findIncompatiblePackages(response)
        assertEquals(listOf(matt.uppercase(), other), withMattInCapitals.packages.map { it.packageUuid })
    }

    @Test
    fun everyPackageIsOfferedWithoutPrintsOfEitherFinish() {
        val result = managerWithCartPackages(other).findIncompatiblePackages(response)
        assertFalse(result.mattPhotosAlreadyInCart || result.glossyPhotosAlreadyInCart)
        // With only other in the cart, all three packages remain.
        assertEquals(3, result.packages.size)
    }
}
