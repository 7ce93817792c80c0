/*
 * Turns page content into preview bitmaps and keeps a single thumbnail cache. The synchronous
 * render sizes a canvas to fit a square, paints the page background, then draws the sorted
 * stickers, text, images and overlays. It then crops to the template's safe area and, when the
 * print has frame and mount settings, wraps the result in a mount and frame. The cached path
 * shares page, template, createTask and cachedBitmap between the caller's thread and the task's
 * completion, and every access to them after construction is inside synchronized (this). Callers
 * receive null until a render has finished and must call getBitmap again to get the thumbnail.
 */
package com.alroro.android.photoworld.presentation.dragdrop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.async.tasks.CreateAsync;
import com.alroro.android.photoworld.datamanager.text.PageTextElementManager;
import com.alroro.android.photoworld.domain.enums.ContentKind;
import com.alroro.android.photoworld.domain.enums.PageType;
import com.alroro.android.photoworld.domain.helpers.ICalendarOverlayHelper;
import com.alroro.android.photoworld.domain.interfaces.IAppConfigRepo;
import com.alroro.android.photoworld.domain.interfaces.IExternalImagesRepository;
import com.alroro.android.photoworld.domain.logic.ITextSettingsLogic;
import com.alroro.android.photoworld.domain.logic.PageLogic;
import com.alroro.android.photoworld.domain.models.ContentPlaceholderBase;
import com.alroro.android.photoworld.domain.models.ExternalImagesBase;
import com.alroro.android.photoworld.domain.models.IPrintableContent;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.domain.models.PageTemplate;
import com.alroro.android.photoworld.domain.models.PhotoContentBase;
import com.alroro.android.photoworld.domain.models.PrintBase;
import com.alroro.android.photoworld.domain.models.PrintThemeBase;
import com.alroro.android.photoworld.domain.models.stickers.StickerContentBase;
import com.alroro.android.photoworld.enums.FrameColour;
import com.alroro.android.photoworld.enums.MountColour;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.models.FPoint;
import com.alroro.android.photoworld.models.FRect;
import com.alroro.android.photoworld.models.FSize;
import com.alroro.android.photoworld.models.RectT;
import com.alroro.android.photoworld.models.storefront.FrameConfigT;
import com.alroro.android.photoworld.models.storefront.MountConfigT;
import com.alroro.android.photoworld.utils.Constants;
import com.alroro.android.photoworld.utils.EmptyImagePlaceholderDrawer;
import com.alroro.android.photoworld.utils.IBitmapTransformer;
import com.alroro.android.photoworld.utils.ITransformInteractor;
import com.alroro.android.photoworld.utils.ImageUtils;
import com.alroro.android.photoworld.utils.PhotoUtils;
import com.alroro.android.photoworld.utils.Utils;
import com.alroro.android.photoworld.utils.models.SizeT;

import java.lang.ref.WeakReference;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

/**
 * Singleton with two paths. renderPagePreview draws a preview synchronously on the calling thread.
 * getBitmap caches one thumbnail for one page/template pair, rendered asynchronously by
 * CreateAsync. The provider acts as both the creator and the completion handler.
 */
public class PagePreviewBitmapProvider implements CreateAsync.ICreatedHandler<PagePreviewBitmapProvider.BitmapCreateArgs, Bitmap>, CreateAsync.ICreator<PagePreviewBitmapProvider.BitmapCreateArgs, Bitmap> {

    private static final String TAG = "PagePreviewBitmapProvider";

    /**
     * volatile so the unsynchronized read in getInstance never sees a reference to a partly
     * constructed provider.
     */
    private static volatile PagePreviewBitmapProvider instance;

    /**
     * Runs the dependency injection first, so the injected fields are set before getInstance hands
     * the instance out. The single-thread executor makes thumbnail renders run one at a time, in
     * submission order.
     */
    private PagePreviewBitmapProvider() {
        ApplicationContext.getInstance().getApplicationComponent().inject(this);

        cachedBitmap = null;
        page = null;
        template = null;
        createTask = null;
        executor = Executors.newSingleThreadExecutor();
    }

