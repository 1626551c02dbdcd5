package com.hyphenate.chat;

/**
 * For tests: what another account (the patient or doctor at the other end) holds on the chat
 * stand-in's server.
 */
public final class EMServerPeek {

    private EMServerPeek() {
    }

    /**
     * The text of the last message in the owner's conversation with the other account, or null.
     */
    public static String lastText(String owner, String conversationId) {
        EMConversation conversation = EMServer.conversationsOf(owner).get(conversationId);
        EMMessage last = conversation == null ? null : conversation.getLastMessage();
        return last != null && last.getBody() instanceof EMTextMessageBody
                ? ((EMTextMessageBody) last.getBody()).getMessage() : null;
    }
}
