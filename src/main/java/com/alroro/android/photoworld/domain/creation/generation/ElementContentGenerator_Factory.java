/*
 * Builds ElementContentGenerator objects from six providers covering transforms, colour, external
 * images, placement, creation scale and text content parameters. The providers are stored at
 * construction, and get() resolves all six in declared order and hands them to newInstance.
 * newInstance mirrors the ElementContentGenerator constructor exactly and can be used without
 * providers.
 */
package com.alroro.android.photoworld.domain.creation.generation;

import com.alroro.android.photoworld.domain.creation.ICreationScaleProvider;
import com.alroro.android.photoworld.domain.helpers.IPlacementHelper;
import com.alroro.android.photoworld.domain.interfaces.IExternalImagesRepository;
import com.alroro.android.photoworld.domain.logic.ITextContentParametersLogic;
import com.alroro.android.photoworld.utils.IColorHelper;
import com.alroro.android.photoworld.utils.ITransformInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElementContentGenerator_Factory implements Factory<ElementContentGenerator> {
    private final Provider<ITransformInteractor> transformInteractorProvider;
    private final Provider<IColorHelper> colorHelperProvider;
    private final Provider<IExternalImagesRepository> externalImagesRepoProvider;
    private final Provider<IPlacementHelper> placementHelperProvider;
    /**
     * Holds a Provider of ICreationScaleProvider, not the scale provider itself. Calling get() on
     * it is what yields the ICreationScaleProvider passed to the generator.
     */
    private final Provider<ICreationScaleProvider> creationScaleProvider;
    private final Provider<ITextContentParametersLogic> textContentParametersLogicProvider;

    /**
     * Each argument is stored unchecked in a final field. A null only surfaces as a
     * NullPointerException when get() calls that provider.
     */
    public ElementContentGenerator_Factory(Provider<ITransformInteractor> transformInteractorProvider, Provider<IColorHelper> colorHelperProvider, Provider<IExternalImagesRepository> externalImagesRepoProvider, Provider<IPlacementHelper> placementHelperProvider, Provider<ICreationScaleProvider> creationScaleProvider, Provider<ITextContentParametersLogic> textContentParametersLogicProvider) {
        this.transformInteractorProvider = transformInteractorProvider;
        this.colorHelperProvider = colorHelperProvider;
        this.externalImagesRepoProvider = externalImagesRepoProvider;
        this.placementHelperProvider = placementHelperProvider;
        this.creationScaleProvider = creationScaleProvider;
        this.textContentParametersLogicProvider = textContentParametersLogicProvider;
    }

    public static ElementContentGenerator_Factory create(Provider<ITransformInteractor> transformInteractorProvider, Provider<IColorHelper> colorHelperProvider, Provider<IExternalImagesRepository> externalImagesRepoProvider, Provider<IPlacementHelper> placementHelperProvider, Provider<ICreationScaleProvider> creationScaleProvider, Provider<ITextContentParametersLogic> textContentParametersLogicProvider) {
        return new ElementContentGenerator_Factory(transformInteractorProvider, colorHelperProvider, externalImagesRepoProvider, placementHelperProvider, creationScaleProvider, textContentParametersLogicProvider);
    }

    /**
     * Here the parameter named creationScaleProvider is the resolved ICreationScaleProvider, and
     * it goes into the fifth constructor slot.
     */
    public static ElementContentGenerator newInstance(ITransformInteractor transformInteractor, IColorHelper colorHelper, IExternalImagesRepository externalImagesRepo, IPlacementHelper placementHelper, ICreationScaleProvider creationScaleProvider, ITextContentParametersLogic textContentParametersLogic) {
        return new ElementContentGenerator(transformInteractor, colorHelper, externalImagesRepo, placementHelper, creationScaleProvider, textContentParametersLogic);
    }

    @Override // javax.inject.Provider
    public ElementContentGenerator get() {
        // Resolves the six providers left to right and returns a new ElementContentGenerator. If
        // any provider's get() throws, the later providers are never queried and no generator is
        // built.
        return newInstance(this.transformInteractorProvider.get(), this.colorHelperProvider.get(), this.externalImagesRepoProvider.get(), this.placementHelperProvider.get(), this.creationScaleProvider.get(), this.textContentParametersLogicProvider.get());
    }
}
