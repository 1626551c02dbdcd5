package io.realm;

/**
 * Stand-in for io.realm.RealmObject (the Realm runtime, which needs native code and a Gradle
 * bytecode step): the base of the stored model classes. An object returned by a query is the
 * stored row itself, so changing it (inside a transaction) changes the store.
 */
public abstract class RealmObject implements RealmModel {

    /**
     * Removes this stored object from its Realm.
     */
    public final void deleteFromRealm() {
        RealmStore.delete(this);
    }
}
