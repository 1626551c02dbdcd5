package com.brabelor.library.ui.aliyun_player.Util;
/** SKELETON-widgets (being written) */
public class NetWatchdog {
}
