package unnamed;

/**
 * Handles a back press that BackInvokedCallbackAdapter (kind 0) hands on.
 */
public interface BackPressHandler {
    void handleBackPressed();
}
