/* Stand-in for the asset storage of Play Core's asset-pack engine, which the graph only builds and
 * hands on; the engine is not rebuilt. */
package app.oblanex;

import android.content.Context;

public final class ContextHelper {
    public ContextHelper(Context context) {
    }
}
