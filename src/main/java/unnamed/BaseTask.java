/*
 * Declares no members of its own, so subclasses inherit AbstractTask's behaviour unchanged.
 */
package unnamed;

public abstract class BaseTask extends AbstractTask {
}
