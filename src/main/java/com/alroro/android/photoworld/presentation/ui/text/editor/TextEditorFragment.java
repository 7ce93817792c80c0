/*
 * Takes a TextElement from its arguments or saved state and keeps it as the working copy: every
 * popup choice changes it and then reapplies its typeface, alignment, color and size to the edit
 * field. The font, size and alignment buttons fill one shared popup list, and selections come back
 * as bus events that also hide the popup. Done copies the field text into the element, saves its
 * settings when it belongs to a print and starts PrintTextAsync. Bus events are handled only
 * between onStart and onStop.
 */
package com.alroro.android.photoworld.presentation.ui.text.editor;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.async.tasks.PrintTextAsync;
import com.alroro.android.photoworld.domain.enums.TextAlignment;
import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.domain.logic.ITextSettingsLogic;
import com.alroro.android.photoworld.domain.logic.TextElement;
import com.alroro.android.photoworld.domain.models.TextSettingsBase;
import com.alroro.android.photoworld.enums.TextEditorPopupItemKind;
import com.alroro.android.photoworld.infrastructure.app.com.DoneTextEditingEvent;
import com.alroro.android.photoworld.infrastructure.app.com.NavigateBackEvent;
import com.alroro.android.photoworld.infrastructure.app.com.editor.SelectedAligmentEvent;
import com.alroro.android.photoworld.infrastructure.app.com.editor.SelectedFontNameEvent;
import com.alroro.android.photoworld.infrastructure.app.com.editor.SelectedFontSizeEvent;
import com.alroro.android.photoworld.main.BaseFragment;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.provider.FontSizeData;
import com.alroro.android.photoworld.provider.IFontsSizeProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.limits.CompletionCallback;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Edits one text box of a page: its text, and from the popups its font, size and alignment. The
 * popup rows post the chosen value on the bus; done prints the text onto the page with
 * PrintTextAsync and closes the screen when DoneTextEditingEvent arrives.
 */
public class TextEditorFragment extends BaseFragment {
    public static final String TAG = TextEditorFragment.class.getSimpleName();

    private static final String ARG_TEXT_ELEMENT = "TextEditorFragment.textElement";

    /**
     * May be absent; the done handler checks it for null before calling it.
     */
    @Inject
    CompletionCallback screenCompletionCallback;
    @Inject
    EventBus eventBus;
    @Inject
    IFontsSizeProvider fontsSizeProvider;
    @Inject
    IPushProviderManager pushProviderManager;
    @Inject
    IRepoFactory repoFactory;
    @Inject
    ITextSettingsLogic textSettingsLogic;

    /**
     * The element being edited; it is the only copy of the user's changes until done is pressed.
     */
    private TextElement textElement;
    private EditText editText;
    private RecyclerView popupRecyclerView;
    /**
     * The adapter is built on this same list, so showPopup refills it in place and notifies rather
     * than making a new adapter.
     */
    private final ArrayList<TextEditorPopupItem> popupItems = new ArrayList<>();
    private TextEditorPopupAdapter popupAdapter;

