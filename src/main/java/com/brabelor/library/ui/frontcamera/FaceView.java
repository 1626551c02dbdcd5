package com.brabelor.library.ui.frontcamera;
/** SKELETON-widgets (being written) */
public class FaceView extends android.view.View {
}
