/*
 * Turns placeholder definitions into stored placeholders for one layout, and computes the visible
 * frame of a placeholder. applyPlaceholder matches by page and placeholder name and inserts or
 * refreshes the record. It then attaches text parameters for text placeholders and collage
 * settings when the definition carries a collage. The final update persists these links. Any
 * failure is logged and rethrown, and this class opens no transaction of its own.
 */
package com.alroro.android.photoworld.domain.logic;

import com.alroro.android.photoworld.domain.enums.ContentKind;
import com.alroro.android.photoworld.domain.interfaces.IContentPlaceholderRepository;
import com.alroro.android.photoworld.domain.interfaces.ITextContentParametersRepository;
import com.alroro.android.photoworld.domain.models.CollageContentBase;
import com.alroro.android.photoworld.domain.models.ContentPlaceholderBase;
import com.alroro.android.photoworld.domain.models.PageTemplateBase;
import com.alroro.android.photoworld.domain.models.TextContentParametersBase;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.models.PlaceholderT;
import com.alroro.android.photoworld.models.RectT;

public class ContentPlaceholderLogic extends DomainBaseLogic {

    private final static String TAG = ContentPlaceholderLogic.class.getSimpleName();

    /**
     * Starts from a copy of the placeholder frame so the stored frame is not changed. It is
     * clipped to the layout's safe area only when both the layout and its safe area are present;
     * otherwise the full frame is returned.
     */
    public final RectT getViewPortFrame(final PageTemplateBase layout, final ContentPlaceholderBase placeholder) {
        RectT result = new RectT(placeholder.getFrame());

        if (layout != null && layout.getSafeArea() != null) {
            result.intersect(new RectT(layout.getSafeArea()));
        }
        return result;
    }
    public void applyPlaceholder(final long pageId, final PlaceholderT placeholder) throws Exception {
        try {
            IContentPlaceholderRepository placeholderRepository = this.getRepoFactory().createRepo(IContentPlaceholderRepository.class);
            ITextContentParametersRepository textParametersRepository;
            ContentPlaceholderBase contentPlaceholder;

            textParametersRepository = this.getRepoFactory().createRepo(ITextContentParametersRepository.class);
            contentPlaceholder = placeholderRepository.getByPageAndName(pageId, placeholder.placeholderId);

            // A name that exists under a different layout is treated as an error rather than a new
            // insert, so one placeholder name is never split across two layouts by this method.
            if (contentPlaceholder == null){
                final ContentPlaceholderBase existingPlaceholder = placeholderRepository.getByName(placeholder.placeholderId);
                if (existingPlaceholder != null){
                    Logger.INSTANCE.logErrorMessage(TAG, String.format("Found placeholder %s for layout id %s but looking for layout %s",
                            existingPlaceholder.getPlaceholderGUID(), existingPlaceholder.getLayoutTemplatesID(), pageId));
                    throw new Exception("Invalid layout placeholder");
                }

                contentPlaceholder = this.getMapper().placeholderTToContentPlaceholder(placeholder);
                // The page ID passed in is stored as the layout template ID, so the later lookup
                // by page and name finds this record.
                contentPlaceholder.setLayoutTemplatesID(pageId);
                placeholderRepository.insert(contentPlaceholder);
            }

            else {
                this.getMapper().fillPlaceholderT(contentPlaceholder, placeholder);
            }

            // Text placeholders get exactly one parameter record. An existing one is reloaded by
            // its ID. Otherwise a new one is inserted before its ID is read for the link. In both
            // cases the default text from the definition overwrites its contents.
            if (contentPlaceholder.getKind() == ContentKind.Text) {
                TextContentParametersBase textParameters;
                if (contentPlaceholder.hasTextParameters()){
                    textParameters = textParametersRepository.findById(contentPlaceholder.getTextParametersID());
                }else{
                    textParameters = new TextContentParametersBase();
                    textParameters.setSourceId(contentPlaceholder.getId());
                    textParametersRepository.insertParameters(textParameters);
                }

                contentPlaceholder.setTextParametersID(textParameters.getId());
                textParameters.copyFrom(placeholder.defaultText);
                textParametersRepository.updateParameters(textParameters);
            }

            // The collage is saved after the placeholder insert, because saveCollageContent keys
            // the collage record by contentPlaceholder.getId().
            if (placeholder.collage != null){
                CollageContentBase collageData = new CollageContentLogic().saveCollageContent(contentPlaceholder.getId(), placeholder.collage);
                if (collageData != null) {
                    contentPlaceholder.setCollageContentID(collageData.getId());
                }
            }

            // Runs on both the insert and refresh paths and persists the text-parameter and
            // collage links set above.
            placeholderRepository.update(contentPlaceholder);
        } catch (Exception ex) {
            Logger.INSTANCE.logError(TAG, ex.getMessage(), ex);
            // Rethrown after logging, so callers still see the original exception.
            throw ex;
        }
    }
}
