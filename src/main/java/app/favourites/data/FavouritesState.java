/*
 * Holds a FavouritesDao and the flow of all saved Favourites that it returns at construction; each
 * reader of favourites gets the same flow object, and collecting it runs the DAO's query.
 */
package app.favourites.data;

import p1.database.favourite.Favourites;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FavouritesState {
    public final FavouritesDao favouritesDao;

    public final Flow<List<Favourites>> favourites;

    public FavouritesState(final FavouritesDao favouritesDao) {
        Intrinsics.checkNotNullParameter(favouritesDao, "favouritesDao");
        this.favouritesDao = favouritesDao;
        this.favourites = favouritesDao.getAll();
    }
}
