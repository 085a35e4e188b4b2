// Stands in for the Tasks helper (run a Callable into a task; a completed task).
package s3;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class h_2 {
    public static b4.o_2 f(Callable<?> callable, Executor executor) {
        b4.o_2 task = new b4.o_2();
        executor.execute(() -> {
            try {
                task.set(callable.call());
            } catch (Exception e) {
                task.fail(e);
            }
        });
        return task;
    }

    public static b4.o_2 l(Object value) {
        b4.o_2 task = new b4.o_2();
        task.set(value);
        return task;
    }
}
