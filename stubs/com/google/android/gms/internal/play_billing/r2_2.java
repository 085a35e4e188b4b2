// Stands in for Play Billing's internal immutable list.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.Collection;

public final class r2_2 extends AbstractList<Object> {
    private final Object[] items;

    private r2_2(Object[] items) {
        this.items = items;
    }

    public static r2_2 o(Collection<?> c) {
        return new r2_2(c.toArray());
    }

    @Override
    public Object get(int i) {
        return items[i];
    }

    @Override
    public int size() {
        return items.length;
    }
}
