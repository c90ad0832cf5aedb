package pellevan.saykit.core;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Takes the install referrer result on the main thread: reports it as an install_referrer event and,
 * only on success, runs the scheduled function, so a failed request is asked again on a later start.
 */
final class MainThreadCallback implements Function1<ReferrerResult, Unit> {
    final ScheduledRunner runner;
    final Function0 onSuccess;

    MainThreadCallback(ScheduledRunner runner, Function0 onSuccess) {
        this.runner = runner;
        this.onSuccess = onSuccess;
    }

    @Override
    public final Unit invoke(final ReferrerResult result) {
        // Posted to the main looper, so the callback may arrive on any thread. The report and
        // onSuccess run later on the main thread, after invoke has returned.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (result instanceof ReferrerSuccess) {
                ReferrerSuccess success = (ReferrerSuccess) result;
                // Both seconds values are narrowed to int, and the instant flag goes as 1 or 0.
                this.runner.getReporter().send("install_referrer", false, false, null, null,
                        (int) success.getBeginSec(), (int) success.getClickSec(), success.getInstant() ? 1 : 0, 0,
                        success.getReferrer(), null, null);
                this.onSuccess.invoke();
            } else {
                // Any result that is not a ReferrerSuccess is cast to ReferrerError, so no third
                // ReferrerResult type may reach here.
                this.runner.getReporter().send("install_referrer", false, false, null, null, 0, 0, 0, 0,
                        null, ((ReferrerError) result).getMessage(), null);
            }
        });
        return Unit.INSTANCE;
    }
}
