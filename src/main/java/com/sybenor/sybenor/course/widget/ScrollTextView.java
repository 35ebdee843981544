package com.sybenor.sybenor.course.widget;

import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybenor.sybenor.R;

import java.util.List;

/**
 * Two stacked text views swap roles every 3000 ms, each sliding 100 px over 300 ms, to cycle
 * through the messages.
 */
public class ScrollTextView extends LinearLayout {
    TextView topTextView, bottomTextView;

    Handler handler;

    List<String> messages;

    Runnable scrollRunnable;

    boolean topShown = false;
    int index = 0;
    int slideDistance = 100; // pixel
    int topStartY, topEndY, bottomStartY, bottomEndY;
    private boolean scrolling = false;

    public ScrollTextView(Context context) {
        this(context, null);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.widget_scroll_text_layout, this);
        topTextView = view.findViewById(R.id.tv_banner_top);
        bottomTextView = view.findViewById(R.id.tv_banner_bottom);
        handler = new Handler();
        scrollRunnable = new ScrollTextView$1(this);

    }

    final void setStyledText(TextView textView, String text) {
        if (textView == null) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            textView.setText(text);
            return;
        }

        // "a#b#c" shows b in orange between a and c in gray. Fewer than three parts, such as "a#b"
        // or "a#b#", throws inside the try and shows the text unstyled.
        if (text.contains("#")) {
            try {
                String[] contents = text.split("#");
                String contentStr = "<font color=\"#666666\">" + contents[0] + "</font>" +
                        "<font color=\"#FFAC3D\">" + contents[1] + "</font>" +
                        "<font color=\"#666666\">" + contents[2] + "</font>";
                textView.setText(Html.fromHtml(contentStr));
            } catch (Exception e) {
                e.printStackTrace();
                textView.setText(text);
            }
        } else {
            textView.setText(text);
        }
    }

    public List<String> getList() {
        return messages;
    }

    /**
     * With more than one message, the first is appended to the caller's own list: [A,B,C] becomes
     * [A,B,C,A], so the last slide leads back to A. Passing the same list again appends another
     * copy.
     */
    public void setList(List<String> list) {
        messages = list;
        if (list == null) {
            return;
        }
        if (list.size() > 1) {
            messages.add(list.get(0));
        }
    }

    public void startScroll() {
        if (messages == null || messages.size() == 0) {
            return;
        }
        setStyledText(topTextView, messages.get(0));
        if (messages.size() > 1) { // 只有一条不滚动
            // The flag stops repeated calls from posting a second runnable, which would double the
            // tick rate.
            if(!scrolling){
                scrolling = true;
                handler.postDelayed(scrollRunnable, 3000);
            }
        } else {
            scrolling = false;
        }
    }

    public void stopScroll() {
        // Each tick reposts itself, so removing the pending one ends the loop.
        handler.removeCallbacks(scrollRunnable);
        scrolling = false;
    }

}
