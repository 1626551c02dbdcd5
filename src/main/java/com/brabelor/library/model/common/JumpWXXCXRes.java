package com.brabelor.library.model.common;

/**
 * Where a mini program jump goes: the mini program, its path and its type.
 */
public class JumpWXXCXRes {

    private String UserName;
    private String Path;
    private int MiniProgramType;

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        this.UserName = userName;
    }

    public String getPath() {
        return Path;
    }

    public void setPath(String path) {
        this.Path = path;
    }

    public int getMiniProgramType() {
        return MiniProgramType;
    }

    public void setMiniProgramType(int miniProgramType) {
        this.MiniProgramType = miniProgramType;
    }

    public JumpWXXCXRes() {
    }
}
