/**
 * Stand-in for zxing-library (com.uuzuche.lib_zxing.activity): the scan screen. There is no camera: a frame is a
 * Bitmap handed to handleFrame and decoded with zxing core.
 */
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;

public class CaptureFragment extends Fragment {
    private CodeUtils.AnalyzeCallback mAnalyzeCallback;
    private boolean mScanning = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getArguments().getInt(CodeUtils.LAYOUT_ID), container, false);
    }

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        mAnalyzeCallback = analyzeCallback;
    }

    /**
     * Takes frames again after a decoded one.
     */
    public void restartCamera() {
        mScanning = true;
    }

    /**
     * A camera frame. Its code text goes to onAnalyzeSuccess, after which frames are ignored until restartCamera;
     * a frame without a code goes to onAnalyzeFailed.
     */
    public void handleFrame(Bitmap frame) {
        if (!mScanning) {
            return;
        }
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        String text;
        try {
            text = new MultiFormatReader().decode(bitmap, Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
        } catch (NotFoundException e) {
            mAnalyzeCallback.onAnalyzeFailed();
            return;
        }
        mScanning = false;
        mAnalyzeCallback.onAnalyzeSuccess(frame, text);
    }
}
