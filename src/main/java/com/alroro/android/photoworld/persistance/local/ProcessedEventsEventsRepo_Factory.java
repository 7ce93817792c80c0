/*
 * Dagger factory for ProcessedEventsEventsRepo, which takes a Context and a Gson instance. get
 * resolves both providers on every call and builds a new repository through newInstance.
 * newInstance can also be called directly with both values.
 */
package com.alroro.android.photoworld.persistance.local;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessedEventsEventsRepo_Factory implements Factory<ProcessedEventsEventsRepo> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public ProcessedEventsEventsRepo_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  public static ProcessedEventsEventsRepo_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new ProcessedEventsEventsRepo_Factory(contextProvider, gsonProvider);
  }

  public static ProcessedEventsEventsRepo newInstance(Context context, Gson gson) {
    return new ProcessedEventsEventsRepo(context, gson);
  }

  @Override
  public ProcessedEventsEventsRepo get() {
    // The Context is resolved before Gson; this factory caches neither value.
    return newInstance(contextProvider.get(), gsonProvider.get());
  }
}
