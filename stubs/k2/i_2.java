// Stand-in for Google datatransport's SQLite store: a function over a database or cursor.
package k2;

public interface i_2 {
    Object a(Object obj);
}
