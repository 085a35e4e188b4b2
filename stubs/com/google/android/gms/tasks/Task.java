// Stands in for Play services' com.google.android.gms.tasks.Task.
package com.google.android.gms.tasks;

public abstract class Task {
    public abstract Object getResult();

    public abstract Exception getException();
}
