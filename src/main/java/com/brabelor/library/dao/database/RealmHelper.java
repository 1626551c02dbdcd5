/*
 * Keeps one shared Realm database holding friends, friend groups, saved audio play positions and
 * downloaded audio records, and reads and writes it through a single helper. init must run before
 * anything else, because every query opens Realm.getDefaultInstance() and that uses the
 * configuration init sets. Most methods get their instance through getRealm, which keeps the
 * newest one in mRealm for closeRealm. getFriendByIM, getFriendType and getFriendByNumber open and
 * close their own instance and hand back detached copies. The single-object getters and
 * getAudioDownloadPlayers return managed objects or live results, which are tied to the Realm
 * instance and thread that produced them.
 */
package com.brabelor.library.dao.database;

import android.app.Application;

import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.model.im_friend.GroupInfo;
import com.brabelor.library.modules.emchat.model.OnLineUser;
import com.brabelor.library.modules.player.model.AudioPlayer;
import com.brabelor.library.modules.player.model.PlayList;
import com.brabelor.library.modules.player.model.PlayPositionRealm;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

public class RealmHelper {

    /**
     * Set once by getInstance; the second null check inside the lock keeps two racing threads from
     * each creating an instance.
     */
    private static RealmHelper instance;
    /**
     * Replaced on every getRealm call, so closeRealm acts only on the most recently opened
     * instance.
     */
    private Realm mRealm;

    private RealmHelper(){

    }

