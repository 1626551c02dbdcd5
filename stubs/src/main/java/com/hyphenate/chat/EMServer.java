package com.hyphenate.chat;

import com.hyphenate.EMError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Part of the stand-in for the Hyphenate/EaseMob chat SDK (which no registry here serves, and
 * whose service can't be reached): the chat service itself, in memory. It keeps the accounts,
 * each account's conversations and messages, and the groups; a sent message is stored in the
 * sender's conversation and a copy in each recipient's, and the app's listeners hear of it when
 * the recipient is the logged-in account.
 * <p>
 * A run (or a test) can act as another user with {@link #deliverTextMessage},
 * {@link #deliverMessage}, {@link #createGroup}, {@link #removeGroupMember} and
 * {@link #destroyGroup}, and start clean with {@link #reset}.
 */
public final class EMServer {

    private static final Object LOCK = new Object();
    private static final Set<String> sAccounts = new HashSet<>();
    /**
     * Account name to that account's conversations by conversation id.
     */
    private static final Map<String, Map<String, EMConversation>> sConversations = new HashMap<>();
    private static final Map<String, EMGroup> sGroups = new LinkedHashMap<>();
    private static final AtomicLong sNextGroupId = new AtomicLong(System.currentTimeMillis());

    private EMServer() {
    }

    // ---------------------------------------------------------------- for runs and tests

    /**
     * Sends a text message from one account to another, as if the other user had sent it; the
     * recipient's conversation gets it, and the app's listeners are told if the recipient is
     * logged in.
     *
     * @return the message as the sender stores it
     */
    public static EMMessage deliverTextMessage(String from, String to, String text) {
        EMMessage message = EMMessage.createTxtSendMessage(text, to);
        message.setFrom(from);
        deliverMessage(message);
        return message;
    }

    /**
     * Sends a message built by the caller (its from, to and chat type set), as if its sender had
     * sent it.
     */
    public static void deliverMessage(EMMessage message) {
        int error = send(message);
        message.setStatus(error == EMError.EM_NO_ERROR ? EMMessage.Status.SUCCESS : EMMessage.Status.FAIL);
    }

    /**
     * Creates a group owned by owner with the given other members.
     */
    public static EMGroup createGroup(String owner, String groupName, String description,
            List<String> members) {
        EMGroup group = new EMGroup(String.valueOf(sNextGroupId.incrementAndGet()), groupName,
                description, owner);
        if (members != null) {
            for (String member : members) {
                group.addMember(member);
            }
        }
        synchronized (LOCK) {
            sAccounts.add(owner);
            sGroups.put(group.getGroupId(), group);
        }
        return group;
    }

    /**
     * The owner destroys a group, as if the owner did it from another device; the logged-in
     * account hears of it if it was a member.
     */
    public static void destroyGroup(String groupId) {
        EMGroup group;
        synchronized (LOCK) {
            group = sGroups.remove(groupId);
        }
        if (group == null) {
            return;
        }
        String currentUser = EMClient.getInstance().getCurrentUser();
        if (currentUser != null && group.hasMember(currentUser) && !currentUser.equals(group.getOwner())) {
            EMClient.getInstance().groupManager().notifyGroupLost(groupId, group.getGroupName(), true);
        }
    }

    /**
     * The owner removes a member, as if the owner did it from another device; the logged-in account
     * hears that it was removed, or that another member exited.
     */
    public static void removeGroupMember(String groupId, String username) {
        EMGroup group = getGroup(groupId);
        if (group == null || username == null || username.equals(group.getOwner())
                || !group.hasMember(username)) {
            return;
        }
        group.removeMember(username);
        String currentUser = EMClient.getInstance().getCurrentUser();
        if (username.equals(currentUser)) {
            EMClient.getInstance().groupManager().notifyGroupLost(groupId, group.getGroupName(), false);
        } else if (currentUser != null && group.hasMember(currentUser)) {
            EMClient.getInstance().groupManager().notifyMemberExited(groupId, username);
        }
    }

    /**
     * Forgets every account, message and group, logs the client out and drops its listeners.
     */
    public static void reset() {
        synchronized (LOCK) {
            sAccounts.clear();
            sConversations.clear();
            sGroups.clear();
        }
        EMClient.getInstance().resetForServer();
    }

    // ---------------------------------------------------------------- accounts

    static void registerAccount(String username) {
        synchronized (LOCK) {
            sAccounts.add(username);
        }
    }

    static boolean hasAccount(String username) {
        synchronized (LOCK) {
            return sAccounts.contains(username);
        }
    }

    // ---------------------------------------------------------------- conversations

    /**
     * @return a copy of the account's conversations by id
     */
    static Map<String, EMConversation> conversationsOf(String owner) {
        synchronized (LOCK) {
            Map<String, EMConversation> conversations = sConversations.get(owner);
            return conversations == null ? new Hashtable<>() : new Hashtable<>(conversations);
        }
    }

    static EMConversation getConversation(String owner, String conversationId,
            EMConversation.EMConversationType type, boolean createIfNotExists) {
        if (owner == null || conversationId == null) {
            return null;
        }
        synchronized (LOCK) {
            Map<String, EMConversation> conversations = sConversations.get(owner);
            if (conversations == null) {
                if (!createIfNotExists) {
                    return null;
                }
                conversations = new LinkedHashMap<>();
                sConversations.put(owner, conversations);
            }
            EMConversation conversation = conversations.get(conversationId);
            if (conversation == null && createIfNotExists) {
                conversation = new EMConversation(conversationId,
                        type == null ? EMConversation.EMConversationType.Chat : type);
                conversations.put(conversationId, conversation);
            }
            return conversation;
        }
    }

    static boolean deleteConversation(String owner, String conversationId) {
        synchronized (LOCK) {
            Map<String, EMConversation> conversations = sConversations.get(owner);
            return conversations != null && conversations.remove(conversationId) != null;
        }
    }

    static EMConversation.EMConversationType typeOf(EMMessage.ChatType chatType) {
        if (chatType == EMMessage.ChatType.GroupChat) {
            return EMConversation.EMConversationType.GroupChat;
        }
        if (chatType == EMMessage.ChatType.ChatRoom) {
            return EMConversation.EMConversationType.ChatRoom;
        }
        return EMConversation.EMConversationType.Chat;
    }

    /**
     * Stores a message in its owner's conversation (the owner being the recipient of a received
     * message and the sender of a sent one).
     */
    static void store(String owner, EMMessage message) {
        EMConversation conversation = getConversation(owner, message.conversationId(),
                typeOf(message.getChatType()), true);
        if (conversation != null) {
            conversation.insertMessage(message);
        }
    }

    // ---------------------------------------------------------------- messages

    /**
     * Stores the message with its sender and delivers a copy to each recipient.
     *
     * @return an {@link EMError} code; EM_NO_ERROR when delivered
     */
    static int send(EMMessage message) {
        String from = message.getFrom();
        String to = message.getTo();
        if (from == null || from.isEmpty() || to == null || to.isEmpty()) {
            return EMError.MESSAGE_INVALID;
        }
        registerAccount(from);
        boolean cmd = message.getType() == EMMessage.Type.CMD;
        if (!cmd) {
            store(from, message);
        }
        List<String> recipients = new ArrayList<>();
        if (message.getChatType() == EMMessage.ChatType.Chat) {
            recipients.add(to);
        } else {
            EMGroup group;
            synchronized (LOCK) {
                group = sGroups.get(to);
            }
            if (group == null) {
                return EMError.GROUP_INVALID_ID;
            }
            if (!group.hasMember(from)) {
                return EMError.GROUP_NOT_JOINED;
            }
            for (String member : group.getAllMembers()) {
                if (!member.equals(from)) {
                    recipients.add(member);
                }
            }
        }
        String currentUser = EMClient.getInstance().getCurrentUser();
        List<EMMessage> forCurrentUser = new ArrayList<>();
        for (String recipient : recipients) {
            registerAccount(recipient);
            EMMessage copy = message.copyForReceiver();
            if (!cmd) {
                EMConversation conversation = getConversation(recipient, copy.conversationId(),
                        typeOf(copy.getChatType()), true);
                if (conversation.contains(copy.getMsgId())) {
                    // A resent message the recipient already has.
                    continue;
                }
                conversation.insertMessage(copy);
            }
            if (recipient.equals(currentUser)) {
                forCurrentUser.add(copy);
            }
        }
        message.setDelivered(true);
        if (!forCurrentUser.isEmpty()) {
            EMClient.getInstance().chatManager().notifyReceived(forCurrentUser, cmd);
        }
        return EMError.EM_NO_ERROR;
    }

    /**
     * The reader has read a message: its own copy and the sender's are marked acked.
     */
    static void ackRead(String reader, String sender, String messageId) {
        EMConversation own = getConversation(reader, sender, null, false);
        if (own != null) {
            EMMessage message = own.getMessage(messageId, false);
            if (message != null) {
                message.setAcked(true);
            }
        }
        EMConversation theirs = getConversation(sender, reader, null, false);
        if (theirs != null) {
            EMMessage message = theirs.getMessage(messageId, false);
            if (message != null) {
                message.setAcked(true);
            }
        }
    }

    // ---------------------------------------------------------------- groups

    static EMGroup getGroup(String groupId) {
        synchronized (LOCK) {
            return sGroups.get(groupId);
        }
    }

    static List<EMGroup> groupsOf(String username) {
        List<EMGroup> groups = new ArrayList<>();
        synchronized (LOCK) {
            for (EMGroup group : sGroups.values()) {
                if (group.hasMember(username)) {
                    groups.add(group);
                }
            }
        }
        return groups;
    }

    static void removeGroup(String groupId) {
        synchronized (LOCK) {
            sGroups.remove(groupId);
        }
    }
}
