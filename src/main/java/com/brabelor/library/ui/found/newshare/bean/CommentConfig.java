/*
 * Built by ShareAdapter when the comment box opens and read back by SharePresenter.addComment,
 * which uses shareId, sharePosition and replyUser. A non-positive shareId falls back to the
 * presenter's last looked-up share.
 */
package com.brabelor.library.ui.found.newshare.bean;

/**
 * 打开评论框时的上下文：评论哪条分享、是直接评论还是回复某条评论（回复谁）
 */
public class CommentConfig {

    public enum Type {
        /**
         * 直接评论分享
         */
        PUBLIC,
        /**
         * 回复一条评论
         */
        REPLY
    }

    /**
     * 评论的分享的 ID
     */
    public long shareId;
    /**
     * 分享在列表里的位置
     */
    public int sharePosition;
    /**
     * 回复的评论在评论列表里的位置
     */
    public int commentPosition;
    public Type commentType;
    /**
     * 被回复的用户号，直接评论时为 0
     */
    public long replyUser;
}
