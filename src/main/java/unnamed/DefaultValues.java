/*
 * Holds one shared int constant, DEFAULT_VALUE, assigned 0 in a static initializer.
 */
package unnamed;

public abstract class DefaultValues extends ValueHolderBase {
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
   }
}
