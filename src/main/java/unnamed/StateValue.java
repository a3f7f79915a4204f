package unnamed;

// The library state value of CallbackDispatcherLibraryRoles' kind 18 under the name the renamed copy uses.
/** A state that the callback of kind 18 stores in a StateHolder's value. */
public interface StateValue {
}
