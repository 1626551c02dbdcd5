/*
 * Runs a front-camera preview in the TextureView and, on tap, saves the displayed frame as a JPEG
 * and returns its path. onResume starts a background HandlerThread, then opens the camera at once
 * or after the surface listener reports the texture ready. mStateCallback stores the opened
 * device, and createPreviewSession starts a repeating preview request. onPause closes the session
 * and device, then stops the thread. mCameraClosed, set in closeCamera and checked under the same
 * monitor in onOpened, makes a device that opens after a pause close at once instead of being
 * stored.
 */
package com.brabelor.library.ui.frontcamera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;

import com.ag.common.listener.NoDoubleClickListener;
import com.brabelor.library.R;
import com.brabelor.library.ui.common.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;

/**
 * 用前置摄像头拍一张脸部照片（Camera2 预览，取景框为 FaceView）。
 * 点拍照保存当前预览画面为 JPEG，以结果码 118 返回，"Key_Object" 为图片路径。
 * 调用方先申请相机权限；设备没有摄像头时提示并只显示取景框。
 */
public class CameraActivity2Face extends BaseActivity {

    private static final String TAG = "CameraActivity2Face";
    /**
     * Size caps applied in choosePreviewSize to sizes in sensor (landscape) orientation.
     */
    private static final int MAX_PREVIEW_WIDTH = 1920;
    private static final int MAX_PREVIEW_HEIGHT = 1080;

    private AutoFitTextureView mTextureView;
    private ImageButton mBtnTakePic;

    private CameraDevice mCameraDevice;
    private CameraCaptureSession mCaptureSession;
    private Size mPreviewSize;
    private HandlerThread mBackgroundThread;
    private Handler mBackgroundHandler;
    /**
     * Written on the main thread in openCamera and closeCamera, and read on the camera handler
     * thread in onOpened.
     */
    private volatile boolean mCameraClosed;

    private final TextureView.SurfaceTextureListener mSurfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(@NonNull SurfaceTexture texture, int width, int height) {
            // This listener is registered only when the texture was not yet available in onResume.
            openCamera();
        }

