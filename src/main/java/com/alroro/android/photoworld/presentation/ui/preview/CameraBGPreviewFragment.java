/*
 * Shows a live back-camera preview on a SurfaceView using the android.hardware.Camera API. After
 * the view is created, a posted task opens the camera. The preview starts there only if
 * surfaceCreated has already supplied a holder and the surface view is focusable and activated.
 * The posted task and the surface callbacks share the camera field: surfaceDestroyed stops and
 * releases the camera, and onDestroyView releases it as well. releaseCamera nulls the field, so a
 * second release does nothing.
 */
package com.alroro.android.photoworld.presentation.ui.preview;

import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.main.BaseFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CameraBGPreviewFragment extends BaseFragment implements SurfaceHolder.Callback {
    private static final String TAG = CameraBGPreviewFragment.class.getSimpleName();
    private Camera camera;
    private SurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;
    /**
     * Filled by startPreview with the camera's supported preview sizes.
     */
    List<Camera.Size> previewSizes;

    /**
     * Created with the constructing thread's Looper; onCreateView posts the camera task to it.
     */
    Handler handler = new Handler();

    public CameraBGPreviewFragment() {
        new ArrayList<>();
    }

    private void releaseCamera() {
        // The null check plus nulling the field make repeated calls harmless.
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    private boolean openCamera(int id) {
        boolean result = false;
        try {
            // Any camera already held is released before another is opened.
            releaseCamera();
            camera = Camera.open(id);
            if (camera != null) {
                result = true;
            }
        } catch (Exception e) {
            Logger.INSTANCE.logError(TAG, e.getMessage(), e);
        }

        return result;
    }

    public void startPreview() {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            previewSizes = parameters.getSupportedPreviewSizes();
            try {
                // A failure to attach the surface is only logged; the preview is still started.
                camera.setPreviewDisplay(surfaceHolder);
            } catch (IOException e) {
                Logger.INSTANCE.logError(TAG, e.getMessage(), e);
            }
            camera.startPreview();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedInstanceState = getArguments() != null ? getArguments() : savedInstanceState;
        if (savedInstanceState != null) {
            String param1 = savedInstanceState.getString("param1");
            String param2 = savedInstanceState.getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_camera_bgpreview, container, false);
        surfaceView = view.findViewById(R.id.cameraBgSurfaceView);
        final ImageView imageView = view.findViewById(R.id.cameraBGPreviewImage);
        // Runs after onCreateView returns, once the handler's queue reaches it; the camera is
        // opened whether or not the surface exists yet.
        handler.post(new Runnable() {
            @Override
            public void run() {
                openCamera(Camera.CameraInfo.CAMERA_FACING_BACK);

                if (surfaceHolder != null
                        && surfaceView.isFocusable()
                        && surfaceView.isActivated()) {
                    startPreview();
                }
            }
        });

        // the holder field is only set once the surface exists, so register on the view's holder
        surfaceView.getHolder().addCallback(this);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseCamera();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The stored holder is what startPreview passes to setPreviewDisplay and what the posted
        // task checks for null.
        surfaceHolder = holder;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) {
            // The preview is stopped before the camera is released.
            camera.stopPreview();
        }
        releaseCamera();
    }
}
