/*
 * A PathBuilder in which each of its nine methods throws UnsupportedOperationException at once, so
 * any attempt to build, reset, transform or finish a path with it fails on the first call. It
 * holds no fields, so instances carry no path data, and no argument, including the Matrix,
 * Direction or values array, is read or checked.
 */
package unnamed;

import androidx.compose.ui.graphics.Matrix;
import androidx.compose.ui.graphics.Path;

public final class UnsupportedPath implements PathBuilder {
    @Override
    public final void close() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void moveTo(float f, float f2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void finish() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void arcTo(float f, float f2, float f3, float f4, Path.Direction pathDirection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void quadTo(float f, float f2, float f3, float f4) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void rewind() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void transform(Matrix matrix2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setValues(float[] values) {
        throw new UnsupportedOperationException();
    }
}
