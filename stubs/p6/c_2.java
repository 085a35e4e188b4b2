// Stands in for Kotlin's continuation implementation; c is invokeSuspend. The served base's
// resumeWith runs c and, unless it suspends, resumes the completion with its outcome.
package p6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl implements n6.e_2 {
    public c_2(Continuation<Object> completion) {
        super(completion);
    }

    public abstract Object c(Object obj);

    @Override
    protected final Object invokeSuspend(Object result) {
        return c(result);
    }
}
