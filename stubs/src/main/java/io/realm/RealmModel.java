package io.realm;

/**
 * Stand-in for io.realm.RealmModel (the Realm runtime, which needs native code and a Gradle
 * bytecode step): the type of every class the in-memory {@link Realm} stores.
 */
public interface RealmModel {
}
