// Stands in for Kotlin's EmptyList.
package m6;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class f_2 extends AbstractList<Object> implements RandomAccess {
    public static final f_2 a = new f_2();

    private f_2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
