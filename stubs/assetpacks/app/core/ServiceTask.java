/* Stand-in for Play Core's task that makes one call to a service on behalf of a task source. */
package app.core;

import app.tasks.CompletionSource;

public abstract class ServiceTask {
    public final CompletionSource source;

    public ServiceTask(CompletionSource source) {
        this.source = source;
    }

    public abstract void execute();
}
