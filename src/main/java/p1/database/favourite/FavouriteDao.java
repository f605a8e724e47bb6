package p1.database.favourite;

/**
 * DAO type of the favoriler table, named in MyDatabase_Impl's type converter map; it declares no queries.
 */
public interface FavouriteDao {
}
