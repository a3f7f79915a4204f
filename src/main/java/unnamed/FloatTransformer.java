/*
 * Corner-size operator for Material shapes: relative corner sizes are returned unchanged, and any
 * other size is wrapped with amount as its adjustment.
 */
package unnamed;

import com.google.android.material.shape.AdjustedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.shape.ShapeAppearanceModel.CornerSizeUnaryOperator;

public final class FloatTransformer implements CornerSizeUnaryOperator {

  public final float amount;

  @Override
  public CornerSize apply(final CornerSize matrix) {
    if (matrix instanceof RelativeCornerSize) {
      // A relative size keeps its original object, so it is never adjusted.
      return matrix;
    } else {
      return new AdjustedCornerSize(this.amount, matrix);
    }
  }

  public FloatTransformer(float amount) {
    this.amount = amount;
  }
}
