/*
 * A ConstraintLayout base that draws itself on a fully rounded MaterialShapeDrawable filled with
 * -1, which is opaque white. It reads a circle radius from the RadialViewGroup attributes. Adding
 * or removing any child re-posts one shared runnable on the view's handler, so at most one run
 * stays pending. Subclasses finish their setup in onInit, once inflation is done.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.R;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.WeakHashMap;

public abstract class RadialGroupLayout extends ConstraintLayout {

    public final MaterialShapeDrawable backgroundDrawable;
    public int circleRadius;
    public final InitRunnable layoutRunnable;

    public RadialGroupLayout(Context context, AttributeSet set, int defStyle) {
        super(context, set, defStyle);
        LayoutInflater.from(context).inflate(R.layout.material_radial_view_group, this);
        this.backgroundDrawable = new MaterialShapeDrawable();
        // A relative corner size of 0.5 is measured against the shape's shortest side, so four
        // such corners make a pill shape, or a circle on a square view.
        RelativeCornerSize radialShapeSmall = new RelativeCornerSize(0.5F);
        ShapeAppearanceModel.Builder shapeBuilder = this.backgroundDrawable.getShapeAppearanceModel().toBuilder();
        shapeBuilder.setTopLeftCornerSize(radialShapeSmall);
        shapeBuilder.setTopRightCornerSize(radialShapeSmall);
        shapeBuilder.setBottomRightCornerSize(radialShapeSmall);
        shapeBuilder.setBottomLeftCornerSize(radialShapeSmall);
        this.backgroundDrawable.setShapeAppearanceModel(shapeBuilder.build());
        ColorStateList colorStateList = ColorStateList.valueOf(-1);
        this.backgroundDrawable.setFillColor(colorStateList);
        WeakHashMap viewMap = ViewCompatHelper.viewMap;
        setBackground(this.backgroundDrawable);
        TypedArray array = context.obtainStyledAttributes(set, R.styleable.RadialViewGroup, defStyle, 0);
        // Defaults to 0 pixels when the attribute is absent.
        this.circleRadius = array.getDimensionPixelSize(R.styleable.RadialViewGroup_materialCircleRadius, 0);
        this.layoutRunnable = new InitRunnable(15, this);
        array.recycle();
    }

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams layoutParams) {
        super.addView(child, index, layoutParams);
        // A child without an id (-1 is View.NO_ID) gets a generated one, since ConstraintLayout
        // refers to children by id.
        if (child.getId() == -1) {
            WeakHashMap viewMap = ViewCompatHelper.viewMap;
            child.setId(View.generateViewId());
        }
        // getHandler is null until the view is attached, so children added before attachment
        // schedule no run here.
        Handler uiHandler = getHandler();
        if (uiHandler != null) {
            // Removing the runnable first keeps at most one run pending, however many children
            // change before it executes.
            uiHandler.removeCallbacks(layoutRunnable);
            uiHandler.post(layoutRunnable);
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        onInit();
    }

    @Override
    public final void onViewRemoved(View child) {
        super.onViewRemoved(child);
        Handler uiHandler = getHandler();
        if (uiHandler != null) {
            uiHandler.removeCallbacks(layoutRunnable);
            uiHandler.post(layoutRunnable);
        }
    }

    @Override
    public final void setBackgroundColor(int color) {
        // Tints the shape drawable instead of letting the platform replace the rounded background
        // with a plain colour; super is not called.
        this.backgroundDrawable.setFillColor(ColorStateList.valueOf(color));
    }

    /**
     * Called once inflation has finished.
     */
    public abstract void onInit();
}
