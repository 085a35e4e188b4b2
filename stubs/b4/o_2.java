// Stands in for the Tasks library's task implementation (holds its outcome).
package b4;

public final class o_2 extends Task {
    private Object result;
    private Exception exception;

    public synchronized void set(Object value) {
        result = value;
    }

    public synchronized void fail(Exception e) {
        exception = e;
    }

    @Override
    public synchronized Object getResult() {
        return result;
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }
}
