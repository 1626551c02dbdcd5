package io.realm;

/**
 * Stand-in for io.realm.RealmAsyncTask (the Realm runtime, which needs native code and a Gradle
 * bytecode step): a transaction running in the background.
 */
public interface RealmAsyncTask {

    void cancel();

    boolean isCancelled();
}
