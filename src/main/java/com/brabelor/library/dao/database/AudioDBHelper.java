/*
 * Stores, in a local SQLite database, the audio download records and the saved play list of the
 * signed-in user. AudioDBOpenHelper creates the two tables. AudioDBController opens a writable
 * connection on the application context and filters each read and write by the current user number
 * from DataHelper, except deleteAllAudioDownload, which clears every user's rows. Read paths turn
 * rows into AudioDownloadModel or PlayList objects and attach audio players looked up by id
 * through RealmHelper. The insert-or-update methods delete the matching row before inserting,
 * which is how a record gets replaced.
 */
package com.brabelor.library.dao.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.ag.common.date.DateUtil;
import com.ag.common.other.StringUtils;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.brabelor.library.dao.database.model.AudioDownloadModel;
import com.brabelor.library.modules.player.model.AudioPlayer;
import com.brabelor.library.modules.player.model.PlayList;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AudioDBHelper {

    public static class AudioDBOpenHelper extends SQLiteOpenHelper {

        /**
         * 数据库名
         */
        public static final String DATABASE_NAME = "AudioDB.db";
        /**
         * 数据库版本
         */
        public static final int DATABASE_VERSION = 1;
        public String packageName;

        public AudioDBOpenHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
            packageName = context.getPackageName();
        }

        /**
         * The first writable open creates the database file and runs onCreate; later calls get the
         * connection SQLiteOpenHelper already holds open.
         */
        public SQLiteDatabase openDatabase(Context context) {
            return this.getWritableDatabase();
        }

        /**
         * Download rows: id is the auto-increment key, downloadid is the downloader's id for a url
         * and save path, type holds an AudioSourceType code, and createdate is stored as formatted
         * text. PlayList rows use userid as primary key, so each user has at most one saved list,
         * whose audioids column is a comma-separated id string.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            //下载队列表
            db.execSQL("CREATE TABLE IF NOT EXISTS AudioDownloadModel" + String.format("(%s INTEGER PRIMARY KEY autoincrement, %s INTEGER, %s INTEGER, %s VARCHAR, %s VARCHAR, %s VARCHAR, %s INTEGER, %s INTEGER)",
                    "id",
                    "downloadid",
                    "audioid",
                    "url",
                    "path",
                    "createdate",
                    "type",
                    "userid"));

            //播放队列表
            db.execSQL("CREATE TABLE IF NOT EXISTS PlayList" + String.format("(%s INTEGER PRIMARY KEY, %s INTEGER, %s VARCHAR, %s INTEGER)",
                    "userid",
                    "playindex",
                    "audioids",
                    "createdate"));
        }

        /**
         * Only a move from version 1 to 2 clears both tables; any other version pair leaves the
         * rows as they are and changes no columns.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            if (oldVersion == 1 && newVersion == 2) {
                db.delete("AudioDownloadModel", null, null);
                db.delete("PlayList", null, null);
            }
        }

    }

    public static class AudioDBController {
        /**
         * One writable connection per controller instance, opened in the constructor on the
         * application context.
         */
        private final SQLiteDatabase db;

        public AudioDBController() {
            db = new AudioDBOpenHelper(BaseApplication.getInstance()).openDatabase(BaseApplication.getInstance());
        }


        /**
         * 获取用户声音缓存列表
         */
        synchronized public List<AudioDownloadModel> getAudioDownloadList(AudioSourceType audioSourceType, boolean isScheme) {
            List<AudioDownloadModel> domains = new ArrayList<>();
            Cursor cursor;
            long userNumber = DataHelper.getInstance().getUserNumber();
            // isScheme also narrows the query to the given source type; otherwise the user's rows
            // of every type are read. Ordering by createdate compares the stored date text, newest
            // first.
            if (isScheme) {
                cursor = db.rawQuery(String.format("SELECT * FROM %s where %s=? and %s=? order by %s desc", "AudioDownloadModel", "userid", "type", "createdate"),
                        new String[]{String.valueOf(userNumber), String.valueOf(audioSourceType.getType())});

            } else {
                cursor = db.rawQuery(String.format("SELECT * FROM %s where %s=? order by %s desc", "AudioDownloadModel", "userid", "createdate"),
                        new String[]{String.valueOf(userNumber)});
            }
            try {
                while (cursor.moveToNext()) {
                    String url = cursor.getString(cursor.getColumnIndex("url"));
                    cursor.getString(cursor.getColumnIndex("path"));
                    long audioID = cursor.getLong(cursor.getColumnIndex("audioid"));
                    AudioPlayer audioPlayer = new AudioPlayer();
                    audioPlayer.setID(audioID);
                    audioPlayer.setAudioUrl(url);

                    int status = ViewAdapterHelper.getAudioDownloadStatus(audioPlayer);
                    // A temporary AudioPlayer carrying only id and url is enough for the status
                    // check. A row is kept only when its status fits the mode: status -3 with
                    // isScheme true, or any other status with isScheme false.
                    if ((status == -3 && !isScheme) || (status != -3 && isScheme)) {
                        continue;
                    }

                    AudioDownloadModel audioDownloadModelDB = getAudioDownloadModelByCursor(cursor);
                    audioDownloadModelDB.setAudioPlayer(RealmHelper.getInstance().getAudioPlayer(audioDownloadModelDB.getAudioid()));
                    domains.add(audioDownloadModelDB);
                }
            } catch (Exception e) {
                // A failure partway through is logged, and the rows collected before it are still
                // returned.
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return domains;
        }

        /**
         * Returns the first row for this user and audio id, or null when none exists or the read
         * fails; unlike getAudioDownloadList, no audio player is attached.
         */
        synchronized public AudioDownloadModel getAudioDownloadModelByAudioID(long audioID) {
            AudioDownloadModel audioDownloadModel = null;
            long userNumber = DataHelper.getInstance().getUserNumber();
            Cursor cursor = db.rawQuery(String.format("SELECT * FROM %s where %s=? and %s=?", "AudioDownloadModel", "userid", "audioid"),
                    new String[]{String.valueOf(userNumber), String.valueOf(audioID)});
            try {
                if (cursor.moveToNext()) {
                    audioDownloadModel = getAudioDownloadModelByCursor(cursor);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return audioDownloadModel;
        }

        /**
         * Same lookup, keyed by the downloader id instead of the audio id.
         */
        synchronized public AudioDownloadModel getAudioDownloadModel(int downloadID) {
            AudioDownloadModel audioDownloadModel = null;
            long userNumber = DataHelper.getInstance().getUserNumber();
            Cursor cursor = db.rawQuery(String.format("SELECT * FROM %s where %s=? and %s=?", "AudioDownloadModel", "userid", "downloadid"),
                    new String[]{String.valueOf(userNumber), String.valueOf(downloadID)});
            try {
                if (cursor.moveToNext()) {
                    audioDownloadModel = getAudioDownloadModelByCursor(cursor);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return audioDownloadModel;
        }

        /**
         * Reads the row the cursor currently points at, by column name; the caller must already
         * have moved the cursor onto a row.
         */
        private AudioDownloadModel getAudioDownloadModelByCursor(Cursor cursor) {
            AudioDownloadModel audioDownloadModel = new AudioDownloadModel();
            audioDownloadModel.setId(cursor.getInt(cursor.getColumnIndex("id")));
            audioDownloadModel.setDownloadid(cursor.getInt(cursor.getColumnIndex("downloadid")));
            audioDownloadModel.setAudioid(cursor.getLong(cursor.getColumnIndex("audioid")));
            audioDownloadModel.setUrl(cursor.getString(cursor.getColumnIndex("url")));
            audioDownloadModel.setPath(cursor.getString(cursor.getColumnIndex("path")));
            audioDownloadModel.setCreatedate(cursor.getString(cursor.getColumnIndex("createdate")));
            audioDownloadModel.setUserid(cursor.getLong(cursor.getColumnIndex("userid")));
            audioDownloadModel.setType(cursor.getInt(cursor.getColumnIndex("type")));
            return audioDownloadModel;
        }


        /**
         * 删除用户声音缓存
         */
        public void deleteAudioDownloadModel(long audioID) {
            long userNumber = DataHelper.getInstance().getUserNumber();
            db.execSQL(String.format("delete from %s where %s=? and %s=?", "AudioDownloadModel", "userid", "audioid"), new Object[]{userNumber, audioID});

        }

        /**
         * Clears the download rows of every user, not only the current one.
         */
        public void deleteAllAudioDownload() {
            db.execSQL(String.format("delete from %s", "AudioDownloadModel"));
        }

        /**
         * Removes all download rows belonging to the current user.
         */
        public void deleteAudioDownloadingAll(List<Long> alCacheIds) {
            long userNumber = DataHelper.getInstance().getUserNumber();
            db.execSQL(String.format("delete from %s where %s=?", "AudioDownloadModel", "userid"), new Object[]{userNumber});
        }

        /**
         * Returns null without touching the table when the url or the save path is empty, and also
         * returns null when the delete or the insert throws.
         */
        synchronized public AudioDownloadModel insertOrUpdateAndroidDownloadModel(AudioSourceType audioSourceType, long audioID, String filePath, String saveFilePath) {
            boolean success;
            if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(saveFilePath)) {
                return null;
            }
            // The id is derived from the url and save path, so adding the same pair again yields
            // the same id and the delete below replaces this user's earlier row for it.
            int downloadID = FileDownloadUtils.generateId(filePath, saveFilePath);
            long userNumber = DataHelper.getInstance().getUserNumber();
            AudioDownloadModel audioDownloadModel = new AudioDownloadModel();
            audioDownloadModel.setDownloadid(downloadID);
            audioDownloadModel.setAudioid(audioID);
            audioDownloadModel.setUrl(filePath);
            audioDownloadModel.setPath(saveFilePath);
            audioDownloadModel.setType(audioSourceType.getType());
            audioDownloadModel.setCreatedate(DateUtil.formatNowDateTime());
            audioDownloadModel.setUserid(userNumber);
            try {
                // An explicit locale keeps the %d values in plain digits whatever the device
                // locale. The delete must run before the insert, or repeated calls would leave
                // several rows with the same download id for one user.
                String sql = String.format(Locale.CHINA, "delete from %s where %s = %d and %s = %d", "AudioDownloadModel", "downloadid", downloadID, "userid", userNumber);
                db.execSQL(sql);
                success = db.insertOrThrow("AudioDownloadModel", null, audioDownloadModel.toContentValues(true)) != -1;
            } catch (Exception e) {
                audioDownloadModel = null;
                e.printStackTrace();
                success = false;
            }
            return success ? audioDownloadModel : null;
        }


        /**
         * Loads the current user's single play list row, or returns null when there is none or
         * reading fails.
         */
        public PlayList getPlayList() {
            PlayList playList = null;
            long userNumber = DataHelper.getInstance().getUserNumber();
            Cursor cursor = db.rawQuery(String.format("SELECT * FROM %s where %s=? ", "PlayList", "userid"),
                    new String[]{String.valueOf(userNumber)});
            try {
                if (cursor.moveToNext()) {
                    playList = new PlayList();
                    playList.setUserid(cursor.getLong(cursor.getColumnIndex("userid")));
                    playList.setCreatedate(cursor.getString(cursor.getColumnIndex("createdate")));
                    playList.setPlayingIndex(cursor.getInt(cursor.getColumnIndex("playindex")));
                    playList.setAudioids(cursor.getString(cursor.getColumnIndex("audioids")));
                    List<AudioPlayer> audioPlayerList = new ArrayList<>();
                    // audioids is split on commas and a part that doesn't parse becomes 0 through
                    // safeLong. Ids with no audio in RealmHelper are dropped, so the song list can
                    // be shorter than the id string; e.g. 5,x,9 looks up 5, 0 and 9.
                    String[] audioIdsArray = playList.getAudioids().split(",");
                    for (int i = 0; i < audioIdsArray.length; i++) {
                        long audioNumber = StringUtils.safeLong(audioIdsArray[i], 0L);
                        AudioPlayer audioPlayer = RealmHelper.getInstance().getAudioPlayer(audioNumber);
                        if (audioPlayer != null) {
                            audioPlayerList.add(audioPlayer);
                        }
                    }
                    playList.setSongs(audioPlayerList);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return playList;
        }

        public void deletePlayList() {
            long userNumber = DataHelper.getInstance().getUserNumber();
            try {
                // userNumber is a long, so the concatenated value is always a plain numeric
                // literal.
                db.execSQL("delete from " + "PlayList" + " where " + "userid" + " = " + userNumber);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        synchronized public PlayList insertOrUpdateAudioPlayListModel(PlayList playList) {
            boolean success;
            // Nothing is written for a null list or one without songs, and null is returned.
            if (playList == null || playList.getSongs() == null || playList.getSongs().size() == 0) {
                return null;
            }
            StringBuffer stringBuffer = new StringBuffer();
            // Joins song ids in order with commas and no trailing comma, e.g. ids 5, 8 and 13 give
            // 5,8,13, the format getPlayList splits.
            for (int i = 0; i < playList.getSongs().size(); i++) {
                stringBuffer.append(playList.getSongs().get(i).getID());
                if (i != playList.getSongs().size() - 1) {
                    stringBuffer.append(",");
                }
            }

            long userNumber = DataHelper.getInstance().getUserNumber();
            PlayList playListNew = new PlayList();
            playListNew.setUserid(userNumber);
            playListNew.setPlayingIndex(playList.getPlayingIndex());
            playListNew.setAudioids(stringBuffer.toString());
            playListNew.setCreatedate(DateUtil.formatNowDateTime());
            try {
                // The old row has to go first: userid is the primary key, so insertOrThrow would
                // fail on a second row for the same user.
                db.execSQL("delete from " + "PlayList" + " where " + "userid" + " = " + userNumber);
                success = db.insertOrThrow("PlayList", null, playListNew.toContentValues()) != -1;
            } catch (Exception e) {
                playListNew = null;
                e.printStackTrace();
                success = false;
            }
            // The result is the newly built list holding the id string, playing index and date;
            // its songs are not set here.
            return success ? playListNew : null;
        }


    }


    /**
     * Integer codes written to the type column and matched by getAudioDownloadList when isScheme
     * is true.
     */
    public enum AudioSourceType {
        Normal(1),
        Sleep(2),
        Case(3),
        None(0);
        int type;

        AudioSourceType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }
}
