// Stands in for Remote Config's fetch response (handed on as a completed task).
package y5;

public final class h_2 {
}
