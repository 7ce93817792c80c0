// Stand-in for the Mixpanel Android SDK's MixpanelAPI (com.mixpanel.android:mixpanel-android), which no registry here
// serves. Analytics is not rebuilt: the identity and the super properties are kept in memory, events are dropped.
package com.mixpanel.android.mpmetrics;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

public class MixpanelAPI {

    private static final Map<String, MixpanelAPI> instances = new HashMap<>();

    private final JSONObject superProperties = new JSONObject();
    private final People people = new PeopleImpl();
    /**
     * A fresh random id for each instance, held only in memory, whereas Mixpanel keeps the id
     * stored across launches.
     */
    private String distinctId = UUID.randomUUID().toString();

    public interface People {
        void identify(String distinctId);

        void set(String propertyName, Object value);

        void trackCharge(double amount, JSONObject properties);
    }

    MixpanelAPI() {
    }

    public static MixpanelAPI getInstance(Context context, String token) {
        synchronized (instances) {
            MixpanelAPI instance = instances.get(token);
            if (instance == null) {
                instance = new MixpanelAPI();
                instances.put(token, instance);
            }
            return instance;
        }
    }

    public synchronized void identify(String distinctId) {
        this.distinctId = distinctId;
    }

    /**
     * alias, track, flush and every People call keep and send nothing here; in Mixpanel they
     * record or send data.
     */
    public synchronized void alias(String alias, String original) {
    }

    public synchronized String getDistinctId() {
        return distinctId;
    }

    public void track(String eventName, JSONObject properties) {
    }

    public void flush() {
    }

    public synchronized void reset() {
        distinctId = UUID.randomUUID().toString();
        Iterator<String> keys = superProperties.keys();
        while (keys.hasNext()) {
            keys.next();
            keys.remove();
        }
    }

    public synchronized void registerSuperProperties(JSONObject superProperties) {
        if (superProperties == null) {
            return;
        }
        Iterator<String> keys = superProperties.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                this.superProperties.put(key, superProperties.get(key));
            } catch (JSONException ignored) {
            }
        }
    }

    public synchronized void unregisterSuperProperty(String superPropertyName) {
        superProperties.remove(superPropertyName);
    }

    public People getPeople() {
        return people;
    }

    private static class PeopleImpl implements People {
        @Override
        public void identify(String distinctId) {
        }

        @Override
        public void set(String propertyName, Object value) {
        }

        @Override
        public void trackCharge(double amount, JSONObject properties) {
        }
    }
}
