// Stand-in for Google datatransport's wall clock (a(): now in ms).
package m2;

public class b_2 {
    public long a() {
        return System.currentTimeMillis();
    }
}
