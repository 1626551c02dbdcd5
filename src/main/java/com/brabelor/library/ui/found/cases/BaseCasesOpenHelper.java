/*
 * Leaves opening the expert and case screens to the app, but plays a single audio here. The audio
 * is fetched by ID, set as a one-item playlist on the given helper, and then the player page opens
 * with that helper.
 */
package com.brabelor.library.ui.found.cases;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.modules.player.model.AudioPlayer;
import com.brabelor.library.modules.player.ui.MusicPlayerActivity;
import com.brabelor.library.utils.helper.MusicPlayerHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 病例库页面的打开：专家、病例详情由应用实现，音频由这里打开（取音频后放入播放列表并打开播放页）
 */
public abstract class BaseCasesOpenHelper {

    /**
     * 打开专家详情（结果回到 fragment）
     */
    public abstract void showMavinActivity(Fragment fragment, long mavinID);

    /**
     * 打开病例详情（结果回到 fragment）
     */
    public abstract void showDemoActivity(Fragment fragment, long caseID);

    /**
     * 播放一个音频：从服务器取音频，作为播放列表打开播放页
     *
     * @param activity          当前界面
     * @param audioID           音频 ID
     * @param musicPlayerHelper 播放辅助
     */
    public void showAudioActivity(Activity activity, long audioID, MusicPlayerHelper musicPlayerHelper) {
        // An ID of zero or below counts as no audio, and nothing is requested.
        if (audioID <= 0) {
            return;
        }
        ServiceFactory.getInstance().getRxAudioHttp().getAudioSingle(audioID, new ProgressSubscriber<AudioPlayer>(audio -> {
            // The response can arrive after the screen has closed; a finished or null activity, or
            // a null audio, drops the result without touching the helper.
            if (audio == null || activity == null || activity.isFinishing()) {
                return;
            }
            List<AudioPlayer> list = new ArrayList<>();
            list.add(audio);
            // Playlist, index and audio ID are all set on the helper before the player page is
            // shown with it.
            musicPlayerHelper.setPlayList(list);
            musicPlayerHelper.setPlayIndex(0);
            musicPlayerHelper.setPlayAudioID(audio.getID());
            MusicPlayerActivity.showActivity(activity, musicPlayerHelper);
        }, activity));
    }
}
