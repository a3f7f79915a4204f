/*
 * Tests up to four comparisons of x and y against left and top, each constrained by its own 3-bit
 * group of flags; the caller sets the public fields, then calls matchesFlags.
 */
package unnamed;

public final class GravityMatcher {
    public int flags = 0;
    public int x = 0;
    public int y = 0;
    public int left = 0;
    public int top = 0;

    // each 3-bit group of flags lists the accepted results of one comparison: greater 1, equal 2, less 4
    public final boolean matchesFlags() {
        int i = this.flags;
        // The group at bits 0-2 compares x with left, and a zero group skips the test. Example:
        // flags 2, x 3, left 3 gives code 2, 2 & 2 is nonzero, and with the other groups zero the
        // result is true.
        if ((i & 7) != 0) {
            int i2 = this.x;
            int i3 = this.left;
            int i4 = 4;
            if (i2 > i3) {
                i4 = 1;
            } else if (i2 == i3) {
                i4 = 2;
            }
            if ((i & i4) == 0) {
                return false;
            }
        }
        // Bits 4-6 compare x with top, bits 8-10 y with left, and bits 12-14 y with top; each code
        // is shifted into its group before masking.
        if ((i & 112) != 0) {
            int i5 = this.x;
            int i6 = this.top;
            int i7 = 4;
            if (i5 > i6) {
                i7 = 1;
            } else if (i5 == i6) {
                i7 = 2;
            }
            if ((i7 << 4 & i) == 0) {
                return false;
            }
        }
        if ((i & 1792) != 0) {
            int i8 = this.y;
            int i9 = this.left;
            int i10 = 4;
            if (i8 > i9) {
                i10 = 1;
            } else if (i8 == i9) {
                i10 = 2;
            }
            if ((i10 << 8 & i) == 0) {
                return false;
            }
        }
        if ((i & 28672) != 0) {
            int i11 = this.y;
            int i12 = this.top;
            int i13 = 4;
            if (i11 > i12) {
                i13 = 1;
            } else if (i11 == i12) {
                i13 = 2;
            }
            if ((i13 << 12 & i) == 0) {
                return false;
            }
        }
        return true;
    }
}