    /**
     * Non-null from launch until onCreated clears it; getBitmap relies on that to avoid starting a
     * second render for the same page and template.
     */
    CreateAsync<BitmapCreateArgs, Bitmap> createTask;
    /**
     * Weak reference, so the cached thumbnail can be reclaimed under memory pressure. getBitmap
     * starts a new render when it is cleared or recycled.
     */
    private WeakReference<Bitmap> cachedBitmap;
    /**
     * The page and template of the latest request; getBitmap compares their ids with each new
     * request to decide whether the cache still applies.
     */
    private PageBase page;
    private PageTemplate template;
    private ExecutorService executor;

    /**
     * Double-checked locking: the first check keeps later calls lock-free, and the second check
     * inside the lock stops two threads that both saw null from creating two providers.
     */
    public static PagePreviewBitmapProvider getInstance() {

        if (instance == null) {
            synchronized (PagePreviewBitmapProvider.class) {
                if (instance == null) {
                    instance = new PagePreviewBitmapProvider();
                }
            }
        }
        return instance;
    }

    /**
     * Filled by the inject call in the constructor, so these are set on any instance returned by
     * getInstance.
     */
    @Inject
    protected ITransformInteractor transformInteractor;
    @Inject
    protected ITextSettingsLogic textSettingsLogic;
    @Inject
    protected ICalendarOverlayHelper calendarOverlayHelper;
    @Inject
    protected IAppConfigRepo appConfigRepo;
    @Inject
    protected IExternalImagesRepository externalImagesRepository;

    @Inject
    protected transient IBitmapTransformer bitmapTransformer;

    /**
     * Paints a content frame's background and border at preview scale. With a theme, the theme's
     * getMinPages and getSortOrder values are used as the fill and border colours; without one,
     * the content's own colours are used. Transparent colours are skipped. The border width scales
     * too: a 4-unit border at scale 0.25 gives a 1-pixel stroke, centred on the frame edge as
     * Android strokes are.
     */
    private void drawBackground(final Canvas canvas, final PageContent content, final PrintThemeBase theme, final float scale) {

        // Uses the content's own original frame, scaled, so drawText's target frame does not
        // affect where this background goes.
        final Rect rect = content.getOriginalFrame().scale(scale).createRect();
        int color = theme != null ? theme.getMinPages() : content.getBackgroundColor();
        if (!Utils.isTransparentColor(color)) {
            Paint p = new Paint();
            p.setStyle(Paint.Style.FILL);
            p.setColor(color);
            canvas.drawRect(rect, p);
        }

        final int borderColor = theme != null ? theme.getSortOrder() : content.getBorderColor();
        if (content.getBorderWidth() > 0.0f && !Utils.isTransparentColor(borderColor)) {
            final float borderWidth = scale * content.getBorderWidth();
            Paint p = new Paint();
            p.setColor(borderColor);
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(borderWidth);
            canvas.drawRect(rect, p);
        }
    }

    /**
     * For a filled image frame, paints the content background and then draws the cropped part of
     * the photo thumbnail into frame. An empty frame gets the empty-image placeholder instead.
     */
    private void drawContent(final Canvas canvas, final PageContent content, final FRect frame, final float scale) {

        if (!content.isEmpty()) {

            Paint localPaint = new Paint();
            localPaint.setColor(content.getBackgroundColor());
            localPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(content.getOriginalFrame().scale(scale).createRect(), localPaint);

            final PhotoContentBase photoContent = content.getPhotoContentBase();
            final String localUrl = photoContent.getThumbnailUrl();
            Bitmap bitmap = ImageUtils.loadBitmap(ApplicationContext.getInstance(), localUrl, true, null);

            final float rotationAngle = transformInteractor.getNormalizedRotation(content.getImageTransform());
            // Captured before rotation, so s below is derived from the thumbnail as loaded, not
            // from the rotated bitmap.
            final SizeT originalImageSize = new SizeT(bitmap.getWidth(), bitmap.getHeight());

            if (rotationAngle != 0) {

                bitmap = bitmapTransformer.rotateBitmap(bitmap, rotationAngle);
            }

            // Ratio between the thumbnail and the full photo size, used to map the crop rectangle
            // from full-photo units into thumbnail pixels. Example: a 4000x3000 photo with a
            // 400x300 thumbnail gives s = 0.1, so a crop at (1000, 500) sized 2000x1500 becomes
            // (100, 50) sized 200x150.
            final float s = Math.min(
                    ((float) originalImageSize.width) / photoContent.getSize().width,
                    ((float) originalImageSize.height) / photoContent.getSize().height);

            final Rect targetRect = content.imageCropRect().scale(s).getRectT().createRect();

            canvas.drawBitmap(bitmap, targetRect, frame.getRectF(), new Paint());
            // The bitmap drawn here is recycled at once to free its pixel memory.
            bitmap.recycle();

        } else {

            // draw placeholder
            drawEmptyImagePlaceholder(canvas, frame);
        }
    }

