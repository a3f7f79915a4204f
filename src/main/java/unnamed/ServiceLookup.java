/*
 * Asks whether a class is supported and looks up its adapter.
 */
package unnamed;

public interface ServiceLookup {
    boolean supports(Class<?> clazz);

    RawMessageInfo findAdapter(Class<?> clazz);
}
