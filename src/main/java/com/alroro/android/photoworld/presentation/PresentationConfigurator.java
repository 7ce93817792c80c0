/*
 * Wires the presenter, interactor, router and view of each editor and product-builder screen into
 * one unit. Each create method builds a new presenter from its input and gives it a new interactor
 * constructed with that same presenter. It then sets a new router and the view on the presenter,
 * registers the presenter with the view, and returns it typed as the screen's presenter-input
 * interface. Each bind method does the same wiring for a presenter that already exists, replacing
 * its interactor and router and attaching the given view. The two configure methods at the end
 * only forward to the page-editor create and bind methods.
 */
package com.alroro.android.photoworld.presentation;

import com.alroro.android.photoworld.popupdialogs.SupportPopupDialogs;
import com.alroro.android.photoworld.presentation.ui.page.editor.PageEditorFragment;
import com.alroro.android.photoworld.presentation.ui.page.editor.PageEditorInteractor;
import com.alroro.android.photoworld.presentation.ui.page.editor.PageEditorPresenter;
import com.alroro.android.photoworld.presentation.ui.page.editor.PageEditorPresenterInput;
import com.alroro.android.photoworld.presentation.ui.page.editor.PageEditorRouter;
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderData;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.advent.calendar.AdventCalendarBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.advent.calendar.AdventCalendarBuilderInteractor;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.advent.calendar.AdventCalendarBuilderPresenter;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.advent.calendar.AdventCalendarBuilderPresenterInput;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.advent.calendar.AdventCalendarBuilderRouter;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.canvas.CanvasBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.canvas.CanvasBuilderInteractor;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.canvas.CanvasBuilderPresenter;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.canvas.CanvasBuilderPresenterInput;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.canvas.CanvasBuilderRouter;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.framed.print.FramedPrintBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.framed.print.FramedPrintBuilderInteractor;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.framed.print.FramedPrintBuilderPresenter;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.framed.print.FramedPrintBuilderPresenterInput;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.framed.print.FramedPrintBuilderRouter;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.poster.PosterBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.poster.PosterBuilderInteractor;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.poster.PosterBuilderPresenter;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.poster.PosterBuilderPresenterInput;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.poster.PosterBuilderRouter;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.puzzle.PuzzleBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.puzzle.PuzzleBuilderInteractor;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.puzzle.PuzzleBuilderPresenter;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.puzzle.PuzzleBuilderPresenterInput;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.puzzle.PuzzleBuilderRouter;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderInteractor;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderPresenter;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderPresenterInput;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderRouter;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.calendar.CalendarBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.calendar.CalendarBuilderInteractor;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.calendar.CalendarBuilderPresenter;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.calendar.CalendarBuilderPresenterInput;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.calendar.CalendarBuilderRouter;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.prints.PrintsBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.prints.PrintsBuilderInteractor;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.prints.PrintsBuilderPresenter;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.prints.PrintsBuilderPresenterInput;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.prints.PrintsBuilderRouter;

/**
 * Holds only static methods and no state, so every call yields its own set of collaborators;
 * nothing here caches or reuses a presenter, interactor or router between calls.
 */
public class PresentationConfigurator {
    /**
     * Builds a page-editor unit for one page: pageNumber and canBeEdited go to the presenter
     * constructor, while supportPopupDialogs is passed only to the router. The result is the same
     * presenter object, narrowed to PageEditorPresenterInput for the caller.
     */
    public static PageEditorPresenterInput createPageEditorPresenter(PageEditorFragment view, int pageNumber, boolean canBeEdited, SupportPopupDialogs supportPopupDialogs) {
        PageEditorPresenter presenter = new PageEditorPresenter(pageNumber, canBeEdited);
        // The interactor is constructed with the presenter, so the presenter must exist first; the
        // setInteractor call then closes the two-way link between them.
        PageEditorInteractor interactor = new PageEditorInteractor(presenter);
        presenter.setInteractor(interactor);
        presenter.setRouter(new PageEditorRouter(supportPopupDialogs));
        presenter.setView(view);
        // View and presenter now reference each other; the view learns of the presenter last,
        // after the interactor, router and view are all set on it.
        view.setPresenter(presenter);
        return presenter;
    }

    /**
     * Re-attaches an existing page-editor presenter to a view. Unlike the other bind methods it
     * calls presenter.init() first, before any collaborator is set, so init runs while the
     * presenter still holds whatever interactor, router and view it had before this call.
     */
    public static void bindPageEditor(PageEditorFragment view, PageEditorPresenter presenter, SupportPopupDialogs supportPopupDialogs) {
        presenter.init();
        // A new interactor and router are built on every bind, so repeated binds never share them
        // with an earlier wiring.
        PageEditorInteractor interactor = new PageEditorInteractor(presenter);
        presenter.setInteractor(interactor);
        presenter.setRouter(new PageEditorRouter(supportPopupDialogs));
        presenter.setView(view);
        view.setPresenter(presenter);
    }