    public static TextEditorFragment newInstance(TextElement textElement) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_TEXT_ELEMENT, textElement);
        TextEditorFragment fragment = new TextEditorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state comes first so a recreated screen keeps edits saved in onSaveInstanceState,
        // stored under the same key as the argument.
        Bundle bundle = savedInstanceState == null ? getArguments() : savedInstanceState;
        textElement = bundle.getParcelable(ARG_TEXT_ELEMENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text_editor, container, false);
        editText = view.findViewById(R.id.textEditorEditText);
        popupRecyclerView = view.findViewById(R.id.textEditorPopupRecyclerView);

        editText.setText(textElement.getText());
        editText.setMinimumWidth(textElement.getBoundsRect().size.width);
        // Styles the field from the element before any popup choice is made.
        applyStyle();

        popupAdapter = new TextEditorPopupAdapter(popupItems);
        popupRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        popupRecyclerView.setAdapter(popupAdapter);
        // Hidden until one of the three buttons fills it.
        popupRecyclerView.setVisibility(View.GONE);

        view.findViewById(R.id.textEditorFontNameButton).setOnClickListener(v -> showPopup(createFontNameItems()));
        view.findViewById(R.id.textEditorFontSizeButton).setOnClickListener(v -> showPopup(createFontSizeItems()));
        // The current alignment is read at click time, so the popup marks the alignment in effect
        // after earlier choices.
        view.findViewById(R.id.textEditorAlignmentButton).setOnClickListener(v -> showPopup(createAlignmentItems(textElement.getAlignment())));
        view.findViewById(R.id.textEditorDoneButton).setOnClickListener(v -> onDoneClicked());

        return view;
    }

    private void applyStyle() {
        editText.setTypeface(textElement.getTypeface());
        editText.setGravity(textElement.getAlignment().getGravity());
        editText.setTextColor(textElement.getTextColor());
        // The element's size is cast to int and converted by the provider to the display size set
        // in pixels.
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontsSizeProvider.toDisplayFontSize((int) textElement.getFontSize()));
    }

    private void showPopup(List<TextEditorPopupItem> items) {
        popupItems.clear();
        popupItems.addAll(items);
        // The whole list changed, so a full data-set notification is used.
        popupAdapter.notifyDataSetChanged();
        popupRecyclerView.setVisibility(View.VISIBLE);
    }

    private void hidePopup() {
        popupRecyclerView.setVisibility(View.GONE);
    }

    private List<TextEditorPopupItem> createFontNameItems() {
        return TextEditorFont.createPopupItems(textElement.getFontName());
    }

    /**
     * The display sizes that fit the text box with its current font, the current size selected.
     */
    private List<TextEditorPopupItem> createFontSizeItems() {
        // Sizes are computed from the current logical size, the box height and the typeface, so
        // the list can change after a font change.
        List<Integer> displaySizes = fontsSizeProvider.provideDisplayFontSizes(new FontSizeData(
                (int) textElement.getFontSize(), textElement.getBoundsRect().size.height, textElement.getTypeface()));
        return createFontSizeItems(displaySizes, fontsSizeProvider.toDisplayFontSize((int) textElement.getFontSize()));
    }

    /**
     * Example: sizes 12, 14, 16 with current 14 give three items with only the middle one
     * selected; a current size not in the list selects none.
     */
    static List<TextEditorPopupItem> createFontSizeItems(List<Integer> displaySizes, int currentDisplaySize) {
        List<TextEditorPopupItem> items = new ArrayList<>();
        for (Integer size : displaySizes) {
            items.add(new TextEditorPopupItem(TextEditorPopupItemKind.FONT_SIZE, size.floatValue(), size == currentDisplaySize));
        }
        return items;
    }

    static List<TextEditorPopupItem> createAlignmentItems(TextAlignment current) {
        List<TextEditorPopupItem> items = new ArrayList<>();
        // One item per alignment constant, in declaration order.
        for (TextAlignment alignment : TextAlignment.values()) {
            items.add(new TextEditorPopupItem(TextEditorPopupItemKind.ALIGNMENT, alignment, alignment == current));
        }
        return items;
    }

    @Subscribe
    public void onSelectedFontNameEvent(SelectedFontNameEvent event) {
        // Both name and family are set to the file name, which TextEditorFont.matches also
        // accepts, so reopening the popup marks this font selected.
        textElement.setFontName(event.getFont().getFontFileName());
        textElement.setFontFamily(event.getFont().getFontFileName());
        applyStyle();
        hidePopup();
    }

    /**
     * The popup shows display sizes; the element keeps the logical size the provider mapped it
     * from.
     */
    @Subscribe
    public void onSelectedFontSizeEvent(SelectedFontSizeEvent event) {
        // The popup value is rounded to an int before mapping back; a result of zero or less
        // leaves the element unchanged, but the popup still closes.
        int logicalFontSize = fontsSizeProvider.toLogicalFontSize(Math.round(event.getFontSize()));
        if (logicalFontSize > 0) {
            textElement.setCustomFontSize(logicalFontSize);
            applyStyle();
        }
        hidePopup();
    }

    @Subscribe
    public void onSelectedAligmentEvent(SelectedAligmentEvent event) {
        textElement.setAlignment(event.getAlignment());
        applyStyle();
        hidePopup();
    }

    private void onDoneClicked() {
        hidePopup();
        // The text is copied into the element before updateSettings so the settings carry it.
        textElement.setText(editText.getText().toString());
        TextSettingsBase settings = textElement.updateSettings(null);
        // Settings not tied to a print are not saved.
        if (settings.getPrintId() != null) {
            textSettingsLogic.saveTextSettings(settings);
        }
        // The screen stays open here; it closes only when DoneTextEditingEvent arrives.
        new PrintTextAsync(null).execute(textElement);
    }

    @Subscribe
    public void onDoneTextEditingEvent(DoneTextEditingEvent event) {
        if (screenCompletionCallback != null) {
            screenCompletionCallback.onComplete();
        }
        // Navigation back is requested even when no completion callback was injected.
        eventBus.post(new NavigateBackEvent());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the edited element, not the original argument, keeps unsaved choices across
        // recreation.
        outState.putParcelable(ARG_TEXT_ELEMENT, textElement);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so selections and the done event sent while stopped are
        // not delivered here.
        eventBus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        eventBus.unregister(this);
    }
}
