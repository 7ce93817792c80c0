/*
 * Converts domain Page objects into PsoPage records for the creation model. Every page gets a
 * PsoSinglePageMeta built from the same page fields. It also gets a placement rectangle that is
 * rescaled by the provider's inverse scale, and a background from the page color passed through
 * withAlpha with a null alpha. Content pages sit side by side in a group, offset horizontally by
 * their position. Book covers are merged into a single page as wide as both covers together.
 */
package com.alroro.android.photoworld.domain.creation.generation

import com.alroro.android.photoworld.domain.creation.ICreationScaleProvider
import com.alroro.android.photoworld.domain.creation.models.PsoBackground
import com.alroro.android.photoworld.domain.creation.models.PsoPage
import com.alroro.android.photoworld.domain.creation.models.PsoPageMeta
import com.alroro.android.photoworld.domain.creation.models.PsoPageMetaData
import com.alroro.android.photoworld.domain.creation.models.PsoPlacement
import com.alroro.android.photoworld.domain.creation.models.PsoSinglePageMeta
import com.alroro.android.photoworld.domain.enums.PageType
import com.alroro.android.photoworld.domain.models.Page
import com.alroro.android.photoworld.domain.models.PageTemplateBase
import com.alroro.android.photoworld.models.RectT
import com.alroro.android.photoworld.utils.IColorHelper
import com.alroro.android.photoworld.utils.models.SizeT

import javax.inject.Inject

class PageGenerator @Inject constructor(
    private val colorHelper: IColorHelper,
    private val scaleProvider: ICreationScaleProvider
) : IPageGenerator {
    /**
     * Records metadata for every page passed in, but reads sizes only from the FrontCover and
     * BackCover pages. A missing cover type leaves its width at the SizeT() default. A cover
     * without a template throws NullPointerException. The list must not be empty, because pages[0]
     * supplies the background color. In PageGroupGenerator that first page is the back cover when
     * one exists.
     */
    override fun generateBookCoverPage(pages: List<Page>): PsoPage {
        val pageInformationList = ArrayList<PsoSinglePageMeta>()
        var frontCoverSize = SizeT()
        var backCoverSize = SizeT()

        pages.forEach {
            pageInformationList.add(
                PsoSinglePageMeta(it.pageBackgroundColor, it.pageTemplate?.layoutTemplateID, it.themeId, it.isSupportsTheme, it.pageQuantity, it.type.code, it.index, it.uniqueId)
            )
            if (it.type == PageType.FrontCover)
                frontCoverSize = it.pageTemplate?.pageSize ?: throw NullPointerException()

            if (it.type == PageType.BackCover)
                backCoverSize = it.pageTemplate?.pageSize ?: throw NullPointerException()
        }

        val pageMetaInfo = PsoPageMeta(PsoPageMetaData(pageInformationList))
        // The height comes only from the front cover. For example, a 500x700 front cover and a
        // 500x700 back cover give a 1000x700 rectangle at the origin.
        val coverRect = RectT(0, 0, frontCoverSize.width + backCoverSize.width, frontCoverSize.height)
        val coverPlacement = PsoPlacement(coverRect, 0.0f)
        coverPlacement.scale(scaleProvider.getInverseScale())

        return PsoPage(
                coverPlacement,
                PsoBackground(colorHelper.withAlpha(pages[0].pageBackgroundColor, null)),
                pageMetaInfo)
    }

    override fun generatePage(page: Page, pageTemplate: PageTemplateBase, position: Int): PsoPage {
        val pageInformationList = listOf(
                PsoSinglePageMeta(page.pageBackgroundColor, pageTemplate.layoutTemplateID, page.themeId, page.isSupportsTheme, page.pageQuantity, page.type.code, page.index, page.uniqueId)
        )
        val pageMetaInfo = PsoPageMeta(PsoPageMetaData(pageInformationList))
        // The x offset is position times page width. For example, position 2 with a 400-wide
        // template starts at x=800 and spans 400 units.
        val pageRect = RectT(position * pageTemplate.pageSize.width, 0, pageTemplate.pageSize.width, pageTemplate.pageSize.height)

        val pagePlacement = PsoPlacement(pageRect, 0.0f)
        pagePlacement.scale(scaleProvider.getInverseScale())

        return PsoPage(
                pagePlacement,
                PsoBackground(colorHelper.withAlpha(page.pageBackgroundColor, null)),
                pageMetaInfo)
    }
}
