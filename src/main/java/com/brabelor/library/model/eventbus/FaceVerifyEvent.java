package com.brabelor.library.model.eventbus;

/**
 * 人脸核验结果.
 */
public class FaceVerifyEvent {

    public static class FaceVerifySuccessEvent {
    }

    public static class FaceVerifyFailEvent {
    }

    /**
     * The user asks to take the face picture again.
     */
    public static class FaceVerifyResetEvent {
    }
}
