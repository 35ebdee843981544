/*
 * Handwriting view: touch events draw smoothed strokes into an off-screen bitmap and are also
 * recorded as timed track points for a behaviour log. onTouchEvent drives everything: DOWN starts
 * a live path and a dot, MOVE extends the path with quadratic segments, and UP commits both into
 * the cache bitmap and schedules the draw-finish callback, which a new DOWN inside the delay
 * cancels. onDraw shows the cached bitmap plus any stroke still in progress. The cache can be
 * cleared, cropped to its ink and saved as JPEG, and uploadTrackPoints sends the recorded points
 * with the question data to the log upload. onSizeChanged must run before drawing or saving,
 * because it creates the cache bitmap and canvas.
 */
package com.sybelio.library.handwrite.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Path.Direction;
import android.graphics.PorterDuff.Mode;
import android.graphics.PorterDuffXfermode;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.sybelio.library.handwrite.bean.TrackPoint;
import com.sybelio.library.handwrite.upload.HandWriteUpLoadLogManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 手写View
 */
public class LinePathView extends View {
    private final static String TAG = LinePathView.class.getSimpleName();

    private static final String VERSION_LOG = "1.0.0";

    public static interface OnDrawFinishListener {
        void onDrawFinish();
    }

    /**
     * mGesturePaint strokes the live and committed path, while mDotPaint fills the circle added at
     * each DOWN, so a tap with no movement still leaves a mark once UP commits it.
     */
    private final Paint mGesturePaint = new Paint();
    private final Paint mDotPaint = new Paint();
    private final Path mPath = new Path();
    private final Path mDotPath = new Path();
    /**
     * Last point accepted into mPath; touchMove advances it only after a move passes the 3-pixel
     * threshold.
     */
    private float mX, mY;
    /**
     * Set only on MOVE, so a bare tap leaves getTouched false; clear and onSizeChanged reset it.
     */
    private boolean isTouched = false;

    private int mPaintWidth = 10;// 画笔大小
    private int mPenColor = Color.BLACK;// 画笔颜色
    private int mBackColor = Color.TRANSPARENT;// 画布背景颜色
    private Canvas cacheCanvas;// 声明一个缓存的Canvas对象
    private Bitmap cachebBitmap; // 视图上的位图
    private Paint clearPaint = new Paint(); // 清除画布的画笔
    /**
     * Every touch event appends one point, and only clear() empties the list; uploading leaves it
     * as it is.
     */
    private final List<TrackPoint> trackPoints = new ArrayList<TrackPoint>(150);
    /**
     * Zero means no stroke since the last clear; the next DOWN sets it, and later points store
     * milliseconds since that moment.
     */
    private long beginTrackTime = 0;
    /**
     * Shared by all instances, but each view posts and removes only its own runnable, so views do
     * not cancel each other's callbacks.
     */
    private static Handler sHandler = new Handler();
    private long mUpFinishTime = 1000;
    private OnDrawFinishListener mListener;
    private String mSubject = "";
    private String mAnswers = "";

    // 作业Id和用户Id，用于上传记录训练之行为使用
    private String mHomeworkId = "";
    private String mUserId = "";
    private String mQuestionId = "";

    private Context mContext;

    public LinePathView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public LinePathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LinePathView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        mGesturePaint.setAntiAlias(true); // 设置抗锯齿
        mGesturePaint.setStyle(Paint.Style.STROKE); // 设置只绘制轮廓
        mGesturePaint.setStrokeWidth(mPaintWidth); // 设置画笔宽度
        mGesturePaint.setStrokeCap(Cap.ROUND);
        mGesturePaint.setColor(mPenColor); // 设置笔画颜色

        mDotPaint.setAntiAlias(true); // 设置抗锯齿
        mDotPaint.setStyle(Style.FILL); // 设置填充绘制
        mDotPaint.setStrokeWidth(mPaintWidth); // 设置画笔宽度
        mDotPaint.setStrokeCap(Cap.ROUND);
        mDotPaint.setColor(mPenColor); // 设置笔画颜色

