/*
 * Resolves a product id to the drawable drawn along one edge of its preview. The id is first
 * mapped to an AdventType, that type is looked up in a static table of top and right drawable
 * pairs, and the requested placement picks one of the pair. The table is shared by all instances
 * and never changes.
 */
package com.alroro.android.photoworld.presentation.decoration

import androidx.annotation.DrawableRes
import com.alroro.android.photoworld.R

class DecorationsProvider : IDecorationsProvider{

    /**
     * Each type pairs an orientation with a decoration style; several ids may map to the same
     * type.
     */
    enum class AdventType {
        KinderLandscape,
        KinderPortrait,
        KinderEggsLandscape,
        FerreroLandscape,
        FerreroPortrait,
        CustomLandscape,
        CustomPortrait
    }

    /**
     * Top and right drawables for one type, chosen between by DecorationPlacement.
     */
    data class Decorations(@DrawableRes val resourceTop: Int, @DrawableRes val resourceRight: Int)

    companion object {

        /**
         * Holds one entry for each of the seven AdventType values, so a lookup by type always
         * finds a pair.
         */
        private val decorationsByType = hashMapOf(
            AdventType.KinderLandscape to Decorations(
                resourceTop = R.drawable.advent_kinder_landscape_top,
                resourceRight = R.drawable.advent_kinder_landscape_right
            ),
            AdventType.KinderPortrait to Decorations(
                resourceTop = R.drawable.advent_kinder_portrait_top,
                resourceRight = R.drawable.advent_kinder_portrait_right
            ),
            AdventType.KinderEggsLandscape to Decorations(
                resourceTop = R.drawable.advent_kinder_eggs_landscape_top,
                resourceRight = R.drawable.advent_kinder_eggs_landscape_right
            ),
            AdventType.FerreroLandscape to Decorations(
                resourceTop = R.drawable.advent_ferrero_landscape_top,
                resourceRight = R.drawable.advent_ferrero_landscape_right
            ),
            AdventType.FerreroPortrait to Decorations(
                resourceTop = R.drawable.advent_ferrero_portrait_top,
                resourceRight = R.drawable.advent_ferrero_portrait_right
            ),
            AdventType.CustomLandscape to Decorations(
                resourceTop = R.drawable.advent_custom_landscape_top,
                resourceRight = R.drawable.advent_custom_landscape_right
            ),
            AdventType.CustomPortrait to Decorations(
                resourceTop = R.drawable.advent_custom_portrait_top,
                resourceRight = R.drawable.advent_custom_portrait_right
            ),
        )

    }

    // Maps known product ids to their advent calendar type
    private fun adventTypeOf(productId: String): AdventType {
        // Lowercasing makes the match case-insensitive against the lowercase ids listed, and two
        // ids may share one branch; any unlisted id falls back to CustomLandscape rather than
        // failing.
        when (productId.lowercase()) {
            "40a8671e-2f06-441c-bc7d-926f3a8a2e96" -> return AdventType.KinderEggsLandscape
            "8d3025b1-2fc8-4c5a-9503-44a00810c2c4" -> return AdventType.KinderLandscape
            "3f21d543-abd6-4966-97c1-e19f4b30aad2" -> return AdventType.KinderLandscape
            "db8696b5-15c9-47dc-a7f6-eff54621bbad" -> return AdventType.KinderPortrait
            "418966fb-699f-4c5f-86cc-04bb7473b33d" -> return AdventType.KinderPortrait
            "de7986a7-110e-4efc-86c6-b64f5e0a26f4" -> return AdventType.FerreroPortrait
            "e845908a-c489-4fed-b7a7-9ff0e74d6dc0" -> return AdventType.FerreroPortrait
            "e1ef3ea7-72ee-47b8-b17e-51507cfdb987",
            "a0621db2-cbaf-477f-bf74-136c291c2014" -> return AdventType.FerreroLandscape
            "40321739-3d9c-485f-b6e5-9584d44e5ff2" -> return AdventType.CustomLandscape
            "c114af8b-8785-4446-9237-5d1304331ee0" -> return AdventType.CustomPortrait
            else -> return AdventType.CustomLandscape
        }
    }

    /**
     * Nullable only because of the map lookup; with every type present in the table it never
     * returns null.
     */
    private fun decorationsOf(adventType: AdventType): Decorations? {
        return decorationsByType[adventType]
    }

    /**
     * The 0 fallback is reached only if a type were missing from the table; PreviewDecorator
     * treats 0 as no decoration.
     */
    override fun getDecorationResId(productId: String, decorationPlacement: DecorationPlacement): Int {
        return decorationsOf(adventTypeOf(productId))?.let {
            return@let when (decorationPlacement) {
                DecorationPlacement.Top -> it.resourceTop
                DecorationPlacement.Right -> it.resourceRight
            }
        }
            ?: return 0
    }

}
