package app.detail;

import app.functions.p_2;

import com.tordafen.reports.mediagosss.modelim.Media;

import app.coroutines.core.d0_2;

/**
 * Coroutine body that posts an OpenStories event for the view model's current media.
 */
@va.e(c = "com.tordafen.reports.uudett.DetailViewModel$OpenUserStories$1", f = "DetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class OpenUserStoriesFn extends va.h implements p_2<d0_2, ta.d<? super pa.p_2>, Object> {
    public final DetailViewModel viewModel;

    public OpenUserStoriesFn(DetailViewModel detailViewModel, ta.d continuation) {
        super(2, continuation);
        this.viewModel = detailViewModel;
    }

    @Override
    public final ta.d<pa.p_2> d(Object obj, ta.d<?> continuation) {
        bb.i_2.e(continuation, "completion");
        // Each new continuation gets a fresh instance bound to the same view model.
        return new OpenUserStoriesFn(this.viewModel, continuation);
    }

    @Override
    public final Object h(Object scope, Object completion) {
        ta.d continuation = (ta.d) completion;
        bb.i_2.e(continuation, "completion");
        DetailViewModel detailViewModel = this.viewModel;
        continuation.c();
        pa.p_2 unit = pa.p_2.a;
        i8.a.f4(unit);
        try {
            Media media = detailViewModel.media;
            // When media is null, null is posted instead of an event. Exceptions are passed to
            // df.a.b rather than propagated, so the coroutine still returns unit.
            detailViewModel.events.j(media != null ? new DetailEvent.OpenStories(media) : null);
        } catch (Exception e) {
            df.a.b(e);
        }
        return unit;
    }

    @Override
    public final Object n(Object obj) {
        i8.a.f4(obj);
        try {
            Media media = this.viewModel.media;
            // Same body as h. A null media posts null.
            this.viewModel.events.j(media != null ? new DetailEvent.OpenStories(media) : null);
        } catch (Exception e) {
            df.a.b(e);
        }
        return pa.p_2.a;
    }
}
