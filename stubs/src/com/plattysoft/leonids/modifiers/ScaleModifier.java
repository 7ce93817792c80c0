// Stand-in for Leonids' ScaleModifier (com.plattysoft.leonids, a particle emitter library no registry serves).
package com.plattysoft.leonids.modifiers;

public class ScaleModifier implements ParticleModifier {
    private final float initialValue;
    private final float finalValue;
    private final long startTime;
    private final long endTime;

    public ScaleModifier(float initialValue, float finalValue, long startTime, long endTime) {
        this.initialValue = initialValue;
        this.finalValue = finalValue;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
