// Stands in for Play services' com.google.android.gms.tasks.Tasks (run a Callable into a task; a completed task).
package com.google.android.gms.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Tasks {
    public static TaskImpl f(Callable<?> callable, Executor executor) {
        TaskImpl task = new TaskImpl();
        executor.execute(() -> {
            try {
                task.set(callable.call());
            } catch (Exception e) {
                task.fail(e);
            }
        });
        return task;
    }

    public static TaskImpl l(Object value) {
        TaskImpl task = new TaskImpl();
        task.set(value);
        return task;
    }
}
