/*
 * Scan screen that only decodes images handed to it. onCreateView inflates the layout set by
 * CodeUtils.setFragmentArgs, or else a bare ViewfinderView. onResume and onPause open and close a
 * scanning window, and decodeFrame runs CodeUtils.decode within that window and reports to the
 * AnalyzeCallback.
 */
package com.ag.zxing.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ag.zxing.view.ViewfinderView;

/**
 * 扫码界面：显示 CodeUtils.setFragmentArgs 指定的布局(预览区与扫描框)，识别结果交给 AnalyzeCallback。
 * 摄像头是设备：这里不打开摄像头，预览区保持空白；拿到的画面(一张图片)经 decodeFrame 识别，
 * 这样扫码页面可以打开，运行时也可以交给它一张图片去识别。
 */
public class CaptureFragment extends Fragment {

    private CodeUtils.AnalyzeCallback mAnalyzeCallback;
    /**
     * True only between onResume and onPause, and cleared after the first successful decode.
     */
    private boolean mScanning;

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        mAnalyzeCallback = analyzeCallback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Missing arguments or a layout id of 0 fall through to the built-in frame.
        int layoutId = args == null ? 0 : args.getInt(CodeUtils.LAYOUT_ID, 0);
        if (layoutId != 0) {
            return inflater.inflate(layoutId, container, false);
        }
        // 未指定布局时只显示扫描框
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.addView(new ViewfinderView(inflater.getContext(), null));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        mScanning = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        mScanning = false;
    }

    /**
     * 识别一帧画面：扫描中时识别并回调结果，返回识别出的文字(识别不出或未在扫描时为null)。
     * 识别成功后停止扫描，直到页面再次 onResume(与相机扫码一致)。
     */
    public String decodeFrame(Bitmap frame) {
        // Outside the scanning window the frame is ignored and the callback is not called.
        if (!mScanning) {
            return null;
        }
        String result = CodeUtils.decode(frame);
        if (result != null) {
            // Cleared before the callback runs, so a frame passed to decodeFrame from inside
            // onAnalyzeSuccess is ignored.
            mScanning = false;
        }
        if (mAnalyzeCallback != null) {
            if (result != null) {
                mAnalyzeCallback.onAnalyzeSuccess(frame, result);
            } else {
                mAnalyzeCallback.onAnalyzeFailed();
            }
        }
        return result;
    }
}
