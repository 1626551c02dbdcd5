package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the Realm runtime (which needs native code and a Gradle bytecode step):
 * the in-memory tables, one list of stored objects per model class and Realm name, and the
 * reflection on the models' persisted fields (all instance fields but static, transient and
 * {@link Ignore} ones).
 */
final class RealmStore {

    /**
     * Guards every table.
     */
    static final Object LOCK = new Object();

    private static final Map<String, Map<Class<?>, List<Object>>> sRealms = new HashMap<>();
    private static final Map<Class<?>, List<Field>> sFields = new HashMap<>();

    private RealmStore() {
    }

    /**
     * @return the live table of a class in the named Realm (call under {@link #LOCK})
     */
    static List<Object> table(String realmName, Class<?> clazz) {
        Map<Class<?>, List<Object>> tables = sRealms.get(realmName);
        if (tables == null) {
            tables = new HashMap<>();
            sRealms.put(realmName, tables);
        }
        List<Object> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        return table;
    }

    /**
     * Removes a stored object, wherever it is stored.
     */
    static void delete(Object object) {
        synchronized (LOCK) {
            for (Map<Class<?>, List<Object>> tables : sRealms.values()) {
                List<Object> table = tables.get(object.getClass());
                if (table != null) {
                    for (int i = 0; i < table.size(); i++) {
                        if (table.get(i) == object) {
                            table.remove(i);
                            return;
                        }
                    }
                }
            }
        }
    }

    // ---------------------------------------------------------------- reflection

    static synchronized List<Field> fields(Class<?> clazz) {
        List<Field> fields = sFields.get(clazz);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class;
                    c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                            || field.isAnnotationPresent(Ignore.class) || field.isSynthetic()) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            sFields.put(clazz, fields);
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Copies the persisted fields of from into to.
     */
    static void copyFields(Object from, Object to) {
        try {
            for (Field field : fields(from.getClass())) {
                field.set(to, field.get(from));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * @return a new object of the same class with the persisted fields copied
     */
    @SuppressWarnings("unchecked")
    static <E> E copy(E object) {
        try {
            java.lang.reflect.Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            E copy = (E) constructor.newInstance();
            copyFields(object, copy);
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("A Realm model needs a no-argument constructor: "
                    + object.getClass().getName(), e);
        }
    }
}
