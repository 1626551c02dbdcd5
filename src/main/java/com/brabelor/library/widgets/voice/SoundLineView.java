package com.brabelor.library.widgets.voice;
/** SKELETON-widgets (being written) */
public class SoundLineView extends android.view.View {
}
