package unnamed;

/**
 * Combines Openable and Closable, and also reports the current DialogState.
 */
public interface DialogHost extends Openable, Closable {

    DialogState getState();
}
