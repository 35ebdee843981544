// Stand-in for PdfViewPager's adapter.PDFPagerAdapter: renders each page of a PDF file with android.graphics.pdf.PdfRenderer.
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.io.File;
import java.io.IOException;

import es.voghdev.pdfviewpager.library.render.PDFRenderType;

/**
 * A file that can't be opened gives no pages; the page count stays as opened after close(). A page that can't be rendered stays blank and is
 * reported to the OnPageErrorListener with its index.
 */
public class PDFPagerAdapter extends PagerAdapter {
    private final Context context;
    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;
    private int pageCount;
    private OnPageErrorListener onPageErrorListener;

    public PDFPagerAdapter(Context context, File file, PDFRenderType renderType) {
        this.context = context;
        try {
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
            pageCount = renderer.getPageCount();
        } catch (IOException | RuntimeException e) {
            close();
        }
    }

    public void setOnPageErrorListener(OnPageErrorListener listener) {
        this.onPageErrorListener = listener;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setBackgroundColor(Color.WHITE);
        try {
            imageView.setImageBitmap(render(position, Math.max(container.getWidth(), 1)));
        } catch (RuntimeException e) {
            if (onPageErrorListener != null) {
                onPageErrorListener.onPageError(position);
            }
        }
        container.addView(imageView);
        return imageView;
    }

    /** Renders a page scaled to the given width; PdfRenderer allows one open page at a time. */
    private synchronized Bitmap render(int position, int width) {
        if (renderer == null) {
            throw new IllegalStateException("closed");
        }
        try (PdfRenderer.Page page = renderer.openPage(position)) {
            int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            return bitmap;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /** Releases the renderer and the file; the adapter has no pages afterwards. */
    public void close() {
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
        if (descriptor != null) {
            try {
                descriptor.close();
            } catch (IOException ignored) {
                // nothing left to release
            }
            descriptor = null;
        }
    }

    public interface OnPageErrorListener {
        void onPageError(int page);
    }
}
