package unnamed;

/**
 * A reflective caller (kotlin-reflect's Caller): call runs the member with the given arguments,
 * whose count must equal getArity.
 */
public interface ReflectionCaller {

    int getArity();

    Object call(Object[] args) throws IllegalAccessException;
}
