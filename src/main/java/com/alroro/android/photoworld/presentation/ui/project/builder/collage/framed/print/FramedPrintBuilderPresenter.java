/*
 * Presenter for the framed print builder, built on the collage presenter. It narrows the inherited
 * interactor, router and view to their framed-print types, computes the page size and the
 * on-screen border width once the frame and mount are added, and forwards frame colour changes to
 * the interactor. The setters store collaborators in inherited fields that the getters cast back.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.collage.framed.print;

import com.alroro.android.photoworld.enums.FrameColour;
import com.alroro.android.photoworld.enums.MountColour;
import com.alroro.android.photoworld.models.PointT;
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderData;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderPresenter;
import com.alroro.android.photoworld.utils.models.SizeT;

import java.io.Serializable;
import java.util.List;

public class FramedPrintBuilderPresenter extends CollageBuilderPresenter implements FramedPrintBuilderPresenterInput, FramedPrintBuilderInteractorOutput, Serializable {
	public FramedPrintBuilderPresenter(ProductBuilderData builderData) {
		super(builderData);
	}

	@Override
	protected FramedPrintBuilderInteractorInput getInteractor() {
		// The cast relies on mInteractor holding a framed-print interactor, as setInteractor
		// stores.
		return (FramedPrintBuilderInteractorInput) this.mInteractor;
	}

	@Override
	protected FramedPrintBuilderRouterInput getRouter() {
		return (FramedPrintBuilderRouterInput) this.mRouter;
	}

	@Override
	protected FramedPrintBuilderPresenterOutput getView() {
		return (FramedPrintBuilderPresenterOutput) mView;
	}

	@Override
	public List<FrameColour> getAvailableFrameColours() {
		return this.getPrintParameters() == null ? null : this.getPrintParameters().getFrameColours();
	}

	@Override
	public int getFrameAndMountWidth() {
		if (getPrint() == null || getPage() == null) {
			return 0;
		}

		SizeT framedPageSize = getFramedPageSize();
		if (framedPageSize == null) {
			return 0;
		}
		// The float cast avoids integer division. Example: view width 500 over framed width 1000
		// gives 0.5, so frame 20 plus mount 30 becomes round(25) = 25 pixels.
		float scaleFactor = (float) getImageViewSize().width / framedPageSize.width;
		int frameAndMountWidth = getPrint().getFrameWidth() + getPrint().getMountWidth();

		return Math.round(frameAndMountWidth * scaleFactor);
	}

	@Override
	public SizeT getFramedPageSize() {
		if (getInteractor() == null || getPrint() == null || getPage() == null) {
			return null;
		}

		SizeT pageSize = getInteractor().getPageSizeForModel(getPage(), this.mCreateOrderModel);

		if (pageSize == null) {
			return null;
		}

		// Frame and mount surround the page on both sides: a 800x600 page with frame 20 and mount
		// 30 grows by 100 to 900x700.
		int frameSizeDouble = (getPrint().getFrameWidth() + getPrint().getMountWidth()) * 2;

		return new SizeT(pageSize.width + frameSizeDouble, pageSize.height + frameSizeDouble);
	}

	@Override
	public MountColour getMountColour() {
		// Maps the stored mount colour value back to the enum.
		return this.getPrint() == null ? null : MountColour.get(this.getPrint().getMountColor());
	}

	@Override
	public PointT getViewPortOffset() {
		return mViewPortOffset;
	}

	@Override
	public void onFrameColourUpdated(FrameColour frameColour) {
		// Every prerequisite, including print parameters, has to be present, or the change is
		// dropped without any feedback.
		if (frameColour == null || this.getPrint() == null || this.getPage() == null || this.getInteractor() == null || this.getPrintParameters() == null) {
			return;
		}

		getInteractor().applyFrameColour(this.getPrint(), this.getPage(), frameColour);
	}

	@Override
	public void setInteractor(FramedPrintBuilderInteractorInput input) {
		this.mInteractor = input;
	}

	public void setRouter(FramedPrintBuilderRouterInput framedPrintBuilderRouter) {
		this.mRouter = framedPrintBuilderRouter;
	}

	@Override
	public void setView(FramedPrintBuilderPresenterOutput view) {
		this.mView = view;
	}

	@Override
	public void setViewPortOffset(PointT viewPortOffset) {
		this.mViewPortOffset = viewPortOffset;
	}
}
