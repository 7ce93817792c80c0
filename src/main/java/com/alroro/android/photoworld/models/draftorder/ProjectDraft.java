package com.alroro.android.photoworld.models.draftorder;

import com.alroro.android.photoworld.domain.models.PrintParametersBase;
import com.alroro.android.photoworld.models.BookM;
import com.alroro.android.photoworld.models.BookMetadataM;
import com.alroro.android.photoworld.models.FrameM;
import com.alroro.android.photoworld.models.MountM;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Built from a BookM, split into front cover, back cover and content page drafts, plus the package
 * id and scale data passed in.
 */
public class ProjectDraft implements Serializable {

    // region member fields
    private final String mPackageId;
    private final float mPhysicalScaleFactor;
    private final PrintParametersBase mPrintParametersBase;

    private BookMetadataM mBookMetadataM;
    private String mClientId;
    private FrameM mFrame;
    private PageDraft mFrontCover;
    private MountM mMount;
    private String mName;
    private String mProductId;

    private PageDraft mBackCover;
    private ArrayList<PageDraft> mPages;
    private boolean mDynamicTemplate;

    // endregion

    // region constructors
    public ProjectDraft(BookM bookM, String packageId, float physicalScaleFactor, PrintParametersBase printParameterBase) {
        super();
        mPackageId = packageId;
        mPhysicalScaleFactor = physicalScaleFactor;
        mPrintParametersBase = printParameterBase;

        // Always starts false; only setDynamicTemplate changes it.
        mDynamicTemplate = false;
        populateFromBook(bookM);
    }

    // endregion

    // region private methods
    private void populateFromBook(BookM bookM) {
        // With a null book, only the constructor arguments are set. The covers, the pages and all
        // book fields stay null.
        if (bookM != null) {
            mClientId = bookM.clientId;
            mProductId = bookM.productId;
            mName = bookM.name;

            mBookMetadataM = bookM.metadata;
            mMount = bookM.mount;
            mFrame = bookM.frame;

            // Covers are wrapped even when they are null and then give empty drafts. bookM.pages
            // must not be null.
            mFrontCover = PageDraft.newInstance(bookM.frontCover);
            mBackCover = PageDraft.newInstance(bookM.backCover);
            mPages = PageDraft.newInstance(bookM.pages);
        }
    }

    // endregion

    // region public methods

    /**
     * Gets the back cover PageDraft of this project.
     *
     * @return The back cover PageDraft of this project.
     */
    public PageDraft getBackCover() {
        return mBackCover;
    }

    /**
     * Returns the same draft as getBackCover.
     */
    public PageDraft getBackCoverPage() {
        return mBackCover;
    }

    public BookMetadataM getBookMetadataM() {
        return mBookMetadataM;
    }

    public String getClientId() {
        return mClientId;
    }

    /**
     * Gets a list of PageDraft instances contained in this project. All pages within the list are content pages.
     *
     * @return A list of PageDraft instances.
     */
    public ArrayList<PageDraft> getContentPages() {
        return mPages;
    }

    public PageDraft getFirstContentPage() {
        // Null when there are no content pages, including when no book was given.
        return ((getContentPages() != null) && (!getContentPages().isEmpty())) ? getContentPages().get(0) : null;
    }

    public FrameM getFrame() {
        return mFrame;
    }

    /**
     * Gets the front cover PageDraft of this project.
     *
     * @return The front cover PageDraft of this project.
     */
    public PageDraft getFrontCover() {
        return mFrontCover;
    }

    /**
     * Returns the same draft as getFrontCover.
     */
    public PageDraft getFrontCoverPage() {
        return mFrontCover;
    }

    public MountM getMount() {
        return mMount;
    }

    public String getName() {
        return mName;
    }

    public String getPackageId() {
        return mPackageId;
    }

    /**
     * Gets a list of PageDraft instances contained in this project. All pages within the list are content pages.
     *
     * @return A list of PageDraft instances.
     */
    public ArrayList<PageDraft> getPages() {
        return mPages;
    }

    /**
     * The primitive float is boxed on return, so the result is never null.
     */
    public Float getPhysicalScaleFactor() {
        return mPhysicalScaleFactor;
    }

    public PrintParametersBase getPrintParametersBase() {
        return mPrintParametersBase;
    }

    public String getProductId() {
        return mProductId;
    }

    public boolean isDynamicTemplate() {
        return mDynamicTemplate;
    }

    public void setDynamicTemplate(boolean mDynamicTemplate) {
        this.mDynamicTemplate = mDynamicTemplate;
    }

    // endregion
}
