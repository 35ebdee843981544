// Stand-in for PdfViewPager's VPdfViewPager (the pager that shows one PDF page per item).
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class VPdfViewPager extends ViewPager {
    public VPdfViewPager(Context context) {
        super(context);
    }

    public VPdfViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
