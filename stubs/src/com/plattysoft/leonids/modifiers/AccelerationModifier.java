// Stand-in for Leonids' AccelerationModifier (com.plattysoft.leonids, a particle emitter library no registry serves).
package com.plattysoft.leonids.modifiers;

public class AccelerationModifier implements ParticleModifier {
    private final float velocity;
    private final float angle;

    public AccelerationModifier(float velocity, float angle) {
        this.velocity = velocity;
        this.angle = angle;
    }
}
