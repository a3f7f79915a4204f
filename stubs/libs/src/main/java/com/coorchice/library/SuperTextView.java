/*
 * Stand-in for SuperTextView (com.coorchice.library; not served by any registry): a TextView that
 * paints a rounded background from a solid colour and a stroke colour, set in XML (attributes
 * stv_corner, stv_solid, stv_stroke_color, stv_stroke_width, declared in this module's res) or in
 * code with setSolidColor/setStrokeColor (obfuscated aliases h/i). It can also show a Drawable
 * (field s, filled by the app's URL loader) behind its text.
 */
package com.coorchice.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Arrays;

public class SuperTextView extends TextView {
    private static final String[] ATTRS = {"stv_corner", "stv_solid", "stv_stroke_color", "stv_stroke_width"};
    private static volatile int[][] attributeIds;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF shape = new RectF();
    private int solidColor = Color.TRANSPARENT;
    private int strokeColor = Color.TRANSPARENT;
    private float strokeWidth;
    private float corner;

    /** URL of the drawable this view currently wants; a load for another URL is dropped. */
    public String A0;
    /** Whether the drawable in s may be kept in a cache. */
    public boolean u0;
    /** Drawable shown behind the text (null for none). */
    public Drawable s;
    /** Bounds of s inside the view; null means "work them out again at the next draw". */
    public Rect v0;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A stroke colour set from code shows as a 1dp border unless XML gives another width.
        strokeWidth = context.getResources().getDisplayMetrics().density;
        readAttributes(context, attrs);
    }

    /** Reads the stv_* attributes by name, so no R class of this library is needed. */
    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        int[][] sorted = attributeIds(context);
        if (sorted.length == 0) {
            return;
        }
        int count = sorted.length;
        int[] ids = new int[count];
        for (int i = 0; i < count; i++) {
            ids[i] = sorted[i][0];
        }
        TypedArray a = context.obtainStyledAttributes(attrs, ids);
        try {
            for (int i = 0; i < count; i++) {
                switch (sorted[i][1]) {
                    case 0 -> corner = a.getDimension(i, corner);
                    case 1 -> solidColor = a.getColor(i, solidColor);
                    case 2 -> strokeColor = a.getColor(i, strokeColor);
                    default -> strokeWidth = a.getDimension(i, strokeWidth);
                }
            }
        } finally {
            a.recycle();
        }
    }

    /** Pairs (attribute id, index in ATTRS) sorted by id, looked up once per process. */
    private static int[][] attributeIds(Context context) {
        int[][] ids = attributeIds;
        if (ids == null) {
            int[][] found = new int[ATTRS.length][];
            int count = 0;
            for (int i = 0; i < ATTRS.length; i++) {
                int id = context.getResources().getIdentifier(ATTRS[i], "attr", context.getPackageName());
                if (id != 0) {
                    found[count++] = new int[] {id, i};
                }
            }
            ids = Arrays.copyOf(found, count);
            Arrays.sort(ids, (x, y) -> Integer.compare(x[0], y[0]));
            attributeIds = ids;
        }
        return ids;
    }

    public SuperTextView setSolidColor(int color) {
        solidColor = color;
        invalidate();
        return this;
    }

    /** Obfuscated name of {@link #setSolidColor(int)} used by the app. */
    public SuperTextView h(int color) {
        return setSolidColor(color);
    }

    public SuperTextView setStrokeColor(int color) {
        strokeColor = color;
        invalidate();
        return this;
    }

    /** Obfuscated name of {@link #setStrokeColor(int)} used by the app. */
    public SuperTextView i(int color) {
        return setStrokeColor(color);
    }

    /** Lets go of a drawable the view no longer shows: detaches it and stops its animation. */
    public static void g(Drawable drawable) {
        if (drawable == null) {
            return;
        }
        drawable.setCallback(null);
        if (drawable instanceof Animatable animatable) {
            animatable.stop();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        v0 = null;
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == s || super.verifyDrawable(who);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = strokeWidth / 2f;
        shape.set(inset, inset, getWidth() - inset, getHeight() - inset);
        float radius = Math.min(corner, Math.min(getWidth(), getHeight()) / 2f);
        if (Color.alpha(solidColor) != 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(solidColor);
            canvas.drawRoundRect(shape, radius, radius, paint);
        }
        Drawable drawable = s;
        if (drawable != null) {
            if (v0 == null) {
                v0 = new Rect(getPaddingLeft(), getPaddingTop(),
                        getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            }
            drawable.setBounds(v0);
            drawable.draw(canvas);
        }
        if (strokeWidth > 0 && Color.alpha(strokeColor) != 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            canvas.drawRoundRect(shape, radius, radius, paint);
        }
        super.onDraw(canvas);
    }
}