    /**
     * Loads the overlay image scaled to the frame's size and draws it filtered into frame. Any
     * Exception or Error, an OutOfMemoryError included, is logged and swallowed, so one bad
     * overlay does not abort the whole preview.
     */
    private void drawOverlay(final Canvas canvas, final String localUrl, final FRect frame) {

        try {

            final RectF rectF = frame.getRectF();
            // Truncated to whole pixels: a 120.7x80.4 frame loads the image at 120x80.
            final SizeT bitmapSize = new SizeT((int) rectF.width(), (int) rectF.height());

            Bitmap bmp = ImageUtils.loadScaledBitmap(ApplicationContext.getInstance(), localUrl, bitmapSize, null);

            canvas.drawBitmap(bmp, null, frame.getRectF(),
                    new Paint(Paint.FILTER_BITMAP_FLAG));

            bmp.recycle();

        } catch (Exception e) {
            e.printStackTrace();
            Logger.INSTANCE.logError(TAG, "Failed to draw overlay ", e);
        } catch (Error e) {
            e.printStackTrace();
            Logger.INSTANCE.logError(TAG, "Failed to draw overlay ", e);
        }
    }

    /**
     * Draws a sticker into its scaled and rounded frame; if loading yields null, the sticker is
     * skipped.
     */
    private void drawSticker(final Canvas canvas, final StickerContentBase sticker, final float scale) {

        final RectT targetFrame = sticker.getFrame().scaleRound(scale);
        Rect targetRect = targetFrame.createRect();

        Bitmap bmp = ImageUtils.loadScaledBitmap(ApplicationContext.getInstance(), sticker.getLocalUrl(), new SizeT(targetRect.width(), targetRect.height()), null);

        if (bmp != null) {

            if (sticker.getRotationAngle() != 0) {

                final SizeT originalBitmapSize = new SizeT(bmp.getWidth(), bmp.getHeight());

                final float s = originalBitmapSize.scaleToFillSize(targetFrame.size);

                // The matrix calls are pre-concatenated, so each bitmap point is scaled by s
                // first, then moved to the frame origin, then rotated about the frame centre,
                // turning the sticker in place.
                Matrix matrix = new Matrix();
                matrix.reset();
                matrix.preRotate((float) sticker.getRotationAngle(), targetFrame.getCenter().x, targetFrame.getCenter().y);
                matrix.preTranslate(targetFrame.origin.x, targetFrame.origin.y);
                matrix.preScale(s, s);

                canvas.drawBitmap(bmp, matrix, null);

            } else {

                canvas.drawBitmap(bmp, null, targetRect, null);
            }

            bmp.recycle();
        }
    }

    /**
     * An empty text frame on a front cover is painted as a themed background; an empty frame on
     * any other page draws nothing. Otherwise the text is rendered to a bitmap using the print's
     * text settings and stretched into frame. If that render throws, the exception is logged and
     * the text is left out.
     */
    private void drawText(final Canvas canvas, final PageBase page, final PageContent content, final FRect frame, final PrintThemeBase theme, final float scale) {

        if (content.isEmpty() && page.getType() == PageType.FrontCover) {
            // draw theme covered placeholder
            drawBackground(canvas, content, theme, scale);

        } else if (!content.isEmpty()) {

            Bitmap bmp = null;
            try {

                bmp = PageTextElementManager.getPageImage(content, theme, textSettingsLogic.getTextSettings(page.getPrintID()));

            } catch (Exception e) {

                Logger.INSTANCE.logError(TAG, e.getMessage(), e);
            }


            if (bmp != null) {
                canvas.drawBitmap(bmp, null, frame.getRectF(), new Paint());
                bmp.recycle();
            }
        }
    }

    /**
     * White picks the white frame colour resource and every other FrameColour the black one; a
     * null colour throws NullPointerException at the switch. The shadow and corner lookups below
     * follow the same rule.
     */
    private int getFrameColor(FrameColour color) {

        int color_id;

        switch (color) {

            case White:
                color_id = R.color.frame_white;
                break;
            default:
                color_id = R.color.frame_black;
                break;
        }

        return Utils.getColorCompat(color_id);
    }

