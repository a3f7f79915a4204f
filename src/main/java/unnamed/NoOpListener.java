/*
 * Implements ActionListener without declaring any method of its own.
 */
package unnamed;

public final class NoOpListener implements ActionListener {
}
