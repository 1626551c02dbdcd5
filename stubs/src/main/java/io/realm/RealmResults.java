package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for io.realm.RealmResults (the Realm runtime, which needs native code and a Gradle
 * bytecode step): the stored objects a query found (a snapshot, not a live view).
 */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final Class<E> mClass;
    private final List<E> mItems;

    RealmResults(Class<E> clazz, List<E> items) {
        mClass = clazz;
        mItems = items;
    }

    @Override
    public E get(int index) {
        return mItems.get(index);
    }

    @Override
    public int size() {
        return mItems.size();
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmResults<E> sort(String fieldName1, Sort sortOrder1, String fieldName2,
            Sort sortOrder2) {
        return sort(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    private RealmResults<E> sort(String[] fieldNames, Sort[] orders) {
        final Field[] fields = new Field[fieldNames.length];
        for (int i = 0; i < fieldNames.length; i++) {
            fields[i] = RealmStore.field(mClass, fieldNames[i]);
        }
        List<E> sorted = new ArrayList<>(mItems);
        Collections.sort(sorted, new Comparator<E>() {
            @Override
            public int compare(E a, E b) {
                for (int i = 0; i < fields.length; i++) {
                    int result = compareValues(RealmStore.get(fields[i], a), RealmStore.get(fields[i], b));
                    if (result != 0) {
                        return orders[i] == Sort.DESCENDING ? -result : result;
                    }
                }
                return 0;
            }
        });
        return new RealmResults<>(mClass, sorted);
    }

    /**
     * Nulls sort first; numbers by value.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compareValues(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Comparable) {
            return ((Comparable) a).compareTo(b);
        }
        return 0;
    }

    /**
     * Removes these objects from the store.
     *
     * @return whether there was anything to remove
     */
    public boolean deleteAllFromRealm() {
        // Deletes at once with no check for a write transaction, unlike Realm, which throws
        // IllegalStateException outside one; clearing the list stands in for a live result that
        // empties.
        boolean any = !mItems.isEmpty();
        for (E item : mItems) {
            RealmStore.delete(item);
        }
        mItems.clear();
        return any;
    }
}
