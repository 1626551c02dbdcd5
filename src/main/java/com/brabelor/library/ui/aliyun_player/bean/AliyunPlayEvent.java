package com.brabelor.library.ui.aliyun_player.bean;
/** SKELETON-widgets (being written) */
public class AliyunPlayEvent {
}
