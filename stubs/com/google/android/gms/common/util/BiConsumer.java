// Stands in for Play services' com.google.android.gms.common.util.BiConsumer (Remote Config's listener told of an active value that was read).
package com.google.android.gms.common.util;

public interface BiConsumer<T, U> {
    void accept(T t, U u);
}
