package p1.database.comments;

/**
 * DAO type of the yorumlar table, named in MyDatabase_Impl's type converter map; it declares no queries.
 */
public interface CommentDao {
}
