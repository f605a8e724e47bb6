/*
 * Declares storage access for Favourites: flows that watch all rows or one row by pk, a plain
 * delete by pk, and a suspending insert.
 */
package app.favourites.data;

import p1.database.favourite.Favourites;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface FavouritesDao {

    Flow<List<Favourites>> getAll();

    void deleteByPk(long pk);

    Flow<Favourites> getByPk(long pk);

    Object insert(Favourites favourites, Continuation<? super Unit> continuation);
}
