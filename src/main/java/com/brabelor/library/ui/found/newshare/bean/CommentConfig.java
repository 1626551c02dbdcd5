package com.brabelor.library.ui.found.newshare.bean;
/** SKELETON-widgets (being written) */
public class CommentConfig {
}
