/*
 * Defines a Room database of six tables and builds its SQLite open helper. createOpenHelper hands
 * a version-1 delegate to a RoomOpenHelper: createAllTables writes the tables and records an
 * identity hash, onOpen stores the database and starts invalidation tracking, and onValidateSchema
 * compares each table with its declared shape. clearAllTables empties all six tables in one
 * transaction, and createInvalidationTracker names the same six for change tracking. The two DAO
 * getters each create their DAO on first call and return that same instance to later callers on
 * this object.
 */
package p1.database;

import android.content.Context;

import p1.database.comments.CommentDao;
import p1.database.favourite.FavouriteDao;
import app.favourites.data.FavouritesDao;
import app.favourites.data.FavouritesDaoImpl;
import p1.database.likers.LikerDao;
import p1.database.posts.PostDao;
import app.users.dao.UsersDao;
import app.users.dao.UsersDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MyDatabase_Impl extends MyDatabase {
    /**
     * Null until usersDao is first called, then set once under the lock on this and never
     * replaced.
     */
    public volatile UsersDao _usersDao;

    /**
     * Null until favouritesDao is first called, then set once under the lock on this; volatile
     * lets the unlocked read in the getter see the finished object.
     */
    public volatile FavouritesDao _favouritesDao;

    /**
     * Builds the helper for this database. createAllTables writes the six tables, and
     * onValidateSchema compares each table in the open database against the shape declared here.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 passed here is the schema version that the delegate reports to the open helper.
        final RoomOpenHelper.Delegate _openCallback = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase _db) {
                // Each table is created only if absent, so running this against a file that
                // already has the table leaves its rows alone. Columns without NOT NULL accept
                // null, and the validation maps below mirror that with a false notNull flag.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `kullanicilar` (`id` TEXT NOT NULL, `kullaniciAdi` TEXT, `tamAd` TEXT, `ozelMi` INTEGER, `onayliMi` INTEGER, `profilUrl` TEXT, `iliskiId` INTEGER, `favoriMi` INTEGER, `arkadaslik` INTEGER, `reaksiyon` INTEGER, `takipciMi` INTEGER, `takipEdiliyorMu` INTEGER, `oldLikeCount` INTEGER, `oldCommentCount` INTEGER, `newLikeCount` INTEGER, `newCommentCount` INTEGER, `isDeletedLike` INTEGER, `isDeletedComment` INTEGER, `profilimeBaktiMi` INTEGER, `sonModifikasyon` INTEGER, `yeniMi` INTEGER, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `medyalarim` (`id` TEXT NOT NULL, `likeCount` INTEGER, `commentCount` INTEGER, `releaseDate` INTEGER, `associatePk` INTEGER, `thumbnail` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `favoriler` (`username` TEXT, `fullName` TEXT, `isPrivate` INTEGER, `isVerified` INTEGER, `pk` INTEGER NOT NULL, `profilePicUrl` TEXT, PRIMARY KEY(`pk`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `yorumlar` (`pk` TEXT NOT NULL, `associatePk` INTEGER, `deletedCount` INTEGER, `postId` TEXT, `username` TEXT, `fullName` TEXT, `profilePicUrl` TEXT, PRIMARY KEY(`pk`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `gonderiler` (`pk` TEXT NOT NULL, `associatePk` INTEGER, `isVideo` INTEGER, `viewCount` REAL, `likeCount` INTEGER, `commentCount` INTEGER, PRIMARY KEY(`pk`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `begenenler` (`pk` TEXT NOT NULL, `associatePk` INTEGER, `deletedCount` INTEGER, `postId` TEXT, `username` TEXT, `fullName` TEXT, `profilePicUrl` TEXT, PRIMARY KEY(`pk`))");
                // This table holds a single row, keyed 42, that stores the identity hash written
                // on the next line.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must stay equal to the first hash passed to the RoomOpenHelper below,
                // so change both together.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '828c94d1c4917fabac50ec2b9d9a3b52')");
            }

            // Only the six entity tables are dropped. room_master_table stays, and because
            // createAllTables uses INSERT OR REPLACE on a fixed key, recreating the tables
            // overwrites that row instead of adding a second one.
            @Override
            public void dropAllTables(final SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `kullanicilar`");
                _db.execSQL("DROP TABLE IF EXISTS `medyalarim`");
                _db.execSQL("DROP TABLE IF EXISTS `favoriler`");
                _db.execSQL("DROP TABLE IF EXISTS `yorumlar`");
                _db.execSQL("DROP TABLE IF EXISTS `gonderiler`");
                _db.execSQL("DROP TABLE IF EXISTS `begenenler`");
            }

            // Nothing extra runs after the tables are first created; all setup is in
            // createAllTables and onOpen.
            @Override
            public void onCreate(final SupportSQLiteDatabase _db) {
            }

            // Keeps the open database and starts the invalidation tracker, which the Flows of the
            // DAOs wait on to query again after a write.
            @Override
            public void onOpen(final SupportSQLiteDatabase _db) {
                // mDatabase must be set before the tracker starts, since later queries and the
                // DAOs work through the database stored here.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
                // The capacity of 21 equals the number of columns put below, which is also the
                // column count of the CREATE TABLE statement for kullanicilar.
                final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(21);
                // The arguments are name, type, notNull and primary key position, so true with 1
                // marks id as NOT NULL and the first (only) key column, matching `id` TEXT NOT
                // NULL PRIMARY KEY.
                _columnsUsers.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsUsers.put("kullaniciAdi", new TableInfo.Column("kullaniciAdi", "TEXT", false, 0, null, 1));
                _columnsUsers.put("tamAd", new TableInfo.Column("tamAd", "TEXT", false, 0, null, 1));
                _columnsUsers.put("ozelMi", new TableInfo.Column("ozelMi", "INTEGER", false, 0, null, 1));
                _columnsUsers.put("onayliMi", new TableInfo.Column("onayliMi", "INTEGER", false, 0, null, 1));
                _columnsUsers.put("profilUrl", new TableInfo.Column("profilUrl", "TEXT", false, 0, null, 1));
                _columnsUsers.put("iliskiId", new TableInfo.Column("iliskiId", "INTEGER", false, 0, null, 1));
                _columnsUsers.put("favoriMi", new TableInfo.Column("favoriMi", "INTEGER", false, 0, null, 1));
                _columnsUsers.put("arkadaslik", new TableInfo.Column("arkadaslik", "INTEGER", false, 0, null, 1));
                _columnsUsers.put("reaksiyon", new TableInfo.Column("reaksiyon", "INTEGER", false, 0, null, 1));
                _columnsUsers.put("takipciMi", new TableInfo.Column("takipciMi", "INTEGER", false, 0, null, 1));
                _columnsUsers.put("takipEdiliyorMu", new TableInfo.Column("takipEdiliyorMu", "INTEGER", false, 0, null, 1));
                _columnsUsers.put("oldLikeCount", new TableInfo.Column("oldLikeCount", "INTEGER", false, 0, null, 1));
                _columnsUsers.put("oldCommentCount", new TableInfo.Column("oldCommentCount", "INTEGER", false, 0, null, 1));
                _columnsUsers.put("newLikeCount", new TableInfo.Column("newLikeCount", "INTEGER", false, 0, null, 1));
                _columnsUsers.put("newCommentCount", new TableInfo.Column("newCommentCount", "INTEGER", false, 0, null, 1));
                _columnsUsers.put("isDeletedLike", new TableInfo.Column("isDeletedLike", "INTEGER", false, 0, null, 1));
                _columnsUsers.put("isDeletedComment", new TableInfo.Column("isDeletedComment", "INTEGER", false, 0, null, 1));
                _columnsUsers.put("profilimeBaktiMi", new TableInfo.Column("profilimeBaktiMi", "INTEGER", false, 0, null, 1));
                _columnsUsers.put("sonModifikasyon", new TableInfo.Column("sonModifikasyon", "INTEGER", false, 0, null, 1));
                _columnsUsers.put("yeniMi", new TableInfo.Column("yeniMi", "INTEGER", false, 0, null, 1));
                // No foreign keys or indices are declared, and the CREATE statement adds none, so
                // the table read from disk must have none either for equals to pass.
                final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUsers = new TableInfo("kullanicilar", _columnsUsers, _foreignKeysUsers, _indicesUsers);
                // TableInfo.read builds the same kind of description from the schema actually
                // stored in the open database.
                final TableInfo _existingUsers = TableInfo.read(_db, "kullanicilar");
                // The first table that differs ends validation with a failure whose message shows
                // both shapes, and later tables are not checked. If kullanicilar lacked yeniMi,
                // for example, the Found text would list 20 columns against 21 expected.
                if (!_infoUsers.equals(_existingUsers)) {
                    return new RoomOpenHelper.ValidationResult(false, "kullanicilar(p1.database.user.Users).\n"
                            + " Expected:\n" + _infoUsers + "\n"
                            + " Found:\n" + _existingUsers);
                }
                // Same check for medyalarim with six columns, keyed by id as TEXT.
                final HashMap<String, TableInfo.Column> _columnsMedias = new HashMap<String, TableInfo.Column>(6);
                _columnsMedias.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsMedias.put("likeCount", new TableInfo.Column("likeCount", "INTEGER", false, 0, null, 1));
                _columnsMedias.put("commentCount", new TableInfo.Column("commentCount", "INTEGER", false, 0, null, 1));
                _columnsMedias.put("releaseDate", new TableInfo.Column("releaseDate", "INTEGER", false, 0, null, 1));
                _columnsMedias.put("associatePk", new TableInfo.Column("associatePk", "INTEGER", false, 0, null, 1));
                _columnsMedias.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMedias = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMedias = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMedias = new TableInfo("medyalarim", _columnsMedias, _foreignKeysMedias, _indicesMedias);
                final TableInfo _existingMedias = TableInfo.read(_db, "medyalarim");
                if (!_infoMedias.equals(_existingMedias)) {
                    return new RoomOpenHelper.ValidationResult(false, "medyalarim(p1.database.media.Medias).\n"
                            + " Expected:\n" + _infoMedias + "\n"
                            + " Found:\n" + _existingMedias);
                }
                // Same check for favoriler with six columns.
                final HashMap<String, TableInfo.Column> _columnsFavourites = new HashMap<String, TableInfo.Column>(6);
                _columnsFavourites.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, 1));
                _columnsFavourites.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, 1));
                _columnsFavourites.put("isPrivate", new TableInfo.Column("isPrivate", "INTEGER", false, 0, null, 1));
                _columnsFavourites.put("isVerified", new TableInfo.Column("isVerified", "INTEGER", false, 0, null, 1));
                // Here the key is pk with INTEGER type, unlike the TEXT keys of the other five
                // tables; a TEXT pk on disk would fail this comparison.
                _columnsFavourites.put("pk", new TableInfo.Column("pk", "INTEGER", true, 1, null, 1));
                _columnsFavourites.put("profilePicUrl", new TableInfo.Column("profilePicUrl", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFavourites = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFavourites = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFavourites = new TableInfo("favoriler", _columnsFavourites, _foreignKeysFavourites, _indicesFavourites);
                final TableInfo _existingFavourites = TableInfo.read(_db, "favoriler");
                if (!_infoFavourites.equals(_existingFavourites)) {
                    return new RoomOpenHelper.ValidationResult(false, "favoriler(p1.database.favourite.Favourites).\n"
                            + " Expected:\n" + _infoFavourites + "\n"
                            + " Found:\n" + _existingFavourites);
                }
                // Same check for yorumlar, seven columns keyed by pk as TEXT.
                final HashMap<String, TableInfo.Column> _columnsComments = new HashMap<String, TableInfo.Column>(7);
                _columnsComments.put("pk", new TableInfo.Column("pk", "TEXT", true, 1, null, 1));
                _columnsComments.put("associatePk", new TableInfo.Column("associatePk", "INTEGER", false, 0, null, 1));
                _columnsComments.put("deletedCount", new TableInfo.Column("deletedCount", "INTEGER", false, 0, null, 1));
                _columnsComments.put("postId", new TableInfo.Column("postId", "TEXT", false, 0, null, 1));
                _columnsComments.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, 1));
                _columnsComments.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, 1));
                _columnsComments.put("profilePicUrl", new TableInfo.Column("profilePicUrl", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysComments = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesComments = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoComments = new TableInfo("yorumlar", _columnsComments, _foreignKeysComments, _indicesComments);
                final TableInfo _existingComments = TableInfo.read(_db, "yorumlar");
                if (!_infoComments.equals(_existingComments)) {
                    return new RoomOpenHelper.ValidationResult(false, "yorumlar(p1.database.comments.Comment).\n"
                            + " Expected:\n" + _infoComments + "\n"
                            + " Found:\n" + _existingComments);
                }
                // Same check for gonderiler, six columns keyed by pk as TEXT.
                final HashMap<String, TableInfo.Column> _columnsPosts = new HashMap<String, TableInfo.Column>(6);
                _columnsPosts.put("pk", new TableInfo.Column("pk", "TEXT", true, 1, null, 1));
                _columnsPosts.put("associatePk", new TableInfo.Column("associatePk", "INTEGER", false, 0, null, 1));
                _columnsPosts.put("isVideo", new TableInfo.Column("isVideo", "INTEGER", false, 0, null, 1));
                // viewCount is the only REAL column in the schema, matching its CREATE statement.
                _columnsPosts.put("viewCount", new TableInfo.Column("viewCount", "REAL", false, 0, null, 1));
                _columnsPosts.put("likeCount", new TableInfo.Column("likeCount", "INTEGER", false, 0, null, 1));
                _columnsPosts.put("commentCount", new TableInfo.Column("commentCount", "INTEGER", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPosts = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPosts = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPosts = new TableInfo("gonderiler", _columnsPosts, _foreignKeysPosts, _indicesPosts);
                final TableInfo _existingPosts = TableInfo.read(_db, "gonderiler");
                if (!_infoPosts.equals(_existingPosts)) {
                    return new RoomOpenHelper.ValidationResult(false, "gonderiler(p1.database.posts.Posts).\n"
                            + " Expected:\n" + _infoPosts + "\n"
                            + " Found:\n" + _existingPosts);
                }
                // Same check for begenenler; its seven columns match those of yorumlar, under
                // another table name.
                final HashMap<String, TableInfo.Column> _columnsLikers = new HashMap<String, TableInfo.Column>(7);
                _columnsLikers.put("pk", new TableInfo.Column("pk", "TEXT", true, 1, null, 1));
                _columnsLikers.put("associatePk", new TableInfo.Column("associatePk", "INTEGER", false, 0, null, 1));
                _columnsLikers.put("deletedCount", new TableInfo.Column("deletedCount", "INTEGER", false, 0, null, 1));
                _columnsLikers.put("postId", new TableInfo.Column("postId", "TEXT", false, 0, null, 1));
                _columnsLikers.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, 1));
                _columnsLikers.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, 1));
                _columnsLikers.put("profilePicUrl", new TableInfo.Column("profilePicUrl", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLikers = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLikers = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLikers = new TableInfo("begenenler", _columnsLikers, _foreignKeysLikers, _indicesLikers);
                final TableInfo _existingLikers = TableInfo.read(_db, "begenenler");
                if (!_infoLikers.equals(_existingLikers)) {
                    return new RoomOpenHelper.ValidationResult(false, "begenenler(p1.database.likers.Liker).\n"
                            + " Expected:\n" + _infoLikers + "\n"
                            + " Found:\n" + _existingLikers);
                }
                // Reached only when all six tables matched their declared shape.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        // The first hash must equal the value createAllTables writes into room_master_table; the
        // second is the legacy hash that the helper also accepts when comparing against the stored
        // one.
        final RoomOpenHelper _callback = new RoomOpenHelper(configuration, _openCallback, "828c94d1c4917fabac50ec2b9d9a3b52", "dd23e756b2c2f586f3b4645e04ef6d7e");
        final Context context = configuration.context;
        final String name = configuration.name;
        // The context is checked before the factory is called, so a missing context fails here
        // with a clear message.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The RoomOpenHelper built above is the callback, so creating, opening and validating the
        // file all route through the delegate defined in this method.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_callback).build());
    }

    @Override
    public void clearAllTables() {
        // Room's check rejects calls on the main thread unless the builder allowed main thread
        // queries, since six deletes block the caller.
        super.assertNotMainThread();
        // The writable database is fetched before the transaction opens, because the deletes below
        // run on this object.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The transaction starts inside try, so the finally block ends it even if a delete
            // throws.
            super.beginTransaction();
            // Tables are emptied but not dropped, and room_master_table is not touched, so the
            // identity hash survives and the next open still validates.
            _db.execSQL("DELETE FROM `kullanicilar`");
            _db.execSQL("DELETE FROM `medyalarim`");
            _db.execSQL("DELETE FROM `favoriler`");
            _db.execSQL("DELETE FROM `yorumlar`");
            _db.execSQL("DELETE FROM `gonderiler`");
            _db.execSQL("DELETE FROM `begenenler`");
            // Marked successful only after all six deletes run; if any delete throws,
            // endTransaction rolls the whole clear back and no table is left half emptied.
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each of the six DAO types maps to an empty list, meaning none of them needs a type
        // converter from the builder.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(UsersDao.class, Collections.emptyList());
        _typeConvertersMap.put(FavouriteDao.class, Collections.emptyList());
        _typeConvertersMap.put(FavouritesDao.class, Collections.emptyList());
        _typeConvertersMap.put(CommentDao.class, Collections.emptyList());
        _typeConvertersMap.put(PostDao.class, Collections.emptyList());
        _typeConvertersMap.put(LikerDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: the schema has no shadow tables and no views whose changes would
        // need to be mapped onto base tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The six names must match the created tables; a write to any of them marks that table
        // changed, and the tracker notifies observers registered for it.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "kullanicilar","medyalarim","favoriler","yorumlar","gonderiler","begenenler");
    }

    /**
     * This is double-checked locking. Because the field is volatile, the unlocked read sees a
     * fully built DAO. The second check inside the lock keeps two racing threads from each
     * creating one, so each database object holds at most one FavouritesDaoImpl.
     */
    @Override
    public FavouritesDao favouritesDao() {
        if (_favouritesDao != null) {
            return _favouritesDao;
        } else {
            synchronized(this) {
                if(_favouritesDao == null) {
                    // The implementation receives this database, so each DAO runs its queries
                    // against the helper built by createOpenHelper.
                    _favouritesDao = new FavouritesDaoImpl(this);
                }
                // Returning from inside the lock gives a thread that lost the race the instance
                // the winner stored, never a second one.
                return _favouritesDao;
            }
        }
    }

    @Override
    public UsersDao usersDao() {
        // Same double-checked locking as favouritesDao. At most one UsersDaoImpl is created per
        // database object.
        if (_usersDao != null) {
            return _usersDao;
        } else {
            synchronized(this) {
                if(_usersDao == null) {
                    // Like the favourites DAO, the new UsersDaoImpl is given this database and
                    // stored before the lock is released.
                    _usersDao = new UsersDaoImpl(this);
                }
                return _usersDao;
            }
        }
    }
}
