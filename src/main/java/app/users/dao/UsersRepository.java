/*
 * Holds the users DAO for callers, rejecting a null one at construction.
 */
package app.users.dao;

import kotlin.jvm.internal.Intrinsics;

public final class UsersRepository {
    public final UsersDao usersDao;

    public UsersRepository(final UsersDao usersDao) {
        Intrinsics.checkNotNullParameter(usersDao, "usersDao");
        this.usersDao = usersDao;
    }
}