    /**
     * Builds a canvas-builder unit; productBuilderData goes only to the presenter constructor, and
     * the router takes no arguments.
     */
    public static CanvasBuilderPresenterInput createCanvasBuilderPresenter(CanvasBuilderFragment view, ProductBuilderData productBuilderData) {
        CanvasBuilderPresenter presenter = new CanvasBuilderPresenter(productBuilderData);
        CanvasBuilderInteractor interactor = new CanvasBuilderInteractor(presenter);
        presenter.setInteractor(interactor);
        presenter.setRouter(new CanvasBuilderRouter());
        presenter.setView(view);
        // Canvas and framed-print views receive the presenter through setPresenterInput, while the
        // other builder views use setPresenter.
        view.setPresenterInput(presenter);
        return presenter;
    }

    /**
     * Rewires an existing canvas-builder presenter without calling init, unlike bindPageEditor;
     * the product data it was built with is not supplied again.
     */
    public static void bindCanvasBuilder(CanvasBuilderFragment view, CanvasBuilderPresenter presenter) {
        CanvasBuilderInteractor interactor = new CanvasBuilderInteractor(presenter);
        presenter.setInteractor(interactor);
        presenter.setRouter(new CanvasBuilderRouter());
        presenter.setView(view);
        view.setPresenterInput(presenter);
    }

    /**
     * Same wiring as the canvas builder, for the framed-print screen, again handing the presenter
     * to the view through setPresenterInput.
     */
    public static FramedPrintBuilderPresenterInput createFramedPrintBuilderPresenter(FramedPrintBuilderFragment view, ProductBuilderData productBuilderData) {
        FramedPrintBuilderPresenter presenter = new FramedPrintBuilderPresenter(productBuilderData);
        FramedPrintBuilderInteractor interactor = new FramedPrintBuilderInteractor(presenter);
        presenter.setInteractor(interactor);
        presenter.setRouter(new FramedPrintBuilderRouter());
        presenter.setView(view);
        view.setPresenterInput(presenter);
        return presenter;
    }

    /**
     * Gives an existing framed-print presenter a new interactor and router and attaches the view;
     * no init call comes before the wiring.
     */
    public static void bindFramedPrintBuilder(FramedPrintBuilderFragment view, FramedPrintBuilderPresenter presenter) {
        FramedPrintBuilderInteractor interactor = new FramedPrintBuilderInteractor(presenter);
        presenter.setInteractor(interactor);
        presenter.setRouter(new FramedPrintBuilderRouter());
        presenter.setView(view);
        view.setPresenterInput(presenter);
    }

    /**
     * Builds a poster-builder unit. From here on the builder views take the presenter through
     * setPresenter, but the order of steps stays the same: presenter, interactor, setInteractor,
     * router, view, then registration with the view.
     */
    public static PosterBuilderPresenterInput createPosterBuilderPresenter(PosterBuilderFragment view, ProductBuilderData productBuilderData) {
        PosterBuilderPresenter presenter = new PosterBuilderPresenter(productBuilderData);
        PosterBuilderInteractor interactor = new PosterBuilderInteractor(presenter);
        presenter.setInteractor(interactor);
        presenter.setRouter(new PosterBuilderRouter());
        presenter.setView(view);
        view.setPresenter(presenter);
        return presenter;
    }

    /**
     * Rebinds an existing poster-builder presenter to a view with a new interactor and router,
     * skipping init.
     */
    public static void bindPosterBuilder(PosterBuilderFragment view, PosterBuilderPresenter presenter) {
        PosterBuilderInteractor interactor = new PosterBuilderInteractor(presenter);
        presenter.setInteractor(interactor);
        presenter.setRouter(new PosterBuilderRouter());
        presenter.setView(view);
        view.setPresenter(presenter);
    }

    /**
     * Builds an advent-calendar builder unit from productBuilderData, with a no-argument router.
     */
    public static AdventCalendarBuilderPresenterInput createAdventCalendarBuilderPresenter(AdventCalendarBuilderFragment view, ProductBuilderData productBuilderData) {
        AdventCalendarBuilderPresenter presenter = new AdventCalendarBuilderPresenter(productBuilderData);
        AdventCalendarBuilderInteractor interactor = new AdventCalendarBuilderInteractor(presenter);
        presenter.setInteractor(interactor);
        presenter.setRouter(new AdventCalendarBuilderRouter());
        presenter.setView(view);
        view.setPresenter(presenter);
        return presenter;
    }

    /**
     * Rebinds an existing advent-calendar presenter; the interactor and router it held before are
     * replaced, not reused.
     */
    public static void bindAdventCalendarBuilder(AdventCalendarBuilderFragment view, AdventCalendarBuilderPresenter presenter) {
        AdventCalendarBuilderInteractor interactor = new AdventCalendarBuilderInteractor(presenter);
        presenter.setInteractor(interactor);
        presenter.setRouter(new AdventCalendarBuilderRouter());
        presenter.setView(view);
        view.setPresenter(presenter);
    }

