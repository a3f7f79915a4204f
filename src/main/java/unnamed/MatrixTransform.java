/*
 * Single-method callback taking a view and a float array.
 */
package unnamed;

import android.view.View;

public interface MatrixTransform {
    void transform(View view, float[] fArr);
}
