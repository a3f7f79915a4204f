/*
 * Lookahead measurement step for a layout node's coordinator. measure resets every child's usage
 * and refreshes the child delegate list when its flag r is set. It then runs the measure policy
 * held in the node's o field over that list, records the measured size, alignment lines and
 * result, and returns itself as the placeable. getAlignmentLine marks the lines as queried, has
 * the delegate run r() while the g flag of c().K is raised, and reads the stored value; invalidate
 * forwards to G.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode.LayoutState;
import androidx.compose.ui.node.LayoutNode.UsageByParent;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LookaheadMeasureNode extends LookaheadNodeBase {

    public LookaheadMeasureNode(androidx.compose.ui.node.l lVar) {
        super(lVar);
    }

    @Override
    public final PlaceableNode measure(long constraints) {
        // Constraints are stored before the policy runs with the same value.
        setMeasurementConstraints(constraints);
        androidx.compose.ui.node.l lVar = coordinator;
        NodeVector q = lVar.l.q();
        int i = q.size;
        // Every child's i is set to NotUsed before the policy's measure call, so any usage
        // assigned during that call survives.
        if (i > 0) {
            Object[] objArr = q.content;
            int i2 = 0;
            do {
                androidx.compose.ui.node.h hVar = ((androidx.compose.ui.node.g) objArr[i2]).w.r;
                hVar.getClass();
                hVar.i = UsageByParent.NotUsed;
                i2++;
            } while (i2 < i);
        }
        androidx.compose.ui.node.g gVar = lVar.l;
        PhoneUtils phoneUtils = gVar.o;
        androidx.compose.ui.node.h hVar2 = gVar.w.r;
        hVar2.getClass();
        NodeVector children = hVar2.q;
        androidx.compose.ui.node.j aVar = hVar2.w;
        aVar.a.k();
        List g;
        // When r is false, the cached list is reused as it is.
        if (!hVar2.r) {
            g = children.asList();
        } else {
            // Rebuild the child delegate list from the node's current children.
            androidx.compose.ui.node.g node = aVar.a;
            NodeVector nodeChildren = node.q();
            int count = nodeChildren.size;
            if (count > 0) {
                Object[] content = nodeChildren.content;
                int index = 0;
                do {
                    androidx.compose.ui.node.g child = (androidx.compose.ui.node.g) content[index];
                    // Slots are overwritten in place and the list only grows by appending, so
                    // entries follow the node's child order.
                    if (children.size <= index) {
                        androidx.compose.ui.node.h delegate = child.w.r;
                        delegate.getClass();
                        children.add(delegate);
                    } else {
                        androidx.compose.ui.node.h delegate = child.w.r;
                        delegate.getClass();
                        children.content[index] = delegate;
                    }
                    index++;
                } while (index < count);
            }
            // Trims stale tail entries, from the size of k()'s vector to the end. Example: if that
            // size is 3 and the list held 5, entries 3 and 4 are removed.
            children.removeRange(((VectorList) node.k()).vector.size, children.size);
            // Clearing r makes the next measure take the reuse path until r is set again.
            hVar2.r = false;
            g = children.asList();
        }
        // A null outcome is allowed: the measured size then becomes 0L and measureResult is set to
        // null.
        MeasureOutcome y = phoneUtils.measure(this, g, constraints);
        UnitValue b0Var = null;
        if (y != null) {
            setMeasuredSize(SizePacking.pack(y.getWidth(), y.getHeight()));
            b0Var = UnitValue.INSTANCE;
        }
        if (b0Var == null) {
            setMeasuredSize(0L);
        }
        // Alignment lines are copied only for a changed, non-null result, and only when the old or
        // new lines are non-empty and the two maps differ. Example: with no previous map and an
        // outcome with no lines, the block is skipped.
        if (!Intrinsics.areEqual(measureResult, y) && y != null) {
            Map map = this.lastAlignmentLines;
            if (!(map == null || map.isEmpty()) || (!y.getAlignmentLines().isEmpty())) {
                if (!Intrinsics.areEqual(y.getAlignmentLines(), this.lastAlignmentLines)) {
                    androidx.compose.ui.node.h hVar3 = lVar.l.w.r;
                    hVar3.getClass();
                    hVar3.p.g();
                    LinkedHashMap linkedHashMap = this.lastAlignmentLines;
                    if (linkedHashMap == null) {
                        // The map is created lazily on the first change, then cleared and refilled
                        // rather than replaced.
                        linkedHashMap = new LinkedHashMap();
                        this.lastAlignmentLines = linkedHashMap;
                    }
                    linkedHashMap.clear();
                    linkedHashMap.putAll(y.getAlignmentLines());
                }
            }
        }
        // Updated on every call, so the next comparison is against this outcome.
        measureResult = y;
        return this;
    }

    @Override
    public final int getAlignmentLine(AlignmentKey line) {
        androidx.compose.ui.node.h hVar = coordinator.l.w.r;
        hVar.getClass();
        androidx.compose.ui.node.j aVar = hVar.w;
        LayoutState layoutNode$LayoutState = aVar.b;
        androidx.compose.ui.node.a alignmentLines = hVar.p;
        // During LookaheadMeasuring the request sets d, plus g_2 and h when b is set; in any other
        // state only e is set.
        if (layoutNode$LayoutState == LayoutState.LookaheadMeasuring) {
            alignmentLines.d = true;
            if (alignmentLines.b) {
                aVar.g_2 = true;
                aVar.h = true;
            }
        } else {
            alignmentLines.e = true;
        }
        androidx.compose.ui.node.k E = hVar.c().K;
        if (E != null) {
            // The g flag is raised only around the r() call and lowered right after it.
            E.g = true;
        }
        hVar.r();
        androidx.compose.ui.node.k E2 = hVar.c().K;
        if (E2 != null) {
            E2.g = false;
        }
        Integer num = (Integer) alignmentLines.g.get(line);
        // A line with no stored value maps to Integer.MIN_VALUE (-2147483648), and that sentinel
        // is also recorded in alignmentLineValues.
        int value = num != null ? num : Integer.MIN_VALUE;
        alignmentLineValues.put(line, value);
        return value;
    }

    @Override
    public final void invalidate() {
        androidx.compose.ui.node.h hVar = coordinator.l.w.r;
        hVar.getClass();
        hVar.G();
    }
}
