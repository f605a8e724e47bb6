/*
 * Holds three required, non-null String navigation arguments (listId, head, info), which can be
 * rebuilt from a Bundle through fromBundle. Instances compare, hash and print by those values.
 * Nulls are rejected both at construction and when reading the bundle.
 */
package app.args;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class FragMLUArgs implements NavArgs {
    public final String listId;
    public final String head;
    public final String info;

    /**
     * All three parameters are checked before assignment, so a null fails before any field is set.
     */
    public FragMLUArgs(String listId, String head, String info) {
        Intrinsics.checkNotNullParameter(listId, "listId");
        Intrinsics.checkNotNullParameter(head, "head");
        Intrinsics.checkNotNullParameter(info, "info");
        this.listId = listId;
        this.head = head;
        this.info = info;
    }

    /**
     * Reads listId, then head, then info, and throws IllegalArgumentException at the first key
     * that is missing or maps to null. Later keys are not examined once one fails.
     */
    public static final FragMLUArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The caller's bundle is modified: its class loader becomes this class's loader before
        // reading.
        bundle.setClassLoader(FragMLUArgs.class.getClassLoader());
        String listId;
        if (bundle.containsKey("listId")) {
            listId = bundle.getString("listId");
            // A present key holding null is reported with a different message from an absent key.
            if (listId == null)
                throw new IllegalArgumentException("Argument \"listId\" is marked as non-null but was passed a null value.");
        } else
            throw new IllegalArgumentException("Required argument \"listId\" is missing and does not have an android:defaultValue");
        String head;
        if (bundle.containsKey("head")) {
            head = bundle.getString("head");
            if (head == null)
                throw new IllegalArgumentException("Argument \"head\" is marked as non-null but was passed a null value.");
        } else
            throw new IllegalArgumentException("Required argument \"head\" is missing and does not have an android:defaultValue");
        String info;
        if (bundle.containsKey("info")) {
            info = bundle.getString("info");
            if (info == null)
                throw new IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.");
        } else
            throw new IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue");
        return new FragMLUArgs(listId, head, info);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (o instanceof FragMLUArgs) {
                FragMLUArgs other = (FragMLUArgs) o;
                if (Intrinsics.areEqual(listId, other.listId) &&
                        Intrinsics.areEqual(head, other.head) &&
                        Intrinsics.areEqual(info, other.info)) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Combines the hashes as (listId*31 + head)*31 + info. For "a", "b", "c" that is
        // (97*31+98)*31+99 = 96354, and a null field would count as 0.
        int c = 0;
        c = ((c + ((listId != null) ? listId.hashCode() : 0)) * 31 +
                ((head != null) ? head.hashCode() : 0)) * 31 +
                ((info != null) ? info.hashCode() : 0);
        return c;
    }

    @Override
    public String toString() {
        return "FragMLUArgs(listId=" + listId + ", head=" + head + ", info=" + info + ")";
    }
}
