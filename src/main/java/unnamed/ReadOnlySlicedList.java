/*
 * A random-access List that can return a further list starting at index from.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface ReadOnlySlicedList extends List, RandomAccess {

    ReadOnlySlicedList slice(int from);
}
