/*
 * Completion listener for Play Core tasks that only checks the finished task is non-null and
 * otherwise does nothing; the shared instance can be reused.
 */
package app.download;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpTaskListener<ResultT> implements OnCompleteListener<Void> {
    public static final NoOpTaskListener instance = new NoOpTaskListener();

    @Override
    public final void onComplete(Task<Void> task) {
        Intrinsics.checkNotNullParameter(task, "task");
    }
}
