// Stand-in for ML Kit's com.google.mlkit.vision.label.ImageLabeler (com.google.mlkit:image-labeling, not served by a
// registry). Labelling runs on a device with Google's model; this stand-in finds no labels.
package com.google.mlkit.vision.label;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.Collections;
import java.util.List;

public class ImageLabeler implements Closeable {
    ImageLabeler() {
    }

    public Task<List<ImageLabel>> process(InputImage image) {
        return Tasks.forResult(Collections.<ImageLabel>emptyList());
    }

    @Override
    public void close() {
    }
}
