package com.alroro.android.photoworld.presentation.ui.image.editor

import android.view.View
import com.alroro.android.photoworld.AppStart
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.InjectedFields
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.enums.ContentKind
import com.alroro.android.photoworld.domain.enums.ProductCategory
import com.alroro.android.photoworld.domain.logic.DynamicCollageLogic
import com.alroro.android.photoworld.domain.logic.PageLogic
import com.alroro.android.photoworld.domain.logic.PageTemplateLogic
import com.alroro.android.photoworld.domain.logic.PrintLogic
import com.alroro.android.photoworld.domain.models.PageContent
import com.alroro.android.photoworld.enums.RearrangePhotosKind
import com.alroro.android.photoworld.enums.FrameColour
import com.alroro.android.photoworld.enums.MountColour
import com.alroro.android.photoworld.models.CreateOrderModel
import com.alroro.android.photoworld.models.storefront.FrameConfigT
import com.alroro.android.photoworld.models.storefront.MountConfigT
import com.alroro.android.photoworld.models.RectT
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter
import com.alroro.android.photoworld.presentation.ui.project.builder.BuilderFixture
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderPresenter
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.framed.print.FramedPrintBuilderFragment
import com.alroro.android.photoworld.utils.PhotoUtils
import com.alroro.android.photoworld.utils.managers.PageContentManager
import com.alroro.android.photoworld.utils.models.SizeT
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import shopserver.ShopServerRule
import java.awt.image.BufferedImage
import java.io.File
import java.util.Date
import javax.imageio.ImageIO

/**
 * J28: the photo editor over a framed print's photo, opened by a tap on it in the collage builder (its presenter asks
 * the CollageBuilderRouter for the editor); rotating and removing reach the builder over the bus and are saved.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationContext::class)
class PhotoEditorTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = ShopServerRule()
    }

    @After
    fun waitForBackgroundTasks() = BuilderFixture.awaitBackground()

    @Test
    fun aRotationIsSavedToThePhotoAndRemovingEmptiesTheFrame() {
        val activity = AppStart.startToHome(60_000)
        // the shop's 30x30 framed print with its frame and mount, as the product manager orders it
        val order = CreateOrderModel("30x30", 1, 0.1f, null, null).apply {
            frameConfig = FrameConfigT(20, FrameColour.get(-8236543)); mountConfig = MountConfigT(30, MountColour.get(-1))
        }
        (InjectedFields.field(activity, "mainRouter") as IMainScreenRouter).startCheckout(ProductCategory.FramedPrints,
            "008c0ea0-635a-57bf-8e37-f49775e87cf2", "61fb27e8-be8f-5adf-aed8-11db90820d5b", order, false, null, null, 0L, "Checkout")
        lateinit var presenter: CollageBuilderPresenter
        BuilderFixture.awaitMain {
            val builder = activity.supportFragmentManager.findFragmentByTag(FramedPrintBuilderFragment.TAG) as FramedPrintBuilderFragment?
            (builder?.presenter as CollageBuilderPresenter?)?.takeIf { it.page != null }?.also { presenter = it } != null
        }
        val slot = { PageLogic().loadPage(presenter.page.id)!!.pageContents.map { it as PageContent }.firstOrNull { it.kind == ContentKind.Image } }

        // a picked 3000x2000 photo, whose thumbnail the editor shows, goes into the collage as LoadBookImagesAsync puts it
        val thumbnail = File(activity.cacheDir, "thumb.png").also { ImageIO.write(BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", it) }
        val photo = PhotoUtils().apply {
            fileUrl = thumbnail.path; thumbnailUrl = fileUrl; size = SizeT(3000, 2000); thumbnailSize = SizeT(300, 200)
            lastModifiedDate = Date(86_400_000L); providerId = "camera_roll"
        }
        val print = PrintLogic().printRepository.findById(presenter.order.printID)
        DynamicCollageLogic().processCollage(presenter.order.id, print, PageTemplateLogic().getPageTemplateByLayoutId(print.defaultPageLayoutId), arrayListOf(photo), RearrangePhotosKind.None)
        presenter.onRefresh()
        BuilderFixture.awaitMain { presenter.page.countNotEmptyPhotoElements() == 1 }
        // the builder's drag-and-drop container holds the collage's image
        val builder = activity.supportFragmentManager.findFragmentByTag(FramedPrintBuilderFragment.TAG) as FramedPrintBuilderFragment
        val image = builder.requireView().findViewById<View>(R.id.collageBuilderImageView)
        val at = IntArray(2).also { image.getLocationOnScreen(it) }
        assertTrue(image.width > 0 && builder.containerRect.contains(RectT(at[0], at[1], image.width, image.height)))

        // a tap on the photo opens the editor; its buttons act once the thumbnail is in
        val editorGone = { activity.supportFragmentManager.findFragmentByTag(ImageEditDialogFragment.TAG) == null }
        val tap = {
            BuilderFixture.awaitMain(done = editorGone)
            val frame = presenter.page.pageContents.map { it as PageContent }.first { it.kind == ContentKind.Image }.originalFrame!!
            presenter.onImageViewTap(activity.supportFragmentManager, frame.center, presenter.page.pageSize.run { RectT(0, 0, width, height) })
            lateinit var editor: View
            BuilderFixture.awaitMain {
                (activity.supportFragmentManager.findFragmentByTag(ImageEditDialogFragment.TAG)?.view?.takeIf {
                    it.findViewById<View>(R.id.imageEditorImageView).tag != null
                })?.also { editor = it } != null
            }
            editor
        }
        tap().run { findViewById<View>(R.id.imageEditRotatePhotoContainer).performClick(); findViewById<View>(R.id.imageEditorDoneEditingButton).performClick() }
        val rotation = { PageContentManager(slot()!!, 1f, SizeT(300, 200), 0.0, 0.0).getRotation() }
        BuilderFixture.awaitMain { rotation() == 90f }

        tap().findViewById<View>(R.id.imageEditorRemovePhotoContainer).performClick()
        BuilderFixture.awaitMain { slot()?.photoContentBase == null && editorGone() }
    }
}
