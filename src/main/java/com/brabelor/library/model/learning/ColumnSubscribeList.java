package com.brabelor.library.model.learning;

import java.util.List;

/**
 * The columns the user subscribes to and the others.
 */
public class ColumnSubscribeList {

    private List<ColumnSubscribeInfo> SetColumn;
    private List<ColumnSubscribeInfo> UnSetColumn;

    public List<ColumnSubscribeInfo> getSetColumn() {
        return SetColumn;
    }

    public List<ColumnSubscribeInfo> getUnSetColumn() {
        return UnSetColumn;
    }

    public ColumnSubscribeList() {
    }
}
