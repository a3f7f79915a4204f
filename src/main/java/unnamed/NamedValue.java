package unnamed;

/**
 * Holds a name and a kind code. The kind does not affect getName or render.
 */
public abstract class NamedValue implements Renderable {
   public final String name;
   public final int kind;

    public NamedValue(String name, int kind) {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public final String getName() {
        int currentKind = this.kind;
        return this.name;
    }

    @Override
    public final String render(kotlin.reflect.jvm.internal.impl.load.java.descriptors.a descriptor) {
        // Both branches call the same renderer, so every kind renders alike.
        switch (this.kind) {
            case 0:
                return RenderUtils.renderDefault(this, descriptor);
            default:
                return RenderUtils.renderDefault(this, descriptor);
        }
    }
}
