/*
 * ExpandableListView whose constructors remove the default group indicator; data and row views are
 * left entirely to the adapter.
 */
package com.ag.controls.treeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * 分组树形列表（如按分组显示的好友）：一级为分组，展开后是组内的项。数据和每行的视图由
 * ExpandableListAdapter 提供；分组行自己画展开箭头，所以不显示系统的分组指示图标。
 */
public class TreeView extends ExpandableListView {

    public TreeView(Context context) {
        this(context, null);
    }

    public TreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGroupIndicator(null);
    }
}
