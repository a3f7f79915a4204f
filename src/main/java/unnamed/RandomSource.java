/*
 * Random source whose generator subclasses supply; it passes 0 to BaseRandom.
 */
package unnamed;

import java.util.Random;

public abstract class RandomSource extends BaseRandom {

  public abstract Random getRandom();

  public RandomSource() {
    super(0);
  }
}
