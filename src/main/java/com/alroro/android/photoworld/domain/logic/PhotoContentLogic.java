package com.alroro.android.photoworld.domain.logic;

import android.mibedex.com.imagepicker.models.AssetItemSourceKind;
import android.mibedex.com.imagepicker.models.facedetection.IFaceDetector;
import android.text.TextUtils;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.domain.enums.AmazonUploadStatus;
import com.alroro.android.photoworld.domain.enums.ItemValidityKind;
import com.alroro.android.photoworld.domain.enums.UploadValidityKind;
import com.alroro.android.photoworld.domain.interfaces.IFileSystemRepository;
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageContentRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageRepository;
import com.alroro.android.photoworld.domain.interfaces.IPhotoContentRepository;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.interfaces.IProgressUpdateObserver;
import com.alroro.android.photoworld.domain.models.OrderPhotoContents;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.domain.models.PageContentBase;
import com.alroro.android.photoworld.domain.models.PhotoContentBase;
import com.alroro.android.photoworld.domain.models.ValidateUploadT;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.models.RectT;
import com.alroro.android.photoworld.utils.DateUtils;
import com.alroro.android.photoworld.utils.FaceDetectorUnwrapped;
import com.alroro.android.photoworld.utils.FileUtils;
import com.alroro.android.photoworld.utils.IExifDataReader;
import com.alroro.android.photoworld.utils.ImageUtils;
import com.alroro.android.photoworld.utils.MathUtils;
import com.alroro.android.photoworld.utils.models.ExifData;
import com.alroro.android.photoworld.utils.models.SizeT;

import java.security.InvalidParameterException;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

/**
 * Repository writes follow one pattern: beginTransaction(), then changes, then setTransactionSuccessful(), with endTransaction()
 * in a finally block. That way endTransaction() still runs when an update throws.
 */
public class PhotoContentLogic extends DomainBaseLogic {

    public static final String LOG_TAG = PhotoContentLogic.class.getName();
    protected IFaceDetector faceDetector;
    @Inject
    protected IOrderRepository orderRepo;
    @Inject
    protected IPageRepository pageRepo;
    @Inject
    protected IPhotoContentRepository photoContentRepo;
    @Inject
    protected IPageContentRepository pageContentRepo;
    @Inject
    protected IExifDataReader exifDataReader;

    public PhotoContentLogic() {

        ApplicationContext.getInstance().getApplicationComponent().inject(this);
        faceDetector = new FaceDetectorUnwrapped();
    }

    /**
     * Returns true only when the aspect ratios differ by at most 0.03 and the sizes are not equal.
     * For example, 4000x3000 to 2000x1500 gives diff 0 and returns true; 4000x3000 to 1000x1000
     * gives diff 0.33 and returns false. A rejected ratio also returns false, so callers cannot
     * tell it apart from "unchanged".
     */
    private boolean isPhotoSizeChanged(PhotoContentBase currentModel, SizeT newPhotoSize) {

        double currentRatio = (double) currentModel.getSize().width / currentModel.getSize().height;
        double newRatio = (double) newPhotoSize.width / newPhotoSize.height;
        double diff = Math.abs(newRatio - currentRatio);

        if (diff > 0.03) {
            Logger.INSTANCE.logErrorMessage(LOG_TAG, String.format(
                    "Failed to update photo size due to different aspect ratio! "
                            + "Photo id %s, current size %s, new size %s.",
                    currentModel.getId(), currentModel.getSize().flattenToString(), newPhotoSize.flattenToString()));
            return false;
        }

        return newPhotoSize.isSame(currentModel.getSize()) == false;
    }

    /** @return photo content repository. */
    public IPhotoContentRepository getPhotoContentRepo() {
        return photoContentRepo;
    }

    /**
     * Gets the photo contents selected for order.
     *
     * @param pageId the order id.
     * @return the selected photo contents for order.
     */
    public List<PhotoContentBase> getSelectedPhotoContents(Long pageId) {

        // A null id throws instead of returning an empty list.
        if (pageId == null) {
            throw new InvalidParameterException(LOG_TAG + " getSelectedPhotoContentsForOrder( Long ) parameter must be nonnull. ");
        }

        return photoContentRepo.listByPage(pageId);
    }

