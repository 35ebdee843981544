/*
 * Builds the panel in code: a full-screen LinePathView with a top bar holding clear and done
 * buttons. Every outcome goes to one static ScratchListener that CorrectDownloadActivity also
 * reports through: a running stroke count, the saved path, a save failure, or a cancel. mDone
 * links save() and onDestroy so a panel that saved successfully never also reports a cancel.
 */
package com.sybelio.library.graffiti;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.sybelio.library.handwrite.view.LinePathView;
import com.sybelio.utils.Utils;

import org.json.JSONObject;

import java.io.File;

/**
 * The drawing panel: strokes over an optional picture (EXTRA_IMAGE_PATH). "params" is the JSON
 * the H5 page sent (savePath, isDir, showGuide ...). Saving writes a JPEG into savePath (a folder
 * when isDir) and tells the ScratchListener the path; leaving without saving tells it error 1.
 */
public class CorrectActivity extends Activity {

    public static final String EXTRA_PARAMS = "params";
    public static final String EXTRA_IMAGE_PATH = "image_path";
    public static final int ERROR_CANCEL = 1;
    public static final int ERROR_SAVE = 2;

    /**
     * Static, so it outlives each panel instance and must be set before the panel opens. The
     * listener set last receives every report.
     */
    private static ScratchListener sScratchListener;

    private LinePathView mPathView;
    private JSONObject mParams;
    private int mStrokes;
    private boolean mDone;

    public static void setScratchListener(ScratchListener listener) {
        sScratchListener = listener;
    }

    /**
     * Package-private so CorrectDownloadActivity can report its own failures through the same
     * listener.
     */
    static void notifyError(int codeType, String message) {
        if (sScratchListener != null) sScratchListener.error(codeType, message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Missing or empty params become "{}", and unparsable JSON falls into the catch below.
            // In both cases later opt lookups return defaults, so savePath reads as "".
            mParams = new JSONObject(Utils.isStringEmpty(getIntent().getStringExtra(EXTRA_PARAMS))
                    ? "{}" : getIntent().getStringExtra(EXTRA_PARAMS));
        } catch (Exception e) {
            mParams = new JSONObject();
        }
        FrameLayout root = new FrameLayout(this);
        mPathView = new LinePathView(this);
        mPathView.setBackColor(Color.WHITE);
        String imagePath = getIntent().getStringExtra(EXTRA_IMAGE_PATH);
        // The picture is shown only when a path was given and the file exists; otherwise the plain
        // white back colour stays.
        if (!Utils.isStringEmpty(imagePath) && new File(imagePath).exists()) {
            mPathView.setBackground(new BitmapDrawable(getResources(), BitmapFactory.decodeFile(imagePath)));
        }
        mPathView.setOnDrawFinishListener(new LinePathView.OnDrawFinishListener() {
            @Override
            public void onDrawFinish() {
                // Counts each finished stroke and reports the running total, so the listener sees
                // 1, 2, 3 as strokes end.
                mStrokes++;
                if (sScratchListener != null) sScratchListener.strokeCount(mStrokes);
            }
        });
        root.addView(mPathView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.END);
        Button clear = new Button(this);
        clear.setText("清除");
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPathView.clear();
                // Resetting to 0 is not reported; the listener hears the next count, 1, only when
                // the next stroke ends.
                mStrokes = 0;
            }
        });
        Button save = new Button(this);
        save.setId(android.R.id.button1);
        save.setText("完成");
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        bar.addView(clear);
        bar.addView(save);
        root.addView(bar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        setContentView(root);
    }

    /** Writes the drawing and reports it; returns the file path, or null after reporting an error. */
    public String save() {
        try {
            String savePath = mParams.optString("savePath");
            File target = new File(savePath);
            // The folder case applies when isDir is true or savePath already names a directory.
            // The folder is created if needed and the file is named from the current time, e.g.
            // savePath "/x" with isDir gives "/x/canvas_<millis>.jpg". Otherwise savePath itself
            // is the output file.
            if (mParams.optBoolean("isDir") || target.isDirectory()) {
                target.mkdirs();
                target = new File(target, "canvas_" + System.currentTimeMillis() + ".jpg");
            }
            mPathView.save(target.getAbsolutePath());
            // Set before finish() so that onDestroy, which runs after finishing, does not also
            // report a cancel.
            mDone = true;
            if (sScratchListener != null) sScratchListener.succeed(target.getAbsolutePath());
            finish();
            return target.getAbsolutePath();
        } catch (Exception e) {
            // The panel stays open after a failure, so the user can try again. A null exception
            // message reaches the listener as the text "null".
            if (sScratchListener != null) sScratchListener.error(ERROR_SAVE, String.valueOf(e.getMessage()));
            return null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isFinishing() is false when the activity is only being recreated, for example on
        // rotation, so a cancel is reported only when the panel really closes without a successful
        // save.
        if (!mDone && isFinishing() && sScratchListener != null) {
            sScratchListener.error(ERROR_CANCEL, "cancel");
        }
    }
}
