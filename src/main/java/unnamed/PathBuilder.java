package unnamed;

import androidx.compose.ui.graphics.Matrix;
import androidx.compose.ui.graphics.Path;

/**
 * The path interface that UnsupportedPath implements, under the name the renamed copies use; only the
 * operations it overrides.
 */
public interface PathBuilder {
    void close();

    void reset();

    void moveTo(float x, float y);

    void finish();

    void arcTo(float left, float top, float right, float bottom, Path.Direction direction);

    void quadTo(float x1, float y1, float x2, float y2);

    void rewind();

    void transform(Matrix matrix);

    void setValues(float[] values);
}
