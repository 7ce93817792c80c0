/*
 * Dagger module that declares no bindings of its own.
 */
package com.alroro.android.photoworld.infrastructure.di.modules

import dagger.Module

@Module
abstract class BuilderModule {
}
