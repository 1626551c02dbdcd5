package com.brabelor.library.dao.database.model;

import android.content.ContentValues;

import com.brabelor.library.model.common.CommonObject;
import com.brabelor.library.modules.player.model.AudioPlayer;

/**
 * One row of the AudioDownloadModel table of AudioDB: a download of an audio for a user (download
 * task id, audio id, link, file path, date, source type). The row id is the ID of the item; the
 * AudioPlayer of the audio is filled from Realm when the list is read.
 */
public class AudioDownloadModel extends CommonObject {

    private int downloadid;
    private long audioid;
    private String url;
    private String path;
    private String createdate;
    private int type;
    private long userid;

    private AudioPlayer audioPlayer;
    private boolean checked;

    public AudioDownloadModel() {
    }

    /**
     * Sets the table row id, which is the item's ID.
     */
    public void setId(int id) {
        setID(id);
    }

    public int getDownloadid() {
        return downloadid;
    }

    public void setDownloadid(int downloadid) {
        this.downloadid = downloadid;
    }

    public long getAudioid() {
        return audioid;
    }

    public void setAudioid(long audioid) {
        this.audioid = audioid;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public AudioPlayer getAudioPlayer() {
        return audioPlayer;
    }

    public void setAudioPlayer(AudioPlayer audioPlayer) {
        this.audioPlayer = audioPlayer;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * The table columns of this row. For an insert the id column is left out, so that the table
     * gives the new row its id.
     */
    public ContentValues toContentValues(boolean isInsert) {
        ContentValues values = new ContentValues();
        if (!isInsert) {
            values.put("id", getID());
        }
        values.put("downloadid", downloadid);
        values.put("audioid", audioid);
        values.put("url", url);
        values.put("path", path);
        values.put("createdate", createdate);
        values.put("type", type);
        values.put("userid", userid);
        return values;
    }
}
