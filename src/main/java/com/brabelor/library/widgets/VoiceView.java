package com.brabelor.library.widgets;
/** SKELETON-widgets (being written) */
public class VoiceView extends android.widget.LinearLayout {
}
