// Stand-in for the Batch SDK's BatchUserDataEditor (com.batch.android:batch-sdk), which no registry here serves.
// Edits are collected and, on save(), applied to the in-memory user data of the Batch stand-in.
package com.batch.android;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Queues each edit as a Runnable against Batch.User's static data. save() runs the queue in call
 * order while holding the Batch.User class lock, then empties it, so the same editor can take and
 * save fresh edits.
 */
public class BatchUserDataEditor {

    private final List<Runnable> operations = new ArrayList<>();

    BatchUserDataEditor() {
    }

    public BatchUserDataEditor setIdentifier(final String identifier) {
        operations.add(() -> Batch.User.identifier = identifier);
        return this;
    }

    public BatchUserDataEditor setAttribute(String key, String value) {
        return put(key, value);
    }

    public BatchUserDataEditor setAttribute(String key, long value) {
        return put(key, value);
    }

    public BatchUserDataEditor setAttribute(String key, double value) {
        return put(key, value);
    }

    public BatchUserDataEditor setAttribute(String key, Date value) {
        return put(key, value);
    }

    public BatchUserDataEditor removeAttribute(final String key) {
        operations.add(() -> Batch.User.attributes.remove(key));
        return this;
    }

    public BatchUserDataEditor clearAttributes() {
        operations.add(Batch.User.attributes::clear);
        return this;
    }

    public BatchUserDataEditor addTag(final String collection, final String tag) {
        operations.add(() -> Batch.User.tagCollection(collection).add(tag));
        return this;
    }

    public BatchUserDataEditor clearTagCollection(final String collection) {
        operations.add(() -> Batch.User.tags.remove(collection));
        return this;
    }

    public BatchUserDataEditor clearTags() {
        operations.add(Batch.User.tags::clear);
        return this;
    }

    public void save() {
        synchronized (Batch.User.class) {
            for (Runnable operation : operations) {
                operation.run();
            }
        }
        operations.clear();
    }

    private BatchUserDataEditor put(final String key, final Object value) {
        operations.add(() -> Batch.User.attributes.put(key, value));
        return this;
    }
}
