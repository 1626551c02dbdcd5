package com.arcsoft.face.enums;

/**
 * Stand-in for com.arcsoft.face.enums.DetectMode (the ArcSoft face engine, a vendor jar with
 * native libraries that no registry serves): whether the engine checks a video stream or stills.
 */
public enum DetectMode {
    ASF_DETECT_MODE_VIDEO, ASF_DETECT_MODE_IMAGE
}
