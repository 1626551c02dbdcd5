package com.brabelor.library.model.usercenter.account;

/**
 * Whether the user has set a withdrawal password, and how many wrong passwords he has entered.
 */
public class HasPassword {

    private boolean Has;
    private int PasswordCount;

    public boolean isHas() {
        return Has;
    }

    public int getPasswordCount() {
        return PasswordCount;
    }

    public HasPassword() {
    }
}