    /**
     * Invalidates photo. Resets validation status of related page contents and marks
     * their pages as not validated.
     *
     * @param photoContent the photo content.
     * @return true if at least one page was invalidated.
     */
    public final boolean invalidatePhotoContent(PhotoContentBase photoContent) {

        boolean hasInvalidatedPage = false;
        // A null photo is a no-op that returns false, not an exception.
        if (photoContent == null) {
            return hasInvalidatedPage;
        }

        photoContentRepo.beginTransaction();

        try {

            // Page contents are listed by this photo's id. A new PageContentLogic is created on
            // every createPageContentLogic() call.
            List<PageContentBase> pageContents = createPageContentLogic().pageContentRepository.listBasesForPage(photoContent.getId());
            if (pageContents != null) {
                Long lastPageId = null;
                for (PageContentBase pageContent : pageContents) {

                    pageContent.setValidationStatus(ItemValidityKind.UNDETERMINED);
                    createPageContentLogic().pageContentRepository.updateContent(pageContent);

                    // A page is looked up again only when its id differs from the previous
                    // content's page id. Only consecutive duplicates are skipped, so unordered
                    // input writes the same page more than once.
                    if (lastPageId == null || !pageContent.getPageID().equals(lastPageId)) {
                        lastPageId = pageContent.getPageID();
                        PageBase page = pageRepo.findById(lastPageId);
                        // Only pages that still exist count toward the true result.
                        if (page != null) {
                            hasInvalidatedPage = true;
                            page.setValidationStatus(ItemValidityKind.UNDETERMINED);
                            pageRepo.insert(page);
                        }
                    }
                }
            }

            // clear image status info
            if (photoContent.getValidationStatus() != UploadValidityKind.VALID) {
                photoContent.setValidationStatus(UploadValidityKind.NOT_PROCESSED);
            }

            if (photoContent.getAmazonStatus() != AmazonUploadStatus.UPLOADED) {
                photoContent.setAmazonStatus(AmazonUploadStatus.UNDETERMINED);
            }

            photoContentRepo.update(photoContent);

            photoContentRepo.setTransactionSuccessful();

        } finally {
            photoContentRepo.endTransaction();
        }

        return hasInvalidatedPage;
    }

    /**
     * Resets upload status of the photo content, removes existing validation status.
     *
     * @param photoContent the photo content.
     */
    public void resetUploadState(PhotoContentBase photoContent) {
        // A null photoContent throws at getSourceType(). Because beginTransaction() is inside the try,
        // endTransaction() still runs.
        try {
            photoContentRepo.beginTransaction();

            boolean resetUpload = photoContent.getSourceType().isResetUpload();
            // When isResetUpload() is true, the upload becomes NON_APPLICABLE and the file url is
            // cleared. Otherwise the upload is UNDETERMINED and the file url is kept. The server
            // id is cleared in both cases.
            photoContent.setAmazonStatus(resetUpload ? AmazonUploadStatus.NON_APPLICABLE : AmazonUploadStatus.UNDETERMINED);
            photoContent.setServerID("");
            photoContent.setValidationStatus(UploadValidityKind.NOT_PROCESSED);
            if (resetUpload) {
                photoContent.setFileUrl("");
            }
            photoContentRepo.update(photoContent);

            photoContentRepo.setTransactionSuccessful();
        } finally {
            photoContentRepo.endTransaction();
        }

    }

    /**
     * Updates the file url of the photo content.
     *
     * @param itemId  the photo source id/local url.
     * @param fileUrl the new file url.
     * @return the photo content model.
     */
    public final PhotoContentBase updateFileUrl(final String itemId, final String fileUrl) {

        PhotoContentBase photoContentModel = null;

        // Exceptions are logged and swallowed. A null result means either "not found" or "failed".
        try {

            photoContentRepo.beginTransaction();
            PhotoContentBase model = photoContentRepo.get(itemId);
            if (model != null) {

                model.setFileUrl(fileUrl);
                photoContentRepo.update(model);
                photoContentModel = model;

            } else {
                Logger.INSTANCE.logErrorFormatted(LOG_TAG, "Photo model for item %s not found.", itemId);
            }

            photoContentRepo.setTransactionSuccessful();
        } catch (Exception e) {
            Logger.INSTANCE.logError(LOG_TAG, String
                    .format("Error occurred while setting Amazon status for item %s. Error: %s", itemId, e.getMessage()), e);
        } finally {
            photoContentRepo.endTransaction();
        }

        return photoContentModel;
    }

