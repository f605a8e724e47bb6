/*
 * Navigation action that carries list id, header and info strings to the list-user destination.
 * getArguments packs the three values under the keys listId, head and info. The action id selects
 * the global action to fragmentListUser. equals, hashCode and toString give value semantics over
 * the three fields: null fields compare equal to null and hash as zero.
 */
package app.di;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.tordafen.reports.R;

import kotlin.jvm.internal.Intrinsics;

public final class ListUserAction implements NavDirections {
    public final String listId;

    public final String head;

    public final String info;

    public ListUserAction(String listId, String head, String info) {
        this.listId = listId;
        this.head = head;
        this.info = info;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("listId", this.listId);
        result.putString("head", this.head);
        result.putString("info", this.info);
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_global_fragmentListUser;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once; otherwise only another ListUserAction whose three fields
        // match is equal.
        if (this != other) {
            if (other instanceof ListUserAction) {
                ListUserAction that = (ListUserAction)other;
                if (Intrinsics.areEqual(this.listId, that.listId) && Intrinsics.areEqual(this.head, that.head) && Intrinsics.areEqual(this.info, that.info)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String value = this.listId;
        // Example: listId "a" (hash 97) with null head and info gives 97*31 = 3007, then
        // (3007+0)*31 = 93217, then +0 = 93217.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.head;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.info;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ActionGlobalFragmentListUser(listId=");
        StringBuilder withHead = builder.append(this.listId).append(", head=");
        builder = withHead.append(this.head).append(", info=");
        String info = this.info;
        return builder.append(info).append(")").toString();
    }
}
