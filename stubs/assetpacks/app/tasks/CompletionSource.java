/* Stand-in for Play Core's task completion source. The source is its own task: a JDK
 * CompletableFuture. */
package app.tasks;

import java.util.concurrent.CompletableFuture;

public class CompletionSource<T> extends CompletableFuture<T> {
    public void setException(Exception exception) {
        completeExceptionally(exception);
    }
}
