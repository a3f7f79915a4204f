package unnamed;

import com.google.gson.reflect.TypeToken;

/**
 * Empty subclass of Gson's TypeToken with no members of its own.
 */
public final class TypeTokenHolder extends TypeToken {
}
