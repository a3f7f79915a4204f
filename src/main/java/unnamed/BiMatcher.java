package unnamed;

/**
 * Tests a pair of objects.
 */
public interface BiMatcher {
    /**
     * Nothing here requires symmetry, so the order of the arguments may matter.
     */
    boolean matches(Object item1, Object item2);
}
