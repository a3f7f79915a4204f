package unnamed;

/**
 * Matisse's SelectionSpec.InstanceHolder under the name the renamed copies use: the one selection
 * spec (SelectionSpec.getInstance()).
 */
public final class SelectionConfigHolder {
    public static final SelectionConfig config = new SelectionConfig();

    private SelectionConfigHolder() {
    }
}