        @Override
        public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture texture, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture texture) {
            // Returning true lets the TextureView release the SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(@NonNull SurfaceTexture texture) {
        }
    };

    private final CameraDevice.StateCallback mStateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(@NonNull CameraDevice cameraDevice) {
            // Locks the same monitor as the synchronized closeCamera, so checking the flag and
            // storing the device cannot interleave with a close.
            synchronized (CameraActivity2Face.this) {
                if (mCameraClosed) {
                    cameraDevice.close();
                    return;
                }
                mCameraDevice = cameraDevice;
            }
            // Runs on the background handler thread passed to openCamera.
            createPreviewSession();
        }

        @Override
        public void onDisconnected(@NonNull CameraDevice cameraDevice) {
            // The preview stays stopped until the next onResume opens the camera again.
            cameraDevice.close();
            mCameraDevice = null;
        }

        @Override
        public void onError(@NonNull CameraDevice cameraDevice, int error) {
            Log.w(TAG, "camera error " + error);
            cameraDevice.close();
            mCameraDevice = null;
        }
    };

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_camera2_face;
    }

    @Override
    protected void setStatusBar() {
        setStatusBarTranslucent();
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mTextureView = (AutoFitTextureView) findViewById(R.id.textureView);
        mBtnTakePic = (ImageButton) findViewById(R.id.btnTakePic);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mBtnTakePic.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                takePicture();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The thread starts first so that mBackgroundHandler exists before openCamera passes it to
        // the camera service.
        startBackgroundThread();
        if (mTextureView.isAvailable()) {
            openCamera();
        } else {
            mTextureView.setSurfaceTextureListener(mSurfaceTextureListener);
        }
    }

    @Override
    protected void onPause() {
        // The camera is closed while the background handler still exists, and the thread is
        // stopped afterwards.
        closeCamera();
        stopBackgroundThread();
        super.onPause();
    }

    /**
     * 打开前置摄像头（没有时用第一个摄像头）
     */
    @SuppressLint("MissingPermission")
    private void openCamera() {
        CameraManager manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        try {
            String cameraId = null;
            for (String id : manager.getCameraIdList()) {
                Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                // The first id is kept as a fallback, and each front-facing id replaces it, so the
                // last front camera listed wins. For example, ids "0" (back) and "1" (front)
                // choose "1".
                if (cameraId == null || (facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT)) {
                    cameraId = id;
                }
            }
            if (cameraId == null) {
                toast("未找到摄像头");
                return;
            }
            StreamConfigurationMap map = manager.getCameraCharacteristics(cameraId)
                    .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            // With no configuration map, the 640x480 default is used.
            mPreviewSize = choosePreviewSize(map == null ? null : map.getOutputSizes(SurfaceTexture.class));
            // The sensor is landscape; the phone is held upright, so width and height swap.
            mTextureView.setAspectRatio(mPreviewSize.getHeight(), mPreviewSize.getWidth());
            // Cleared before opening, so onOpened keeps the new device instead of closing it.
            mCameraClosed = false;
            manager.openCamera(cameraId, mStateCallback, mBackgroundHandler);
        } catch (CameraAccessException | SecurityException e) {
            Log.w(TAG, "cannot open camera", e);
            toast("无法打开摄像头");
        }
    }

    /**
     * 不超过 1920x1080 的最大尺寸
     */
    private static Size choosePreviewSize(Size[] sizes) {
        Size best = null;
        if (sizes != null) {
            for (Size size : sizes) {
                if (size.getWidth() > MAX_PREVIEW_WIDTH || size.getHeight() > MAX_PREVIEW_HEIGHT) {
                    continue;
                }
                // Keeps the largest area within the caps. For example, 1920x1080 (2,073,600 px)
                // beats 1280x720, and 4032x3024 is skipped.
                if (best == null || size.getWidth() * size.getHeight() > best.getWidth() * best.getHeight()) {
                    best = size;
                }
            }
        }
        return best == null ? new Size(640, 480) : best;
    }

    private void createPreviewSession() {
        SurfaceTexture texture = mTextureView.getSurfaceTexture();
        // Returns quietly if the texture is gone or the camera was closed before this ran.
        if (texture == null || mCameraDevice == null) {
            return;
        }
        // Frames are produced at the chosen preview size, matching the ratio given to the view in
        // openCamera.
        texture.setDefaultBufferSize(mPreviewSize.getWidth(), mPreviewSize.getHeight());
        Surface surface = new Surface(texture);
        try {
            CaptureRequest.Builder builder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            builder.addTarget(surface);
            mCameraDevice.createCaptureSession(Collections.singletonList(surface), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(@NonNull CameraCaptureSession session) {
                    // onConfigured can arrive after closeCamera has cleared the device. The
                    // session is then not stored, and no preview starts.
                    if (mCameraDevice == null) {
                        return;
                    }
                    mCaptureSession = session;
                    builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
                    try {
                        // No capture callback is needed; the frames are only shown on the surface.
                        session.setRepeatingRequest(builder.build(), null, mBackgroundHandler);
                    } catch (CameraAccessException e) {
                        Log.w(TAG, "cannot start preview", e);
                    }
                }

                @Override
                public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                    Log.w(TAG, "preview session failed");
                }
            }, mBackgroundHandler);
        } catch (CameraAccessException e) {
            Log.w(TAG, "cannot create preview", e);
        }
    }

    /**
     * 保存当前预览画面并返回
     */
    private void takePicture() {
        // Copies the frame currently displayed, at view size; the result is null when the texture
        // is not available.
        Bitmap bitmap = mTextureView.getBitmap();
        if (bitmap == null) {
            toast("拍照失败，请重试");
            return;
        }
        // Named by millisecond timestamp in the app's cache directory.
        File file = new File(getCacheDir(), "face_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90. try-with-resources closes the stream on both success and
            // failure.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Log.w(TAG, "cannot save picture", e);
            toast("拍照失败，请重试");
            return;
        }
        Intent data = new Intent();
        data.putExtra("Key_Object", file.getAbsolutePath());
        setResult(118, data);
        finishActivity();
    }

    private synchronized void closeCamera() {
        // Set first, so an onOpened that arrives later closes its own device.
        mCameraClosed = true;
        // The session is closed before the device that owns it.
        if (mCaptureSession != null) {
            mCaptureSession.close();
            mCaptureSession = null;
        }
        if (mCameraDevice != null) {
            mCameraDevice.close();
            mCameraDevice = null;
        }
    }

    private void startBackgroundThread() {
        mBackgroundThread = new HandlerThread("CameraBackground");
        mBackgroundThread.start();
        mBackgroundHandler = new Handler(mBackgroundThread.getLooper());
    }

    private void stopBackgroundThread() {
        if (mBackgroundThread == null) {
            return;
        }
        // quitSafely lets already-queued messages run. The fields are cleared so that a second
        // call returns early.
        mBackgroundThread.quitSafely();
        mBackgroundThread = null;
        mBackgroundHandler = null;
    }
}
