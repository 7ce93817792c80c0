/*
 * Immutable pair of probabilities, a convenience and a non-convenience value, each required to lie
 * in the closed range from 0.0 to 1.0. The constructor checks them in that order and throws
 * IllegalArgumentException for the first one outside the range. It registers the instance with
 * Registry only once both checks pass.
 */
package de.obberix.maic.evaluator.ai;

import de.obberix.maic.util.Registry;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConvenienceAttributes {
    @NotNull
    private static final ClosedFloatingPointRange<Double> probabilityRange;

    static {
        // Inclusive bounds, so 0.0 and 1.0 are both accepted.
        probabilityRange = RangesKt.rangeTo(0.0, 1.0);
    }

    private final float convenienceProbability;

    private final float nonConvenienceProbability;

    /**
     * Each value is checked on its own. For example, 0.7 and 0.6 both pass even though they sum to
     * 1.3.
     */
    public ConvenienceAttributes(float convenienceProbability, float nonConvenienceProbability) {
        this.convenienceProbability = convenienceProbability;
        this.nonConvenienceProbability = nonConvenienceProbability;
        // Example: convenienceProbability -0.1 fails here, so nonConvenienceProbability is never
        // examined. NaN fails the test too, because a NaN widened to double lies in no range.
        if (!RangesKt.doubleRangeContains(probabilityRange, convenienceProbability)) {
            StringBuilder message = new StringBuilder().append("ConvenienceProbability must be in ");
            message.append(probabilityRange);
            message.append(" but was ");
            message.append(convenienceProbability);
            message.append('.');
            throw new IllegalArgumentException(message.toString().toString());
        } else if (!RangesKt.doubleRangeContains(probabilityRange, nonConvenienceProbability)) {
            StringBuilder message = new StringBuilder().append("NonConvenienceProbability must be in ");
            message.append(probabilityRange);
            message.append(" but was ");
            message.append(nonConvenienceProbability);
            message.append('.');
            throw new IllegalArgumentException(message.toString().toString());
        }
        // Reached only after both checks pass, so a rejected pair is never registered.
        Registry.register(this);
    }

    public final float getConvenienceProbability() {
        return this.convenienceProbability;
    }

    public final float getNonConvenienceProbability() {
        return this.nonConvenienceProbability;
    }

    @Override
    @NotNull
    public String toString() {
        return "ConvenienceAttributes(convenienceProbability=" + this.convenienceProbability + ", nonConvenienceProbability=" + this.nonConvenienceProbability + ")";
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this != o) {
            // Float.compare separates 0.0 from -0.0 and treats NaN as equal to NaN. This keeps
            // equals consistent with the bit-based hashCode.
            return o instanceof ConvenienceAttributes && Float.compare(this.convenienceProbability, ((ConvenienceAttributes) o).convenienceProbability) == 0 && Float.compare(this.nonConvenienceProbability, ((ConvenienceAttributes) o).nonConvenienceProbability) == 0;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines the two bit patterns as first * 31 + second. Example: equal probabilities that
        // differ only in order give different hashes.
        return (Float.floatToIntBits(this.convenienceProbability) * 31 + Float.floatToIntBits(this.nonConvenienceProbability));
    }
}