        // 设置清除画布的画笔参数
        clearPaint.setXfermode(new PorterDuffXfermode(Mode.CLEAR));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // A new cache bitmap is made on every size change, so earlier ink is lost; it is filled
        // with whatever mBackColor holds at that moment.
        super.onSizeChanged(w, h, oldw, oldh);
        // 根据当前视图的宽高创建位图
        cachebBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Config.ARGB_8888);
        // 在指定的位图上创建画布
        cacheCanvas = new Canvas(cachebBitmap);
        // 设置画布背景
        cacheCanvas.drawColor(mBackColor);
        isTouched = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 将cacheBitmap绘制到该视图上
        canvas.drawBitmap(cachebBitmap, 0, 0, mGesturePaint);
        canvas.drawPath(mPath, mGesturePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 轨迹点状态：0 其他，1 按下，2 移动，3 抬起
        int status = 0;
        // Any other action, such as a cancel, keeps status 0 but still records a point below.
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            touchDown(event);
            status = 1;
            break;
        case MotionEvent.ACTION_MOVE:
            isTouched = true;
            touchMove(event);
            status = 2;
            break;
        case MotionEvent.ACTION_UP:
            status = 3;
            // 采用Path绘制涂鸦
            cacheCanvas.drawPath(mPath, mGesturePaint);
            mPath.reset();
            // 采用Canvas方式绘制点
            cacheCanvas.drawPath(mDotPath, mDotPaint);
            mDotPath.reset();
            touchUp(event);
            break;
        }

        TrackPoint point = new TrackPoint();
        point.status = status;
        point.x = (int) event.getX();
        point.y = (int) event.getY();

        // Example: a first DOWN at clock T stores time 0 and a MOVE 250 ms later stores 250; a
        // second stroke keeps counting from T, because only clear() resets beginTrackTime.
        if (status == 1 && beginTrackTime == 0) {
            point.time = 0;
            beginTrackTime = System.currentTimeMillis();
        } else {
            point.time = (int) (System.currentTimeMillis() - beginTrackTime);
        }

        trackPoints.add(point);

        // 更新绘图
        postInvalidate();
        // Consuming DOWN keeps the rest of the gesture, MOVE and UP, coming to this view.
        return true;
    }

    private void touchDown(MotionEvent event) {
        // Cancelling here means onDrawFinish fires only when the pen stays lifted for
        // mUpFinishTime; with the default 1000 ms, touching again 600 ms after a lift drops the
        // pending call.
        sHandler.removeCallbacks(runnable);
        mX = event.getX();
        mY = event.getY();
        mPath.reset();
        mPath.moveTo(mX, mY);

        mDotPath.reset();
        // The radius uses integer division, so a paint width of 7 gives a radius of 3.
        mDotPath.addCircle(mX, mY, mPaintWidth / 2, Direction.CCW);
    }

    private void touchUp(MotionEvent event) {
        sHandler.postDelayed(runnable, mUpFinishTime);
    }

    private void touchMove(MotionEvent event) {
        final float x = event.getX();
        final float y = event.getY();
        final float previousX = mX;
        final float previousY = mY;

        final float dx = Math.abs(x - previousX);
        final float dy = Math.abs(y - previousY);

        // 横向或纵向距离大于等于3时，生成贝塞尔绘制曲线
        if (dx >= 3 || dy >= 3) {
            // 设置贝塞尔曲线的操作点为起点和终点的一半
            float cX = (mX + x) / 2;
            float cY = (mY + y) / 2;
            // 二次贝塞尔，实现平滑曲线；cX, cY为操作点，x, y为终点
            mPath.quadTo(cX, cY, x, y);
            // 第二次执行时，第一次结束调用的坐标值将作为第二次调用的初始坐标值
            mX = x;
            mY = y;
        }
    }

    /**
     * 实现清屏功能
     */
    public void clear() {
        // Does nothing before the first onSizeChanged; CLEAR mode erases to transparent pixels
        // rather than repainting mBackColor.
        if (cacheCanvas != null) {
            isTouched = false;
            cacheCanvas.drawPaint(clearPaint);
            trackPoints.clear();
            beginTrackTime = 0;
            postInvalidate();
        }
    }

    public void uploadTrackPoints(String resultText) {
        try {
            // mUploadLog defaults to true, so logging is on unless setUploadLog(false) was called.
            if(!mUploadLog){
                return;
            }
            // 1. 笔迹
            JSONArray temp = new JSONArray();
            // Points keep their event order, including points from every stroke since the last
            // clear.
            for (TrackPoint point : trackPoints) {
                temp.put(point.buildLogJson());
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("drawPoints", temp);
            // 2. 原题题目
            jsonObject.put("drawSubject", mSubject);

            // 3. 原题答案
            jsonObject.put("drawText", mAnswers);

            // 4. 手写版本
            jsonObject.put("drawVersion", VERSION_LOG);

            // 5. 手写平台
            jsonObject.put("drawPlatform", "android");

            // 6. 识别结果
            jsonObject.put("drawUserResultText", resultText);

            // 7. 作业Id和用户Id和题目Id
            jsonObject.put("drawHomeworkID", mHomeworkId);
            jsonObject.put("drawQuestionID", mQuestionId);
            jsonObject.put("drawUserID", mUserId);

            // 8. 提交时间
            long currentTime = System.currentTimeMillis();
            // SimpleDateFormat uses the device's default locale and time zone, so the stamp is
            // local time.
            String currentDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    .format(new Date(currentTime));
            jsonObject.put("drawTime", currentDate);
            // Any exception from building the JSON or starting the request is caught below and
            // printed, so the caller never sees a failure.
            HandWriteUpLoadLogManager.requestLog(jsonObject);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存图片
     * 
     * @param path
     * @throws IOException
     */
    public void save(String path) throws IOException {
        save(path, false, 0);
    }

    /**
     * 保存图片
     * 
     * @param path
     * @param clearBlank
     * @param blank
     * @throws IOException
     */
    public void save(String path, boolean clearBlank, int blank) throws IOException {
        // JPEG has no alpha channel, so the drawing is laid on white first; a transparent
        // background would otherwise turn black and hide black ink.
        Bitmap bitmap = cachebBitmap;
        // Reads cachebBitmap directly, so onSizeChanged must have run first.
        if (clearBlank) {
            bitmap = clearBlank(bitmap, blank);
        }
        Bitmap opaque = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Config.ARGB_8888);
        Canvas opaqueCanvas = new Canvas(opaque);
        opaqueCanvas.drawColor(Color.WHITE);
        opaqueCanvas.drawBitmap(bitmap, 0, 0, null);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Only the white composite is encoded, at quality 100; the cache bitmap itself is left
        // unchanged.
        opaque.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        final byte[] data = baos.toByteArray();
        if (data != null) {
            File file = new File(path);
            // An existing file is deleted and then recreated; write errors surface as IOException,
            // and the finally block still closes the stream.
            if (file.exists()) {
                file.delete();
            }
            final OutputStream outputStream = new FileOutputStream(file);
            try {
                outputStream.write(data);
            } finally {
                outputStream.close();
            }
        }
    }

    /**
     * Returns the live cache bitmap, so later drawing or clear() changes what the caller holds.
     */
    public Bitmap getBitmap() {
        return cachebBitmap;
    }

    /**
     * Returns the internal list itself, which later touches extend and clear() empties.
     */
    public List<TrackPoint> getTrackPoints() {
        return trackPoints;
    }

    /**
     * Crops to the box of pixels whose exact ARGB value differs from mBackColor, anti-aliased
     * edges included. On a blank bitmap every bound stays 0, so the crop is the top-left corner
     * padded by blank.
     */
    private Bitmap clearBlank(Bitmap bp, int blank) {
        // Example: in a 100×80 bitmap with ink spanning x 20–30 and y 10–40 and blank 5, the
        // bounds become left 15, top 5, right 35, bottom 45, giving a 21×41 crop.
        int H = bp.getHeight();
        int W = bp.getWidth();
        int top, left, right, bottom;
        top = left = right = bottom = 0;
        int[] pix = new int[W];
        int[] pixCol = new int[H];
        boolean isStop;
        // Rows are read as one-pixel-high strips and columns as one-pixel-wide strips, and each
        // scan stops at the first line holding a pixel that differs from the background.
        for (int y = 0; y < H; y++) {
            bp.getPixels(pix, 0, W, 0, y, W, 1);
            isStop = false;
            for (int i = 0; i < pix.length; i++) {
                if (pix[i] != mBackColor) {
                    top = y;
                    isStop = true;
                    break;
                }
            }
            if (isStop) {
                break;
            }
        }
        for (int y = H - 1; y >= 0; y--) {
            bp.getPixels(pix, 0, W, 0, y, W, 1);
            isStop = false;
            for (int i = 0; i < pix.length; i++) {
                if (pix[i] != mBackColor) {
                    bottom = y;
                    isStop = true;
                    break;
                }
            }
            if (isStop) {
                break;
            }
        }

        for (int x = 0; x < W; x++) {
            bp.getPixels(pixCol, 0, 1, x, 0, 1, H);
            isStop = false;
            for (int i = 0; i < pixCol.length; i++) {
                if (pixCol[i] != mBackColor) {
                    left = x;
                    isStop = true;
                    break;
                }
            }
            if (isStop) {
                break;
            }
        }
        for (int x = W - 1; x > 0; x--) {
            bp.getPixels(pixCol, 0, 1, x, 0, 1, H);
            isStop = false;
            for (int i = 0; i < pixCol.length; i++) {
                if (pixCol[i] != mBackColor) {
                    right = x;
                    isStop = true;
                    break;
                }
            }
            if (isStop) {
                break;
            }
        }

        if (blank < 0) {
            blank = 0;
        }
        // Padding is clamped to the bitmap: with blank 15 and ink starting at y 10, top becomes 0
        // instead of -5.
        left = left - blank > 0 ? left - blank : 0;
        top = top - blank > 0 ? top - blank : 0;
        right = right + blank > W - 1 ? W - 1 : right + blank;
        bottom = bottom + blank > H - 1 ? H - 1 : bottom + blank;
        return Bitmap.createBitmap(bp, left, top, right - left + 1, bottom - top + 1);
    }

    /** 设置画笔宽度 */
    public void setPaintWidth(int paintWidth) {
        // A width of zero or less falls back to 10; the dot radius takes the new width at the next
        // DOWN.
        if (paintWidth <= 0) {
            paintWidth = 10;
        }
        this.mPaintWidth = paintWidth;
        mGesturePaint.setStrokeWidth(paintWidth);
    }

    /** 设置画布背景颜色 **/
    public void setBackColor(int backColor) {
        // The new colour is painted only at the next onSizeChanged, but clearBlank compares
        // against it at once.
        this.mBackColor = backColor;
    }

    /** 设置画笔颜色 */
    public void setPenColor(int penColor) {
        this.mPenColor = penColor;
        mGesturePaint.setColor(this.mPenColor);
        mDotPaint.setColor(this.mPenColor);
    }

    public boolean getTouched() {
        return isTouched;
    }

    /** 抬笔后触发绘制完成回调的延迟时间(毫秒) */
    public void setUpFinishTime(long upFinishTime) {
        mUpFinishTime = upFinishTime;
    }

    public void setAnswers(String answers) {
        this.mAnswers = answers;
    }

    public void setSubject(String subject) {
        this.mSubject = subject;
    }

    public void setUploadLog(boolean uploadLog) {
        this.mUploadLog = uploadLog;
    }

    public void setRecognizeMode(int recognizeMode) {
        this.mRecognizeMode = recognizeMode;
    }

    public int getRecognizeMode() {
        return mRecognizeMode;
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The listener may be unset, in which case the delayed call does nothing.
            if (mListener != null) {
                mListener.onDrawFinish();
            }

        }
    };

    public void setHomeworkId(String homeworkId) {
        this.mHomeworkId = homeworkId;
    }

    public void setUserId(String userId) {
        this.mUserId = userId;
    }

    public void setQuestionId(String questionId) {
        this.mQuestionId = questionId;
    }

    public void setOnDrawFinishListener(OnDrawFinishListener listener) {
        this.mListener = listener;

    }

    // 识别模式
    private int mRecognizeMode = 0;

    // 是否收集用户手写行为
    private boolean mUploadLog = true;

}
