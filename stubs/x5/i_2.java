// Stands in for Remote Config's value interface.
package x5;

public interface i_2 {
    int a();      // source

    String b();   // as string

    boolean c();  // as boolean
}
