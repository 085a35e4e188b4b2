// Stands in for Play Billing's result base: response code b, debug message c.
package y1;

public class j_2 {
    public int b;
    public String c;
}
