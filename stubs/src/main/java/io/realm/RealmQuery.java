package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for io.realm.RealmQuery (the Realm runtime, which needs native code and a Gradle
 * bytecode step): the conditions of a query over one model class, all of which must hold.
 */
public class RealmQuery<E extends RealmModel> {

    private interface Condition {
        boolean matches(Object object);
    }

    private final Realm mRealm;
    private final Class<E> mClass;
    private final List<Condition> mConditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        mRealm = realm;
        mClass = clazz;
    }

    /**
     * Numbers are equal by value whatever their boxed type.
     */
    static boolean valueEquals(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return ((Number) a).doubleValue() == ((Number) b).doubleValue();
            }
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        return a == null ? b == null : a.equals(b);
    }

    private RealmQuery<E> addEqual(String fieldName, Object value) {
        final Field field = RealmStore.field(mClass, fieldName);
        // A value of another type than the field, such as a String for a number field, just fails
        // valueEquals and never matches here, unlike Realm, which throws IllegalArgumentException
        // on such a type mismatch.
        mConditions.add(object -> valueEquals(RealmStore.get(field, object), value));
        return this;
    }

    private RealmQuery<E> addIn(String fieldName, Object[] values) {
        final Field field = RealmStore.field(mClass, fieldName);
        final List<Object> list = Arrays.asList(values);
        mConditions.add(object -> {
            Object fieldValue = RealmStore.get(field, object);
            for (Object value : list) {
                if (valueEquals(fieldValue, value)) {
                    return true;
                }
            }
            return false;
        });
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return addEqual(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return addEqual(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return addEqual(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return addEqual(fieldName, value);
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return addIn(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return addIn(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        return addIn(fieldName, values);
    }

    @SuppressWarnings("unchecked")
    private List<E> matches() {
        List<E> found = new ArrayList<>();
        // Any thread may run this under the shared lock, unlike Realm, which throws
        // IllegalStateException when a Realm is used off the thread that opened it.
        synchronized (RealmStore.LOCK) {
            for (Object object : RealmStore.table(mRealm.getName(), mClass)) {
                boolean match = true;
                for (Condition condition : mConditions) {
                    if (!condition.matches(object)) {
                        match = false;
                        break;
                    }
                }
                if (match) {
                    found.add((E) object);
                }
            }
        }
        return found;
    }

    /**
     * @return the first stored object that matches, or null
     */
    public E findFirst() {
        List<E> found = matches();
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * @return the stored objects that match, in the order they were stored
     */
    public RealmResults<E> findAll() {
        return new RealmResults<>(mClass, matches());
    }

    public long count() {
        return matches().size();
    }
}
