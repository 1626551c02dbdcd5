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

    public void setHas(boolean has) {
        this.Has = has;
    }

    public int getPasswordCount() {
        return PasswordCount;
    }

    public void setPasswordCount(int passwordCount) {
        this.PasswordCount = passwordCount;
    }

    public HasPassword() {
    }
}
