// Stand-in for the host: the small reflection helper from an outside utility library.
package com.b100.utils;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ReflectUtils {

    /**
     * The values of ofClass's declared fields whose type is assignable to type, read from instance,
     * in declaration order. Fields that are still null are left out.
     */
    @SuppressWarnings("unchecked")
    public static <T> T[] getAllObjects(Class<?> ofClass, Class<T> type, Object instance) {
        List<T> objects = new ArrayList<>();
        for (Field field : ofClass.getDeclaredFields()) {
            if (!type.isAssignableFrom(field.getType())) {
                continue;
            }
            try {
                field.setAccessible(true);
                Object value = field.get(instance);
                if (value != null) {
                    objects.add(type.cast(value));
                }
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return objects.toArray((T[]) Array.newInstance(type, objects.size()));
    }
}
