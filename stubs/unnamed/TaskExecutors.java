// Stand-in for the Google Mobile Ads SDK's task executors.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class TaskExecutors {
    public static final Executor background = Executors.newCachedThreadPool();
    public static final Executor alternate = Executors.newCachedThreadPool();
}
