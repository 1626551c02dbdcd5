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

    public String getPath() {
        return Path;
    }

    public int getMiniProgramType() {
        return MiniProgramType;
    }

    public JumpWXXCXRes() {
    }
}
