/*
 * Mutable rectangle edges plus flags; width is right minus left, so left 10 and right 50 give 40.
 */
package unnamed;

public final class Bounds {
    public int bottom;
    public int left;
    public int right;
    public int top;
    public int flags;

    public final int getWidth() {
        return this.right - this.left;
    }
}
