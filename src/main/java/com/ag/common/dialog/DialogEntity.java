/*
 * Plain holder for one selectable option: an id and the text shown for it. CommonDialog displays
 * getValue and returns the whole object when tapped.
 */
package com.ag.common.dialog;

/**
 * 对话框中的一个选项：id 与显示的文字。
 */
public class DialogEntity {

    private String Id;
    private String Value;

    public DialogEntity() {
    }

    public DialogEntity(String id, String value) {
        Id = id;
        Value = value;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }
}