    private int getFrameShadowColor(FrameColour color) {

        int color_id;

        switch (color) {

            case White:
                color_id = R.color.frame_white_shadow;
                break;
            default:
                color_id = R.color.frame_black_shadow;
                break;
        }

        return Utils.getColorCompat(color_id);
    }

    private int getFrameCornerColor(FrameColour color) {

        int color_id;

        switch (color) {

            case White:
                color_id = R.color.frame_white_corner;
                break;
            default:
                color_id = R.color.frame_black_corner;
                break;
        }

        return Utils.getColorCompat(color_id);
    }

    /**
     * Fills frame with the empty-image background, then draws the placeholder glyph in a rectangle
     * half the frame's width and height, centred in it; a 200x100 frame gets a 100x50 glyph area.
     */
    public void drawEmptyImagePlaceholder(final Canvas canvas, final FRect frame) {

        final int emptyImageLineColor = Constants.EMPTY_IMAGE_LINE_COLOR;
        final int emptyImagebgColor = Constants.EMPTY_IMAGE_BG_COLOR;

        // draw background
        final Paint pt = new Paint();
        pt.setColor(emptyImagebgColor);
        pt.setStyle(Paint.Style.FILL);
        canvas.drawRect(frame.getRectF(), pt);

        // draw placeholder image
        FRect r = frame.scale(0.5f);
        r.centerInRect(frame);

        EmptyImagePlaceholderDrawer.drawPlaceholderInRect(r, canvas, emptyImageLineColor, emptyImagebgColor);
    }

    /**
     * Draws a frame borderWidth wide around the edges of a w by h canvas. Each side gets a solid
     * strip and then a shadow strip along its inner edge, and four diagonal lines run from the
     * outer to the inner corners.
     */
    public void drawFrame(final Canvas c, final FrameColour frameColour, final int w, final int h, final int borderWidth) {

        final Paint frameP = new Paint();
        frameP.setStyle(Paint.Style.FILL);
        frameP.setColor(getFrameColor(frameColour));

        final Paint frameShadowP = new Paint();
        frameShadowP.setStyle(Paint.Style.FILL);
        frameShadowP.setColor(getFrameShadowColor(frameColour));

        final Paint frameCornerP = new Paint();
        frameCornerP.setStyle(Paint.Style.STROKE);
        frameCornerP.setStrokeWidth(2.0f);
        frameCornerP.setColor(getFrameCornerColor(frameColour));

        // Integer division: a 25-pixel border gives 5-pixel shadows, and borders under 5 pixels
        // get no shadow.
        final int shadowSize = borderWidth / 5;

        //left
        c.drawRect(0.0f, 0.0f, borderWidth, h, frameP);
        c.drawRect(borderWidth - shadowSize, borderWidth - shadowSize, borderWidth, h, frameShadowP);
        //top
        c.drawRect(0.0f, 0.0f, w, borderWidth, frameP);
        c.drawRect(borderWidth - shadowSize, borderWidth - shadowSize, w - borderWidth + shadowSize, borderWidth, frameShadowP);
        //right
        c.drawRect(w - borderWidth, 0.0f, w, h, frameP);
        c.drawRect(w - borderWidth, borderWidth - shadowSize, w - borderWidth + shadowSize, h - borderWidth + shadowSize, frameShadowP);
        //bottom
        c.drawRect(0.0f, h - borderWidth, w, h, frameP);
        c.drawRect(borderWidth - shadowSize, h - borderWidth, w - borderWidth + shadowSize, h - borderWidth + shadowSize, frameShadowP);

        // corners
        c.drawLine(0.0f, 0.0f, borderWidth, borderWidth, frameCornerP);
        c.drawLine(w, 0.0f, w - borderWidth, borderWidth, frameCornerP);
        c.drawLine(0.0f, h, borderWidth, h - borderWidth, frameCornerP);
        c.drawLine(w, h, w - borderWidth, h - borderWidth, frameCornerP);
    }

