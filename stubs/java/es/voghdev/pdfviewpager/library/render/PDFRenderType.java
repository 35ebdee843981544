// Stand-in for PdfViewPager's render.PDFRenderType (how pages are rendered).
package es.voghdev.pdfviewpager.library.render;

public enum PDFRenderType {
    /** Let the adapter choose; the stand-in always renders with android.graphics.pdf.PdfRenderer. */
    AUTO
}