    public static RealmHelper getInstance(){
        if(instance==null){
            synchronized (RealmHelper.class){
                if(instance==null){
                    instance=new RealmHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Must run before any other method here. The file is named dataName. When the stored schema
     * does not match version 3 and no migration is given, Realm deletes the file and starts empty,
     * so cached friends and audio records are lost rather than migrated. UI-thread reads and
     * writes are allowed, so the synchronous transactions below may run on the main thread.
     */
    public void init(Application application,String dataName){
        Realm.init(application);
        RealmConfiguration config=new RealmConfiguration.Builder()
                .name(dataName)
                .schemaVersion(3L)
                .deleteRealmIfMigrationNeeded()
                .allowWritesOnUiThread(true)
                .allowQueriesOnUiThread(true).build();
        Realm.setDefaultConfiguration(config);
    }

    protected Realm getRealm(){
        mRealm=Realm.getDefaultInstance();
        return mRealm;
    }

    public void closeRealm(){
        if(mRealm!=null){
            mRealm.close();
        }
    }

    private RealmQuery<FriendMember> getFriendQuery(){
        return getRealm().where(FriendMember.class);
    }

    private RealmQuery<GroupInfo> getGroupQuery(){
        return getRealm().where(GroupInfo.class);
    }

    /**
     * The whole list is written in one executeTransaction, which Realm cancels if the write
     * throws, so a failure stores none of it.
     */
    public synchronized void updateGroupList(List<GroupInfo> data){
        getRealm().executeTransaction(realm -> realm.insertOrUpdate(data));
    }

    /**
     * The lookup uses the transaction's realm; an ID with no matching group makes this a no-op.
     */
    public void deleteGroup(long id){
        getRealm().executeTransaction(realm -> {
            GroupInfo groupInfo=realm.where(GroupInfo.class).equalTo("ID",id).findFirst();
            if(groupInfo!=null){
                groupInfo.deleteFromRealm();
            }
        });
    }

    public void deleteAllGroup(){
        getRealm().executeTransaction(realm -> {
            RealmResults<GroupInfo> realmResults=realm.where(GroupInfo.class).findAll();
            realmResults.deleteAllFromRealm();
        });
    }

    /**
     * Empty means no filter: all groups sorted by FriendType descending, then OrderNumber
     * ascending within a type. Any other type filters on its getTypeValue and sorts by OrderNumber
     * only. copyFromRealm detaches the result so callers can keep or edit it outside a
     * transaction.
     */
    public synchronized List<GroupInfo> getGroupList(FriendType friendType){
        RealmResults<GroupInfo> list=friendType==FriendType.Empty?getGroupQuery().findAll()
                .sort("FriendType", Sort.DESCENDING,"OrderNumber",Sort.ASCENDING)
                :getGroupQuery().equalTo("FriendType",friendType.getTypeValue()).findAll()
                .sort("OrderNumber",Sort.ASCENDING);
        return getRealm().copyFromRealm(list);
    }

    /**
     * Returns a managed object, or null when no group has that ID; reading it after its Realm
     * instance is closed throws.
     */
    public GroupInfo getGroup(long id){
        return getGroupQuery().equalTo("ID",id).findFirst();
    }

    /**
     * Gives the first group of that type whose IsDefault is true, or null if there is none.
     */
    public GroupInfo getDefaultGroup(FriendType friendType){
        return getGroupQuery().equalTo("FriendType",friendType.getTypeValue())
                .equalTo("IsDefault",true).findFirst();
    }

    public long getGroupCount(){
        return getGroupQuery().count();
    }

    public synchronized void updateFriendList(List<FriendMember> data){
        getRealm().executeTransaction(realm -> realm.insertOrUpdate(data));
    }

    public synchronized void updateFriendMember(FriendMember friendMember){
        getRealm().executeTransaction(realm -> realm.insertOrUpdate(friendMember));
    }

    /**
     * The member found here is managed, so setSpecialCare has to be called inside the transaction;
     * an unknown user number returns before any write.
     */
    public synchronized void updateFriendMember(long userNumber,boolean isSpecialCare){
        final FriendMember member=getFriendQuery().equalTo("FriendUserNumber",userNumber).findFirst();
        if(member==null){
            return;
        }
        getRealm().executeTransaction(realm -> {
            member.setSpecialCare(isSpecialCare);
            realm.insertOrUpdate(member);
        });
    }

    /**
     * The results are managed, so setGroupID inside the transaction persists without
     * insertOrUpdate; when no friend is in oldGroupId the write is skipped.
     */
    public void updateFriendsToNewGroup(long oldGroupId,long newGroupId){
        RealmResults<FriendMember> friendMemberList=getFriendQuery().equalTo("GroupID",oldGroupId)
                .findAll();
        if(friendMemberList.isEmpty()){
            return;
        }
        getRealm().executeTransaction(realm -> {
            for(FriendMember member:friendMemberList){
                member.setGroupID(newGroupId);
            }
        });
    }

    /**
     * An empty ids array or a groupId of zero or below does nothing. in matches FriendUserNumber
     * against every ID, so ids {5, 9} move both friends if both exist and ignore any that don't.
     */
    public void moveFriendsToNewGroup(Long[] ids,long groupId){
        if(ids.length==0||groupId<=0){
            return;
        }
        RealmResults<FriendMember> friendMemberList=getFriendQuery().in("FriendUserNumber",ids)
                .findAll();
        if(friendMemberList.isEmpty()){
            return;
        }
        getRealm().executeTransaction(realm -> {
            for(FriendMember member:friendMemberList){
                member.setGroupID(groupId);
            }
        });
    }

    public void deleteFriend(long userNumber){
        getRealm().executeTransaction(realm -> {
            FriendMember friend=realm.where(FriendMember.class)
                    .equalTo("FriendUserNumber",userNumber).findFirst();
            if(friend!=null){
                friend.deleteFromRealm();
            }
        });
    }

    /**
     * Unlike deleteAllGroup, this runs on a background thread and returns before the rows are
     * gone, so a read straight after may still see friends.
     */
    public void deleteAllFriend(){
        getRealm().executeTransactionAsync(realm -> {
            RealmResults<FriendMember> realmResults=realm.where(FriendMember.class).findAll();
            realmResults.deleteAllFromRealm();
        });
    }

    /**
     * A null list is ignored. Each user is matched by getU as a friend number, users with no
     * friend are skipped, and getOl becomes the stored online state.
     */
    public synchronized void updateOnlineUses(List<OnLineUser> userInfoList){
        if(userInfoList==null){
            return;
        }
        getRealm().executeTransaction(realm -> {
            for(OnLineUser user:userInfoList){
                FriendMember friendByNumber=getFriendByNumber(user.getU());
                if(friendByNumber==null){
                    continue;
                }
                friendByNumber.setOnLine(user.getOl());
                // the friend is an unmanaged copy, so it has to be written back
                realm.insertOrUpdate(friendByNumber);
            }
        });
    }

    /**
     * Copying before close keeps the returned member readable after the instance closes. A query
     * exception is printed and, like no match, gives null.
     */
    public synchronized FriendMember getFriendByIM(String imAccess){
        Realm realm=Realm.getDefaultInstance();
        FriendMember member=null;
        try {
            member=realm.where(FriendMember.class).equalTo("IMAccess",imAccess).findFirst();
        }catch (Exception e){
            e.printStackTrace();
        }
        if(member!=null){
            member=realm.copyFromRealm(member);
        }
        realm.close();
        return member;
    }

    /**
     * The type string is read while the instance is still open, so no copy is needed; the result
     * is null when nothing matches or the query throws.
     */
    public synchronized String getFriendType(String imAccess){
        Realm realm=Realm.getDefaultInstance();
        String type=null;
        FriendMember member=null;
        try {
            member=realm.where(FriendMember.class).equalTo("IMAccess",imAccess).findFirst();
        }catch (Exception e){
            e.printStackTrace();
        }
        if(member!=null){
            type=member.getFriendType();
        }
        realm.close();
        return type;
    }

    /**
     * Works the same way as getFriendByIM but is keyed by FriendUserNumber; updateOnlineUses
     * relies on it returning a detached copy.
     */
    public synchronized FriendMember getFriendByNumber(long number){
        Realm realm=Realm.getDefaultInstance();
        FriendMember member=null;
        try {
            member=realm.where(FriendMember.class).equalTo("FriendUserNumber",number).findFirst();
        }catch (Exception e){
            e.printStackTrace();
        }
        if(member!=null){
            member=realm.copyFromRealm(member);
        }
        realm.close();
        return member;
    }

    /**
     * position indexes the group's friends with online ones first. An index outside 0 to size-1
     * throws, and that is printed and turned into null. The member returned is managed, not a
     * copy.
     */
    public synchronized FriendMember getFriendByTree(long groupId,int position){
        RealmResults<FriendMember> data=getFriendQuery().equalTo("GroupID",groupId).findAll()
                .sort("OnLine",Sort.DESCENDING);
        try {
            return data.get(position);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Each getFriendList overload sorts by OnLine descending and returns detached copies.
     */
    public synchronized List<FriendMember> getFriendList(FriendType friendType){
        RealmResults<FriendMember> data=getFriendQuery().equalTo("FriendType",friendType.getTypeValue()).findAll()
                .sort("OnLine",Sort.DESCENDING);
        return getRealm().copyFromRealm(data);
    }

    public synchronized List<FriendMember> getFriendList(){
        RealmResults<FriendMember> data=getFriendQuery().findAll()
                .sort("OnLine",Sort.DESCENDING);
        return getRealm().copyFromRealm(data);
    }

    public synchronized List<FriendMember> getFriendList(long groupId){
        RealmResults<FriendMember> data=getFriendQuery().equalTo("GroupID",groupId).findAll()
                .sort("OnLine",Sort.DESCENDING);
        return getRealm().copyFromRealm(data);
    }

    public long getFriendCount(){
        return getFriendQuery().count();
    }

    public long getFriendCountByGroup(long groupId){
        return getFriendQuery().equalTo("GroupID",groupId).count();
    }

    /**
     * 获取保存的最后播放秒数
     */
    public synchronized int getAudioPlaySecond(long id) {
        // Falls back to 0 when no position is stored for this id and the current user.
        PlayPositionRealm realm = getAudioPlay(id);
        if (realm == null) return 0;
        return realm.realmGet$lastPlaySecond();
    }

    /**
     * The key joins the id and the current IM user, so id 42 for user u1 looks up "42_u1" and each
     * user keeps separate positions. Returns a managed object or null.
     */
    public synchronized PlayPositionRealm getAudioPlay(long id) {
        return getRealm().where(PlayPositionRealm.class).equalTo("id_im", id + "_" + EMClient.getInstance().getCurrentUser()).findFirst();
    }

    /**
     * 修改保存的最后播放秒数
     */
    public synchronized void updateAudioPlayer(PlayPositionRealm playPositionRealm) {
        // A null record is ignored; otherwise it is upserted in its own transaction.
        if (playPositionRealm == null) {
            return;
        }
        getRealm().executeTransaction(realm -> realm.insertOrUpdate(playPositionRealm));
    }

    /**
     * Each play-list method builds a new AudioDBHelper.AudioDBController and delegates to it.
     */
    public synchronized PlayList getPlayList() {
        return new AudioDBHelper.AudioDBController().getPlayList();
    }

    public synchronized void updatePlayList(PlayList playList) {
        new AudioDBHelper.AudioDBController().insertOrUpdateAudioPlayListModel(playList);
    }

    public synchronized void deletePlayList() {
        new AudioDBHelper.AudioDBController().deletePlayList();
    }

    /**
     * The column name list is stored as JSON in columnString before the write, so names a and b
     * become ["a","b"]. A null or empty list leaves columnString as it was.
     */
    public void updateAudioDownloadPlayer(AudioPlayer audioPlayer) {
        if (audioPlayer.getColumnNames() != null && !audioPlayer.getColumnNames().isEmpty()) {
            audioPlayer.setColumnString(new Gson().toJson(audioPlayer.getColumnNames()));
        }
        getRealm().executeTransaction(realm -> realm.insertOrUpdate(audioPlayer));
    }

    /**
     * Each player gets the same JSON step, then a single transaction stores the whole list.
     */
    public void updateAudioDownloadPlayer(List<AudioPlayer> audioPlayer) {
        for (AudioPlayer player:audioPlayer){
            if (player.getColumnNames() != null && !player.getColumnNames().isEmpty()) {
                player.setColumnString(new Gson().toJson(player.getColumnNames()));
            }
        }
        getRealm().executeTransaction(realm -> realm.insertOrUpdate(audioPlayer));
    }

    /**
     * Returns live RealmResults rather than a copy, so the list shows later writes and needs its
     * Realm instance to stay open.
     */
    public List<AudioPlayer> getAudioDownloadPlayers() {
        return getRealm().where(AudioPlayer.class).findAll();
    }

    /**
     * Gives a managed object, or null for an unknown ID.
     */
    public AudioPlayer getAudioPlayer(long id) {
        return getRealm().where(AudioPlayer.class).equalTo("ID",id).findFirst();
    }
}
