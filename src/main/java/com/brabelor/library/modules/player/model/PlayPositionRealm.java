/*
 * A Realm row that stores the last playback second for one play id and one chat user, keyed by
 * id_im. toIdString builds that key in the form "<playId>_<currentUser>".
 */
package com.brabelor.library.modules.player.model;

import com.hyphenate.chat.EMClient;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_brabelor_library_modules_player_model_PlayPositionRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Locale;

public class PlayPositionRealm extends RealmObject
        implements com_brabelor_library_modules_player_model_PlayPositionRealmRealmProxyInterface {

    @PrimaryKey
    public String id_im;

    public int lastPlaySecond;

    public PlayPositionRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Builds the key only; it neither reads nor sets id_im, so the caller assigns it. For example,
     * 42 and user u1 give "42_u1", and a null user formats as the text null. A fixed locale keeps
     * the digits in ASCII.
     */
    public String toIdString(long playId) {
        return String.format(Locale.CANADA, "%d_%s", playId, EMClient.getInstance().getCurrentUser());
    }

    @Override
    public String realmGet$id_im() {
        return id_im;
    }

    @Override
    public int realmGet$lastPlaySecond() {
        return lastPlaySecond;
    }

    @Override
    public void realmSet$id_im(String id_im) {
        this.id_im = id_im;
    }

    @Override
    public void realmSet$lastPlaySecond(int lastPlaySecond) {
        this.lastPlaySecond = lastPlaySecond;
    }
}
