package unnamed;

import androidx.compose.ui.semantics.SemanticsNode;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/**
 * type selects the comparison: 0 uses the Comparator then the SemanticsNode id, 1 the Function1
 * results, 2 the Function2 result, and any other value the MaterialButton ordering. target must
 * match or the cast throws.
 */
public final class ComparatorAdapter implements Comparator {
    public final int type;
    public final Object target;

    public ComparatorAdapter(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final int compare(Object o, Object o1) {
        int type = this.type;
        Object target  = this.target;

        switch (type){
            case 0->{
                Comparator comparatorFunction = (Comparator)target;
                int compare = comparatorFunction.compare(o, o1);
                // Ties from the function fall back to comparing the node ids ascending.
                if (compare != 0) return compare;
                SemanticsNode a = (SemanticsNode)o ;
                SemanticsNode b = (SemanticsNode)o1 ;
                return ComparisonsKt.compareValues(Integer.valueOf(a.getId()), Integer.valueOf(b.getId()));
            }
            case 1->{
                Function1 function = (Function1) target;
                KotlinType a = (KotlinType)o;
                // Results are compared as strings, so "10" sorts before "9".
                return ComparisonsKt.compareValues(function.invoke(a).toString(), function.invoke((KotlinType)o1).toString());
            }
            case 2->{
                Function2 function = (Function2) target;
                return ((Number)function.invoke(o, o1)).intValue();
            }
            default->{
                MaterialButton button = (MaterialButton)o;
                MaterialButton button2 = (MaterialButton)o1;
                MaterialButtonToggleGroup group = (MaterialButtonToggleGroup)target;
                // The order is checked state first, then pressed state, then child index in group; false sorts
                // before true.
                int compareTo = Boolean.valueOf(button.isChecked()).compareTo(Boolean.valueOf(button2.isChecked()));
                if (compareTo == 0) {
                    compareTo = Boolean.valueOf(button.isPressed()).compareTo(Boolean.valueOf(button2.isPressed()));
                    if (compareTo == 0) {
                        compareTo = Integer.valueOf(group.indexOfChild(button)).compareTo(Integer.valueOf(group.indexOfChild(button2)));
                    }
                }
                return compareTo;
            }
        }
    }
}
