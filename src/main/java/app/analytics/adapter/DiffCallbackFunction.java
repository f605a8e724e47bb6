/*
 * Supplies the two equality checks a list differ needs for Favourites: mode 0 reports whether two
 * entries share the same pk, and mode 1 whether the two entries are equal as whole objects.
 */
package app.analytics.adapter;

import p1.database.favourite.Favourites;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DiffCallbackFunction extends Lambda<Boolean> implements Function2<Favourites, Favourites, Boolean> {
    public static final DiffCallbackFunction ITEM_SAME_CHECK = new DiffCallbackFunction(0);

    public static final DiffCallbackFunction CONTENT_SAME_CHECK = new DiffCallbackFunction(1);

    // 0 compares the items' keys, 1 compares the whole items.
    public final int mode;

    public DiffCallbackFunction(int mode) {
        // The 2 passed up is the lambda's arity, matching the two Favourites arguments of invoke.
        super(2);
        this.mode = mode;
    }

    @Override
    public final Boolean invoke(Favourites old, Favourites target) {
        int currentMode = this.mode;
        if (currentMode != 0) {
            if (currentMode != 1) {
                throw null;
            }
            Intrinsics.checkNotNullParameter(old, "old");
            Intrinsics.checkNotNullParameter(target, "new");
            return Boolean.valueOf(Intrinsics.areEqual(old, target));
        }
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(target, "new");
        // Entries with equal pk count as the same item even when their names or flags differ; the
        // mode 1 check then decides whether that item's content changed.
        return Boolean.valueOf(old.getPk() == target.getPk());
    }
}
