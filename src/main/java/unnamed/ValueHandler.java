package unnamed;

// The library value handler of CallbackDispatcherLibraryRoles' kind 5 under the name the renamed copy uses; only the member it calls.
/** Handles one value and gives back its own result, which the callback returns as is. */
public interface ValueHandler {
    Object handle(Object value);
}
