/*
 * A suspend block, handed to a coroutine launch, that opens instruction step one. It keeps the
 * screen and intent it was built with and ignores the scope given at run time. It passes the
 * continuation on to launchInstr1 and returns whatever that call returns, including the suspension
 * marker when the call suspends.
 */
package app.ads;

import android.content.Intent;

import com.tangledrow.supermarket.Instr1Screen;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body Instr1ClickListener launches: runs launchInstr1(screen, intent).
 */
public final class Instr1Launch implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Instr1Screen screen;
    public final Intent intent;

    // The completion is null: launch hands the continuation to invoke.
    public Instr1Launch(Instr1Screen screen, Intent intent, Continuation<? super Unit> completion) {
        this.screen = screen;
        this.intent = intent;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return Instr1LaunchKt.launchInstr1(screen, intent, continuation);
    }
}
