/*
 * Empty-state panel for the home magic-book row: it shows message and button texts from a
 * ShowMagicBookScreenRequestHandler and, after a short delay, fires particle bursts from two
 * anchor views. scheduleAnimation posts a start on a Handler; startEmitters clears old bursts and
 * creates ten new ones, and stopEmitters cancels both the pending start and every running burst.
 * Taps on the shadow view are forwarded to the request handler.
 */
package com.alroro.android.photoworld.presentation.ui.home.viewholders.magicbook;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.presentation.ui.home.HomeItem;
import com.alroro.android.photoworld.presentation.ui.magicbooks.ShowMagicBookScreenRequestHandler;
import com.alroro.android.photoworld.utils.FontUtils;
import com.alroro.android.photoworld.utils.Utils;
import com.alroro.android.photoworld.utils.models.SizeT;

import java.util.ArrayList;

import javax.inject.Inject;

import com.plattysoft.leonids.ParticleSystem;
import com.plattysoft.leonids.modifiers.AccelerationModifier;
import com.plattysoft.leonids.modifiers.ScaleModifier;
import org.greenrobot.eventbus.EventBus;

public class HomeMagicBooksEmptyView implements View.OnClickListener {
    private final SizeT size;
    private final View rootView;
    /**
     * Created with the no-argument Handler constructor, so it posts to the looper of the thread
     * that builds this view.
     */
    private final Handler handler = new Handler();
    private final ShowMagicBookScreenRequestHandler requestHandler;
    /**
     * Bursts currently running; cleared by stopEmitters so each start begins from an empty list.
     */
    private final ArrayList<ParticleSystem> emitters = new ArrayList<>();

    private View shadowView;
    private View leftEmitter;
    private View rightEmitter;
    private TextView headerTextView;
    private TextView headerButton;

    @Inject
    EventBus eventBus;

    public HomeMagicBooksEmptyView(View rootView, SizeT size, ShowMagicBookScreenRequestHandler requestHandler) {
        ApplicationContext.getInstance().getApplicationComponent().injectHomeMagicBooksEmptyView(this);
        this.rootView = rootView;
        this.size = size;
        this.requestHandler = requestHandler;
        initViews();
    }

    private void addEmitter(int resId, View anchor) {
        // Each call adds one ParticleSystem on the root view, which is cast to ViewGroup and so
        // must be one; it is recorded so stopEmitters can cancel it.
        Drawable drawable = Utils.getDrawableCompat(resId);
        ParticleSystem emitter = new ParticleSystem((ViewGroup) rootView,
                4,
                drawable,
                3000L);
        emitter.setSpeedByComponentsRange(-0.025F, 0.025F, -0.06F, 0.08F);
        emitter.setInitialRotationRange(0, 0x168);
        emitter.setRotationSpeed(120f);
        emitter.setFadeOut(0xBb8L);

        emitter.addModifier(new AccelerationModifier(5.0E-7F, 90.0F));
        emitter.addModifier(new ScaleModifier(0.0F, 0.5F, 0L, 1000L));

        emitter.emit(anchor, 4);
        emitters.add(emitter);
    }

    private int resolveResourceId(int sourceId) {
        // Uses the drawable mapped to sourceId in the DataHolder star table when present,
        // otherwise the id itself.
        return DataHolder.getInstance().getStarDrawables().containsKey(sourceId)
                ? DataHolder.getInstance().getStarDrawables().get(sourceId) : sourceId;
    }

    private void initViews() {
        shadowView = rootView.findViewById(R.id.itemImageShadow);
        leftEmitter = rootView.findViewById(R.id.leftEmitter);
        rightEmitter = rootView.findViewById(R.id.rightEmitter);
        headerTextView = rootView.findViewById(R.id.magicBookHeaderText);
        headerButton = rootView.findViewById(R.id.magicBookHeaderButton);

        shadowView.setOnClickListener(this);
        // Button width is set once here since size is final: half the width less two 10dp margins,
        // e.g. (1080 - 2 * 30) / 2 = 510 pixels.
        adjustButtonWidth();
    }

    private void startAnimation() {
        startEmitters();
    }

    private void bindTexts() {
        String headerTextString = requestHandler.getMessage();
        String headerButtonString = requestHandler.getButtonText();

        headerTextView.setText(FontUtils.buildSpannableFromFont(rootView.getContext(), headerTextString,
                "fonts/Roboto-Regular.ttf"));

        headerButton.setText(FontUtils.buildSpannableFromFont(rootView.getContext(), headerButtonString,
                "fonts/Roboto-Regular.ttf"));
    }

    private void adjustButtonWidth() {
        Resources resources = rootView.getResources();
        int margin10 = resources.getDimensionPixelSize(R.dimen.dimen_10dp);
        int minWidth = (size.width - 2 * margin10) / 2;
        headerButton.setMinWidth(minWidth);
    }

    private void startEmitters() {
        // Stopping first keeps repeated starts from stacking extra bursts.
        stopEmitters();

        // Five drawables, each emitted from both the left and right anchors, give ten bursts in
        // all.
        addEmitter(resolveResourceId(R.drawable.light_blue_star), leftEmitter);
        addEmitter(resolveResourceId(R.drawable.light_blue_star), rightEmitter);

        addEmitter(resolveResourceId(R.drawable.dark_blue_star), leftEmitter);
        addEmitter(resolveResourceId(R.drawable.dark_blue_star), rightEmitter);

        addEmitter(resolveResourceId(R.drawable.red_star), leftEmitter);
        addEmitter(resolveResourceId(R.drawable.red_star), rightEmitter);

        addEmitter(resolveResourceId(R.drawable.yellow_circle), leftEmitter);
        addEmitter(resolveResourceId(R.drawable.yellow_circle), rightEmitter);

        addEmitter(resolveResourceId(R.drawable.orange_circle), leftEmitter);
        addEmitter(resolveResourceId(R.drawable.orange_circle), rightEmitter);
    }

    /**
     * Held in a field so the same instance can be removed from the handler in stopEmitters.
     */
    private final Runnable animationRunnable = this::startAnimation;

    public void scheduleAnimation() {
        // Starts the bursts 400 ms later; a second call before then queues another start, which
        // startEmitters absorbs by stopping first.
        handler.postDelayed(animationRunnable, 400);
    }

    public void bind(HomeItem item) {
        // The item is not used; only the request handler's texts are applied.
        bindTexts();
    }

    void stopEmitters() {
        // Removing the pending start first means a stop within the 400 ms window keeps the bursts
        // from ever starting.
        handler.removeCallbacks(animationRunnable);
        for (ParticleSystem emitter : emitters) {
            emitter.cancel();
        }
        emitters.clear();
    }

    @Override
    public void onClick(View v) {
        requestHandler.onShowMagicBooksTapped();
    }
}