    /**
     * Wraps a page bitmap in a mount and a frame so that the whole fits a pixelSize square.
     * Example: a 1000x800 page with a 50 frame and a 30 mount becomes 1160x960. A pixelSize of 580
     * gives scale 0.5, framePadding 25 and imagePadding 40, producing a 580x480 result with the
     * page scaled to 500x400 at (40, 40).
     */
    public Bitmap addFrameAndMount(final Bitmap bitmap, float pixelSize, final SizeT pageSize, final FrameConfigT frameConfig, final MountConfigT mountConfig) {

        final int totalPadding = frameConfig.getWidth() + mountConfig.getWidth();

        // original is extended by frame + mount
        float finalWidth = pageSize.width + totalPadding * 2.0f;
        float finalHeight = pageSize.height + totalPadding * 2.0f;

        // new image need to fit size bounds
        float scale = Math.min(pixelSize / finalWidth, pixelSize / finalHeight);

        final int framePadding = (int) (scale * frameConfig.getWidth());

        // the mount lies between the page image and the print frame
        final int imagePadding = (int) (scale * mountConfig.getWidth()) + framePadding;

        // correctly fit into full practical size
        finalWidth *= scale;
        finalHeight *= scale;

        final Bitmap composedBitmap = Bitmap.createBitmap((int) (finalWidth), (int) (finalHeight), Bitmap.Config.ARGB_8888);

        final Canvas c = new Canvas();
        c.setBitmap(composedBitmap);

        // Order matters: the mount colour fills the whole canvas, the frame covers the outer band,
        // and the page image goes over the centre, so the mount shows only as the ring between
        // frame and image.
        drawMountBackground(c, mountConfig.getColor());

        drawFrame(c, frameConfig.getColor(), (int) finalWidth, (int) finalHeight, framePadding);

        // The page is resized to the inner area whatever its own dimensions, so an input whose
        // aspect ratio differs from pageSize is stretched.
        Bitmap finalBitmap = Bitmap.createScaledBitmap(bitmap, (int) finalWidth - 2 * imagePadding, (int) finalHeight - 2 * imagePadding, false);

        c.drawBitmap(finalBitmap, imagePadding, imagePadding, null);

        return composedBitmap;
    }

    /**
     * drawPaint fills the canvas's whole clip, so calling it first gives every later layer the
     * mount colour as its backdrop.
     */
    public void drawMountBackground(final Canvas canvas, final MountColour mountColour) {

        Paint bg = new Paint();
        bg.setStyle(Paint.Style.FILL);
        bg.setColor(mountColour.getColor());

        canvas.drawPaint(bg);
    }

