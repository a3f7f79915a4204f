package unnamed;

public interface ScopeProvider extends ContainingDeclaration {
    /**
     * A containing declaration that also supplies a SourceElement.
     */
    SourceElement getDispatcher();
}
