package io.realm;

/**
 * Stand-in for io.realm.RealmConfiguration (the Realm runtime, which needs native code and a
 * Gradle bytecode step): names the in-memory store a {@link Realm} opens. The other settings are
 * kept but have no effect on a store that lives in memory.
 */
public class RealmConfiguration {

    private final String mName;
    private final long mSchemaVersion;

    private RealmConfiguration(Builder builder) {
        mName = builder.mName;
        mSchemaVersion = builder.mSchemaVersion;
    }

    public String getRealmFileName() {
        return mName;
    }

    public long getSchemaVersion() {
        return mSchemaVersion;
    }

    /**
     * Builds a configuration; the default name is "default.realm".
     */
    public static class Builder {

        private String mName = "default.realm";
        private long mSchemaVersion;

        public Builder name(String name) {
            mName = name;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            mSchemaVersion = schemaVersion;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allow) {
            return this;
        }

        public Builder allowQueriesOnUiThread(boolean allow) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
