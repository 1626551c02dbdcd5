package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for com.hyphenate.chat.EMGroup (Hyphenate/EaseMob chat SDK, which no registry here
 * serves): a chat group: id, name, description, owner and the other members.
 */
public class EMGroup {

    private String mGroupId;
    private String mGroupName;
    private String mDescription;
    private String mOwner;
    /**
     * The members other than the owner.
     */
    private List<String> mMembers = new ArrayList<>();

    EMGroup(String groupId, String groupName, String description, String owner) {
        mGroupId = groupId;
        mGroupName = groupName;
        mDescription = description;
        mOwner = owner;
    }

    public String getGroupId() {
        return mGroupId;
    }

    public String getGroupName() {
        return mGroupName;
    }

    void setGroupName(String groupName) {
        mGroupName = groupName;
    }

    public String getDescription() {
        return mDescription;
    }

    void setDescription(String description) {
        mDescription = description;
    }

    public String getOwner() {
        return mOwner;
    }

    /**
     * @return a copy of the members other than the owner
     */
    public synchronized List<String> getMembers() {
        return new ArrayList<>(mMembers);
    }

    /**
     * @return the number of members, owner included
     */
    public synchronized int getMemberCount() {
        return mMembers.size() + 1;
    }

    synchronized boolean hasMember(String username) {
        return username != null && (username.equals(mOwner) || mMembers.contains(username));
    }

    synchronized void addMember(String username) {
        if (!hasMember(username)) {
            mMembers.add(username);
        }
    }

    synchronized void removeMember(String username) {
        mMembers.remove(username);
    }

    /**
     * @return owner and members
     */
    synchronized List<String> getAllMembers() {
        List<String> all = new ArrayList<>();
        all.add(mOwner);
        all.addAll(mMembers);
        return all;
    }

    @Override
    public String toString() {
        return mGroupName;
    }
}
