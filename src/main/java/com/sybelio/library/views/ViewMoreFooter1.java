/*
 * A footer of four buttons whose backgrounds shift one place along every 800 ms while the view is
 * visible. Changing visibility starts or stops the cycle: VISIBLE schedules the runnable on a
 * main-looper handler, INVISIBLE or GONE removes it, and the runnable reschedules itself only
 * while the view is still visible.
 */
package com.sybelio.library.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.sybelio.library.R;
import com.sybelio.logger.YrLogger;

public class ViewMoreFooter1 extends RelativeLayout {

    private View btn1, btn2, btn3, btn4;

    private YrLogger mYrLogger = new YrLogger("ViewMoreFooter1");

    public ViewMoreFooter1(Context context) {
        super(context);
        initData();
    }

    public ViewMoreFooter1(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if(visibility == View.VISIBLE){
            // Removing before posting keeps exactly one pending copy, so repeated VISIBLE calls do
            // not stack runnables and speed up the cycle.
            mHandler.removeCallbacks(move);
            mHandler.postDelayed(move,MOVE_GAP_TIME);
        }else if(visibility == View.INVISIBLE || visibility == View.GONE){
            mHandler.removeCallbacks(move);
        }
    }

    private Handler mHandler;

    private static final int MOVE_GAP_TIME = 800;
    Runnable move = new Runnable() {
        @Override
        public void run() {
            mYrLogger.d("move");
            // Backgrounds A,B,C,D on btn1..btn4 become D,A,B,C; btn4's drawable is saved first
            // because its slot is overwritten next.
            Drawable btn4Bg = btn4.getBackground();
            btn4.setBackgroundDrawable(btn3.getBackground());
            btn3.setBackgroundDrawable(btn2.getBackground());
            btn2.setBackgroundDrawable(btn1.getBackground());
            btn1.setBackgroundDrawable(btn4Bg);
            if(getVisibility() == View.VISIBLE){
                mHandler.removeCallbacks(this);
                mHandler.postDelayed(this, MOVE_GAP_TIME);
            }

        }
    };

    private void initData(){
        // The handler is bound to the main looper, so the rotation always runs on the UI thread
        // that owns these views.
        mHandler = new Handler(Looper.getMainLooper());
        // The buttons are looked up only after the layout is attached to this view, and the
        // runnable dereferences them.
        LayoutInflater.from(getContext()).inflate(R.layout.base_view_more_footer, this);
        btn1 = findViewById(R.id.base_view_more_btn1);
        btn2 = findViewById(R.id.base_view_more_btn2);
        btn3 = findViewById(R.id.base_view_more_btn3);
        btn4 = findViewById(R.id.base_view_more_btn4);
    }

}
