// Stand-in for Google datatransport's SQLite store: one metadata entry (name, value), equal by value.
package k2;

import java.util.Objects;

public final class j_2 {
    public final String a;
    public final String b;

    public j_2(String a, String b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof j_2 && Objects.equals(a, ((j_2) o).a) && Objects.equals(b, ((j_2) o).b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }

    @Override
    public String toString() {
        return a + "=" + b;
    }
}
