package io.realm;

/**
 * Stand-in for the interface Realm's annotation processor generates for
 * com.brabelor.library.modules.player.model.AudioPlayer (the generated code is not in the
 * repository, and the Realm runtime is not usable on the JVM): the field accessors the model
 * implements.
 */
public interface com_brabelor_library_modules_player_model_AudioPlayerRealmProxyInterface {

    String realmGet$AudioSize();
    int realmGet$AudioTime();
    String realmGet$AudioUrl();
    String realmGet$BookUrl();
    String realmGet$ColumnString();
    String realmGet$Content();
    String realmGet$CreateDate();
    String realmGet$FaceImage();
    long realmGet$ID();
    boolean realmGet$IsAvailable();
    long realmGet$LastID();
    String realmGet$LastUpdate();
    String realmGet$ReleaseDate();
    long realmGet$SourceID();
    String realmGet$SourceName();
    String realmGet$SourceType();
    String realmGet$State();
    String realmGet$Title();
    void realmSet$AudioSize(String value);
    void realmSet$AudioTime(int value);
    void realmSet$AudioUrl(String value);
    void realmSet$BookUrl(String value);
    void realmSet$ColumnString(String value);
    void realmSet$Content(String value);
    void realmSet$CreateDate(String value);
    void realmSet$FaceImage(String value);
    void realmSet$ID(long value);
    void realmSet$IsAvailable(boolean value);
    void realmSet$LastID(long value);
    void realmSet$LastUpdate(String value);
    void realmSet$ReleaseDate(String value);
    void realmSet$SourceID(long value);
    void realmSet$SourceName(String value);
    void realmSet$SourceType(String value);
    void realmSet$State(String value);
    void realmSet$Title(String value);
}
