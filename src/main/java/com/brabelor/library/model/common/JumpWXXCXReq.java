package com.brabelor.library.model.common;

/**
 * A mini program jump a web page asks for (JSON from the page): the mini program, its path and its
 * type.
 */
public class JumpWXXCXReq {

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

    public JumpWXXCXReq() {
    }
}
