/*
 * Stand-in for MagicIndicator's LinePagerIndicator (not served by any registry): a rounded line
 * under the selected title that slides with the pager. MODE_MATCH_EDGE spans the title less
 * xOffset on each side; MODE_EXACTLY draws lineWidth centred under the title. The app also sets
 * some fields by their obfuscated names: b/c (interpolators of the line's left and right edges),
 * l (the line's rectangle), i (its paint), e (line height, px) and g (line width, px).
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_EXACTLY = 2;

    /** Interpolates the line's left edge between two titles. */
    public Interpolator b = new LinearInterpolator();
    /** Interpolates the line's right edge between two titles. */
    public Interpolator c = new LinearInterpolator();
    /** The line as last placed. */
    public RectF l = new RectF();
    /** Paint of the line. */
    public Paint i = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Line height in px. */
    public int e;
    /** Line width in px, used in MODE_EXACTLY. */
    public int g;

    private final ArgbEvaluator argb = new ArgbEvaluator();
    private List<Integer> colors = new ArrayList<>();
    private List<Rect> titles = new ArrayList<>();
    private int mode = MODE_MATCH_EDGE;
    private float xOffset;
    private float yOffset;
    private float roundRadius;
    private int position;
    private float offset;

    public LinePagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        e = Math.round(3 * density);
        g = Math.round(10 * density);
        i.setStyle(Paint.Style.FILL);
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        if (mode != MODE_MATCH_EDGE && mode != MODE_EXACTLY) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        this.mode = mode;
        place();
    }

    public float getLineWidth() {
        return g;
    }

    public void setLineWidth(float lineWidth) {
        g = Math.round(lineWidth);
        place();
    }

    public void setLineHeight(float lineHeight) {
        e = Math.round(lineHeight);
        place();
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
        place();
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    /** One colour per title, used in turn (the last ones repeat); blended while sliding. */
    public void setColors(Integer... colors) {
        this.colors = new ArrayList<>(Arrays.asList(colors));
        place();
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleBounds) {
        titles = titleBounds;
        place();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        place();
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        this.offset = 0f;
        place();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /** Works out l (and the paint colour) for the current position and offset, then redraws. */
    private void place() {
        if (titles.isEmpty()) {
            invalidate();
            return;
        }
        int current = Math.max(0, Math.min(position, titles.size() - 1));
        int next = Math.min(current + 1, titles.size() - 1);
        float[] from = edges(titles.get(current));
        float[] to = edges(titles.get(next));
        float left = from[0] + (to[0] - from[0]) * b.getInterpolation(offset);
        float right = from[1] + (to[1] - from[1]) * c.getInterpolation(offset);
        float bottom = getHeight() - yOffset;
        l.set(left, bottom - e, right, bottom);
        if (!colors.isEmpty()) {
            int a = colors.get(Math.min(current, colors.size() - 1));
            int z = colors.get(Math.min(next, colors.size() - 1));
            i.setColor((Integer) argb.evaluate(offset, a, z));
        }
        invalidate();
    }

    private float[] edges(Rect title) {
        if (mode == MODE_EXACTLY) {
            float centre = title.exactCenterX();
            return new float[] {centre - g / 2f, centre + g / 2f};
        }
        return new float[] {title.left + xOffset, title.right - xOffset};
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        place();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(l, roundRadius, roundRadius, i);
    }
}
