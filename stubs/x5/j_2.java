// Stands in for Remote Config's listener told of an active value that was read.
package x5;

public interface j_2 {
    void a(String key, String value);
}
