// Stands in for Play services' internal Task implementation (holds its outcome).
package com.google.android.gms.tasks;

final class TaskImpl extends Task {
    private Object result;
    private Exception exception;

    synchronized void set(Object value) {
        result = value;
    }

    synchronized void fail(Exception e) {
        exception = e;
    }

    /**
     * Gives null while pending or after a failure, where Play services' Task throws instead.
     */
    @Override
    public synchronized Object getResult() {
        return result;
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }
}
