package com.arcsoft.face.enums;

/**
 * Stand-in for com.arcsoft.face.enums.RuntimeABI (the ArcSoft face engine, a vendor jar with
 * native libraries that no registry serves): the processor family the engine runs on.
 */
public enum RuntimeABI {
    ANDROID_RUNTIME_UNKNOWN, ANDROID_RUNTIME_ARMEABI_V7A, ANDROID_RUNTIME_ARM64_V8A
}
