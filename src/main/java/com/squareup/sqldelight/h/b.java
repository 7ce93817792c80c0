package com.squareup.sqldelight.h;

import java.io.Closeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface b extends Closeable {
    @Nullable
    com.squareup.sqldelight.c.b I();

    @NotNull
    com.squareup.sqldelight.c.b x();

    @NotNull
    com.squareup.sqldelight.h.a D(@Nullable Integer id, @NotNull String statement, int argumentCount, @Nullable Function1<? super c, Unit> binder);
    
    void Z(@Nullable Integer id, @NotNull String statement, int argumentCount, @Nullable Function1<? super c, Unit> binder);

    interface b_2 {
        int getVersion();

        void a(@NotNull b driver);

        void b(@NotNull b driver, int fromVersion, int toVersion);
    }

    /**
     * Static helper for calls to Z that omit the binder. It takes the driver explicitly, along
     * with a bit mask of the omitted arguments.
     */
    final class a {
        // Applies the default argument (no binder) when bit 8 of the mask is set.
        public static void a(b driver, Integer id, String statement, int argumentCount, Function1 binder, int mask, Object handler) {
            // A non-null handler throws UnsupportedOperationException, so only direct calls with a
            // null handler go through.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: execute");
            }
            // With mask 8 the binder becomes null, while with mask 0 the given binder reaches Z
            // unchanged.
            driver.Z(id, statement, argumentCount, (mask & 8) != 0 ? null : binder);
        }
    }
}
