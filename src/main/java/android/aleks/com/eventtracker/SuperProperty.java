/*
 * Immutable pair of a required property type and an optional string value; both are fixed in the
 * constructor and only read afterwards through the getters.
 */
package android.aleks.com.eventtracker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuperProperty {
  @NotNull private final SuperPropertyType type;
  @Nullable private final String value;

  public SuperProperty(@NotNull SuperPropertyType type, @Nullable String value) {
    this.type = type;
    this.value = value;

  }

  @NotNull
  public final SuperPropertyType getType() {
    return type;
  }

  @Nullable
  public final String getValue() {
    return value;
  }
}
