/*
 * Holds a backing collection, rejected with NullPointerException when null, together with a list
 * that starts as a copy of DefaultValues2.defaultValue.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionWrapper {
    public final Collection items;
    public List cachedList;

    public CollectionWrapper(Collection backing) {
        backing.getClass();
        this.items = backing;
        this.cachedList = CollectionsKt.toList(DefaultValues2.defaultValue);
    }
}
