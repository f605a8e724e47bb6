/*
 * LiveData that delivers each set value at most once: setValue raises a pending flag, and each
 * observer is wrapped so that only the wrapper that clears the flag passes the value on. With
 * several observers the others miss it, which is logged at registration.
 */
package app.livedata;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class SingleLiveEvent<T> extends MutableLiveData<T> {
    public final AtomicBoolean pending = new AtomicBoolean();

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");

        if ( hasActiveObservers() )
            Log.d("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");

        // Only the first observer to see a pending value gets notified
        super.observe(owner, new Observer<T>() {
            @Override
            public final void onChanged( T t ) {
                // The atomic swap makes exactly one wrapper win for each set value.
                if ( pending.compareAndSet( true, false ) ) {
                    observer.onChanged( t );
                }
            }
        } );
    }

    @Override
    public void setValue(T value) {
        // The flag must be raised before super.setValue, which dispatches to active observers
        // right away and their wrappers check it then.
        pending.set( true );
        super.setValue( value );
    }
}
