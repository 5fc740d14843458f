/*
 * Image view that clips its drawing to a rectangle with curved corners. Radii come from XML
 * attributes read once at construction, with a uniform radius replacing the four per-corner
 * values. onLayout caches the view size, and onDraw builds a clip path from those cached sizes and
 * radii before the image is drawn.
 */
package com.zd.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.zd.common.R;

public class RoundImageVIew extends AppCompatImageView {

    /**
     * Held only so initView can read styled attributes.
     */
    private Context mContext;

    private float round;

    /**
     * Radii in pixels. In the path, top shapes the top-right corner, right the bottom-right,
     * bottom the bottom-left and left the top-left.
     */
    private float left;
    private float top;
    private float right;
    private float bottom;

    /**
     * These stay 0 until the first layout pass, because onDraw reads these fields rather than
     * querying the view.
     */
    private int width, height;

    /**
     * Reads no attributes, so all radii stay 0 and the clip is the plain rectangle.
     */
    public RoundImageVIew(Context context) {
        super(context);
        mContext = context;
    }

    public RoundImageVIew(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(attrs);
    }

    public RoundImageVIew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Cached here because onDraw builds the path from these fields.
        width = getWidth();
        height = getHeight();
    }

    private void initView(AttributeSet attrs) {
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.RoundImageVIew);
        // getDimension returns pixels, and a missing attribute gives 0.
        round = typedArray.getDimension(R.styleable.RoundImageVIew_round, 0);

        left = typedArray.getDimension(R.styleable.RoundImageVIew_roundLeft, 0);
        top = typedArray.getDimension(R.styleable.RoundImageVIew_roundTop, 0);
        right = typedArray.getDimension(R.styleable.RoundImageVIew_roundRight, 0);
        bottom = typedArray.getDimension(R.styleable.RoundImageVIew_roundBottom, 0);

        typedArray.recycle();
    }

    private float[] rids = {0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f};

    @Override
    protected void onDraw(Canvas canvas) {
        // A non-zero uniform radius overrides the per-corner radii
        if (round != 0) {
            left = round;
            top = round;
            right = round;
            bottom = round;
        }

        // Clip the drawing area to a rectangle with rounded corners
        Path path = new Path();
        // Each straight edge stops short of a corner by that corner's radius, and a quadratic
        // curve with its control point at the true corner bridges the gap. With width 200 and top
        // 20, the top edge runs to x 180, then curves to (200, 20).
        path.moveTo(0, 0);
        path.lineTo(width - top, 0);
        path.quadTo(width, 0, width, top);
        path.lineTo(width, height - right);
        path.quadTo(width, height, width - right, height);
        path.lineTo(bottom, height);
        path.quadTo(0, height, 0, height - bottom);
        path.lineTo(0, left);
        path.quadTo(0, 0, left, 0);

        // Clipping before super.onDraw confines the image to the rounded shape; the background is
        // drawn before onDraw and is not clipped.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
