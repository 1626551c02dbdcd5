package com.brabelor.library.model.im_friend;

/**
 * Description of a chat group, kept as JSON in the group description: its kind ("群聊", or "医随身会诊"
 * for a consultation group).
 */
public class GroupDesc {

    private String GroupType;

    public String getGroupType() {
        return GroupType;
    }

    public GroupDesc() {
    }

    public GroupDesc(String groupType) {
        GroupType = groupType;
    }
}
