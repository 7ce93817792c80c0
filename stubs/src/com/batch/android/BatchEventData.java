// Stand-in for the Batch SDK's BatchEventData (com.batch.android:batch-sdk), which no registry here serves:
// the data attached to a tracked event.
package com.batch.android;

import java.util.LinkedHashMap;
import java.util.Map;

public class BatchEventData {

    final Map<String, Object> attributes = new LinkedHashMap<>();

    public BatchEventData put(String key, String value) {
        attributes.put(key, value);
        return this;
    }

    public BatchEventData put(String key, int value) {
        attributes.put(key, value);
        return this;
    }
}
