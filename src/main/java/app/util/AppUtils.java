/*
 * Keeps two process-wide static switches that screens read to decide on ads and the subscription.
 * It also offers thin wrappers over Arrays.asList, the AndroidX lifecycle scope and the coroutine
 * launch builder.
 */
package app.util;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * App-wide switches and small helpers shared by the screens and listeners.
 */
public abstract class AppUtils {
    // Set by SplashScreen from the Remote Config "ads" flag.
    public static boolean ADS;
    // This build sells the subscription.
    public static boolean SUBS = true;

    /**
     * The list is a fixed-size view over the array: add or remove throws, and later writes to the
     * array show through in the list.
     */
    public static <T> List<T> listOf(T[] elements) {
        return Arrays.asList(elements);
    }

    /**
     * The cast relies on the AndroidX implementation type behind lifecycleScope.
     */
    public static LifecycleCoroutineScopeImpl lifecycleScope(LifecycleOwner owner) {
        return (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(owner);
    }

    // The mask marks the start argument as defaulted, so the coroutine starts as usual.
    public static Job launch(CoroutineScope scope, CoroutineContext context,
                             Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        // start is always DEFAULT, so the block is scheduled at once through the given context.
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }
}
