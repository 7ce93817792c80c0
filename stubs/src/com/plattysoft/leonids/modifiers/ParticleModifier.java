// Stand-in for Leonids' ParticleModifier (com.plattysoft.leonids, a particle emitter library no registry serves).
package com.plattysoft.leonids.modifiers;

public interface ParticleModifier {
}
