/*
 * Builds and connects the restore-order parts: a presenter from the view model, an interactor
 * given that presenter, a router, and the two-way link between presenter and fragment.
 */
package com.alroro.android.photoworld.presentation.ui.restoreorder;

public class RestoreOrderPresentationConfigurator {
    /**
     * The interactor is built with the finished presenter and then set into it, and
     * view.setPresenter runs last, so the fragment only ever sees a fully wired presenter. The
     * returned presenter is the same one given to the view, so callers may ignore it, as onCreate
     * does.
     */
    public static RestoreOrderPresenterInput configure(final RestoreOrderFragment view, final RestoreOrderViewModel model) {
        final RestoreOrderPresenter presenter = new RestoreOrderPresenter(model);
        final RestoreOrderInteractor interactor = new RestoreOrderInteractor(presenter);
        presenter.setInteractor(interactor);
        final RestoreOrderRouterInput router = new RestoreOrderRouter();
        presenter.setRouter(router);
        presenter.setView(view);
        view.setPresenter(presenter);
        return presenter;
    }
}
