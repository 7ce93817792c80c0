/*
 * Filters the offered packages so that matt and glossy print packages are not mixed with what the
 * draft orders already hold. Each draft order's print is looked up, and its package ID is
 * lowercased and compared against two fixed UUID lists. A match raises the flag for that finish.
 * Once a flag is set, packages of the other finish are removed from the response's list. Both
 * flags and the filtered list are returned together.
 */
package com.alroro.android.photoworld.presentation.ui.packages

import com.alroro.android.photoworld.domain.estimate.PsoPackage
import com.alroro.android.photoworld.domain.estimate.PsoPackageEstimateResponse
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository

import java.util.Locale

import javax.inject.Inject

class PackagesManager @Inject constructor(
    private val orderRepository: IOrderRepository,
    private val printRepository: IPrintRepository
) : IPackagesManager {

    /**
     * Fixed package UUID lists, stored in lowercase because both sides of each comparison are
     * lowercased before matching.
     */
    companion object {
        private val mattPackageUuids = listOf(
            "2f5d0a33-6a8e-4db9-88f8-98de72118d48",
            "024b9c3a-2eb8-4459-b01e-8a8acad6c46a",
            "4e8541ff-883d-4722-9d73-58253438810e",
            "f284aa93-2561-430f-aea1-c19c9a0bf164",
            "38d79f4a-f6b5-48e5-9b8f-c3d3e545a70b",
            "a8b9da5f-5711-481f-9e14-7c6954a0d6aa",
            "589036ea-025e-47e5-8f33-4eb37ef16abf",
            "408cbfdf-17a6-47df-9227-f7e75f27309a",
            "95c6a5cb-65fd-43f9-8c78-89667c36c13a"
        )

        private val glossyPackageUuids = listOf(
            "1cca8ec3-d688-4dce-bb7d-99038051ef26",
            "6e816727-c1a8-4db5-80b1-9aaae32f8b9a",
            "7e5329cc-162c-44e5-8c6e-69de4ac73a49",
            "af2fcc92-2dde-4ec1-85f2-57dd35d59e63",
            "3e909a73-5dbc-4fef-96e2-838e38a024a3",
            "29e6df6d-bc10-4195-8d1d-f5fa38f32128",
            "a9888cc4-5971-4096-bf6e-38af8913dd68",
            "7bf5a5b7-12ff-4744-a80c-65f33d51eb6c",
            "faa12368-98db-43be-97d8-113c82f471dd",
            "de6c0289-7176-4184-9353-57af626a3dfb"
        )
    }

    override fun findIncompatiblePackages(packageEstimateResponse: PsoPackageEstimateResponse): IncompatiblePackagesData {
        var glossyPhotosAlreadyInCart = false
        var mattPhotosAlreadyInCart = false
        var allowedPackages: List<PsoPackage> = packageEstimateResponse.packages

        // Example: one draft order whose print has a package ID in the matt list sets
        // mattPhotosAlreadyInCart, and every glossy package is dropped. With no draft orders, all
        // packages come back and both flags stay false.
        for (order in orderRepository.draftOrders) {
            val printBase =
                printRepository.findById(order.printID)
            // An order whose print is not found, or whose package ID is null, sets no flag.
            if (printBase != null) {
                if (mattPackageUuids.contains(printBase.packageID?.lowercase(Locale.getDefault()))) {
                    mattPhotosAlreadyInCart = true
                } else if (glossyPackageUuids.contains(printBase.packageID?.lowercase(Locale.getDefault()))) {
                    glossyPhotosAlreadyInCart = true
                }
            }
            if (glossyPhotosAlreadyInCart) {
                // Filtering always starts from the full response list, not from the previous
                // result.
                allowedPackages = packageEstimateResponse.packages
                    .filter { !mattPackageUuids.contains(it.packageUuid.lowercase(Locale.getDefault())) }
            }
            if (mattPhotosAlreadyInCart) {
                allowedPackages = packageEstimateResponse.packages
                    .filter { !glossyPackageUuids.contains(it.packageUuid.lowercase(Locale.getDefault())) }
            }
        }

        return IncompatiblePackagesData(
            allowedPackages,
            glossyPhotosAlreadyInCart,
            mattPhotosAlreadyInCart
        )
    }
}
