package com.hyphenate.easeui.domain;

/**
 * Stand-in for com.hyphenate.easeui.domain.EaseEmojicon (the EaseUI module of the
 * Hyphenate/EaseMob chat SDK, which no registry here serves): one emoticon or big expression of
 * the chat input menu.
 */
public class EaseEmojicon {

    public enum Type {
        /**
         * A small emoticon, typed into the text.
         */
        NORMAL,
        /**
         * A big expression, sent as its own message.
         */
        BIG_EXPRESSION
    }

    private int mIcon;
    private int mBigIcon;
    private String mName;
    private String mEmojiText;
    private String mIdentityCode;
    private Type mType = Type.NORMAL;

    public EaseEmojicon() {
    }

    public EaseEmojicon(int icon, String emojiText) {
        mIcon = icon;
        mEmojiText = emojiText;
    }

    public EaseEmojicon(int icon, String emojiText, Type type) {
        this(icon, emojiText);
        mType = type;
    }

    public int getIcon() {
        return mIcon;
    }

    public void setIcon(int icon) {
        mIcon = icon;
    }

    public int getBigIcon() {
        return mBigIcon;
    }

    public void setBigIcon(int bigIcon) {
        mBigIcon = bigIcon;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getEmojiText() {
        return mEmojiText;
    }

    public void setEmojiText(String emojiText) {
        mEmojiText = emojiText;
    }

    public String getIdentityCode() {
        return mIdentityCode;
    }

    public void setIdentityCode(String identityCode) {
        mIdentityCode = identityCode;
    }

    public Type getType() {
        return mType;
    }

    public void setType(Type type) {
        mType = type;
    }
}
