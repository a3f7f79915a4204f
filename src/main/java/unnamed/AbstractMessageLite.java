/*
 * Abstract MessageLite base that carries a memoized hash code field, starting at zero.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.MessageLite;

public abstract class AbstractMessageLite implements MessageLite {
    protected int memoizedHashCode = 0;
}
