/*
 * A PathSink that turns a path from PathGenerator into a list of PathNode points, each with a
 * position and the direction of travel into it. The constructor drives generator.enumerate, which
 * calls back into the path methods. The fields carry the pending node and the subpath start
 * between those calls. arcTo hands its work to the androidsvg j.a helper, passing this sink, with
 * canAppend and arcPending changing how cubicTo stores nodes meanwhile.
 */
package unnamed;

import java.util.ArrayList;

public final class PathBuilder2 implements PathSink {

    public final ArrayList segments = new ArrayList<>();
    public PathNode current = null;
    /**
     * Set by arcTo so only the first cubicTo during an arc stores the current node.
     */
    public boolean arcPending = false;
    public boolean canAppend = true;
    public int startIndex = -1;

    public float startX;
    public float startY;
    /**
     * Set by close; the next moveTo, or the end of the constructor, merges the closed subpath's
     * last node into its first.
     */
    public boolean needsFlush;

    public PathBuilder2(com.caverock.androidsvg.j renderer, PathGenerator generator) {

        if (generator != null) {
            generator.enumerate(this);

            // A closed final subpath is merged: the last node combines with the subpath's first
            // node and replaces it, and is then also appended below.
            if (needsFlush) {
                this.current.combine((PathNode) this.segments.get(this.startIndex));
                this.segments.set(this.startIndex, this.current);
                this.needsFlush = false;
            }
            if (this.current != null) {
                this.segments.add(this.current);
            }
        }
    }

    @Override
    public final void quadTo(float x1, float y1, float x2, float y2) {
        // The current node takes the direction toward the control point before it is stored. The
        // new node's direction runs from control to end, e.g. control (1,1) and end (3,2) give
        // (2,1).
        this.current.addDirection(x1, y1);
        this.segments.add(this.current);
        this.current = new PathNode(x2, y2, x2 - x1, y2 - y1);
        this.needsFlush = false;
    }

    @Override
    public final void moveTo(float x, float y) {
        boolean needsFlush = this.needsFlush;
        ArrayList segments = this.segments;
        if (needsFlush) {
            this.current.combine((PathNode) segments.get(this.startIndex));
            segments.set(this.startIndex, this.current);
            this.needsFlush = false;
        }
        PathNode current = this.current;
        if (current != null) {
            segments.add(current);
        }
        this.startX = x;
        this.startY = y;
        this.current = new PathNode(x, y, 0.0F, 0.0F);
        // The slot the next stored node will take, i.e. the subpath's first node, used when
        // merging after close.
        this.startIndex = segments.size();
    }

    @Override
    public final void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        // While arcTo runs, canAppend is false, so a cubicTo stores the current node only while
        // arcPending is still set. Later pieces of the same arc only replace current.
        if (this.canAppend || this.arcPending) {
            this.current.addDirection(x1, y1);
            this.segments.add(this.current);
            this.arcPending = false;
        }
        this.current = new PathNode(x3, y3, x3 - x2, y3 - y2);
        this.needsFlush = false;
    }

    @Override
    public final void close() {
        // Stores the current node, then lineTo back to the subpath start stores it again with its
        // direction toward the start.
        this.segments.add(this.current);
        this.lineTo(this.startX, this.startY);
        this.needsFlush = true;
    }

    @Override
    public final void arcTo(float rx, float ry, float angle, boolean largeArc, boolean sweep, float x, float y) {
        this.arcPending = true;
        this.canAppend = false;
        PathNode current = this.current;
        com.caverock.androidsvg.j.a(current.x, current.y, rx, ry, angle, largeArc, sweep, x, y, this);
        this.canAppend = true;
        this.needsFlush = false;
    }

    @Override
    public final void lineTo(float x, float y) {
        this.current.addDirection(x, y);
        this.segments.add(this.current);
        PathNode current = this.current;
        // The direction is taken from the old current node before it is replaced.
        float dx = x - current.x;
        float dy = y - current.y;
        this.current = new PathNode(x, y, dx, dy);
        this.needsFlush = false;
    }
}