    /**
     * Sets the server id of the photo content referred by the validation result.
     *
     * @param validateModel the validation result.
     */
    public void updatePhotoContentServerId(final ValidateUploadT validateModel) throws Exception {

        // This check sits before beginTransaction(), so a null argument throws without touching the
        // repository.
        if (validateModel == null) {
            throw new InvalidParameterException(LOG_TAG
                    + " updatePhotoContentServerId( ValidateUploadT, String ) parameters must be nonnull ");
        }

        photoContentRepo.beginTransaction();
        try {

            PhotoContentBase photoContentModel = photoContentRepo.get(validateModel.clientFileId);
            // An unknown clientFileId is only logged; nothing is thrown.
            if (photoContentModel != null) {

                photoContentModel.setServerID(validateModel.publicId);

                // Remote sources are always set to NON_APPLICABLE here, whatever status they had.
                if (AssetItemSourceKind.isSourceRemote(photoContentModel.getSourceType())) {
                    photoContentModel.setAmazonStatus(AmazonUploadStatus.NON_APPLICABLE.getAmazonUploadStatus());
                }
                photoContentRepo.update(photoContentModel);
                photoContentRepo.setTransactionSuccessful();

                Logger.INSTANCE.logInfo(LOG_TAG, String.format("Photo with client id %s, set server id %s ",
                        validateModel.clientFileId, validateModel.publicId));
            } else {
                Logger.INSTANCE.logInfo(LOG_TAG, String.format("Item %s not found and can't be validated.", validateModel.clientFileId));
            }
        } finally {
            photoContentRepo.endTransaction();
        }
    }

    /**
     * Updates photo content with validation result. Also if validation was successful check for
     * possible photo resizing during server validation. Logs only in case of any validation
     * errors - image upload or validation failed, aspect ratio mismatch.
     *
     * @param validateModel the validation result.
     */
    public void updatePhotoContentWithValidationResult(final ValidateUploadT validateModel)
        throws Exception {

        if (validateModel == null) {
            throw new InvalidParameterException(LOG_TAG
                    + " updatePhotoContentWithValidationResult( ValidateUploadT, String ) parameters must be nonnull ");
        }

        photoContentRepo.beginTransaction();
        try {

            PhotoContentBase photoContentModel = photoContentRepo.get(validateModel.clientFileId);
            if (photoContentModel != null) {

                UploadValidityKind validityKind = validateModel.validityKind();
                // Only a VALID result can trigger a resize. If the server reports a size with a
                // different aspect ratio, the result is downgraded to INVALID, but the server id
                // is still stored.
                if (validityKind == UploadValidityKind.VALID) {

                    boolean isSizeChangeSuccessful = true;
                    if (!validateModel.imageSize.isSame(photoContentModel.getSize())) {
                        isSizeChangeSuccessful = updatePhotoSize(validateModel.imageSize, photoContentModel);
                    }

                    // Non-VALID results leave the existing server id unchanged.
                    photoContentModel.setServerID(validateModel.publicId);

                    if (!isSizeChangeSuccessful) {
                        validityKind = UploadValidityKind.INVALID;
                    }
                }

                photoContentModel.setValidationStatus(validityKind.getKind());

                if (AssetItemSourceKind.isSourceRemote(photoContentModel.getSourceType())) {
                    photoContentModel.setAmazonStatus(AmazonUploadStatus.NON_APPLICABLE.getAmazonUploadStatus());
                }
                photoContentRepo.update(photoContentModel);
                photoContentRepo.setTransactionSuccessful();

                // Only non-VALID outcomes are logged, including ones downgraded above.
                if (validityKind != UploadValidityKind.VALID) {
                    Logger.INSTANCE.logInfo(LOG_TAG, String.format(
                            "Photo with client id %s, server id %s validated with result %s.",
                            validateModel.clientFileId, validateModel.publicId, validityKind));
                }
            } else {
                Logger.INSTANCE.logInfo(LOG_TAG, String.format("Item %s not found and can't be validated.", validateModel.clientFileId));
            }
        } finally {
            photoContentRepo.endTransaction();
        }
    }

