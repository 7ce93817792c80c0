// Stand-in for Leonids' ParticleSystem (com.plattysoft.leonids, a particle emitter library no registry serves):
// only the members the app calls. It keeps its settings and draws nothing.
package com.plattysoft.leonids;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.plattysoft.leonids.modifiers.ParticleModifier;

import java.util.ArrayList;
import java.util.List;

public class ParticleSystem {
    private final ViewGroup parentView;
    private final int maxParticles;
    private final Drawable drawable;
    private final long timeToLive;
    private final List<ParticleModifier> modifiers = new ArrayList<>();
    private View emitter;

    public ParticleSystem(ViewGroup parentView, int maxParticles, Drawable drawable, long timeToLive) {
        this.parentView = parentView;
        this.maxParticles = maxParticles;
        this.drawable = drawable;
        this.timeToLive = timeToLive;
    }

    /**
     * The speed, rotation and fade setters discard their arguments; Leonids applies them to each
     * emitted particle.
     */
    public ParticleSystem setSpeedByComponentsRange(float speedMinX, float speedMaxX, float speedMinY, float speedMaxY) {
        return this;
    }

    public ParticleSystem setInitialRotationRange(int minAngle, int maxAngle) {
        return this;
    }

    public ParticleSystem setRotationSpeed(float rotationSpeed) {
        return this;
    }

    public ParticleSystem setFadeOut(long milliseconds) {
        return this;
    }

    public ParticleSystem addModifier(ParticleModifier modifier) {
        modifiers.add(modifier);
        return this;
    }

    /**
     * Only remembers the view; Leonids starts emitting particles from it into the parent view.
     */
    public void emit(View emitter, int particlesPerSecond) {
        this.emitter = emitter;
    }

    public void cancel() {
        emitter = null;
    }
}
