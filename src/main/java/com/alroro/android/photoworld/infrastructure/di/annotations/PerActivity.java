/*
 * Declares a runtime-retained javax.inject scope annotation for tying bindings to one component's
 * lifetime.
 */
package com.alroro.android.photoworld.infrastructure.di.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
