/*
 * Reads print themes through the repository that repoFactory supplies and stores a downloaded
 * theme list in it. The read methods catch their errors and log them. They return null or an empty
 * list instead of throwing. saveThemes works inside one transaction. It first marks every stored
 * theme inactive. It then inserts or refills each incoming theme and attaches the product
 * categories that the maps give it. Stored themes missing from the input are left inactive.
 */
package com.alroro.android.photoworld.domain.logic

import com.alroro.android.photoworld.domain.enums.ProductCategory
import com.alroro.android.photoworld.domain.interfaces.IPrintThemeRepository
import com.alroro.android.photoworld.domain.models.PrintThemeBase
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.models.Output.ThemeT
import com.alroro.android.photoworld.models.ProductCategoryThemeMapT
import com.alroro.android.photoworld.utils.CollectionsUtils

import javax.inject.Inject

class PrintThemeLogic @Inject constructor() : DomainBaseLogic(), IPrintThemeLogic {

    /**
     * Returns null when the id is null or empty, when no theme matches, or when the lookup throws.
     */
    override fun getPrintTheme(publicId: String?): PrintThemeBase? {
        try {
            if (publicId != null && publicId.isNotEmpty()) {
                val repo = repoFactory.getRepository(IPrintThemeRepository::class.java)
                return repo[publicId]
            }
        } catch (ex: Exception) {
            Logger.logErrorMessage(logTag, "Error getting theme with public = $publicId")
        }
        return null
    }

    /**
     * Gives the same result as getActiveThemes for the same category.
     */
    fun getPrintThemes(productCategory: ProductCategory?): List<PrintThemeBase> = getActiveThemes(productCategory)

    /**
     * Copies the repository's themes for the category into a new list. Any exception is logged and
     * the caller gets an empty list.
     */
    fun getActiveThemes(productCategory: ProductCategory?): List<PrintThemeBase> {
        val activeThemes = ArrayList<PrintThemeBase>()

        try {
            val repo = repoFactory.getRepository(IPrintThemeRepository::class.java)
            val themes = repo.listByCategory(productCategory)
            activeThemes.addAll(themes.toList())
        } catch (ex: Exception) {
            Logger.logErrorMessage(logTag, "Error getting active themes ")
        }

        return activeThemes
    }

    /**
     * A null themes list returns false before the repository is touched. A null or empty map list
     * only means that no categories are recorded.
     */
    fun saveThemes(themes: List<ThemeT>?, productCategoryThemeMapList: List<ProductCategoryThemeMapT>?): Boolean {
        if (themes == null) {
            return false
        }
        val repo = repoFactory.getRepository(IPrintThemeRepository::class.java)
        // The deactivation pass and all upserts share this transaction. setTransactionSuccessful
        // is reached only if none of them threw.
        repo.beginTransaction()

        try {
            val themeBaseList = repo.listAll()
            for (themeBase in themeBaseList) {
                themeBase.isActive = false
                repo.update(themeBase)
            }
            for (themeT in themes) {
                // comma-separated product categories the theme is mapped to
                var productCategoryCsv = StringBuilder()
                if (!productCategoryThemeMapList.isNullOrEmpty()) {
                    for (map in productCategoryThemeMapList) {
                        // Theme ids are matched case-insensitively. Every matching map appends all
                        // of its category ids, and duplicates are kept. For example, a theme
                        // listed in a map for A,B and in another for B,C ends up with "A,B,B,C".
                        if (CollectionsUtils.containsEqual(themeT.publicId, map.themeIds, CaseInsensitiveEquals.instance)) {
                            for (productCategory in map.productCategoryIds) {
                                if (productCategoryCsv.isNotEmpty()) {
                                    productCategoryCsv.append(",")
                                }
                                productCategoryCsv.append(productCategory.productCategory)
                            }
                        }
                    }
                }
                // A known public id refills the stored object from themeT. An unknown one gets a
                // new object built by the mapper.
                var themeBase = repo[themeT.publicId]
                if (themeBase == null) {
                    themeBase = mapper.themeTToPrintTheme(themeT)
                } else {
                    mapper.fillThemeT(themeBase!!,themeT)
                }
                // The joined categories overwrite previewUrl only when at least one map matched.
                // Otherwise the value the mapper set stays.
                if (productCategoryCsv.isNotEmpty()) {
                    themeBase!!.previewUrl = productCategoryCsv.toString()
                }

                // A null id marks an object that was never stored, so it is inserted. An object
                // with an id is updated.
                if (themeBase!!.getId() != null) {
                    repo.update(themeBase)
                } else {
                    repo.insert(themeBase)
                }
            }
            repo.setTransactionSuccessful()
        } catch (ex: Exception) {
            // The error is logged and reported as false, and setTransactionSuccessful has not run.
            Logger.logErrorMessage(logTag, ex.toString())
            return false
        } finally {
            // This runs whether or not the loop threw, after beginTransaction() at the start.
            repo.endTransaction()
        }
        return true
    }

    companion object {

        /**
         * Tag attached to every log line from this class.
         */
        private val logTag = PrintThemeLogic::class.java.simpleName
    }
}
