/*
 * Immutable holder for six float attribute scores, each of which must lie in the closed range from
 * -1.0 to 1.0. The constructor assigns the fields and then checks them one by one in declaration
 * order. It throws IllegalArgumentException naming the first attribute that is out of range. Only
 * an instance that passes every check is given to Registry.register. Equality and hashing compare
 * the six floats by their bit patterns.
 */
package de.obberix.maic.evaluator.ai;

import de.obberix.maic.util.Registry;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AadbAttributes {
    @NotNull
    private static final ClosedFloatingPointRange<Double> unitRange;

    static {
        // Shared inclusive range for all six checks, so -1.0 and 1.0 both pass.
        unitRange = RangesKt.rangeTo(-1.0, 1.0);
    }

    private final float colorHarmony;

    private final float depthOfField;

    private final float goodLighting;

    private final float interestContent;

    private final float objectEmphasis;

    private final float vividColors;

    /**
     * Fields are set before validation, but a failed check throws before the constructor returns,
     * so a caller never receives an out-of-range instance.
     */
    public AadbAttributes(float colorHarmony, float depthOfField, float goodLighting, float interestContent, float objectEmphasis, float vividColors) {
        this.colorHarmony = colorHarmony;
        this.depthOfField = depthOfField;
        this.goodLighting = goodLighting;
        this.interestContent = interestContent;
        this.objectEmphasis = objectEmphasis;
        this.vividColors = vividColors;
        // Each float is widened to double for the range test, and NaN lies in no range, so it
        // fails. Example: colorHarmony 1.5 fails here and the message ends with "but was 1.5.",
        // while depthOfField is never checked.
        if (!RangesKt.doubleRangeContains(unitRange, colorHarmony)) {
            StringBuilder message = new StringBuilder().append("ColorHarmony must be in ");
            message.append(unitRange);
            message.append(" but was ");
            message.append(colorHarmony);
            message.append('.');
            // Calling toString on the already built String returns it unchanged.
            throw new IllegalArgumentException(message.toString().toString());
        } else if (!RangesKt.doubleRangeContains(unitRange, depthOfField)) {
            StringBuilder message = new StringBuilder().append("DepthOfField must be in ");
            message.append(unitRange);
            message.append(" but was ");
            message.append(depthOfField);
            message.append('.');
            throw new IllegalArgumentException(message.toString().toString());
        } else if (!RangesKt.doubleRangeContains(unitRange, goodLighting)) {
            StringBuilder message = new StringBuilder().append("GoodLighting must be in ");
            message.append(unitRange);
            message.append(" but was ");
            message.append(goodLighting);
            message.append('.');
            throw new IllegalArgumentException(message.toString().toString());
        } else if (!RangesKt.doubleRangeContains(unitRange, interestContent)) {
            StringBuilder message = new StringBuilder().append("InterestContent must be in ");
            message.append(unitRange);
            message.append(" but was ");
            message.append(interestContent);
            message.append('.');
            throw new IllegalArgumentException(message.toString().toString());
        } else if (!RangesKt.doubleRangeContains(unitRange, objectEmphasis)) {
            StringBuilder message = new StringBuilder().append("ObjectEmphasis must be in ");
            message.append(unitRange);
            message.append(" but was ");
            message.append(objectEmphasis);
            message.append('.');
            throw new IllegalArgumentException(message.toString().toString());
        } else if (!RangesKt.doubleRangeContains(unitRange, vividColors)) {
            StringBuilder message = new StringBuilder().append("VividColors must be in ");
            message.append(unitRange);
            message.append(" but was ");
            message.append(vividColors);
            message.append('.');
            throw new IllegalArgumentException(message.toString().toString());
        }
        // Runs only after all six checks pass, so rejected values are never registered.
        Registry.register(this);
    }

    public final float getColorHarmony() {
        return this.colorHarmony;
    }

    public final float getDepthOfField() {
        return this.depthOfField;
    }

    public final float getGoodLighting() {
        return this.goodLighting;
    }

    public final float getInterestContent() {
        return this.interestContent;
    }

    public final float getObjectEmphasis() {
        return this.objectEmphasis;
    }

    public final float getVividColors() {
        return this.vividColors;
    }

    @Override
    @NotNull
    public String toString() {
        return "AadbAttributes(colorHarmony=" + this.colorHarmony + ", depthOfField=" + this.depthOfField + ", goodLighting=" + this.goodLighting + ", interestContent=" + this.interestContent + ", objectEmphasis=" + this.objectEmphasis + ", vividColors=" + this.vividColors + ")";
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // Float.compare treats NaN as equal to NaN but 0.0 and -0.0 as different. Both zeros pass
        // the range check, yet they yield unequal objects.
        if (this != o) {
            return o instanceof AadbAttributes && Float.compare(this.colorHarmony, ((AadbAttributes) o).colorHarmony) == 0 && Float.compare(this.depthOfField, ((AadbAttributes) o).depthOfField) == 0 && Float.compare(this.goodLighting, ((AadbAttributes) o).goodLighting) == 0 && Float.compare(this.interestContent, ((AadbAttributes) o).interestContent) == 0 && Float.compare(this.objectEmphasis, ((AadbAttributes) o).objectEmphasis) == 0 && Float.compare(this.vividColors, ((AadbAttributes) o).vividColors) == 0;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Folds the six float bit patterns with multiplier 31 in field order, and int overflow
        // simply wraps. It agrees with equals because Float.compare and floatToIntBits judge
        // equality the same way.
        return (((((((Float.floatToIntBits(this.colorHarmony) * 31 + Float.floatToIntBits(this.depthOfField)) * 31 + Float.floatToIntBits(this.goodLighting)) * 31 + Float.floatToIntBits(this.interestContent)) * 31) + Float.floatToIntBits(this.objectEmphasis)) * 31) + Float.floatToIntBits(this.vividColors));
    }
}
