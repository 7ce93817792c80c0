/*
 * Applies a TextElement to its page content in the background. The main thread then launches a
 * second task that saves the text image, queues DoneTextEditingEvent on the main looper and
 * dismisses the wait dialog. The textElement and pageContent fields carry state from
 * doInBackground to onPostExecute, so onPostExecute must follow a run of doInBackground.
 */
package com.alroro.android.photoworld.async.tasks;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.printastic.com.imagepicker.ui.WaitDialog;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.domain.interfaces.IPageLogic;
import com.alroro.android.photoworld.domain.logic.PageContentLogic;
import com.alroro.android.photoworld.domain.logic.TextElement;
import com.alroro.android.photoworld.domain.models.ContentPlaceholderBase;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.infrastructure.app.com.DoneTextEditingEvent;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.utils.managers.PageManager;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class PrintTextAsync extends AsyncTask<TextElement, Void, Void> {
    @Inject
    IPageLogic pageLogic;
    @Inject
    EventBus eventBus;
    PageContent pageContent = null;
    TextElement textElement = null;
    private final String logTag = PrintTextAsync.class.getSimpleName();
    private final WaitDialog waitDialog;
    private Handler handler = new Handler(Looper.getMainLooper());
    private final PageContentLogic pageContentLogic = new PageContentLogic();

    public PrintTextAsync(WaitDialog waitDialog) {
        this.waitDialog = waitDialog;
        ApplicationContext.getInstance().getApplicationComponent().injectPrintTextAsync(this);
    }

    /**
     * Prefers the page already held by DataHolder and falls back to loading it by id. textElement
     * must be set first.
     */
    private final Page resolvePage() {
        Page page = DataHolder.getInstance().getPageById(this.textElement.getPageId());

        if (page != null) {
            return page;
        }

        return this.pageLogic.loadPage(this.textElement.getPageId());
    }

    @Override
    protected Void doInBackground(TextElement... params) {
        this.textElement = params[0];

        try {
            Page page = resolvePage();
            ContentPlaceholderBase placeholder = pageContentLogic.getContentPlaceholderRepository()
                    .getPlaceholder(this.textElement.getPlaceholderId());
            // Finds the content for the element's index and kind, creating one bound to the
            // placeholder if absent.
            PageContent pageContent = PageManager.getInstance()
                    .getOrCreateContentWithPlaceholder(page, this.textElement.getIndex(), this.textElement.getContentKind(), placeholder);

            // Stored in the field because the local shadows it. If an earlier step throws, the
            // field stays null and the save task receives null content.
            this.pageContent = pageContent;

            pageContentLogic.applyTextElement(this.textElement, pageContent, null);
        } catch (Exception e) {
            Logger.INSTANCE.logError(logTag, "Exception while printing text thumb", e);
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);

        // Saving the text image runs in its own background task; errors there are only logged.
        AsyncTask<TextElementPageContent, Void, Void> asyncTask =
                new CreateAsync<>(null, new CreateAsync.ICreator<TextElementPageContent, Void>() {
                    @Override
                    public Void create(TextElementPageContent kind) {
                        try {
                            PageContentLogic pageContentLogic1 = new PageContentLogic();
                            TextElement te = kind.getTextElement();

                            pageContentLogic1.saveTextImage(te, kind.getPageContent());
                        } catch (Exception e) {
                            Logger.INSTANCE.logError(logTag, "Exception while printing text", e);
                        }

                        return null;
                    }
                });

        TextElementPageContent textElementPageContent = new TextElementPageContent(this.textElement, this.pageContent);
        asyncTask.execute(textElementPageContent);

        // Posted through the main-looper handler, so it is not tied to the save task having
        // finished.
        handler.post(new Runnable() {
            @Override
            public void run() {
                eventBus.post(new DoneTextEditingEvent());
            }
        });

        // A null dialog is allowed; it is dismissed only if it is showing.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    /**
     * Pairs the text element and its content into the single argument type the save task takes.
     */
    protected class TextElementPageContent {
        private PageContent pageContent;
        private TextElement textElement;

        public TextElementPageContent(TextElement textElement, PageContent pageContent) {
            this.textElement = textElement;
            this.pageContent = pageContent;
        }

        public PageContent getPageContent() {
            return this.pageContent;
        }

        public TextElement getTextElement() {
            return this.textElement;
        }
    }
}