    /**
     * Fits the page into a size x size square. Example: a 2000x1000 page with size 500 gives scale
     * 0.25 and a 500x250 bitmap. A page without its own size uses the template's. pageContent must
     * be non-null, while stickerContent may be null.
     */
    public Bitmap renderPagePreview(final int size, final PrintBase print, final PageBase page, final List<PageContent> pageContent,
                                    final List<StickerContentBase> stickerContent, final PageTemplate template, final PrintThemeBase theme
                                    ) {

        final Canvas c = new Canvas();

        SizeT pageSize = page.getPageSize();
        if (pageSize == null ) {
            pageSize = template.getPageSize();
        }

        final float scale = Math.min((float) size / pageSize.width,
                (float) size / pageSize.height);
        Bitmap composedBitmap = Bitmap.createBitmap(
                Math.round(pageSize.width * scale),
                Math.round(pageSize.height * scale),
                Bitmap.Config.ARGB_8888);

        c.setBitmap(composedBitmap);

        // draw background
        Paint bg = new Paint();
        bg.setStyle(Paint.Style.FILL);
        int pageBackgroundColor = page.getPageBackgroundColor();
        // When a theme is given, its getMinPages value replaces the page background colour.
        bg.setColor(theme != null ? theme.getMinPages() : pageBackgroundColor);
        c.drawPaint(bg);

        final ArrayList<IPrintableContent> contents = new ArrayList<>();
        contents.addAll(pageContent);
        if (stickerContent != null) {
            contents.addAll(stickerContent);
        }
        // Sorting decides paint order, since each element drawn later covers those drawn before
        // it.
        PageContent.sortPrintableContent(contents);
        for (final IPrintableContent content : contents) {

            // Checked by content kind before the PageContent test, so sticker entries go to
            // drawSticker. PageContent of any kind other than text, image or overlay is not drawn.
            if (content.getContentKind() == ContentKind.Sticker) {

                drawSticker(c, (StickerContentBase) content, scale);

            } else if (content instanceof PageContent) {

                final PageContent contentCurrent = (PageContent) content;

                final FRect originalFrame = new FRect(contentCurrent.getFrame());
                final FRect targetRect = originalFrame.scale(scale);

                // Text gets the theme only when both the page and the content support it;
                // otherwise drawText receives null and uses the content's own colours.
                final boolean applyTheme = page.isSupportsTheme() && contentCurrent.isSupportsTheme();

                if (contentCurrent.getKind() == ContentKind.Text) {

                    drawText(c, page, contentCurrent, targetRect, applyTheme ? theme : null, scale);

                } else if (contentCurrent.getKind() == ContentKind.Image) {

                    drawContent(c, contentCurrent, targetRect, scale);

                } else if (contentCurrent.getKind() == ContentKind.Overlay) {

                    String url = contentCurrent.getOverlayImageLocalUrl();
                    String serverUrl = contentCurrent.getOverlayImageServerUrl();

                    // When a theme is given whose description differs from the page's theme id,
                    // the overlay URL is rebuilt from the placeholder's server URL, the page
                    // index, the order locale and the theme name, then mapped to its cached path.
                    // Without a placeholder, the content's own URLs are kept.
                    if (theme != null && !theme.getDescription().equalsIgnoreCase(page.getThemeId())) {
                        // need to load proper layout separate image
                        final PageLogic logic = new PageLogic();

                        // we need to calculate url for the theme
                        final ContentPlaceholderBase contentPlaceholder = contentCurrent.getContentPlaceholderBase();
                        if (contentPlaceholder != null) {
                            String orderLocale = logic.getOrderLocale(page);
                            serverUrl = calendarOverlayHelper.formatImageUrl(contentPlaceholder.getOverlayServerImageUrl(), page.getIndex(), orderLocale, theme.getName());
                            url = PhotoUtils.resolveCachedPath(serverUrl, "config/layouts");
                        }
                    }

                    // A missing local file is resolved from the server URL. If that throws, the
                    // error is logged and url keeps its earlier value, and any load failure is
                    // then caught in drawOverlay.
                    if (!PhotoUtils.existsLocally(url)) {

                        try {
                            url = PhotoUtils.resolveFilePath(serverUrl, null, "config/layouts", null);
                        } catch (Exception e) {
                            Logger.INSTANCE.logError(TAG, "Error downloading overlay image", e);
                        }

                    }

                    ExternalImagesBase extImg = null;
                    if (print != null) {
                        extImg = externalImagesRepository.findByEntity(contentCurrent.getOverlayServerHighDefImageUrl(), contentCurrent.getKind(), print.getId());
                    }

                    // With a print, the overlay is drawn only when the external-images repository
                    // has an entry for its high-definition URL, kind and print id; without a print
                    // it is always drawn.
                    if (print != null) {
                        if (extImg != null) {
                            // add any valid image overlay
                            drawOverlay(c, url, targetRect);
                        }
                    } else {
                        // no print, just draw the overlay by default
                        drawOverlay(c, url, targetRect);
                    }

                }
            }
        }

        // Crops to a rectangle that has the page's aspect ratio, is just large enough to cover the
        // safe area's size and is centred on the page; the safe area's own origin is not used.
        // Example: a 2000x1000 page, a 1800x900 safe area and scale 0.25 give a 1800x900 crop at
        // (100, 50) in page units, so the 500x250 bitmap is cut at (25, 13) to 450x225 after
        // rounding.
        RectT frame = template.getSafeArea();

        // crop into safe area (if it's specified)
        if (frame != null) {

            FSize origSize = new FSize(pageSize);
            FSize actualSize = new FSize(frame.size);

            // scale original page size to non-scaled practical size
            FSize scaledOrigSize = origSize.scale(1.0f / Math.min(origSize.width / actualSize.width,
                    origSize.height / actualSize.height));

            // the safe area is centered on the page
            final PointF processedFrameOrigin = new FPoint((origSize.width - scaledOrigSize.width) / 2,
                    (pageSize.height - scaledOrigSize.height) / 2).multiplied(scale);

            scaledOrigSize = scaledOrigSize.scale(scale);

            Bitmap croppedImage = Bitmap.createBitmap(composedBitmap, Math.round(processedFrameOrigin.x), Math.round(processedFrameOrigin.y),
                    Math.round(scaledOrigSize.width), Math.round(scaledOrigSize.height));

            // The uncropped bitmap is recycled and the crop takes its place as the result.
            composedBitmap.recycle();

            composedBitmap = croppedImage;
        }

        // Frame and mount are added only when all four print settings are present. size is passed
        // as the target square and the uncropped pageSize as the page dimensions.
        if (print != null && print.getFrameWidth() != null && print.getFrameColour() != null && print.getMountWidth() != null && print.getMountColor() != null) {

            final FrameConfigT frameConfig = new FrameConfigT(print.getFrameWidth(), FrameColour.get(print.getFrameColour()));
            final MountConfigT mountConfig = new MountConfigT(print.getMountWidth(), MountColour.get(print.getMountColor()));

            return addFrameAndMount(composedBitmap, size, pageSize, frameConfig, mountConfig);
        }

        return composedBitmap;
    }

