/*
 * Builds ElementStickerGenerator objects from four providers: colour helper, external images,
 * placement helper and creation scale. Each get() resolves them in that order and passes them to
 * the ElementStickerGenerator constructor through newInstance. The colour, external images,
 * placement and scale dependencies are the same types that ElementContentGenerator_Factory takes.
 */
package com.alroro.android.photoworld.domain.creation.generation;

import com.alroro.android.photoworld.domain.creation.ICreationScaleProvider;
import com.alroro.android.photoworld.domain.helpers.IPlacementHelper;
import com.alroro.android.photoworld.domain.interfaces.IExternalImagesRepository;
import com.alroro.android.photoworld.utils.IColorHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElementStickerGenerator_Factory implements Factory<ElementStickerGenerator> {
    private final Provider<IColorHelper> colorHelperProvider;
    private final Provider<IExternalImagesRepository> externalImagesRepoProvider;
    private final Provider<IPlacementHelper> placementHelperProvider;
    /**
     * A Provider of ICreationScaleProvider. The object it yields is what ElementStickerGenerator
     * receives.
     */
    private final Provider<ICreationScaleProvider> creationScaleProvider;

    public ElementStickerGenerator_Factory(Provider<IColorHelper> colorHelperProvider, Provider<IExternalImagesRepository> externalImagesRepoProvider, Provider<IPlacementHelper> placementHelperProvider, Provider<ICreationScaleProvider> creationScaleProvider) {
        this.colorHelperProvider = colorHelperProvider;
        this.externalImagesRepoProvider = externalImagesRepoProvider;
        this.placementHelperProvider = placementHelperProvider;
        this.creationScaleProvider = creationScaleProvider;
    }

    public static ElementStickerGenerator_Factory create(Provider<IColorHelper> colorHelperProvider, Provider<IExternalImagesRepository> externalImagesRepoProvider, Provider<IPlacementHelper> placementHelperProvider, Provider<ICreationScaleProvider> creationScaleProvider) {
        return new ElementStickerGenerator_Factory(colorHelperProvider, externalImagesRepoProvider, placementHelperProvider, creationScaleProvider);
    }

    /**
     * Forwards the four resolved dependencies unchanged. Callers that already hold them can use
     * this instead of going through provider lookups.
     */
    public static ElementStickerGenerator newInstance(IColorHelper colorHelper, IExternalImagesRepository externalImagesRepo, IPlacementHelper placementHelper, ICreationScaleProvider creationScaleProvider) {
        return new ElementStickerGenerator(colorHelper, externalImagesRepo, placementHelper, creationScaleProvider);
    }

    @Override // javax.inject.Provider
    public ElementStickerGenerator get() {
        // Four lookups and one new ElementStickerGenerator per call. If a provider throws, the
        // ones after it are not reached.
        return newInstance(this.colorHelperProvider.get(), this.externalImagesRepoProvider.get(), this.placementHelperProvider.get(), this.creationScaleProvider.get());
    }
}
