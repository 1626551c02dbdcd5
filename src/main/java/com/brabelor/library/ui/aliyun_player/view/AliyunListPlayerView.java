package com.brabelor.library.ui.aliyun_player.view;
/** SKELETON-widgets (being written) */
public class AliyunListPlayerView extends android.widget.FrameLayout {
}
