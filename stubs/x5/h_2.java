// Stands in for Remote Config's settings builder.
package x5;

public final class h_2 {
    public long a = 60;       // fetch timeout, seconds
    public long b = 43200;    // minimum fetch interval, seconds
}