    /**
     * Changes size of photo entry and of correlating content.
     *
     * @param newPhotoSize the new photo size
     * @param photoModel   the model representing photo to be changed
     * @return true in case of successful attempt - else false.
     */
    protected boolean updatePhotoSize(SizeT newPhotoSize, PhotoContentBase photoModel) {
        SizeT currentPhotoSize = photoModel.getSize();
        if (!newPhotoSize.isEqualAspectRatio(currentPhotoSize)) {
            Logger.INSTANCE.logErrorMessage(LOG_TAG, String.format(
                    "Failed to update photo size due to different aspect ratio! "
                            + "Photo id %s, current size %s, new size %s",
                    photoModel.getSourceId(), currentPhotoSize.flattenToString(), newPhotoSize.flattenToString()));
            return false;
        }
        photoModel.setSize(newPhotoSize);

        // scaleRatio is old width / new width. For 4000x3000 to 2000x1500 it is 2.0, so the faces
        // frame is scaled by 0.5.
        float scaleRatio = (float) currentPhotoSize.width / newPhotoSize.width;
        // A null or empty faces frame is left as is.
        if (photoModel.getFacesFrame() != null && !photoModel.getFacesFrame().isEmpty()) {
            RectT newFacesFrame = photoModel.getFacesFrame().scale(1f / scaleRatio);
            Logger.INSTANCE.logWarning(LOG_TAG, String.format("Updating photo %s faces frame from %s to %s ", photoModel.getFileUrl(), photoModel.getFacesFrame().flattenToString(), newFacesFrame.flattenToString()));
            photoModel.setFacesFrame(newFacesFrame);
        }
        PageContentLogic pageContentLogic = createPageContentLogic();
        pageContentLogic.updateContentsOnPhotoSizeChange(photoModel.getId(), scaleRatio, currentPhotoSize, newPhotoSize);
        return true;
    }


    /**
     * Do the same as {@link PhotoContentLogic#updatePhotoSize} but receive parameters in different way
     *
     * @param photoFileUrl the photo source originating remote url/path.
     * @param newPhotoSize the changed photo size.
     * @throws Exception in case of error
     */
    public void updatePhotoSizeByPath(String photoFileUrl, SizeT newPhotoSize) throws Exception {

        photoContentRepo.beginTransaction();
        try {

            // The photo is looked up by its file url. An unknown url returns silently, and
            // endTransaction() still runs.
            PhotoContentBase photoModel = photoContentRepo.get(photoFileUrl);
            if (photoModel == null) {
                return;
            }

            Logger.INSTANCE.logInfo(LOG_TAG, String.format("Updating photo size. Photo path %s", photoModel.getFileUrl()));

            // Two ratio gates apply: isPhotoSizeChanged (tolerance 0.03) and then
            // isEqualAspectRatio. When the second gate rejects, nothing is saved and the exception
            // propagates.
            if (isPhotoSizeChanged(photoModel, newPhotoSize)) {
                boolean isSizeChangeSuccessful = updatePhotoSize(newPhotoSize, photoModel);
                if (!isSizeChangeSuccessful) {
                    throw new Exception("Invalid photo aspect ratio");
                }
                photoContentRepo.update(photoModel);
            }
            photoContentRepo.setTransactionSuccessful();
        } finally {
            photoContentRepo.endTransaction();
        }
    }

    /**
     * Updates either photo content with Amazon upload result status. Marks photo content
     * uploaded by status result.
     *
     * @param itemId        the photo source id/local url.
     * @param amazonKey     the Amazon key.
     * @param serverID      the server id.
     * @param status        the upload status.
     * @param amazonMessage the validation status to be set.
     * @return the photo content model.
     */
    public final PhotoContentBase updateAmazonUploadInfo(final String itemId, final String amazonKey,
                                                         final String serverID, final AmazonUploadStatus status,
                                                         final UploadValidityKind amazonMessage) {

        PhotoContentBase photoContentModel = null;

        // Any exception, including a null status at getAmazonUploadStatus(), is logged, and the
        // method returns null.
        try {

            photoContentRepo.beginTransaction();
            PhotoContentBase model = photoContentRepo.get(itemId);
            if (model != null) {

                // All four upload fields are overwritten together, even when the passed values are
                // null.
                model.setAmazonKey(amazonKey);
                model.setAmazonStatus(status.getAmazonUploadStatus());
                model.setValidationStatus(amazonMessage);
                model.setServerID(serverID);
                photoContentRepo.update(model);
                photoContentModel = model;

            } else {
                Logger.INSTANCE.logErrorFormatted(LOG_TAG, "Photo model for item %s not found.", itemId);
            }

            photoContentRepo.setTransactionSuccessful();
        } catch (Exception e) {
            Logger.INSTANCE.logError(LOG_TAG, String
                    .format("Error occurred while setting Amazon status for item %s. Error: %s", itemId, e.getMessage()), e);
        } finally {
            photoContentRepo.endTransaction();
        }

        return photoContentModel;
    }

