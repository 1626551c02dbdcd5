package com.hyphenate.chat;

/**
 * Stand-in for com.hyphenate.chat.EMMessageBody (Hyphenate/EaseMob chat SDK, which no registry
 * here serves): the content of a message; one subclass per {@link EMMessage.Type}.
 */
public abstract class EMMessageBody {
}
