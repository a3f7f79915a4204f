/*
 * Animator listener that puts a view at fixed x and y scale values when an animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ScaleEndListener extends AnimatorListenerAdapter {
  public final View view;
  public final float scaleX;
  public final float scaleY;

  public ScaleEndListener(View view, float scaleX, float scaleY) {
    this.view = view;
    this.scaleX = scaleX;
    this.scaleY = scaleY;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    // Animator also calls onAnimationEnd after a cancel, so a cancelled animation still leaves the
    // view at these values.
    view.setScaleX(scaleX);
    view.setScaleY(scaleY);
  }
}
