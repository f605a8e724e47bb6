package p1.database.posts;

/**
 * DAO type of the gonderiler table, named in MyDatabase_Impl's type converter map; it declares no queries.
 */
public interface PostDao {
}
