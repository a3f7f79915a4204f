package unnamed;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

/**
 * type selects the comparison: 0 uses the ComparatorFunction then the g field, 1 the Function1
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
                ComparatorFunction comparatorFunction = (ComparatorFunction)target;
                int compare = comparatorFunction.compare(o, o1);
                // Ties from the function fall back to comparing g ascending.
                if (compare != 0) return compare;
                androidx.compose.ui.semantics.b a = (androidx.compose.ui.semantics.b)o ;
                androidx.compose.ui.semantics.b b = (androidx.compose.ui.semantics.b)o1 ;
                return MaterialPurchaseHelper.compareValues(Integer.valueOf(a.g), Integer.valueOf(b.g));
            }
            case 1->{
                Function1 function = (Function1) target;
                ErrorEntityHolder a = (ErrorEntityHolder)o;
                // Results are compared as strings, so "10" sorts before "9".
                return MaterialPurchaseHelper.compareValues(function.invoke(a).toString(), function.invoke((ErrorEntityHolder)o1).toString());
            }
            case 2->{
                Function2 function = (Function2) target;
                return ((Number)function.invoke(o, o1)).intValue();
            }
            default->{
                MaterialButton button = (MaterialButton)o;
                MaterialButton button2 = (MaterialButton)o1;
                MaterialButtonToggleGroup group = (MaterialButtonToggleGroup)target;
                // The order is o first, then pressed state, then child index in group; false sorts
                // before true.
                int compareTo = Boolean.valueOf(button.o).compareTo(Boolean.valueOf(button2.o));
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
