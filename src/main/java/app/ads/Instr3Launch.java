/*
 * The step-three counterpart of the step-one block. It stores the screen and intent at
 * construction and ignores the scope when run. It forwards the continuation to launchInstr3 and
 * returns that result unchanged, so a suspension is passed straight back to the coroutine
 * machinery.
 */
package app.ads;

import android.content.Intent;

import com.tangledrow.supermarket.Instr3Screen;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body Instr3ClickListener launches: runs launchInstr3(screen, intent).
 */
public final class Instr3Launch implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Instr3Screen screen;
    public final Intent intent;

    // The completion is null: launch hands the continuation to invoke.
    public Instr3Launch(Instr3Screen screen, Intent intent, Continuation<? super Unit> completion) {
        this.screen = screen;
        this.intent = intent;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return Instr3LaunchKt.launchInstr3(screen, intent, continuation);
    }
}
