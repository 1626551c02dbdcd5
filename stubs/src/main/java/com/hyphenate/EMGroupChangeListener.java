package com.hyphenate;

/**
 * Stand-in for com.hyphenate.EMGroupChangeListener (Hyphenate/EaseMob chat SDK, which no registry
 * here serves): told on the main thread when another account changes a group the logged-in
 * account is in.
 */
public interface EMGroupChangeListener {

    /**
     * The logged-in account was removed from the group.
     */
    void onUserRemoved(String groupId, String groupName);

    /**
     * The owner destroyed the group.
     */
    void onGroupDestroyed(String groupId, String groupName);

    default void onMemberJoined(String groupId, String member) {
    }

    default void onMemberExited(String groupId, String member) {
    }
}
