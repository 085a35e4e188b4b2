// Stands in for the Tasks library's Task.
package b4;

public abstract class Task {
    public abstract Object getResult();

    public abstract Exception getException();
}
