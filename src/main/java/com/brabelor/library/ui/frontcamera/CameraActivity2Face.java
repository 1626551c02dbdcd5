package com.brabelor.library.ui.frontcamera;
/** SKELETON-widgets (being written) */
public class CameraActivity2Face extends com.brabelor.library.ui.common.BaseActivity {
}
