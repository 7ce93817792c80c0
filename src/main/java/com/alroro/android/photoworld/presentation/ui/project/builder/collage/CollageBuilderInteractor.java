/*
 * Runs the collage builder's page edits and project setup and reports back through the collage
 * output interface. Each edit (sticker update, photo move, photo clearing, image replacement)
 * changes a Page through page logic, calls updatePage to rebuild it, then sends
 * onBackgroundProcessingFinished and onPageUpdateReady to the output. Sticker updates run as an
 * RxJava Single on the io scheduler. The other three edits wrap the work in a CreateAsync whose
 * creator returns the page, or null on exception, and whose handler hides the wait view and
 * reports. createProject builds the order, loads its print, parameters and page ids, starts image
 * loading and the scheduler, then hands a display model to the output.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.collage;

import android.aleks.com.eventtracker.EventProperty;
import android.os.AsyncTask;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.async.tasks.CreateAsync;
import com.alroro.android.photoworld.async.tasks.LoadBookImagesAsync;
import com.alroro.android.photoworld.domain.enums.ContentKind;
import com.alroro.android.photoworld.domain.models.OrderBase;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.domain.models.PageTemplateBase;
import com.alroro.android.photoworld.domain.models.PrintBase;
import com.alroro.android.photoworld.domain.models.PrintParametersBase;
import com.alroro.android.photoworld.domain.models.stickers.StickerContentBase;
import com.alroro.android.photoworld.domain.product.ProductInfoData;
import com.alroro.android.photoworld.enums.RearrangePhotosKind;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.models.CreateOrderModel;
import com.alroro.android.photoworld.presentation.dragdrop.DraggableItem;
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderInteractor;
import com.alroro.android.photoworld.presentation.ui.project.builder.models.ProductBuilderDisplayModel;
import com.alroro.android.photoworld.utils.Utils;
import com.alroro.android.photoworld.utils.managers.PageManager;
import com.alroro.android.photoworld.utils.models.SizeT;
import com.alroro.android.photoworld.utils.tracker.EventLogger;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class CollageBuilderInteractor extends ProductBuilderInteractor implements CollageBuilderInteractorInput {
    /**
     * Used both as the log tag and as the prefix of the reason string given to updatePage,
     * producing for example "CollageBuilderInteractor:create();".
     */
    private static final String TAG = CollageBuilderInteractor.class.getSimpleName();

    public CollageBuilderInteractor(CollageBuilderInteractorOutput output) {
        super(output);
    }

    /**
     * Update sticker contents asynchronously
     */
    @Override
    public void updateStickerContentsAsync(final Page page, final List<StickerContentBase> stickerContents) {
        // A null page or list returns before any work, so the output gets no callback at all.
        if (page == null || stickerContents == null) {
            return;
        }

        // set content to the page
        disposables.add(Single.create((emitter) -> {
                    // Runs on the io scheduler because of subscribeOn below; the stickers are set
                    // first so that updatePage rebuilds the page with them.
                    page.setStickerContentBases(stickerContents);

                    // update page
                    getPageLogic().updatePage(page, TAG + ":onStickerContentsUpdated();");

                    // The emitted value is the emitter itself and the subscriber ignores it; the
                    // check skips emitting once the subscription kept in disposables has been
                    // disposed.
                    if (!emitter.isDisposed())
                        emitter.onSuccess(emitter);
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o ->  {
                    // Runs on the main thread because of observeOn. On an error only the log runs,
                    // so no finished callback is sent; this operation also never sends a starting
                    // callback.
                    if (getOutput() != null) {
                        getOutput().onBackgroundProcessingFinished();
                        getOutput().onPageUpdateReady();
                    }
                }, throwable -> Logger.INSTANCE.logError(TAG, throwable.getMessage(), throwable)));

    }

    /**
     * Get default page size for the specified model
     */
    @Override
    public SizeT getPageSizeForModel(Page page, CreateOrderModel model) {
        // Starts as null, so a null page with no usable template yields null.
        SizeT pageSize = null;
        if (page != null) {
            pageSize = page.getPageSize();
        }

        // A template size overrides the page's own size. If the content page's layout id matches
        // no template, or the template has no size, the page size (possibly null) is returned
        // unchanged.
        if (model != null && model.getContentPage() != null) {
            // if we have content page get size from template
            PageTemplateBase pageTemplate = getPageTemplateRepository().getPageTemplateByLayoutId(model.getContentPage().getLayoutId());
            if (pageTemplate != null && pageTemplate.getPageSize() != null)
                pageSize = pageTemplate.getPageSize();
        }

        return pageSize;
    }

    @Override
    protected CollageBuilderInteractorOutput getOutput() {
        // Narrows the base-class output to the collage output type so the collage-specific
        // callbacks can be called.
        return (CollageBuilderInteractorOutput) output;
    }

    @Override
    public void movePhotoElement(final DraggableItem fromDraggable, final DraggableItem toDraggable, final Page page) {
        // check fromDraggablePhotoElement and toDraggablePhotoElement
        final PageContent fromDraggablePhotoElement = page.getPageContent(fromDraggable.getPosition(), fromDraggable.getContentKind());
        final PageContent toDraggablePhotoElement = page.getPageContent(toDraggable.getPosition(), toDraggable.getContentKind());
        if (fromDraggablePhotoElement != null && toDraggablePhotoElement != null) {
            if (page != null) {
                // Read before the move, then reported as the existing and the resulting layout for
                // both sides of the tracked event.
                final String layoutId = page.getPageTemplate().getLayoutTemplateID();
                // update page.page_contents
                try {
                    CreateAsync createAsync =
                            new CreateAsync(new CreateAsync.ICreatedHandler<Void, Page>() {
                                @Override
                                public void onCreated(Void aVoid, Page createdObject) {
                                    // Hides the wait view for every result, including a null one.
                                    ApplicationContext.getInstance().hideWaitView();
                                    if (createdObject != null) {
                                        // Counted after the move has run. Source and target share
                                        // one page, so each "From" and "To" property gets the same
                                        // page index and count. Positions are sent 1-based: index
                                        // 0 is reported as 1.
                                        int pagePhotoElementsCount = page.countPagePhotoElements();
                                        EventLogger.trackWithProperties("Flow: Photo Moved",
                                                new EventProperty("From Page Number", page.getIndex()),
                                                new EventProperty("To Page Number", page.getIndex()),
                                                new EventProperty("From Position Number", fromDraggablePhotoElement.getIndex() + 1),
                                                new EventProperty("To Position Number", toDraggablePhotoElement.getIndex() + 1),
                                                new EventProperty("From Page Photo Count", pagePhotoElementsCount),
                                                new EventProperty("To Page Photo Count", pagePhotoElementsCount),
                                                new EventProperty("All Photos Filled", !page.hasEmptyPagePhotoElement()),
                                                new EventProperty("From Page Existing Layout Id", layoutId),
                                                new EventProperty("From Page Resulting Layout Id", layoutId),
                                                new EventProperty("To Page Existing Layout Id", layoutId),
                                                new EventProperty("To Page Resulting Layout Id", layoutId),
                                                new EventProperty("Context", "Page Builder")
                                        );
                                        if (getOutput() != null) {
                                            getOutput().onBackgroundProcessingFinished();
                                            getOutput().onPageUpdateReady();
                                        }
                                    } else if (getOutput() != null) {
                                        getOutput().onBackgroundProcessingFinished();
                                    }
                                }
                            }, new CreateAsync.ICreator<Void, Page>() {
                                @Override
                                public Page create(Void aVoid) {
                                    // Any exception is logged and turned into null. The handler
                                    // treats null as failure and skips tracking and the update
                                    // callback.
                                    try {
                                        // move
                                        getPageLogic().movePageContent(page, fromDraggablePhotoElement, toDraggablePhotoElement);
                                        // always re-create page thumbnail
                                        getPageLogic().updatePage(page, TAG + ":create();");

                                        return page;
                                    } catch (Exception ex) {
                                        Logger.INSTANCE.logError(TAG, ex.getMessage(), ex);
                                    }

                                    return null;
                                }
                            });
                    // Sent before execute so that it always comes before the handler's finished
                    // callback.
                    if (getOutput() != null) {
                        getOutput().onBackgroundProcessingStarting();
                    }
                    createAsync.execute();
                } catch (Exception ex) {
                    // A failure while building or starting the task is only logged; no handler
                    // callback follows it.
                    Logger.INSTANCE.logError(TAG, "Failed to move page element ", ex);
                }
            }
        }
    }

    @Override
    public int getPhotoElementCount(Page page) {
        // Comes from the template's minimum collage count, not from the contents currently on the
        // page.
        return Utils.getInstance().getMinCollageCount(page.getPageTemplate());
    }

    @Override
    public List<PageContent> getPageContents(Page page) {
        // A null page gives a new empty list rather than null, so callers can iterate without a
        // check.
        if (page == null)
            return new ArrayList<>();

        return getPageLogic().getPageContents(page);
    }

    @Override
    public void createProject(String productID, String mappingPageID, final CreateOrderModel model) {
        // Releases the multi-project manager before the new order is created.
        multiProjectManager.release();


        // Each lookup feeds the next: the order supplies the print id, and the print supplies the
        // parameters id.
        final OrderBase order = getOrderLogic().createOrder(productID, mappingPageID, model);
        final PrintBase book = getPrintRepository().getPrintById(order.getPrintID());
        final PrintParametersBase bookParameters = getPrintParametersRepository().getPrintParametersById(book.getBookParamsID());
        // Both limits default to 0.00001. They are replaced by dpiToScale results only when
        // product info exists and both DPI values are positive. For example, a min DPI of 150 with
        // a max DPI of 0 keeps both defaults.
        double minLimit = 0.00001;
        double maxLimit = 0.00001;
        ProductInfoData productInfo = productsInfoRepo.getProductInfo(productID, mappingPageID);
        if (productInfo != null && productInfo.getMaxDPI() > 0 && productInfo.getMinDPI() > 0) {
            minLimit = dpiCalculator.dpiToScale(productInfo.getMinDPI());
            maxLimit = dpiCalculator.dpiToScale(productInfo.getMaxDPI());
        }

        ArrayList<Integer> printIds = new ArrayList<>();
        // Collects the print's page ids as ints for the image loader; the second loadPages
        // argument is null.
        List<PageBase> pages = getPrintLogic().loadPages(book.getId(), null);
        for (PageBase pageBase : pages) {
            printIds.add(pageBase.getId().intValue());
        }

        // load book images
        LoadBookImagesAsync async = new LoadBookImagesAsync(
                getThumbnailManager(),
                printIds,
                model.getDoneButtonAction(),
                false,
                false,
                RearrangePhotosKind.None,
                getOutput()
        );
        // The model's picked images go to the loader, which runs on the app's product-image thread
        // pool and receives the output as its last constructor argument.
        async.executeOnExecutor(ApplicationContext.APP_LOAD_PRODUCT_IMAGES_THREAD_POOL, model.getPickedImages());
        getScheduler().start();
        // Called right after loading starts, without waiting for the images. The display model
        // gets null as its third argument, plus the two scale limits computed above.
        getOutput().onBuilderDataLoaded(new ProductBuilderDisplayModel(order, book, null,
                bookParameters, getProductDescription(bookParameters), storeCountryConfigRepository.getConfig(), minLimit, maxLimit));
    }

    @Override
    public String getTransitionPreviewImageUrl(Page page) {
        // Stays an empty string when the URL lookup throws.
        String imageUrl = "";
        try {
            imageUrl = getPageLogic().getPageImageUrl(page, true);
        } catch (Exception ex) {
            Logger.INSTANCE.logError(TAG, ex.getMessage(), ex);
        }

        return imageUrl;
    }

    @Override
    public int getLayoutTypeId(String layoutId) {
        // Returns whatever calculateMaxPageCount gives for this layout id when both of its other
        // arguments are null.
        return Utils.getInstance().calculateMaxPageCount(layoutId, null, null);
    }

    @Override
    public void insertPageContent(final Page page, final PageContent content) {
        // A null page or content returns before any task is made, so no callback is sent.
        if (page == null || content == null)
            return;

        try {
            // Uses the same pattern as movePhotoElement: the creator does the page work off the
            // handler, and the handler hides the wait view and reports.
            CreateAsync createAsync =
                    new CreateAsync(new CreateAsync.ICreatedHandler<Void, Page>() {
                        @Override
                        public void onCreated(Void aVoid, Page createdObject) {
                            ApplicationContext.getInstance().hideWaitView();
                            // Without a page result, the finished callback is sent but no update callback.
                            if (getOutput() != null) {
                                getOutput().onBackgroundProcessingFinished();

                                // update page thumbnails
                                if (createdObject != null)
                                    getOutput().onPageUpdateReady();
                            }
                        }
                    }, new CreateAsync.ICreator<Void, Page>() {

                        @Override
                        public Page create(Void aVoid) {
                            try {
                                // take the photo out of its element
                                getPageContentLogic().setPhotoContent(content, null);

                                // re-create page thumbnail
                                getPageLogic().updatePage(page, TAG + ":create();");

                                // A null return from the catch path means the handler sends
                                // onBackgroundProcessingFinished only.
                                return page;
                            } catch (Exception ex) {
                                Logger.INSTANCE.logError(TAG, ex.getMessage(), ex);
                            }

                            return null;
                        }
                    });
            // Sent before execute so that it comes before the handler's finished callback.
            if (getOutput() != null) {
                getOutput().onBackgroundProcessingStarting();
            }
            createAsync.execute();
        } catch (Exception ex) {
            Logger.INSTANCE.logError(TAG, ex.getMessage(), ex);
        }
    }

    @Override
    public void setImageContent(final Page page, final PageContent content) {
        if (page == null || content == null)
            return;

        try {
            CreateAsync createAsync =
                    new CreateAsync(new CreateAsync.ICreatedHandler<Void, Page>() {
                        @Override
                        public void onCreated(Void aVoid, Page createdObject) {
                            ApplicationContext.getInstance().hideWaitView();
                            // Without a page result, the finished callback is sent but no update callback.
                            if (getOutput() != null) {
                                getOutput().onBackgroundProcessingFinished();
                                // update page thumbnails
                                if (createdObject != null)
                                    getOutput().onPageUpdateReady();
                            }
                        }
                    }, new CreateAsync.ICreator<Void, Page>() {
                        @Override
                        public Page create(Void aVoid) {
                            try {
                                // replace image at page
                                PageManager.getInstance().replaceContent(page, content, ContentKind.Image);
                                // An exception in the replace or in this rebuild gives a null
                                // result, so the handler skips onPageUpdateReady.
                                getPageLogic().updatePage(page, TAG + ":onPageContentUpdated::create();");

                                return page;
                            } catch (Exception ex) {
                                Logger.INSTANCE.logError(TAG, ex.getMessage(), ex);
                            }

                            return null;
                        }
                    });
            // Sent before execute, matching the order used by the other task-based edits.
            if (getOutput() != null) {
                getOutput().onBackgroundProcessingStarting();
            }
            createAsync.execute();
        } catch (Exception ex) {
            Logger.INSTANCE.logError(TAG, ex.getMessage(), ex);
        }
    }
}
