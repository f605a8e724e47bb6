/*
 * Navigation action that carries list id, header and info strings to the media list-user
 * destination. It uses the same three bundle keys as the plain list action but the action id for
 * fragmentMediaListUser. Equality, hashing and toString are field-by-field over the three strings,
 * with null treated as equal to null and hashed as zero.
 */
package app.di;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.tordafen.reports.R;

import kotlin.jvm.internal.Intrinsics;

public final class MediaListUserAction implements NavDirections {
    public final String listId;

    public final String head;

    public final String info;

    public MediaListUserAction(String listId, String head, String info) {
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
        return R.id.action_global_fragmentMediaListUser;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to itself or to another MediaListUserAction with matching fields; a
        // ListUserAction with the same values does not match.
        if (this != other) {
            if (other instanceof MediaListUserAction) {
                MediaListUserAction that = (MediaListUserAction)other;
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
        // Example: null listId, head "b" (hash 98) and null info gives 0*31 = 0, then (0+98)*31 =
        // 3038, then +0 = 3038.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.head;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.info;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ActionGlobalFragmentMediaListUser(listId=");
        StringBuilder withHead = builder.append(this.listId).append(", head=");
        builder = withHead.append(this.head).append(", info=");
        String info = this.info;
        return builder.append(info).append(")").toString();
    }

}
