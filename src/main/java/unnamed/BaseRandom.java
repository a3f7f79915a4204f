package unnamed;

/**
 * Base of RandomSource: a kotlin Random whose bits come from the subclass. The int its constructor
 * takes is not kept.
 */
public abstract class BaseRandom extends kotlin.random.Random {
    public BaseRandom(int unused) {
    }
}
