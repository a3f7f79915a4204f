/*
 * Singleton BaseModifier exposed as INSTANCE, with no members of its own.
 */
package unnamed;

public final class ModifierCompanion extends BaseModifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

}