    /**
     * Records the request as the current page/template before launching, so later getBitmap calls
     * compare against it. Only called while holding the provider lock.
     */
    private void startBitmapGeneration(PageBase currentPage, PageTemplate layout, SizeT size) {

        // Rejects nulls before touching state, so a bad call never leaves page or template half
        // updated. The new task gets this provider as both creator and completion handler and
        // queues on the single-thread executor.
        if (currentPage == null || layout == null) {
            throw new InvalidParameterException(TAG + " startBitmapGeneration( PageModel, LayoutTemplate ) params must be non null ");
        }

        page = currentPage;
        template = layout;

        final BitmapCreateArgs args = new BitmapCreateArgs(currentPage, layout, size);
        createTask = new CreateAsync<>(this, this);
        createTask.executeOnExecutor(executor, args);
    }


    /**
     * Returns the cached thumbnail only when it matches the requested page and template ids and is
     * still alive; every other case returns null, possibly after starting a render. size is not
     * compared, so a request for another size of the same pair gets the bitmap already cached.
     */
    public Bitmap getBitmap(PageBase currentPage, PageTemplate layout, SizeT size) {
        if( currentPage == null || layout == null || size == null ) {
            throw new InvalidParameterException( TAG + " getBitmap( PageModel, LayoutTemplate, SizeT parameters must be non null ");
        }

        synchronized (this) {
            if (page == null || template == null) {
                startBitmapGeneration(currentPage, layout, size);
                return null;
            } else if (!page.getId().equals(currentPage.getId()) || !template.getId().equals(layout.getId())) {

                // A new page or template id cancels the running task and drops the cached bitmap
                // before the new render starts.
                if (createTask != null) {

                    createTask.cancel(true);
                }

                cachedBitmap = null;
                startBitmapGeneration(currentPage, layout, size);
                return null;

            } else {
                // Same pair: a render restarts only if the cached bitmap was cleared or recycled
                // and no render is running. While one is running, this falls through and returns
                // null.
                if ((cachedBitmap == null || cachedBitmap.get() == null || cachedBitmap.get().isRecycled()) && createTask == null) {

                    startBitmapGeneration(currentPage, layout, size);
                    return null;
                }
            }

            if (cachedBitmap != null && cachedBitmap.get() != null && !cachedBitmap.get().isRecycled()) {
                return cachedBitmap.get();
            }

            return null;
        }
    }

    @Override
    public Bitmap create(BitmapCreateArgs params) {

        final PageLogic logic = new PageLogic();
        return logic.renderPageThumbnail(params.getPage(), params.getTemplate(), params.getSize());
    }

    /**
     * Clearing createTask lets the next getBitmap call start a new render once this result is
     * reclaimed.
     */
    @Override
    public void onCreated(BitmapCreateArgs arguments, Bitmap result) {
        synchronized (this) {
            // arguments is not read, so the result is stored for whatever pair page and template
            // hold at this moment. A null result makes get() return null, so the next matching
            // getBitmap starts a render again.
            cachedBitmap = new WeakReference<Bitmap>(result);
            createTask = null;
        }
    }

    /**
     * Immutable holder that carries a request's page, template and size through CreateAsync into
     * create. As a non-static inner class, each instance also holds a reference to the provider.
     */
    public class BitmapCreateArgs {

        private PageBase page;
        private PageTemplate template;
        private SizeT size;

        public BitmapCreateArgs(PageBase page, PageTemplate template, SizeT size) {
            this.page = page;
            this.template = template;
            this.size = size;
        }

        public PageTemplate getTemplate() {
            return template;
        }

        public PageBase getPage() {
            return page;
        }

        public SizeT getSize() {
            return size;
        }
    }

    private enum FramedPrintResourcePosition {
        Top,
        Left,
        Right,
        Bottom
    }
}
