/*
 * Applies a chosen frame colour to a print asynchronously. applyFrameColour tells the output that
 * processing is starting, then runs a task that sets the print's frame colour, saves the print and
 * updates the page. The completion handler hides the wait view and reports back to the output.
 * Errors inside the task are logged and become a null result.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.collage.framed.print;

import android.os.AsyncTask;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.async.tasks.CreateAsync;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PrintBase;
import com.alroro.android.photoworld.enums.FrameColour;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderInteractor;

public class FramedPrintBuilderInteractor extends CollageBuilderInteractor implements FramedPrintBuilderInteractorInput {
	private static final String TAG3 = "FramedPrintBuilderInteractor";

	public FramedPrintBuilderInteractor(FramedPrintBuilderInteractorOutput output) {
		super(output);
	}

	@Override
	public void applyFrameColour(PrintBase print, Page page, FrameColour frameColour) {
		// Any missing argument makes the call a silent no-op, with no callbacks to the output.
		if (print == null || page == null || frameColour == null) {
			return;
		}

		try {
			AsyncTask<Void, Void, Page> asyncCreate = new CreateAsync<>(
				new CreateAsync.ICreatedHandler<Void, Page>() {

					@Override
					public void onCreated(Void parameter, Page createdResult) {
						ApplicationContext.getInstance().hideWaitView();

						// On a null result (failure), the finished callback is sent but no update callback.
						if (getOutput() != null) {
							getOutput().onBackgroundProcessingFinished();
							if (createdResult != null) {
								getOutput().onPageUpdateReady();
							}
						}
					}
				},
				new CreateAsync.ICreator<Void, Page>() {
					@Override
					public Page create(Void parameter) {
						try {
							// The print is saved before the page update; if the page update
							// throws, the saved colour stays but the result is null.
							print.setFrameColour(frameColour.getColor());
							getPrintLogic().getPrintRepository().updatePrint(print);


							getPageLogic().updatePage(page, String.format("%s:create();", TAG3));

							return page;
						} catch (Exception e) {
							Logger.INSTANCE.logError(TAG3, e.getMessage(), e);
							return null;
						}
					}
				}
			);

			// Starting is announced before execute so the output sees it ahead of the finished
			// callback.
			if (getOutput() != null) {
				getOutput().onBackgroundProcessingStarting();
			}

			asyncCreate.execute();
		} catch (Exception e) {
			Logger.INSTANCE.logError(TAG3, e.getMessage(), e);
		}
	}
}
