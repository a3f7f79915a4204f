package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.jvm.functions.Function1;

/**
 * Lookups are keyed by FqName; collectInto appends its results to the caller's list.
 */
public interface ClassMemberCollector {
    void collectInto(FqName name, ArrayList arrayList);

    Collection collectMembers(FqName name, Function1 filter);

    boolean isSupported(FqName name);
}
