/*
 * Factory contract that builds an Operator from the BufferConfig it is given.
 */
package unnamed;

public abstract interface Creator {
    Operator create(BufferConfig player);
}
