// Stand-in for Firebase encoders' EncodingException.
package k5;

public class b_2 extends Exception {
    public b_2(String message) {
        super(message);
    }
}
