package io.realm.internal;

/**
 * Stand-in for io.realm.internal.RealmObjectProxy (the Realm runtime, which needs native code and
 * a Gradle bytecode step): the type of Realm's generated managed proxies. The in-memory stand-in
 * makes no proxies, so no object is ever one.
 */
public interface RealmObjectProxy {

    void realm$injectObjectContext();
}
