/*
 * Abstract Executor that adds nothing; subclasses implement execute.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class TaskExecutor implements Executor {
}
