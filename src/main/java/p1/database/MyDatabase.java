package p1.database;

import androidx.room.RoomDatabase;

import app.favourites.data.FavouritesDao;
import app.users.dao.UsersDao;

/**
 * The app's Room database; MyDatabase_Impl holds its schema and builds its DAOs.
 */
public abstract class MyDatabase extends RoomDatabase {

    public abstract FavouritesDao favouritesDao();

    public abstract UsersDao usersDao();
}
