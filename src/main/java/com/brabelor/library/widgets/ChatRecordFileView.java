package com.brabelor.library.widgets;
/** SKELETON-widgets (being written) */
public class ChatRecordFileView extends android.widget.LinearLayout {
}
