package android.mibedex.com.imagepicker.ui.viewmodel;

import android.mibedex.com.imagepicker.models.PickerFragmentArgs;

import androidx.lifecycle.ViewModel;

/**
 * Scoped to ImagePickerFragment, so the picker's arguments outlive configuration changes and the
 * child fragments read the same ones.
 */
public class ImagePickerViewModel extends ViewModel {
    private PickerFragmentArgs pickerFragmentArgs;

    public PickerFragmentArgs getPickerFragmentArgs() {
        return pickerFragmentArgs;
    }

    public void setPickerFragmentArgs(PickerFragmentArgs pickerFragmentArgs) {
        this.pickerFragmentArgs = pickerFragmentArgs;
    }
}
