/*
 * Holds a play list's songs, the index of the current song and a play mode, and moves that index
 * for previous, automatic next and manual next. setSongs and getCurrentSong pull an index that
 * points outside the list back to 0, and setSongs sets it to -1 for an empty list. next() obeys
 * the mode, while moveToNext() always steps forward in list order and stops at the end.
 * toContentValues saves only the user, index, id string and date; the songs and the mode are not
 * in it.
 */
package com.brabelor.library.modules.player.model;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.List;

/**
 * 播放列表：歌曲、当前播放位置和播放模式。
 * 每个用户一行保存在 AudioDB 的 PlayList 表里（userid, playindex, audioids, createdate），
 * audioids 是以逗号连接的音频 ID。
 */
public class PlayList {

    private long userid;
    private String createdate;
    private int playingIndex = -1;
    private String audioids;
    private List<AudioPlayer> songs = new ArrayList<>();
    private PlayMode playMode = PlayMode.getDefault();

    /**
     * 这份列表是否已经保存过（MusicPlayerHelper.cachePlayList 只保存一次）
     */
    public boolean mCachePlayList;

    public PlayList() {
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public int getPlayingIndex() {
        return playingIndex;
    }

    public void setPlayingIndex(int playingIndex) {
        this.playingIndex = playingIndex;
    }

    public String getAudioids() {
        return audioids;
    }

    public void setAudioids(String audioids) {
        this.audioids = audioids;
    }

    public List<AudioPlayer> getSongs() {
        return songs;
    }

    /**
     * A null list is kept as an empty one. The playing index falls back to the first song when
     * it no longer points into the new list.
     */
    public void setSongs(List<AudioPlayer> songs) {
        this.songs = songs == null ? new ArrayList<>() : songs;
        // For example, index 5 with a new list of 3 songs becomes 0, and with an empty list it
        // becomes -1.
        if (playingIndex < 0 || playingIndex >= this.songs.size()) {
            playingIndex = this.songs.isEmpty() ? -1 : 0;
        }
    }

    public int getNumOfSongs() {
        return songs == null ? 0 : songs.size();
    }

    public void setPlayMode(PlayMode playMode) {
        this.playMode = playMode == null ? PlayMode.getDefault() : playMode;
    }

    /**
     * 当前播放的歌曲；列表为空时为 null，位置未定时取第一首
     */
    public AudioPlayer getCurrentSong() {
        if (getNumOfSongs() == 0) {
            return null;
        }
        if (playingIndex < 0 || playingIndex >= songs.size()) {
            playingIndex = 0;
        }
        return songs.get(playingIndex);
    }

    /**
     * 播放位置在列表里的下标，找不到时为 -1
     */
    public int indexOf(AudioPlayer song) {
        if (song == null || songs == null) {
            return -1;
        }
        for (int i = 0; i < songs.size(); i++) {
            // Songs are matched by comparing their getID() values, not the song objects
            // themselves.
            if (songs.get(i).getID() == song.getID()) {
                return i;
            }
        }
        return -1;
    }

    public boolean hasLast() {
        // This is false on the first song in every mode; LOOP does not wrap backwards.
        return getNumOfSongs() > 0 && playingIndex > 0;
    }

    /**
     * 有下一首：LIST 模式到最后一首为止，LOOP / SINGLE 只要列表不空
     */
    public boolean hasNext() {
        if (getNumOfSongs() == 0) {
            return false;
        }
        if (playMode == PlayMode.LIST) {
            return playingIndex + 1 < songs.size();
        }
        return true;
    }

    /**
     * 移到上一首并返回它；已经是第一首时留在原处
     */
    public AudioPlayer last() {
        if (hasLast()) {
            playingIndex--;
        }
        return getCurrentSong();
    }

    /**
     * 按播放模式移到下一首并返回它；没有下一首时返回 null
     */
    public AudioPlayer next() {
        if (!hasNext()) {
            return null;
        }
        if (playMode == PlayMode.LIST || playMode == PlayMode.LOOP) {
            // In SINGLE mode the index stays put and the same song comes back. The modulo wraps
            // LOOP from the last song to the first: index 2 of 3 becomes 0. LIST never reaches the
            // wrap because hasNext already refused at the last song.
            playingIndex = (playingIndex + 1) % songs.size();
        }
        return getCurrentSong();
    }

    /**
     * 手动切到下一首：不管播放模式，按列表顺序；已是最后一首时返回 null
     */
    public AudioPlayer moveToNext() {
        if (getNumOfSongs() == 0 || playingIndex + 1 >= songs.size()) {
            return null;
        }
        playingIndex++;
        return getCurrentSong();
    }

    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("userid", userid);
        values.put("playindex", playingIndex);
        values.put("audioids", audioids);
        values.put("createdate", createdate);
        return values;
    }
}
