/*
 * Connects a web page's handwriting requests to a LinePathView and two native image classifiers.
 * showHandWritingPanel shows or hides the view and makes it call recognizeMath when drawing
 * finishes. setHandWritingInfo stores the question context and, for type 5, recognizes the points
 * passed in the request with the Chinese classifier. Results from recognizeMath and from the type
 * 5 path go to the IHandWriteBridgeCallBack, and when upload is enabled the points are packed with
 * the stored context into a log. recognizeMath uses whatever mode the last setHandWritingInfo call
 * left, which is 0 if there was none.
 */
package com.sybelio.library.handwrite.bridge;

import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.sybelio.library.handwrite.bean.TrackPoint;
import com.sybelio.library.handwrite.ncnn.NcnnImageChineseClassifier;
import com.sybelio.library.handwrite.ncnn.NcnnImageClassifier;
import com.sybelio.library.handwrite.upload.HandWriteUpLoadLogManager;
import com.sybelio.library.handwrite.view.LinePathView;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/***
 *  跟web通信手写功能桥接类
 */

public class HandWriteBridge implements IHandWriteBridgeInterface {

    private String homeworkId;

    private String questionId;

    private String answers;

    private String userId;

    /**
     * Recognition type from the "type" request field; it is passed to both classifiers and
     * compared with 5 to pick the Chinese path.
     */
    private int mode;

    private String subject;

    /**
     * Raw JSON array text of points from setHandWritingInfo, parsed only by recognizeChinese.
     */
    private String points;

    private IHandWriteBridgeCallBack mCallBack;

    /**
     * Written by showHandWritingPanel (only when showing) and by setHandWritingInfo, so the most
     * recent of those calls decides whether points are uploaded.
     */
    private boolean isUploadHandWritePoints;

    private static final String VERSION_LOG = "1.1.0";

    public HandWriteBridge(IHandWriteBridgeCallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    public void showHandWritingPanel(String requestVal, LinePathView callback) {

        try {
            // The math classifier is initialized on every call, hide requests included, so that
            // recognizeMath can run once the finish listener fires.
            NcnnImageClassifier.getInstance().init(ContextProvider.getApplicationContext());
            JSONObject jsonObject = new JSONObject(requestVal);

            boolean showOrHide = jsonObject.optBoolean("showOrHide");

            if (!showOrHide) {
                callback.setVisibility(View.GONE);
            } else {
                int marginTop = jsonObject.optInt("marginTop");
                int marginBottom = jsonObject.optInt("marginBottom");
                boolean isUploadHandWritePoints = jsonObject.optBoolean("isUploadHandWritePoints");
                int handWriteTime = jsonObject.optInt("handWriteTime");
                String penColor = jsonObject.optString("paintColor");
                if (!Utils.isStringEmpty(penColor)) {
                    // The color is hex text without alpha, and OR-ing 0xff000000 forces it opaque,
                    // so "ff0000" becomes 0xffff0000. Text that is not hex throws here, and the
                    // outer catch then skips every later setup step.
                    callback.setPenColor(Integer.valueOf(penColor, 16) | 0xff000000);
                }
                callback.setVisibility(View.VISIBLE);
                callback.setUpFinishTime(handWriteTime);
                // When the view reports drawing finished, recognition runs and the view is
                // cleared.
                callback.setOnDrawFinishListener(() -> recognizeMath(callback));
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                lp.topMargin = Utils.dip2px(marginTop);
                lp.bottomMargin = Utils.dip2px(marginBottom);
                callback.setLayoutParams(lp);
                this.isUploadHandWritePoints = isUploadHandWritePoints;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void setHandWritingInfo(String requestVal, String UserID) {

        try {
            JSONObject jsonObject = new JSONObject(requestVal);
            int type = jsonObject.optInt("type");
            String answers = jsonObject.optString("answers");

            String subject = jsonObject.optString("subject");

            String homeworkId = jsonObject.optString("homeworkId");

            String questionId = jsonObject.optString("questionId");

            String points = jsonObject.optString("points");


            boolean isUploadHandWritePoints = jsonObject.optBoolean("isUploadHandWritePoints");

            this.mode = type;

            this.answers = answers;

            this.subject = subject;

            this.homeworkId = homeworkId;

            this.questionId = questionId;

            this.points = points;

            this.userId = UserID;

            this.isUploadHandWritePoints = isUploadHandWritePoints;

            // Type 5 recognizes synchronously from the stored points, with no view involved, and
            // reports through the same callback.
            if (mode == 5) {
                NcnnImageChineseClassifier.getInstance().init(ContextProvider.getApplicationContext());
                String math = recognizeChinese();
                Log.d("ChineseRusult: ", math);
                mCallBack.getHandWriteResult(math);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public String recognizeMath(LinePathView callback) {
        // The result is reported before the optional upload and before the view is cleared, so the
        // next set of strokes starts empty.
        List<TrackPoint> trackPoints = callback.getTrackPoints();
        String math = NcnnImageClassifier.getInstance().recognize(trackPoints, mode);

        mCallBack.getHandWriteResult(math);

        if (isUploadHandWritePoints) {
            uploadTrackPoints(math, trackPoints);
        }

        callback.clear();

        return math;
    }

    public String recognizeChinese() {

        String result = "";

        List<TrackPoint> trackPoints = new ArrayList<>();

        try {

            // Invalid or empty points text throws JSONException and returns "", and a missing
            // field in a point reads as 0. An array element that is not an object throws
            // ClassCastException, which is not caught here and reaches the catch in
            // setHandWritingInfo.
            JSONArray jsonArrayPoints = new JSONArray(points);

            for (int i = 0; i < jsonArrayPoints.length(); i++) {
                JSONObject drawPoint = (JSONObject) jsonArrayPoints.get(i);
                int status = drawPoint.optInt("status");
                int x = drawPoint.optInt("x");
                int y = drawPoint.optInt("y");
                int time = drawPoint.optInt("time");
                trackPoints.add(new TrackPoint(status, x, y, time));
            }
            result = NcnnImageChineseClassifier.getInstance().recognize(trackPoints, mode);

            if (isUploadHandWritePoints) {
                uploadTrackPoints(result, trackPoints);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Each point becomes its status-keyed object from buildLogJson. The context fields come from
     * the last setHandWritingInfo call.
     */
    public void uploadTrackPoints(String mathResult, List<TrackPoint> points) {

        try {
            JSONArray logPoints = new JSONArray();

            for (TrackPoint point : points) {
                JSONObject jsonObject = point.buildLogJson();
                logPoints.put(jsonObject);
            }

            JSONObject logJson = new JSONObject();
            logJson.put("drawPoints", logPoints);
            logJson.put("drawSubject", subject);
            logJson.put("drawText", answers);
            logJson.put("drawVersion", VERSION_LOG);
            logJson.put("drawPlatform", "android");
            logJson.put("drawUserResultText", mathResult);
            logJson.put("drawHomeworkID", homeworkId);
            logJson.put("drawQuestionID", questionId);
            logJson.put("drawUserID", userId);

            long currentTime = System.currentTimeMillis();

            // The time is taken at upload and formatted with the device's default locale and time
            // zone.
            SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            String timeStr = timeFormat.format(new Date(currentTime));
            logJson.put("drawTime", timeStr);

            HandWriteUpLoadLogManager.requestLog(logJson);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A later showHandWritingPanel, or a type 5 setHandWritingInfo, initializes the classifiers
     * again.
     */
    public void release() {
        NcnnImageClassifier.getInstance().release();

        NcnnImageChineseClassifier.getInstance().release();
    }

}
