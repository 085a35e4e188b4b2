// Stands in for Play services' com.google.android.gms.tasks.Tasks (run a Callable into a task; a completed task).
package com.google.android.gms.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Tasks {
    public static Task call(Executor executor, Callable<?> callable) {
        TaskImpl task = new TaskImpl();
        // Nothing marks the task complete or notifies listeners, unlike Play services.
        executor.execute(() -> {
            try {
                task.set(callable.call());
            } catch (Exception e) {
                task.fail(e);
            }
        });
        return task;
    }

    public static Task forResult(Object result) {
        TaskImpl task = new TaskImpl();
        task.set(result);
        return task;
    }
}