    /**
     * Validates the path of locally stored image and updates result value accordingly.
     *
     * @param photoContentModel photo content to deal with.
     * @param localFileUrl      photo content path.
     * @return image is valid.
     */
    public boolean validateLocalImage(PhotoContentBase photoContentModel, String localFileUrl) {

        // Null arguments, an empty url and a missing thumbnail size throw. All other failures fall
        // through as valid.
        if (photoContentModel == null || localFileUrl == null) {
            throw new InvalidParameterException(LOG_TAG
                    + " validateLocalImage( PhotoContentBase, String ) parameters must be nonnull ");
        }

        if (TextUtils.isEmpty(localFileUrl)) {
            throw new InvalidParameterException(
                    LOG_TAG
                            + " validateLocalImage( PhotoContentBase, String ) String parameter(localFileUrl) must not empty");
        }

        if (photoContentModel.getThumbnailSize() == null) {
            throw new InvalidParameterException(
                    LOG_TAG
                            + " validateLocalImage( PhotoContentBase, String ) PhotoContentBase.getThumbnailSize() must be nonnull");
        }

        boolean isValid = true;

        // If EXIF data or its size is missing, or reading throws, isValid stays true. Only a
        // measured ratio mismatch returns false.
        try {

            final SizeT size = photoContentModel.getThumbnailSize();
            final ExifData exifData = exifDataReader.readExifData(localFileUrl);

            if (exifData != null && exifData.getSize() != null) {

                SizeT orientedImageSize = ImageUtils.getOrientedImageSize(
                        ApplicationContext.getInstance(), exifData);

                // Both ratios are rounded to 2 decimals before comparing. For example, a 300x200
                // thumbnail gives 1.50 and a 4032x3024 image gives 1.33; the diff of 0.17 is over
                // 0.03, so the image is invalid.
                float initialRatio = MathUtils.roundFloat(
                        (float) ((double) size.width / size.height), 2);
                float currentRatio = MathUtils.roundFloat(
                        (float) ((double) orientedImageSize.width
                                / orientedImageSize.height), 2);
                float ratioRoundedDiff = MathUtils.roundFloat(
                        Math.abs(initialRatio - currentRatio), 2);

                isValid = ratioRoundedDiff <= 0.03;
            }

        } catch (Exception e) {
            Logger.INSTANCE.logError(LOG_TAG, e.getMessage(), e);
        }

        return isValid;
    }

    /**
     * Saves the photo content model in case no photo model with the same source id exists.
     *
     * @param model the photo content model.
     */
    public void saveIfNew(PhotoContentBase model) {
        // Existence is keyed by source id only, so an existing entry is never updated. A null
        // model throws.
        PhotoContentBase existedPhotoModel = photoContentRepo.get(model.getSourceId());
        if (existedPhotoModel == null) {
            photoContentRepo.insert(model);
        }
    }

    /**
     * Copy {@code photo} to order with {@code orderId}.
     *
     * @param photo   the source of photo
     * @param orderId id of order to move photo
     * @return the new instance of copied photo
     */
    public PhotoContentBase copyForOrder(PhotoContentBase photo, long orderId) {

        // The id is cleared and a fresh random source id is assigned, so a lookup by source id
        // cannot return the original photo for the copy.
        PhotoContentBase copied = new PhotoContentBase(photo);
        copied.setId(null);
        copied.setOrderID(orderId);
        copied.setSourceId(UUID.randomUUID().toString());
        getPhotoContentRepo().insert(copied);
        return copied;
    }

