package app.users.dao;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import p1.database.user.Users;

/**
 * Access to the kullanicilar table. getUsersByIliskiId is a suspending call taking a
 * Continuation.
 */
public interface UsersDao {

    void insertUsers(List<Users> objList);

    Object getUsersByIliskiId(Long iliskiId, Continuation<? super List<Users>> continuation);

    Flow<List<Users>> getFavoriteUsers();
}