    /**
     * Builds a prints-builder unit; the returned PrintsBuilderPresenterInput is the very presenter
     * set on the view, so the caller and the view drive one shared instance.
     */
    public static PrintsBuilderPresenterInput createPrintsBuilderPresenter(PrintsBuilderFragment view, ProductBuilderData productBuilderData) {
        PrintsBuilderPresenter presenter = new PrintsBuilderPresenter(productBuilderData);
        PrintsBuilderInteractor interactor = new PrintsBuilderInteractor(presenter);
        presenter.setInteractor(interactor);
        presenter.setRouter(new PrintsBuilderRouter());
        presenter.setView(view);
        view.setPresenter(presenter);
        return presenter;
    }

    /**
     * Rebinds an existing prints-builder presenter to the given view, replacing its interactor and
     * router.
     */
    public static void bindPrintsBuilder(PrintsBuilderFragment view, PrintsBuilderPresenter presenter) {
        PrintsBuilderInteractor interactor = new PrintsBuilderInteractor(presenter);
        presenter.setInteractor(interactor);
        presenter.setRouter(new PrintsBuilderRouter());
        presenter.setView(view);
        view.setPresenter(presenter);
    }

    /**
     * Builds a puzzle-builder unit in the same order as the other builders, so the interactor
     * always receives a fully constructed presenter.
     */
    public static PuzzleBuilderPresenterInput createPuzzleBuilderPresenter(PuzzleBuilderFragment view, ProductBuilderData productBuilderData) {
        PuzzleBuilderPresenter presenter = new PuzzleBuilderPresenter(productBuilderData);
        PuzzleBuilderInteractor interactor = new PuzzleBuilderInteractor(presenter);
        presenter.setInteractor(interactor);
        presenter.setRouter(new PuzzleBuilderRouter());
        presenter.setView(view);
        view.setPresenter(presenter);
        return presenter;
    }

    /**
     * Rebinds an existing puzzle-builder presenter; as with every bind except the page editor's,
     * no init call is made.
     */
    public static void bindPuzzleBuilder(PuzzleBuilderFragment view, PuzzleBuilderPresenter presenter) {
        PuzzleBuilderInteractor interactor = new PuzzleBuilderInteractor(presenter);
        presenter.setInteractor(interactor);
        presenter.setRouter(new PuzzleBuilderRouter());
        presenter.setView(view);
        view.setPresenter(presenter);
    }

    /**
     * Builds a calendar-builder unit; productBuilderData reaches only the presenter constructor.
     */
    public static CalendarBuilderPresenterInput createCalendarBuilderPresenter(CalendarBuilderFragment view, ProductBuilderData productBuilderData) {
        CalendarBuilderPresenter presenter = new CalendarBuilderPresenter(productBuilderData);
        CalendarBuilderInteractor interactor = new CalendarBuilderInteractor(presenter);
        presenter.setInteractor(interactor);
        presenter.setRouter(new CalendarBuilderRouter());
        presenter.setView(view);
        view.setPresenter(presenter);
        return presenter;
    }

    /**
     * Rebinds an existing calendar-builder presenter to a view with a new interactor and router.
     */
    public static void bindCalendarBuilder(CalendarBuilderFragment view, CalendarBuilderPresenter presenter) {
        CalendarBuilderInteractor interactor = new CalendarBuilderInteractor(presenter);
        presenter.setInteractor(interactor);
        presenter.setRouter(new CalendarBuilderRouter());
        presenter.setView(view);
        view.setPresenter(presenter);
    }

    /**
     * Builds a book-builder unit with the same presenter-first order and returns the presenter as
     * BookBuilderPresenterInput.
     */
    public static BookBuilderPresenterInput createBookBuilderPresenter(BookBuilderFragment view, ProductBuilderData productBuilderData) {
        BookBuilderPresenter presenter = new BookBuilderPresenter(productBuilderData);
        BookBuilderInteractor interactor = new BookBuilderInteractor(presenter);
        presenter.setInteractor(interactor);
        presenter.setRouter(new BookBuilderRouter());
        presenter.setView(view);
        view.setPresenter(presenter);
        return presenter;
    }

    /**
     * Rebinds an existing book-builder presenter; the view is set on the presenter before the
     * presenter is set on the view, as in every method here.
     */
    public static void bindBookBuilder(BookBuilderFragment view, BookBuilderPresenter presenter) {
        BookBuilderInteractor interactor = new BookBuilderInteractor(presenter);
        presenter.setInteractor(interactor);
        presenter.setRouter(new BookBuilderRouter());
        presenter.setView(view);
        view.setPresenter(presenter);
    }

    /**
     * Forwards unchanged to createPageEditorPresenter, so both entry points produce identical
     * wiring and any change to one applies to the other.
     */
    public static PageEditorPresenterInput configurePageEditor(PageEditorFragment view, int pageNumber, boolean canBeEdited, SupportPopupDialogs supportPopupDialogs) {
        return createPageEditorPresenter(view, pageNumber, canBeEdited, supportPopupDialogs);
    }

    /**
     * Forwards to bindPageEditor, so this path also runs presenter.init() before rewiring.
     */
    public static void configureRestoredPageEditor(PageEditorFragment view, PageEditorPresenter presenter, SupportPopupDialogs supportPopupDialogs) {
        bindPageEditor(view, presenter, supportPopupDialogs);
    }
}
