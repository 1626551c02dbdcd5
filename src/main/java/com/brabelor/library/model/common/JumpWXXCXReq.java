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

    public String getPath() {
        return Path;
    }

    public int getMiniProgramType() {
        return MiniProgramType;
    }

    public JumpWXXCXReq() {
    }
}
