package com.alroro.android.photoworld;

import java.lang.reflect.Field;

/** Reads a member the graph injected, declared on the object's class or one of its superclasses. */
public final class InjectedFields {
    private InjectedFields() {
    }

    public static Object field(Object target, String name) throws Exception {
        for (Class<?> c = target.getClass(); ; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(target);
            } catch (NoSuchFieldException e) {
                if (c.getSuperclass() == null) throw e;
            }
        }
    }
}
