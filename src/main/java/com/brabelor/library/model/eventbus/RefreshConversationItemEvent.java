/*
 * Carries a chat account string and a FriendType.
 */
package com.brabelor.library.model.eventbus;

import com.brabelor.library.model.enums.FriendType;

public class RefreshConversationItemEvent
{
    /**
     * Stays FriendType.Doctor when the one-argument constructor is used; the two-argument one
     * overwrites it, even with null.
     */
    public FriendType friendType = FriendType.Doctor;
    public String IMAccess;

    public RefreshConversationItemEvent(String IMAccess)
    {
        this.IMAccess = IMAccess;
    }

    public RefreshConversationItemEvent(FriendType friendType, String IMAccess)
    {
        this.friendType = friendType;
        this.IMAccess = IMAccess;
    }
}
