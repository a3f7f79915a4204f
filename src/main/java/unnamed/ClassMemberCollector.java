package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Lookups are keyed by QualifiedName; collectInto appends its results to the caller's list.
 */
public interface ClassMemberCollector {
    void collectInto(QualifiedName name, ArrayList arrayList);

    Collection collectMembers(QualifiedName name, NameFilter filter);

    boolean isSupported(QualifiedName name);
}
