package unnamed;

/**
 * Base of the modifier objects (ModifierCompanion is its shared empty one).
 */
public abstract class BaseModifier {
}
