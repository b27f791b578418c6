/*
 * Adapts a TaskAction to Callable: call runs it and returns null, and a TaskException propagates
 * to the caller.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableAction implements Callable {
    public final TaskAction task;

    public CallableAction(TaskAction task) {
        this.task = task;
    }

    @Override
    public final Object call() throws TaskException {
        task.run();
        return null;
    }
}
