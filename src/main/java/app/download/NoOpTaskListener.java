package app.download;

import bb.Intrinsics;

import y9.OnCompleteListener;
import y9.Task;

/**
 * Ignores the result, so the shared instance can serve any task.
 */
public final class NoOpTaskListener<ResultT> implements OnCompleteListener<Void> {
    public static final NoOpTaskListener instance = new NoOpTaskListener();

    @Override
    public final void onComplete(Task<Void> task) {
        Intrinsics.checkNotNullParameter(task, "task");
    }
}
