// Stand-in for the Play billing client's coroutine bridge of a details query: a(result, details)
// completes the awaited SkuDetailsResult.
package v4;

import com.android.billingclient.api.SkuDetails;
import java.util.List;
import kotlinx.coroutines.CompletableDeferred;

public final class e {
    private final CompletableDeferred<m_2> deferred;

    public e(CompletableDeferred<m_2> deferred) {
        this.deferred = deferred;
    }

    public void a(h billingResult, List<SkuDetails> skuDetails) {
        deferred.complete(new m_2(skuDetails));
    }
}
