package com.brabelor.library.model.cases;

import com.brabelor.library.modules.player.model.AudioPlayer;

import java.util.List;

/**
 * The audios released on one date (a group of the free academic list). LastID is the paging cursor
 * of the group.
 */
public class AudioForDate {

    private String Date;
    private List<AudioPlayer> DataList;
    private long LastID;

    public String getDate() {
        return Date;
    }

    public List<AudioPlayer> getDataList() {
        return DataList;
    }

    public long getLastID() {
        return LastID;
    }

    public AudioForDate() {
    }
}
