package io.realm;

/**
 * Stand-in for the interface Realm's annotation processor generates for
 * com.brabelor.library.modules.player.model.PlayPositionRealm (the generated code is not in the
 * repository, and the Realm runtime is not usable on the JVM): the field accessors the model
 * implements.
 */
public interface com_brabelor_library_modules_player_model_PlayPositionRealmRealmProxyInterface {

    String realmGet$id_im();
    int realmGet$lastPlaySecond();
    void realmSet$id_im(String id_im);
    void realmSet$lastPlaySecond(int lastPlaySecond);
}
