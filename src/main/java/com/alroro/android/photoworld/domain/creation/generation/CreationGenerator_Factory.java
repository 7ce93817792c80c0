/*
 * Builds CreationGenerator objects from a page group generator and a creation meta generator. Both
 * are held as providers and resolved freshly on each get() call. The dependencies are typed by
 * interface, so which implementations arrive depends on the component's bindings.
 */
package com.alroro.android.photoworld.domain.creation.generation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreationGenerator_Factory implements Factory<CreationGenerator> {
    private final Provider<IPageGroupGenerator> pageGroupGeneratorProvider;
    private final Provider<ICreationMetaGenerator> creationMetaGeneratorProvider;

    public CreationGenerator_Factory(Provider<IPageGroupGenerator> pageGroupGeneratorProvider, Provider<ICreationMetaGenerator> creationMetaGeneratorProvider) {
        this.pageGroupGeneratorProvider = pageGroupGeneratorProvider;
        this.creationMetaGeneratorProvider = creationMetaGeneratorProvider;
    }

    public static CreationGenerator_Factory create(Provider<IPageGroupGenerator> pageGroupGeneratorProvider, Provider<ICreationMetaGenerator> creationMetaGeneratorProvider) {
        return new CreationGenerator_Factory(pageGroupGeneratorProvider, creationMetaGeneratorProvider);
    }

    public static CreationGenerator newInstance(IPageGroupGenerator pageGroupGenerator, ICreationMetaGenerator creationMetaGenerator) {
        return new CreationGenerator(pageGroupGenerator, creationMetaGenerator);
    }

    @Override // javax.inject.Provider
    public CreationGenerator get() {
        // The page group generator is resolved before the meta generator. Each call yields a new
        // CreationGenerator.
        return newInstance(this.pageGroupGeneratorProvider.get(), this.creationMetaGeneratorProvider.get());
    }
}
