/*
 * Provides IStickerContentLogic from a StickerContentLogic supplied by stickerLogicProvider. The
 * constructor and create only capture the module and provider; get fetches an instance and passes
 * it to the static provideStickerContentLogic, which runs the module hook, fails on null and
 * returns the instance as the interface.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.domain.logic.IStickerContentLogic;
import com.alroro.android.photoworld.domain.logic.StickerContentLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvidesIStickerContentLogic$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IStickerContentLogic> {
    private final LogicModule logicModule;
    private final Provider<StickerContentLogic> stickerLogicProvider;

    public LogicModule_ProvidesIStickerContentLogic$Pixum_6_7_1_564_productionReleaseFactory(LogicModule logicModule,
            Provider<StickerContentLogic> stickerLogicProvider) {
        this.logicModule = logicModule;
        this.stickerLogicProvider = stickerLogicProvider;
    }

    public static LogicModule_ProvidesIStickerContentLogic$Pixum_6_7_1_564_productionReleaseFactory create(LogicModule logicModule, Provider<StickerContentLogic> stickerLogicProvider) {
        return new LogicModule_ProvidesIStickerContentLogic$Pixum_6_7_1_564_productionReleaseFactory(logicModule,
                stickerLogicProvider);
    }

    public static IStickerContentLogic provideStickerContentLogic(LogicModule logicModule, StickerContentLogic instance) {
        // Only invoked for its effect on the module; the method's result is the same object it was
        // given.
        logicModule.provideStickerContentLogic(instance);
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return (IStickerContentLogic) instance;
    }

    @Override
    public IStickerContentLogic get() {
        // Every call goes back to the provider, so instance sharing is whatever
        // stickerLogicProvider decides.
        return provideStickerContentLogic(this.logicModule, this.stickerLogicProvider.get());
    }
}
