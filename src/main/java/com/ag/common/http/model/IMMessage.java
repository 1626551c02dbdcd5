/*
 * Read-only holder for a server-sent message, with getters only, so its fields are filled from
 * outside. Ext keeps the extension fields as an untyped Gson JsonObject.
 */
package com.ag.common.http.model;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * 服务端下发、由客户端代发的环信消息：接收人、类型("txt"或"cmd")、文字、命令动作和扩展字段。
 */
public class IMMessage {

    /**
     * Recipient list, null when never filled because no default is set.
     */
    private List<String> Tos;
    private String Type;
    private String Message;
    private String Action;
    private JsonObject Ext;

    public List<String> getTos() {
        return Tos;
    }

    public String getType() {
        return Type;
    }

    public String getMessage() {
        return Message;
    }

    public String getAction() {
        return Action;
    }

    public JsonObject getExt() {
        return Ext;
    }
}
