/*
 * Reads a static String field declared directly on a class through reflection, returning an empty
 * string instead of failing. getStaticString finds the field, opens access only when it is closed,
 * reads the field, then closes it again. Each helper swallows any Throwable.
 */
package pellevan.applovin.adapters;

import java.lang.reflect.Field;

import pellevan.shared.util.StringKt;

public abstract class FieldReader {
    private static final Field findField(Class<?> declaredClass, String fieldName) {
        try {
            return declaredClass.getDeclaredField(fieldName);
        } catch (Throwable unused) {
            return null;
        }
    }

    private static final String readStaticString(Field field) {
        try {
            // Passing null as the instance works only for a static field. A non-static field or a
            // non-String value throws, which ends as null.
            return (String) field.get(null);
        } catch (Throwable unused) {
            return null;
        }
    }

    private static final void setFieldAccessible(Field field, boolean enable) {
        try {
            field.setAccessible(enable);
        } catch (Throwable unused) {
        }
    }

    public static final String getStaticString(Class<?> declaredClass, String fieldName) {
        String staticString;
        // getDeclaredField does not search superclasses, so an inherited field counts as missing
        // here.
        Field field = findField(declaredClass, fieldName);
        if (field == null) {
            return StringKt.emptyString();
        }
        if (!field.isAccessible()) {
            // Temporarily open the field and restore its accessibility afterwards.
            setFieldAccessible(field, true);
            staticString = readStaticString(field);
            setFieldAccessible(field, false);
        } else {
            staticString = readStaticString(field);
        }
        return staticString == null ? StringKt.emptyString() : staticString;
    }
}
