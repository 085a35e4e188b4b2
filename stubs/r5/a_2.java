// Stands in for Firebase installations' auth token result.
package r5;

public final class a_2 {
    public final String a;

    public a_2(String token) {
        a = token;
    }
}
