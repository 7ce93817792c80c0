// Stand-in for the Mixpanel Android SDK's ResourceReader (com.mixpanel.android:mixpanel-android), which no registry
// here serves. It reads the static int fields of the system class and of the local R class named by the subclass;
// local names win.
package com.mixpanel.android.mpmetrics;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

public abstract class ResourceReader implements ResourceIds {

    private final Context context;
    private final Map<String, Integer> idNameToId = new HashMap<>();

    protected ResourceReader(Context context) {
        this.context = context;
    }

    protected abstract String getLocalClassName(Context context);

    protected abstract Class<?> getSystemClass();

    @Override
    public boolean knownIdName(String name) {
        return idNameToId.containsKey(name);
    }

    @Override
    public int idFromName(String name) {
        Integer id = idNameToId.get(name);
        return id == null ? 0 : id;
    }

    protected void initialize() {
        idNameToId.clear();
        readClassIds(getSystemClass(), "android");
        try {
            readClassIds(Class.forName(getLocalClassName(context)), null);
        } catch (ClassNotFoundException ignored) {
            // no local resources of this kind
        }
    }

    private void readClassIds(Class<?> resourceClass, String namespace) {
        for (Field field : resourceClass.getFields()) {
            int modifiers = field.getModifiers();
            if (Modifier.isStatic(modifiers) && field.getType() == int.class) {
                try {
                    String name = namespace == null ? field.getName() : namespace + ":" + field.getName();
                    idNameToId.put(name, field.getInt(null));
                } catch (IllegalAccessException ignored) {
                }
            }
        }
    }
}
