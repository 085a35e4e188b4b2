// Stands in for Remote Config's value (a string and its source: 0 static, 1 default, 2 remote).
package y5;

public final class p implements x5.i_2 {
    public final String a;
    public final int b;

    public p(String a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public int a() {
        return b;
    }

    @Override
    public String b() {
        return a;
    }

    @Override
    public boolean c() {
        return Boolean.parseBoolean(a.trim());
    }
}
