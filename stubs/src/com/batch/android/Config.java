// Stand-in for the Batch SDK's Config (com.batch.android:batch-sdk), which no registry here serves: the API key.
package com.batch.android;

public final class Config {

    final String apiKey;

    public Config(String apiKey) {
        this.apiKey = apiKey;
    }
}
