/*
 * Abstract subclass of StateBase that adds no members of its own.
 */
package unnamed;

abstract public class BaseCoroutineState extends StateBase {
}
