package com.arcsoft.face.enums;

/**
 * Stand-in for com.arcsoft.face.enums.DetectFaceOrientPriority (the ArcSoft face engine, a vendor
 * jar with native libraries that no registry serves): which face orientations are looked for.
 */
public enum DetectFaceOrientPriority {
    ASF_OP_0_ONLY, ASF_OP_90_ONLY, ASF_OP_180_ONLY, ASF_OP_270_ONLY, ASF_OP_ALL_OUT
}
