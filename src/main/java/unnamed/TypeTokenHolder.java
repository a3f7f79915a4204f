package unnamed;

import com.google.gson.reflect.TypeToken;
import com.melvitec.metis.TagList;
import java.util.List;

/**
 * Gson's TypeToken for the List<TagList> that App reads from the tag cache.
 */
public final class TypeTokenHolder extends TypeToken<List<TagList>> {
}
