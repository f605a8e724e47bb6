/*
 * Carries one required user id as navigation arguments. fromBundle reads the id from a Bundle and
 * throws when the key is absent, while equality, hash and text form depend on that id alone.
 */
package app.detail;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class DetailFragArgs implements NavArgs {
    public final long userId;

    public DetailFragArgs(long userId) {
        this.userId = userId;
    }

    public static final DetailFragArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(DetailFragArgs.class.getClassLoader());
        // The key is checked explicitly because getLong returns 0 for a missing key, and that
        // would look the same as a real id of 0.
        if (!bundle.containsKey("userId")) {
            throw new IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue");
        }
        long userId = bundle.getLong("userId");
        return new DetailFragArgs(userId);
    }

    @Override
    public boolean equals(Object obj) {
        // Identity returns true at once. Otherwise two instances are equal only when both are
        // DetailFragArgs holding the same userId.
        if (this != obj) {
            if (obj instanceof DetailFragArgs) {
                if (this.userId == ((DetailFragArgs) obj).userId) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.userId);
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder("DetailFragArgs(userId=");
        s.append(this.userId);
        s.append(")");
        return s.toString();
    }
}