    /**
     * Copies device stored image file to the cache and updates the photo content local url.
     *
     * @param photoContentBase the image file photo content refers.
     */
    public boolean saveLocalImage(final PhotoContentBase photoContentBase) {
        try {

            String sourceId = photoContentBase.getSourceId();
            String providerId = photoContentBase.getProviderId() != null ? photoContentBase.getProviderId() : "";
            // Without a last-modified date the current time is used, so repeated calls name the
            // cached file differently.
            String lastModifiedDate = photoContentBase.getLastModifiedDate() != null ?
                    DateUtils.formatDate(photoContentBase.getLastModifiedDate(), "yyyy-MM-dd-'T'-HH-mm-ss-SSSSSSS")
                    : DateUtils.formatDate(Calendar.getInstance().getTime(), "yyyy-MM-dd-'T'-HH-mm-ss-SSSSSSS");

            // Remote sources are copied from their thumbnail url; local sources from their file
            // url.
            String localUrl = AssetItemSourceKind.isSourceRemote(photoContentBase.getSourceType()) ?
                    photoContentBase.getThumbnailUrl() : photoContentBase.getFileUrl();
            String extension = FileUtils.getExtensionFromUrl(localUrl);

            if (TextUtils.isEmpty(extension)) {
                extension = ".jpg";
            }

            // A dot past the first character removes every dot: "tar.gz" becomes "targz" and then
            // ".targz". ".png" stays ".png", and "png" becomes ".png".
            if (extension.lastIndexOf(".") > 0) {
                extension = extension.replace(".", "");
            }

            extension = extension.contains(".") ? extension : "." + extension;
            // The file name is sourceId_stamp_providerId plus the extension. An absent provider id
            // gives "sourceId_stamp_.jpg".
            String resultAmazonFileName = String.format("%s_%s_%s%s", sourceId, lastModifiedDate, providerId, extension);
            String updatedLocalUrl = ImageUtils.copyFileToCache(ApplicationContext.getInstance(), localUrl, resultAmazonFileName);
            return updateLocalUrl(photoContentBase, updatedLocalUrl);

        } catch (Exception e) {
            Logger.INSTANCE.logError(LOG_TAG, e.getLocalizedMessage(), e);
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Updates local photo storage information reverting upload status to undetermined.
     *
     * @param photoContentBase the image file photo content refers.
     * @param localUrl         refers path of image file being validated.
     */
    public boolean updateLocalUrl(final PhotoContentBase photoContentBase, final String localUrl) {

        boolean isValidated = false;
        try {

            // An empty url or null model returns false without saving anything.
            if (TextUtils.isEmpty(localUrl) || photoContentBase == null) {
                return isValidated;
            }

            boolean isValid = validateLocalImage(photoContentBase, localUrl);

            // On a ratio mismatch only the status is changed; localUrl keeps its old value, but
            // the photo is still saved.
            if (!isValid) {
                photoContentBase.setValidationStatus(UploadValidityKind.INVALID_IMAGE_MODIFIED.getKind());
            } else {
                photoContentBase.setAmazonStatus(AmazonUploadStatus.UNDETERMINED);
                photoContentBase.setValidationStatus(UploadValidityKind.NOT_PROCESSED.getKind());
                photoContentBase.setLocalUrl(localUrl);
            }

            photoContentRepo.update(photoContentBase);
            isValidated = isValid;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return isValidated;
    }

    /**
     * Method deletes photo from database
     *
     * @param itemInfo - photo content info
     */
    public void deletePhotoContent(final PhotoContentBase itemInfo) {

        if (itemInfo == null) {
            throw new InvalidParameterException(LOG_TAG + " delete( PhotoContentBase ) parameter must be nonnull ");
        }
        // delete files contained in local directory
        deleteLocalFiles(itemInfo);

        photoContentRepo.delete(itemInfo);

    }

    /**
     * Method deletes locale files
     *
     * @param itemInfo - photo info
     */
    public void deleteLocalFiles(PhotoContentBase itemInfo) {
        // Null is a no-op here, whereas deletePhotoContent throws on null.
        if (itemInfo == null) {
            return;
        }

        // Only non-remote sources have their local and thumbnail files deleted.
        if (!itemInfo.getSourceType().isSourceRemote()) {
            getRepoFactory().getRepository(IFileSystemRepository.class)
                .deleteFiles(itemInfo.getLocalUrl(), itemInfo.getThumbnailUrl());
        }

    }

    /**
     * Detects faces frames of all thumbnails.
     *
     * @param progress  progress observer.
     * @param isUpgrade whether the detection runs; otherwise only the preference flag is reset.
     */
    public void updateThumbnailFacesFrames(IProgressUpdateObserver progress, boolean isUpgrade) {

        IPreferencesRepository preferences = getRepoFactory().getRepository(IPreferencesRepository.class);
        // Nothing runs unless the isFaceDetectAllPhotos flag is set.
        if (!preferences.isFaceDetectAllPhotos()) {
            return;
        }

        // only reset the flag and skip
        if (!isUpgrade) {
            // Without an upgrade the flag is cleared and no detection runs.
            preferences.setFaceDetectAllPhotos(false);
            return;
        }

        photoContentRepo.beginTransaction();

        try {

            List<PhotoContentBase> thumbs = photoContentRepo.listAll();
            if (thumbs != null) {
                int thumbsCount = thumbs.size();
                for (int i = 0; i < thumbsCount; i++) {

                    PhotoContentBase photo = thumbs.get(i);
                    if (photo == null) {
                        continue;
                    }

                    if (progress != null) {
                        // Progress is 1-based: for 3 thumbnails the calls are (3,1), (3,2), (3,3).
                        // Null entries skip their call.
                        progress.reportProgress(thumbsCount, i + 1);
                    }

                    photo.setThumbFacesFrame(getFaceDetector().detectFaceFrame(photo.getThumbnailUrl()));
                    photoContentRepo.update(photo);
                }

            }

            photoContentRepo.setTransactionSuccessful();

            // The flag is cleared only after every thumbnail succeeds. After an exception it stays
            // set, so detection runs again on the next call.
            preferences.setFaceDetectAllPhotos(false);

        } catch (Exception e) {
            Logger.INSTANCE.logError(LOG_TAG, e.getMessage(), e);
        } finally {
            photoContentRepo.endTransaction();
        }
    }

    /**
     * Gets the faces detector.
     *
     * @return the faces detector.
     */
    protected IFaceDetector getFaceDetector() {
        return faceDetector;
    }

    /**
     * Gets order photo contents split by groups containing all primary photo contents, all contents that have been
     * processed by archive process and all contents that have been validated by server.
     *
     * @param orderId the order id photo contents relates to.
     * @return the photo contents split by groups.
     */
    public OrderPhotoContents getOrderPhotoContents(final Long orderId) {
        OrderPhotoContents result = new OrderPhotoContents();

        try {
            // A null list throws inside the try, so the method returns an empty result. A later
            // exception returns the groups filled so far.
            final List<PageContent> orderContents = pageContentRepo.listContentsForPrint(orderId);

            for (PageContent pageContent : orderContents) {

                // The groups overlap: the tertiary group is always a subset of the secondary one.
                // A photo used by several page contents is added once per content.
                if (!pageContent.isEmpty() && pageContent.getPhotoContentBase() != null) {
                    result.getPrimaryContents().add(pageContent.getPhotoContentBase());
                }

                if (pageContent.getPhotoContentBase() != null
                        && pageContent.getPhotoContentBase().getAmazonStatus() != null
                        && pageContent.getPhotoContentBase().getAmazonStatus().isProcessed()) {
                    result.getSecondaryContents().add(pageContent.getPhotoContentBase());
                }

                if (pageContent.getValidationStatus() != null
                        && pageContent.getPhotoContentBase() != null
                        && pageContent.getValidationStatus() != ItemValidityKind.UNDETERMINED
                        && pageContent.getPhotoContentBase().getAmazonStatus() != null
                        && pageContent.getPhotoContentBase().getAmazonStatus().isProcessed()) {
                    result.getTertiaryContents().add(pageContent.getPhotoContentBase());
                }

            }

        } catch (Exception e) {
            Logger.INSTANCE.logError(LOG_TAG, e.getLocalizedMessage(), e);
        }

        return result;
    }

    /**
     * Each call returns a new instance. Subclasses can override this to supply another one.
     */
    protected PageContentLogic createPageContentLogic() {
        return new PageContentLogic();
    }

    public void updateServerId(final ValidateUploadT validateModel) throws Exception {
        updatePhotoContentServerId(validateModel);
    }

    public final PhotoContentBase updatePhotoFileUrl(final String itemId, final String fileUrl) {
        return updateFileUrl(itemId, fileUrl);
    }
}
