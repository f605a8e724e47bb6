/*
 * Compares two Hesap objects in one of two ways, chosen by the variant given at construction: byPk
 * (0) checks whether they share a pk, and byEquality (1) checks whether they are equal as whole
 * objects.
 */
package app.home.adapter;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.tordafen.reports.home.model.Hesap;

public final class HesapDiffCallback extends Lambda<Boolean> implements Function2<Hesap, Hesap, Boolean> {

    public final static HesapDiffCallback byPk = new HesapDiffCallback(0);

    public final static HesapDiffCallback byEquality = new HesapDiffCallback(1);

    public final int variant;

    @Override
    public Boolean invoke(@NonNull final Hesap old, @NonNull final Hesap _new) {
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(_new, "new");

        // Intrinsics.areEqual is null-safe, so two null pks count as a match; any other variant
        // throws NullPointerException.
        switch (variant) {
            case 0:
                return Intrinsics.areEqual(old.getPk(), _new.getPk());

            case 1:
                return Intrinsics.areEqual(old, _new);

            default:
                throw null;
        }
    }

    public HesapDiffCallback(final int variant) {
        super(2);
        this.variant = variant;
    }

}
