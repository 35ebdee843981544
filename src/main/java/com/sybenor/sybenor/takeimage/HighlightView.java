/*
 * Keeps a crop rectangle over an image shown in a View, draws it, and reshapes it from touch
 * input. The rectangle is held in image space (cropRect) and limited to bounds. After each change
 * it is mapped through matrix into screen space (drawRect), so setup must run before any other
 * call. A caller hit-tests a touch with getEdgeAt and passes the edge code and screen deltas to
 * handleMotion. applyMotion converts such a code and its deltas into image-space moveBy or
 * resizeBy calls, which clamp the rectangle and invalidate the view.
 */
package com.sybenor.sybenor.takeimage;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.view.View;

import com.sybelio.utils.Utils;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class HighlightView {
    
    /**
     * Rounded result of mapCropRect, recomputed after every change to cropRect.
     */
    public Rect drawRect;  // in screen space
    
    /**
     * Maps image-space coordinates to screen space; setup stores a copy of the caller's matrix, so
     * later changes to that matrix are not seen until setup runs again.
     */
    public Matrix matrix;
    
    public RectF cropRect; // in image space
    
    /**
     * When true, draw returns at once without painting.
     */
    boolean hidden;
    
    View view;
    
    enum ModifyMode {
        None, Move, Grow,
    }

    private boolean circle;
    
    /**
     * Edge codes are bit flags: NONE 1, LEFT 2, RIGHT 4, TOP 8, BOTTOM 16, MOVE 32. getEdgeAt ORs
     * touched edges onto NONE, so a top-left grab is 1|2|8 = 11, while MOVE is returned alone.
     */
    public static final int NONE = 1 << 0;

    public static final int LEFT = 1 << 1;

    public static final int RIGHT = 1 << 2;

    public static final int TOP = 1 << 3;

    public static final int BOTTOM = 1 << 4;

    public static final int MOVE = 1 << 5;
    
    /**
     * Image rectangle from setup; moveBy and resizeBy keep cropRect inside it.
     */
    private RectF bounds;
    
    /**
     * Picks the draw style: dimmed overlay plus border when true, border with corner handles when
     * false.
     */
    boolean focused;
    
    private final Paint insidePaint = new Paint();
    
    private final Paint outsidePaint = new Paint();

    private final Paint borderPaint = new Paint();

    /**
     * Width over height of cropRect as passed to setup; resizeBy uses it to tie one delta to the
     * other when fixedAspectRatio is set.
     */
    private float aspectRatio;
    
    /**
     * The constructor sets this from 80 dp through Utils.dip2px, and shrinkByMode compares it
     * against image-space widths and heights.
     */
    private int minSize = 0;
    private boolean fixedAspectRatio = false;
    /**
     * Built once by initJoinPoints in the static initializer and used for each join point that
     * handleMotion creates.
     */
    private static JoinPoint.StaticPart handleMotionJoinPoint;
    
    private static final String TAG = "HighlightView";
    
    static {
        initJoinPoints();
    }
    
    /**
     * Scales each screen delta by cropRect size over its on-screen size, so a cropRect 400 units
     * wide shown 200 px wide turns dx = 10 into 20. An edge of NONE alone changes nothing.
     */
    static final void applyMotion(HighlightView _this, int edge, float dx, float dy, JoinPoint joinPoint) {
        Rect r = _this.mapCropRect();
        if (edge == NONE) {
            return;
        }

        if (edge == MOVE) {
            // Convert to image space before sending to moveBy()
            _this.moveBy(dx * (_this.cropRect.width() / r.width()),
                    dy * (_this.cropRect.height() / r.height()));
        } else {
            // Deltas on an axis with no grabbed edge are zeroed, so dragging only the right edge
            // never changes the height through dy.
            if (((edge & TOP) | (edge & BOTTOM)) == 0) {
                dy = 0;
            }

            if (((edge & LEFT) | (edge & RIGHT)) == 0) {
                dx = 0;
            }
            
            float ddx = dx * (_this.cropRect.width() / r.width());
            float ddy = dy * (_this.cropRect.height() / r.height());
            // Sign flip for the left and top edges. Dragging the left edge right (ddx 20 in the
            // example above) sends dx = -20 to resizeBy, which shrinkByMode applies as left += 20.
            // The right edge sends +20, and right grows by 20.
            int edgeLeft = ((edge & LEFT) != 0 ? -1 : 1);
            int edgeTop = ((edge & TOP) != 0 ? -1 : 1);
            _this.resizeBy(edgeLeft * ddx, edgeTop * ddy, edge);
        }
    
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HighlightView.java", HighlightView.class);
        handleMotionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "handleMotion", "com.sybenor.sybenor.takeimage.HighlightView", "int:float:float", "edge:dx:dy", "", "void"), 274);
    }

    /**
     * Puts the host view on a software layer, so the path clipping in draw is done in software.
     */
    public HighlightView(View context) {
        view = context;
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        minSize = Utils.dip2px(view.getContext(), 80);
    }
    
    public boolean isFocused() {
        return focused;
    }
    
    public void setFocused(boolean focused) {
        this.focused = focused;
    }
    
    public void setHidden(boolean hide) {
        this.hidden = hide;
    }
    
    /**
     * Unfocused, only the border and corner handles are drawn. Focused, a circle or rectangle path
     * is cut from the clip with DIFFERENCE, so the translucent paint covers the whole view except
     * the crop area. restore then drops that clip before the border path is stroked on top.
     */
    public void draw(Canvas canvas) {
        if (hidden) { return; }
        canvas.save();
        Path path = new Path();
        if (!isFocused()) {
            canvas.drawRect(drawRect, borderPaint);
            drawHandles(canvas, drawRect);
        } else {
            Rect viewDrawingRect = new Rect();
            view.getDrawingRect(viewDrawingRect);
            // The circle takes the rectangle's width as its diameter; setup forces a fixed aspect
            // ratio for circles.
            if (circle) {
                float width = drawRect.width();
                float height = drawRect.height();
      
                path.addCircle(drawRect.left + (width / 2), drawRect.top + (height / 2), width / 2, Path.Direction.CW);
            } else {
                path.addRect(new RectF(drawRect), Path.Direction.CW);
                drawHandles(canvas, drawRect);
                // Sets the stroke back to 3 after drawHandles raised it to 10, so the border path
                // drawn below stays thin.
                borderPaint.setStrokeWidth(3);
            }

            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawRect(viewDrawingRect, isFocused() ? insidePaint : outsidePaint);
            canvas.restore();
            canvas.drawPath(path, borderPaint);
        }
    }
    
    /**
     * Draws eight 50 px lines, two per corner, as L-shaped marks with a 10 px stroke. Each line is
     * centred 5 px outside the edge, so the stroke fills the band from the edge to 10 px beyond
     * it, which the 10 px margin in moveBy covers.
     */
    private void drawHandles(Canvas canvas, Rect dRect) {
        borderPaint.setStrokeWidth(10);
        //左上的横
        canvas.drawLine(drawRect.left - 10, drawRect.top - 5, drawRect.left - 10 + 50, drawRect.top - 5, borderPaint);
        //左上的竖
        canvas.drawLine(drawRect.left - 5, drawRect.top - 10, drawRect.left -5, drawRect.top - 10 + 50, borderPaint);
        //右上角的横
        canvas.drawLine(drawRect.right + 10, drawRect.top - 5, drawRect.right + 10 - 50, drawRect.top - 5, borderPaint);
        //右上角的竖线
        canvas.drawLine(drawRect.left + drawRect.width() + 5, drawRect.top - 10, drawRect.left + drawRect.width() + 5, drawRect.top - 10 + 50, borderPaint);
        //右下角的竖
        canvas.drawLine(drawRect.right + 5, drawRect.bottom  + 10, drawRect.right + 5, drawRect.bottom + 10 - 50, borderPaint);
        //右下角的横
        canvas.drawLine(drawRect.right + 10, drawRect.bottom + 5, drawRect.right + 10 - 50, drawRect.bottom + 5, borderPaint);
        //左下角的横
        canvas.drawLine(drawRect.left - 10, drawRect.bottom + 5, drawRect.left - 10 + 50, drawRect.bottom + 5, borderPaint);
        //左下角的竖
        canvas.drawLine(drawRect.left - 5, drawRect.bottom + 10, drawRect.left - 5, drawRect.bottom + 10 - 50, borderPaint);
     
    }
    
    public void invalidateView() {
        view.invalidate();
    }
    
    /**
     * Hit-tests a screen point against the mapped rectangle with a 20 dp tolerance and returns an
     * edge code for handleMotion.
     */
    public int getEdgeAt(float x, float y) {
        final Rect r = mapCropRect();
        final float delta = Utils.dip2px(view.getContext(), 20);

        // The point's distance d from the centre is compared with the radius. Near the ring, the
        // larger axis offset picks one edge, so an offset of (-100, 10) gives NONE|LEFT. Farther
        // inside gives MOVE, and farther outside gives NONE.
        if (circle) {
            float dx = x - r.centerX();
            float dy = y - r.centerY();
            int d = (int) Math.sqrt(dx * dx + dy * dy);
            int radius = drawRect.width() / 2;

            if (Math.abs(d - radius) <= delta) {
                // make the movement symetric in all directions
                if (Math.abs(dy) > Math.abs(dx)) {
                    return HighlightView.NONE | (dy < 0 ? HighlightView.TOP : HighlightView.BOTTOM);
                } else {
                    return HighlightView.NONE | (dx < 0 ? HighlightView.LEFT : HighlightView.RIGHT);
                }
            } else if (d >= radius) {
                return HighlightView.NONE;
            } else {
                return HighlightView.MOVE;
            }
        } else {
            // Edge bands reach delta past the rectangle on the other axis, so a point near a
            // corner sets both flags; near the top-left it gives NONE|LEFT|TOP.
            boolean verticalCheck = (y >= r.top - delta && y < r.bottom + delta);
            boolean horizCheck = (x >= r.left - delta && x < r.right + delta);

            int result = HighlightView.NONE;

            if (Math.abs(r.left - x) < delta && verticalCheck) {
                result |= HighlightView.LEFT;
            }
            if (Math.abs(r.right - x) < delta && verticalCheck) {
                result |= HighlightView.RIGHT;
            }
            if (Math.abs(r.top - y) < delta && horizCheck) {
                result |= HighlightView.TOP;
            }
            if (Math.abs(r.bottom - y) < delta && horizCheck) {
                result |= HighlightView.BOTTOM;
            }

            // Only a point inside the rectangle that hit no edge band becomes MOVE; a point
            // outside every band stays NONE.
            if (result == HighlightView.NONE && r.contains((int) x, (int) y)) {
                result = HighlightView.MOVE;
            }
            return result;
        }
    }
    
    /**
     * Boxes the arguments into an AspectJ join point and a state array, then hands a closure over
     * them to Hugo's logAndExecute; anything thrown is rethrown unchanged through sneakyThrow.
     */
    public void handleMotion(int edge, float dx, float dy) {
        try {
            JoinPoint joinPoint = Factory.makeJP(handleMotionJoinPoint, this, this, new Object[]{Conversions.intObject(edge), Conversions.floatObject(dx), Conversions.floatObject(dy)});
            Object[] state = {this, Conversions.intObject(edge), Conversions.floatObject(dx), Conversions.floatObject(dy), joinPoint};
            Hugo.aspectOf().logAndExecute(new HighlightViewAdvice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    /**
     * Shifts cropRect by an image-space delta, then pushes any left or top overhang back in, then
     * any right or bottom overhang. With bounds 0..1000 and a 100-wide rect at 900, dx = 50 gives
     * 950..1050, and the second offset of -50 brings it back to 900..1000.
     */
    void moveBy(float dx, float dy) {
        Rect invalRect = new Rect(drawRect);
        cropRect.offset(dx, dy);
        cropRect.offset(Math.max(0, bounds.left - cropRect.left), Math.max(0, bounds.top - cropRect.top));
        cropRect.offset(Math.min(0, bounds.right - cropRect.right), Math.min(0, bounds.bottom - cropRect.bottom));
        drawRect = mapCropRect();
        // The union of old and new screen rectangles, grown by 10 px, also covers the handles
        // drawn outside the border.
        invalRect.union(drawRect);
        invalRect.inset(-10, -10);
        view.invalidate(invalRect);
    }
    
    /**
     * Works on a copy of cropRect and writes it back only once every limit is met. With
     * fixedAspectRatio the nonzero delta decides the other, so aspectRatio 2 and dx 20 give dy 10.
     */
    void resizeBy(float dx, float dy, int edge) {
        if (fixedAspectRatio) {
            if (dx != 0) {
                dy = dx / aspectRatio;
            } else if (dy != 0) {
                dx = dy * aspectRatio;
            }
        }
        
        RectF r = new RectF(cropRect);
        // A positive delta is capped so the width, grown on both sides, fits bounds. With bounds
        // width 1000, rect width 900 and dx 80 the width would reach 1060, so dx becomes 50, and
        // the tied delta is recomputed to keep the ratio.
        if (dx > 0F && r.width() + 2 * dx > bounds.width()) {
            dx = (bounds.width() - r.width()) / 2F;
            if (fixedAspectRatio) {
                dy = dx / aspectRatio;
            }
        }
        if (dy > 0F && r.height() + 2 * dy > bounds.height()) {
            dy = (bounds.height() - r.height()) / 2F;
            if (fixedAspectRatio) {
                dx = dy * aspectRatio;
            }
        }
        // The negated deltas go to shrinkByMode, which moves only the grabbed edges and skips the
        // change if a side would end up no larger than minSize.
        shrinkByMode(r, -dx, -dy, edge);
        // Any side under 25 units is widened evenly to 25, or to 25 / aspectRatio for the height
        // when the ratio is fixed. The rect is then shifted back inside bounds one axis at a time.
        float widthCap = 25F;
        if (r.width() < widthCap) {
            r.inset(-(widthCap - r.width()) / 2F, 0F);
        }
        float heightCap = fixedAspectRatio ? (widthCap / aspectRatio) : widthCap;
        if (r.height() < heightCap) {
            r.inset(0F, -(heightCap - r.height()) / 2F);
        }
        
        if (r.left < bounds.left) {
            r.offset(bounds.left - r.left, 0F);
        } else if (r.right > bounds.right) {
            r.offset(-(r.right - bounds.right), 0F);
        }
        if (r.top < bounds.top) {
            r.offset(0F, bounds.top - r.top);
        } else if (r.bottom > bounds.bottom) {
            r.offset(0F, -(r.bottom - bounds.bottom));
        }
        
        cropRect.set(r);
        drawRect = mapCropRect();
        view.invalidate();
    }
    
    // Edge codes from getEdgeAt() always carry the NONE bit alongside the touched edges.
    private void shrinkByMode(RectF r, float left, float top, int edge) {
        // Codes are matched exactly, so any other combination of bits, MOVE included, leaves r
        // unchanged. Left and top edges add the amount and right and bottom edges subtract it. For
        // example, BOTTOM with top = -30 moves the bottom down by 30 only if the new height
        // exceeds minSize.
        if (edge == HighlightView.NONE + HighlightView.BOTTOM) {
            if (r.bottom - top - r.top > minSize) {
                r.set(r.left, r.top, r.right, r.bottom - top);
            }
        } else if (edge == HighlightView.NONE + HighlightView.TOP) {
            if (r.bottom - top - r.top > minSize) {
                r.set(r.left, r.top + top, r.right, r.bottom);
            }
        } else if (edge == HighlightView.NONE + HighlightView.RIGHT) {
            if (r.right - left - r.left > minSize) {
                r.set(r.left, r.top, r.right - left, r.bottom);
            }
        } else if (edge == HighlightView.NONE + HighlightView.LEFT) {
            if (r.right - left - r.left > minSize) {
                r.set(r.left + left, r.top, r.right, r.bottom);
            }
        } else if (edge == HighlightView.NONE + HighlightView.LEFT + HighlightView.TOP) {
            if (r.right - r.left - left > minSize && r.bottom - r.top - top > minSize) {
                r.set(r.left + left, r.top + top, r.right, r.bottom);
            }
        } else if (edge == HighlightView.NONE + HighlightView.RIGHT + HighlightView.TOP) {
            if (r.right - left - r.left > minSize && r.bottom - r.top - top > minSize) {
                r.set(r.left, r.top + top, r.right - left, r.bottom);
            }
        } else if (edge == HighlightView.NONE + HighlightView.LEFT + HighlightView.BOTTOM) {
            if (r.right - left - r.left > minSize && r.bottom - r.top - top > minSize) {
                r.set(r.left + left, r.top, r.right, r.bottom - top);
            }
        } else if (edge == HighlightView.NONE + HighlightView.RIGHT + HighlightView.BOTTOM) {
            if (r.right - left - r.left > minSize && r.bottom - r.top - top > minSize) {
                r.set(r.left, r.top, r.right - left, r.bottom - top);
            }
        }
    }
       
    /**
     * Image-space rectangle with each side truncated toward zero by the int casts, whereas
     * mapCropRect rounds.
     */
    public Rect getCropRect() {
        return new Rect((int) cropRect.left, (int) cropRect.top, (int) cropRect.right, (int) cropRect.bottom);
    }
    
    /**
     * Maps a copy, so cropRect itself is not changed, then rounds each side to the nearest pixel.
     */
    private Rect mapCropRect() {
        RectF r = new RectF(cropRect.left, cropRect.top, cropRect.right, cropRect.bottom);
        matrix.mapRect(r);
        return new Rect(Math.round(r.left), Math.round(r.top), Math.round(r.right), Math.round(r.bottom));
    }
    
    /**
     * For callers that change the public matrix or cropRect fields directly.
     */
    public void updateDrawRect() {
        drawRect = mapCropRect();
    }
    
    /**
     * Sets matrix, cropRect and bounds, which draw, getEdgeAt and the motion methods all read. A
     * circle always gets a fixed aspect ratio. cropRect is kept as given, so moveBy and resizeBy
     * change the caller's RectF in place.
     */
    public void setup(Matrix m, Rect imageRect, RectF cropRect, boolean circle, boolean fixedAspect) {
        fixedAspect = circle ? true : fixedAspect;
        
        matrix = new Matrix(m);
        
        this.cropRect = cropRect;
        this.bounds = new RectF(imageRect);
        this.fixedAspectRatio = fixedAspect;
        this.circle = circle;
        
        // Taken from the initial cropRect and kept for later resizes.
        aspectRatio = this.cropRect.width() / this.cropRect.height();
        drawRect = mapCropRect();
        // Both overlay paints are translucent dark grey at alpha 125 of 255.
        insidePaint.setARGB(125, 50, 50, 50);
        outsidePaint.setARGB(125, 50, 50, 50);
        borderPaint.setStrokeWidth(3);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(Color.parseColor("#26a6d1"));
        afterSetup();
    }
    
    private void afterSetup() {
        
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
