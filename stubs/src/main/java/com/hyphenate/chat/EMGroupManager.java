package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for com.hyphenate.chat.EMGroupManager (Hyphenate/EaseMob chat SDK, which no registry
 * here serves): the groups of the logged-in account, kept by {@link EMServer}.
 */
public class EMGroupManager {

    private final List<EMGroupChangeListener> mGroupChangeListeners = new CopyOnWriteArrayList<>();

    EMGroupManager() {
    }

    // ---------------------------------------------------------------- listeners

    public void addGroupChangeListener(EMGroupChangeListener listener) {
        if (listener != null && !mGroupChangeListeners.contains(listener)) {
            mGroupChangeListeners.add(listener);
        }
    }

    public void removeGroupChangeListener(EMGroupChangeListener listener) {
        mGroupChangeListeners.remove(listener);
    }

    void clearListeners() {
        mGroupChangeListeners.clear();
    }

    /**
     * Tells the listeners, on the main thread, that the logged-in account left a group it did not
     * leave itself: destroyed by the owner (destroyed true) or removed from it.
     */
    void notifyGroupLost(final String groupId, final String groupName, final boolean destroyed) {
        EMClient.getInstance().postToMain(() -> {
            for (EMGroupChangeListener listener : mGroupChangeListeners) {
                if (destroyed) {
                    listener.onGroupDestroyed(groupId, groupName);
                } else {
                    listener.onUserRemoved(groupId, groupName);
                }
            }
        });
    }

    /**
     * Tells the listeners, on the main thread, that another member left a group the logged-in
     * account is in.
     */
    void notifyMemberExited(final String groupId, final String member) {
        EMClient.getInstance().postToMain(() -> {
            for (EMGroupChangeListener listener : mGroupChangeListeners) {
                listener.onMemberExited(groupId, member);
            }
        });
    }

    // ---------------------------------------------------------------- groups

    private static String requireUser() throws HyphenateException {
        String user = EMClient.getInstance().getCurrentUser();
        if (user == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        }
        return user;
    }

    private static EMGroup requireGroup(String groupId) throws HyphenateException {
        EMGroup group = EMServer.getGroup(groupId);
        if (group == null) {
            throw new HyphenateException(EMError.GROUP_INVALID_ID, "group not found: " + groupId);
        }
        return group;
    }

    private static EMGroup requireOwnGroup(String groupId) throws HyphenateException {
        EMGroup group = requireGroup(groupId);
        if (!group.getOwner().equals(requireUser())) {
            throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "not the group owner");
        }
        return group;
    }

    /**
     * @return the group if the logged-in account is in it, else null
     */
    public EMGroup getGroup(String groupId) {
        EMGroup group = EMServer.getGroup(groupId);
        String user = EMClient.getInstance().getCurrentUser();
        return group != null && group.hasMember(user) ? group : null;
    }

    /**
     * @return the groups the logged-in account is in
     */
    public List<EMGroup> getAllGroups() {
        return EMServer.groupsOf(EMClient.getInstance().getCurrentUser());
    }

    public EMGroup getGroupFromServer(String groupId) throws HyphenateException {
        requireUser();
        return requireGroup(groupId);
    }

    /**
     * Creates a group owned by the logged-in account.
     */
    public EMGroup createGroup(String groupName, String desc, String[] allMembers, String reason)
            throws HyphenateException {
        String user = requireUser();
        return EMServer.createGroup(user, groupName, desc,
                allMembers == null ? null : Arrays.asList(allMembers));
    }

    public void addUsersToGroup(String groupId, String[] newMembers) throws HyphenateException {
        EMGroup group = requireOwnGroup(groupId);
        for (String member : newMembers) {
            group.addMember(member);
        }
    }

    /**
     * Invites users into a group the logged-in account is in; the stand-in's users always accept,
     * so they join at once.
     */
    public void inviteUser(String groupId, String[] beInvitedUsernames, String reason)
            throws HyphenateException {
        String user = requireUser();
        EMGroup group = requireGroup(groupId);
        if (!group.hasMember(user)) {
            throw new HyphenateException(EMError.GROUP_NOT_JOINED, "not in the group");
        }
        for (String member : beInvitedUsernames) {
            group.addMember(member);
        }
    }

    public void removeUserFromGroup(String groupId, String username) throws HyphenateException {
        requireOwnGroup(groupId).removeMember(username);
    }

    public void leaveGroup(String groupId) throws HyphenateException {
        String user = requireUser();
        EMGroup group = requireGroup(groupId);
        if (!group.hasMember(user)) {
            throw new HyphenateException(EMError.GROUP_NOT_JOINED, "not in the group");
        }
        if (group.getOwner().equals(user)) {
            throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "the owner can't leave");
        }
        group.removeMember(user);
    }

    public void destroyGroup(String groupId) throws HyphenateException {
        requireOwnGroup(groupId);
        EMServer.removeGroup(groupId);
    }

    public void changeGroupName(String groupId, String changedGroupName) throws HyphenateException {
        requireOwnGroup(groupId).setGroupName(changedGroupName);
    }
}
