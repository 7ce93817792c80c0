// Stand-in for the Batch SDK's Batch facade (com.batch.android:batch-sdk), which no registry here serves.
// Push and marketing automation are not rebuilt: the configuration and the user data live in memory, events and
// transactions are dropped, and there is no installation id.
package com.batch.android;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class Batch {

    private static Config config;

    private Batch() {
    }

    public static synchronized void setConfig(Config config) {
        Batch.config = config;
    }

    public static final class Push {

        private static int smallIconResourceId;
        private static int notificationsColor;

        private Push() {
        }

        public static void setSmallIconResourceId(int resourceId) {
            smallIconResourceId = resourceId;
        }

        public static void setNotificationsColor(int color) {
            notificationsColor = color;
        }
    }

    public static final class User {

        static String identifier;
        static final Map<String, Object> attributes = new HashMap<>();
        static final Map<String, Set<String>> tags = new HashMap<>();

        private User() {
        }

        public static BatchUserDataEditor editor() {
            return new BatchUserDataEditor();
        }

        public static void trackEvent(String event) {
        }

        public static void trackEvent(String event, String label) {
        }

        public static void trackEvent(String event, String label, BatchEventData data) {
        }

        public static void trackTransaction(double amount) {
        }

        public static String getInstallationID() {
            return null;
        }

        static Set<String> tagCollection(String collection) {
            Set<String> set = tags.get(collection);
            if (set == null) {
                set = new LinkedHashSet<>();
                tags.put(collection, set);
            }
            return set;
        }
    }
}
