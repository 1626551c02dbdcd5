package com.brabelor.library.model.eventbus;

/**
 * 群聊事件 from the chat service. The group events carry the ID of the group concerned.
 */
public class IMEvent {

    /**
     * The members of the open group were changed on this device.
     */
    public static class GroupMembersUpdateEvent {
    }

    public static class GroupMemberJoinedEvent {
        public String mGroupId;

        public GroupMemberJoinedEvent(String groupId) {
            mGroupId = groupId;
        }
    }

    public static class GroupMemberExitedEvent {
        public String mGroupId;

        public GroupMemberExitedEvent(String groupId) {
            mGroupId = groupId;
        }
    }

    /**
     * The current user was removed from the group.
     */
    public static class GroupUserRemovedEvent {
        public String mGroupId;

        public GroupUserRemovedEvent(String groupId) {
            mGroupId = groupId;
        }
    }

    public static class GroupDestroyedEvent {
        public String mGroupId;

        public GroupDestroyedEvent(String groupId) {
            mGroupId = groupId;
        }
    }
}
