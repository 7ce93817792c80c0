/*
 * Supplies ImagePickerViewModel instances to Dagger: get delegates to newInstance, which builds a
 * new view model on every call.
 */
package android.mibedex.com.imagepicker.ui.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings("nullness")
public final class ImagePickerViewModel_Factory implements Factory<ImagePickerViewModel> {
    @Override
    public ImagePickerViewModel get() {
        return newInstance();
    }

    public static ImagePickerViewModel_Factory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static ImagePickerViewModel newInstance() {
        return new ImagePickerViewModel();
    }

    /**
     * Lazy holder, so the one shared factory is created on first getInstance call.
     */
    private static final class InstanceHolder {
        private static final ImagePickerViewModel_Factory INSTANCE = new ImagePickerViewModel_Factory();
    }
}
