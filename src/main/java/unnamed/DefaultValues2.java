package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The empty default a CollectionWrapper starts its cached list from.
 */
public final class DefaultValues2 {
    public static final List defaultValue = Collections.emptyList();

    private DefaultValues2() {
    }
}
