package p1.database.likers;

/**
 * DAO type of the begenenler table, named in MyDatabase_Impl's type converter map; it declares no queries.
 */
public interface LikerDao {
}
