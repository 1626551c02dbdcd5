package com.brabelor.library.ui.frontcamera;
/** SKELETON-widgets (being written) */
public class AutoFitTextureView extends android.view.TextureView {
}
