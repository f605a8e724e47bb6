/*
 * Coroutine body that reads the view model's current media and posts an OpenStories event for it
 * to the view model's events. create copies the lambda onto a new continuation. invoke runs the
 * same body directly and returns Unit without going through invokeSuspend. Any exception from
 * reading the media or posting is logged and swallowed.
 */
package app.detail;

import com.tordafen.reports.mediagosss.modelim.Media;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import logging.Logger;

@DebugMetadata(c = "com.tordafen.reports.uudett.DetailViewModel$OpenUserStories$1", f = "DetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class OpenUserStoriesFn extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The view model is the only captured state, and create passes it on to each new instance.
    public final DetailViewModel viewModel;

    public OpenUserStoriesFn(DetailViewModel detailViewModel, Continuation continuation) {
        // Arity 2 matches the Function2 signature of scope plus continuation.
        super(2, continuation);
        this.viewModel = detailViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        return (Continuation) new OpenUserStoriesFn(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        Continuation continuation = (Continuation) completion;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        DetailViewModel detailViewModel = this.viewModel;
        continuation.getContext();
        Unit unit = Unit.INSTANCE;
        // Unit is not a failure result, so throwOnFailure never throws here.
        ResultKt.throwOnFailure(unit);
        try {
            Media media = detailViewModel.getMedia();
            // When media is null, null is posted instead of an event. Exceptions are passed to
            // Logger.error rather than propagated, so the coroutine still returns unit.
            detailViewModel.getEvents().postValue(media != null ? new DetailEvent.OpenStories(media) : null);
        } catch (Exception e) {
            Logger.error(e);
        }
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows when the resumed value carries a failure, before any media is
        // read.
        ResultKt.throwOnFailure(obj);
        try {
            Media media = this.viewModel.getMedia();
            // Same body as invoke. A null media posts null.
            this.viewModel.getEvents().postValue(media != null ? new DetailEvent.OpenStories(media) : null);
        } catch (Exception e) {
            Logger.error(e);
        }
        return Unit.INSTANCE;
    }
}
