/*
 * Copies a 3x3 android Matrix into a 4x4 array, leaving z unchanged.
 */
package unnamed;

/**
 * Writes an android.graphics.Matrix into a 4x4 column-major float matrix (16 values).
 */
public final class MatrixConversions {
    public static void setFrom(float[] values, android.graphics.Matrix matrix) {
        float[] m = new float[9];
        matrix.getValues(m);
        // The target must hold at least 16 floats; cells the 3x3 source never fills stay zero.
        java.util.Arrays.fill(values, 0f);
        values[0] = m[0];
        values[1] = m[3];
        values[3] = m[6];
        values[4] = m[1];
        values[5] = m[4];
        values[7] = m[7];
        // z maps to itself.
        values[10] = 1f;
        values[12] = m[2];
        values[13] = m[5];
        values[15] = m[8];
    }
}
