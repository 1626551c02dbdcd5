package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Stand-in for io.realm.Realm (the Realm runtime, which needs native code and a Gradle bytecode
 * step): an in-memory object store with the transactions and queries the app uses. Objects are
 * kept per model class; a class with a {@link io.realm.annotations.PrimaryKey} field holds one
 * object per key. Nothing is written to disk.
 */
public class Realm implements Closeable {

    /**
     * Work done inside a transaction.
     */
    public interface Transaction {
        void execute(Realm realm);
    }

    private static final ExecutorService sAsyncExecutor = Executors.newSingleThreadExecutor();
    private static RealmConfiguration sDefaultConfiguration;

    private final RealmConfiguration mConfiguration;

    private Realm(RealmConfiguration configuration) {
        mConfiguration = configuration;
    }

    public static void init(Context context) {
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        sDefaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (sDefaultConfiguration == null) {
            sDefaultConfiguration = new RealmConfiguration.Builder().build();
        }
        return new Realm(sDefaultConfiguration);
    }

    @Override
    public void close() {
    }

    String getName() {
        return mConfiguration.getRealmFileName();
    }

    // ---------------------------------------------------------------- queries

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /**
     * @return an unmanaged copy of a stored object
     */
    public <E extends RealmModel> E copyFromRealm(E object) {
        return RealmStore.copy(object);
    }

    /**
     * @return unmanaged copies of stored objects
     */
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(RealmStore.copy(object));
        }
        return copies;
    }

    // ---------------------------------------------------------------- writing

    /**
     * Runs the transaction now, holding the store.
     */
    public void executeTransaction(Transaction transaction) {
        synchronized (RealmStore.LOCK) {
            transaction.execute(this);
        }
    }

    /**
     * Runs the transaction on a background thread.
     */
    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        final Future<?> future = sAsyncExecutor.submit(() -> {
            Realm realm = new Realm(mConfiguration);
            realm.executeTransaction(transaction);
        });
        return new RealmAsyncTask() {
            @Override
            public void cancel() {
                future.cancel(false);
            }

            @Override
            public boolean isCancelled() {
                return future.isCancelled();
            }
        };
    }

    /**
     * Stores an object: a stored object with the same primary key takes its values, otherwise a
     * copy of it is added.
     */
    public void insertOrUpdate(RealmModel object) {
        if (object == null) {
            return;
        }
        synchronized (RealmStore.LOCK) {
            List<Object> table = RealmStore.table(getName(), object.getClass());
            for (Object stored : table) {
                if (stored == object) {
                    return;
                }
            }
            Field key = RealmStore.primaryKey(object.getClass());
            if (key != null) {
                Object value = RealmStore.get(key, object);
                for (Object stored : table) {
                    if (Objects.equals(RealmStore.get(key, stored), value)) {
                        RealmStore.copyFields(object, stored);
                        return;
                    }
                }
            }
            table.add(RealmStore.copy(object));
        }
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        if (objects == null) {
            return;
        }
        for (RealmModel object : objects) {
            insertOrUpdate(object);
        }
    }
}
