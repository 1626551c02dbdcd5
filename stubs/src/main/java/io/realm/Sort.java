package io.realm;

/**
 * Stand-in for io.realm.Sort (the Realm runtime, which needs native code and a Gradle bytecode
 * step): the order of {@link RealmResults#sort}.
 */
public enum Sort {
    ASCENDING, DESCENDING
}
