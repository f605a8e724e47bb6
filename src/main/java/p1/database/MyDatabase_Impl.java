package p1.database;

import android.content.Context;

import comments.CommentDao;
import favourite.FavouriteDao;
import app.favourites.data.FavouritesDao;
import favourites.FavouritesDao_Impl;
import likers.LikerDao;
import posts.PostDao;
import app.users.dao.UsersDao;
import users.UsersDao_Impl;

import e2.h;
import e2.n;
import e2.p_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MyDatabase_Impl extends MyDatabase {
    public volatile UsersDao _usersDao;

    public volatile FavouritesDao _favouritesDao;

    /**
     * Builds the helper for this database. Callback a writes the six tables, and b compares each
     * table in the open database against the shape declared here.
     */
    @Override
    public i2.c d(h configuration) {
        final p_2.a _openCallback = new p_2.a(1) {
            @Override
            public void a(final i2.b _db) {
                // IF NOT EXISTS lets these statements run against a database that already holds
                // the tables without failing.
                _db.p("CREATE TABLE IF NOT EXISTS `kullanicilar` (`id` TEXT NOT NULL, `kullaniciAdi` TEXT, `tamAd` TEXT, `ozelMi` INTEGER, `onayliMi` INTEGER, `profilUrl` TEXT, `iliskiId` INTEGER, `favoriMi` INTEGER, `arkadaslik` INTEGER, `reaksiyon` INTEGER, `takipciMi` INTEGER, `takipEdiliyorMu` INTEGER, `oldLikeCount` INTEGER, `oldCommentCount` INTEGER, `newLikeCount` INTEGER, `newCommentCount` INTEGER, `isDeletedLike` INTEGER, `isDeletedComment` INTEGER, `profilimeBaktiMi` INTEGER, `sonModifikasyon` INTEGER, `yeniMi` INTEGER, PRIMARY KEY(`id`))");
                _db.p("CREATE TABLE IF NOT EXISTS `medyalarim` (`id` TEXT NOT NULL, `likeCount` INTEGER, `commentCount` INTEGER, `releaseDate` INTEGER, `associatePk` INTEGER, `thumbnail` TEXT, PRIMARY KEY(`id`))");
                _db.p("CREATE TABLE IF NOT EXISTS `favoriler` (`username` TEXT, `fullName` TEXT, `isPrivate` INTEGER, `isVerified` INTEGER, `pk` INTEGER NOT NULL, `profilePicUrl` TEXT, PRIMARY KEY(`pk`))");
                _db.p("CREATE TABLE IF NOT EXISTS `yorumlar` (`pk` TEXT NOT NULL, `associatePk` INTEGER, `deletedCount` INTEGER, `postId` TEXT, `username` TEXT, `fullName` TEXT, `profilePicUrl` TEXT, PRIMARY KEY(`pk`))");
                _db.p("CREATE TABLE IF NOT EXISTS `gonderiler` (`pk` TEXT NOT NULL, `associatePk` INTEGER, `isVideo` INTEGER, `viewCount` REAL, `likeCount` INTEGER, `commentCount` INTEGER, PRIMARY KEY(`pk`))");
                _db.p("CREATE TABLE IF NOT EXISTS `begenenler` (`pk` TEXT NOT NULL, `associatePk` INTEGER, `deletedCount` INTEGER, `postId` TEXT, `username` TEXT, `fullName` TEXT, `profilePicUrl` TEXT, PRIMARY KEY(`pk`))");
                _db.p("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must stay equal to the first hash passed to the p_2 constructor below,
                // so change both together.
                _db.p("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '828c94d1c4917fabac50ec2b9d9a3b52')");
            }

            @Override
            public p_2.b b(final i2.b _db) {
                // These entries must mirror the CREATE statement for kullanicilar, with the same
                // names and types. Only id is marked true and 1, matching its NOT NULL and PRIMARY
                // KEY. Capacity 21 equals the column count.
                final HashMap<String, g2.c.a> _columnsUsers = new HashMap<String, g2.c.a>(21);
                _columnsUsers.put("id", new g2.c.a("id", "TEXT", true, 1, null, 1));
                _columnsUsers.put("kullaniciAdi", new g2.c.a("kullaniciAdi", "TEXT", false, 0, null, 1));
                _columnsUsers.put("tamAd", new g2.c.a("tamAd", "TEXT", false, 0, null, 1));
                _columnsUsers.put("ozelMi", new g2.c.a("ozelMi", "INTEGER", false, 0, null, 1));
                _columnsUsers.put("onayliMi", new g2.c.a("onayliMi", "INTEGER", false, 0, null, 1));
                _columnsUsers.put("profilUrl", new g2.c.a("profilUrl", "TEXT", false, 0, null, 1));
                _columnsUsers.put("iliskiId", new g2.c.a("iliskiId", "INTEGER", false, 0, null, 1));
                _columnsUsers.put("favoriMi", new g2.c.a("favoriMi", "INTEGER", false, 0, null, 1));
                _columnsUsers.put("arkadaslik", new g2.c.a("arkadaslik", "INTEGER", false, 0, null, 1));
                _columnsUsers.put("reaksiyon", new g2.c.a("reaksiyon", "INTEGER", false, 0, null, 1));
                _columnsUsers.put("takipciMi", new g2.c.a("takipciMi", "INTEGER", false, 0, null, 1));
                _columnsUsers.put("takipEdiliyorMu", new g2.c.a("takipEdiliyorMu", "INTEGER", false, 0, null, 1));
                _columnsUsers.put("oldLikeCount", new g2.c.a("oldLikeCount", "INTEGER", false, 0, null, 1));
                _columnsUsers.put("oldCommentCount", new g2.c.a("oldCommentCount", "INTEGER", false, 0, null, 1));
                _columnsUsers.put("newLikeCount", new g2.c.a("newLikeCount", "INTEGER", false, 0, null, 1));
                _columnsUsers.put("newCommentCount", new g2.c.a("newCommentCount", "INTEGER", false, 0, null, 1));
                _columnsUsers.put("isDeletedLike", new g2.c.a("isDeletedLike", "INTEGER", false, 0, null, 1));
                _columnsUsers.put("isDeletedComment", new g2.c.a("isDeletedComment", "INTEGER", false, 0, null, 1));
                _columnsUsers.put("profilimeBaktiMi", new g2.c.a("profilimeBaktiMi", "INTEGER", false, 0, null, 1));
                _columnsUsers.put("sonModifikasyon", new g2.c.a("sonModifikasyon", "INTEGER", false, 0, null, 1));
                _columnsUsers.put("yeniMi", new g2.c.a("yeniMi", "INTEGER", false, 0, null, 1));
                // No foreign keys or indices are declared in the CREATE statements, so these sets
                // stay empty.
                final HashSet<g2.c.b> _foreignKeysUsers = new HashSet<g2.c.b>(0);
                final HashSet<g2.c.d> _indicesUsers = new HashSet<g2.c.d>(0);
                final g2.c _infoUsers = new g2.c("kullanicilar", _columnsUsers, _foreignKeysUsers, _indicesUsers);
                // The existing table is read from the open database and compared with the expected
                // shape.
                final g2.c _existingUsers = g2.c.a(_db, "kullanicilar");
                if (!_infoUsers.equals(_existingUsers)) {
                    // The check stops at the first table that differs, so later tables are neither
                    // checked nor reported. The message carries both the expected and the found
                    // shape.
                    return new p_2.b(false, "kullanicilar(p1.database.user.Users).\n"
                            + " Expected:\n" + _infoUsers + "\n"
                            + " Found:\n" + _existingUsers);
                }
                final HashMap<String, g2.c.a> _columnsMedias = new HashMap<String, g2.c.a>(6);
                _columnsMedias.put("id", new g2.c.a("id", "TEXT", true, 1, null, 1));
                _columnsMedias.put("likeCount", new g2.c.a("likeCount", "INTEGER", false, 0, null, 1));
                _columnsMedias.put("commentCount", new g2.c.a("commentCount", "INTEGER", false, 0, null, 1));
                _columnsMedias.put("releaseDate", new g2.c.a("releaseDate", "INTEGER", false, 0, null, 1));
                _columnsMedias.put("associatePk", new g2.c.a("associatePk", "INTEGER", false, 0, null, 1));
                _columnsMedias.put("thumbnail", new g2.c.a("thumbnail", "TEXT", false, 0, null, 1));
                final HashSet<g2.c.b> _foreignKeysMedias = new HashSet<g2.c.b>(0);
                final HashSet<g2.c.d> _indicesMedias = new HashSet<g2.c.d>(0);
                final g2.c _infoMedias = new g2.c("medyalarim", _columnsMedias, _foreignKeysMedias, _indicesMedias);
                final g2.c _existingMedias = g2.c.a(_db, "medyalarim");
                if (!_infoMedias.equals(_existingMedias)) {
                    return new p_2.b(false, "medyalarim(p1.database.media.Medias).\n"
                            + " Expected:\n" + _infoMedias + "\n"
                            + " Found:\n" + _existingMedias);
                }
                // Here the key is an INTEGER pk rather than a TEXT id, and it is not the first
                // column. Only pk is marked true and 1.
                final HashMap<String, g2.c.a> _columnsFavourites = new HashMap<String, g2.c.a>(6);
                _columnsFavourites.put("username", new g2.c.a("username", "TEXT", false, 0, null, 1));
                _columnsFavourites.put("fullName", new g2.c.a("fullName", "TEXT", false, 0, null, 1));
                _columnsFavourites.put("isPrivate", new g2.c.a("isPrivate", "INTEGER", false, 0, null, 1));
                _columnsFavourites.put("isVerified", new g2.c.a("isVerified", "INTEGER", false, 0, null, 1));
                _columnsFavourites.put("pk", new g2.c.a("pk", "INTEGER", true, 1, null, 1));
                _columnsFavourites.put("profilePicUrl", new g2.c.a("profilePicUrl", "TEXT", false, 0, null, 1));
                final HashSet<g2.c.b> _foreignKeysFavourites = new HashSet<g2.c.b>(0);
                final HashSet<g2.c.d> _indicesFavourites = new HashSet<g2.c.d>(0);
                final g2.c _infoFavourites = new g2.c("favoriler", _columnsFavourites, _foreignKeysFavourites, _indicesFavourites);
                final g2.c _existingFavourites = g2.c.a(_db, "favoriler");
                if (!_infoFavourites.equals(_existingFavourites)) {
                    return new p_2.b(false, "favoriler(p1.database.favourite.Favourites).\n"
                            + " Expected:\n" + _infoFavourites + "\n"
                            + " Found:\n" + _existingFavourites);
                }
                // yorumlar and begenenler share the same seven columns, and each must match its
                // own CREATE statement.
                final HashMap<String, g2.c.a> _columnsComments = new HashMap<String, g2.c.a>(7);
                _columnsComments.put("pk", new g2.c.a("pk", "TEXT", true, 1, null, 1));
                _columnsComments.put("associatePk", new g2.c.a("associatePk", "INTEGER", false, 0, null, 1));
                _columnsComments.put("deletedCount", new g2.c.a("deletedCount", "INTEGER", false, 0, null, 1));
                _columnsComments.put("postId", new g2.c.a("postId", "TEXT", false, 0, null, 1));
                _columnsComments.put("username", new g2.c.a("username", "TEXT", false, 0, null, 1));
                _columnsComments.put("fullName", new g2.c.a("fullName", "TEXT", false, 0, null, 1));
                _columnsComments.put("profilePicUrl", new g2.c.a("profilePicUrl", "TEXT", false, 0, null, 1));
                final HashSet<g2.c.b> _foreignKeysComments = new HashSet<g2.c.b>(0);
                final HashSet<g2.c.d> _indicesComments = new HashSet<g2.c.d>(0);
                final g2.c _infoComments = new g2.c("yorumlar", _columnsComments, _foreignKeysComments, _indicesComments);
                final g2.c _existingComments = g2.c.a(_db, "yorumlar");
                if (!_infoComments.equals(_existingComments)) {
                    return new p_2.b(false, "yorumlar(p1.database.comments.Comment).\n"
                            + " Expected:\n" + _infoComments + "\n"
                            + " Found:\n" + _existingComments);
                }
                final HashMap<String, g2.c.a> _columnsPosts = new HashMap<String, g2.c.a>(6);
                _columnsPosts.put("pk", new g2.c.a("pk", "TEXT", true, 1, null, 1));
                _columnsPosts.put("associatePk", new g2.c.a("associatePk", "INTEGER", false, 0, null, 1));
                _columnsPosts.put("isVideo", new g2.c.a("isVideo", "INTEGER", false, 0, null, 1));
                // viewCount is the only REAL column. Declaring it as INTEGER in either place would
                // make this table fail the check.
                _columnsPosts.put("viewCount", new g2.c.a("viewCount", "REAL", false, 0, null, 1));
                _columnsPosts.put("likeCount", new g2.c.a("likeCount", "INTEGER", false, 0, null, 1));
                _columnsPosts.put("commentCount", new g2.c.a("commentCount", "INTEGER", false, 0, null, 1));
                final HashSet<g2.c.b> _foreignKeysPosts = new HashSet<g2.c.b>(0);
                final HashSet<g2.c.d> _indicesPosts = new HashSet<g2.c.d>(0);
                final g2.c _infoPosts = new g2.c("gonderiler", _columnsPosts, _foreignKeysPosts, _indicesPosts);
                final g2.c _existingPosts = g2.c.a(_db, "gonderiler");
                if (!_infoPosts.equals(_existingPosts)) {
                    return new p_2.b(false, "gonderiler(p1.database.posts.Posts).\n"
                            + " Expected:\n" + _infoPosts + "\n"
                            + " Found:\n" + _existingPosts);
                }
                final HashMap<String, g2.c.a> _columnsLikers = new HashMap<String, g2.c.a>(7);
                _columnsLikers.put("pk", new g2.c.a("pk", "TEXT", true, 1, null, 1));
                _columnsLikers.put("associatePk", new g2.c.a("associatePk", "INTEGER", false, 0, null, 1));
                _columnsLikers.put("deletedCount", new g2.c.a("deletedCount", "INTEGER", false, 0, null, 1));
                _columnsLikers.put("postId", new g2.c.a("postId", "TEXT", false, 0, null, 1));
                _columnsLikers.put("username", new g2.c.a("username", "TEXT", false, 0, null, 1));
                _columnsLikers.put("fullName", new g2.c.a("fullName", "TEXT", false, 0, null, 1));
                _columnsLikers.put("profilePicUrl", new g2.c.a("profilePicUrl", "TEXT", false, 0, null, 1));
                final HashSet<g2.c.b> _foreignKeysLikers = new HashSet<g2.c.b>(0);
                final HashSet<g2.c.d> _indicesLikers = new HashSet<g2.c.d>(0);
                final g2.c _infoLikers = new g2.c("begenenler", _columnsLikers, _foreignKeysLikers, _indicesLikers);
                final g2.c _existingLikers = g2.c.a(_db, "begenenler");
                if (!_infoLikers.equals(_existingLikers)) {
                    return new p_2.b(false, "begenenler(p1.database.likers.Liker).\n"
                            + " Expected:\n" + _infoLikers + "\n"
                            + " Found:\n" + _existingLikers);
                }
                // Reached only when all six tables match.
                return new p_2.b(true, null);
            }
        };
        // The first hash must equal the one inserted into room_master_table above.
        final p_2 _configuration = new p_2(configuration, _openCallback, "828c94d1c4917fabac50ec2b9d9a3b52", "dd23e756b2c2f586f3b4645e04ef6d7e");
        final Context context = configuration.b;
        final String name = configuration.c;
        // A missing context is rejected before any helper is built.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The cast checks that the configured open helper factory has the expected type.
        final j2.c _iSupportSQLiteOpenHelperFactory = (j2.c) configuration.a;
        return new j2.b(context, name, _configuration, false);
    }

    @Override
    public Map<Class<?>, List<Class<?>>> e() {
        // Each DAO class maps to Collections.emptyList(), which is immutable. Giving a DAO entries
        // means putting a new list, not adding to this one.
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
    public n c() {
        // Both maps are empty, so no table has a shadow table and no views are declared. The names
        // passed must cover every table created in the open callback.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new n(this, _shadowTablesMap, _viewTables, "kullanicilar","medyalarim","favoriler","yorumlar","gonderiler","begenenler");
    }

    /**
     * This is double-checked locking. Because the field is volatile, the unlocked read sees a
     * fully built DAO. The second check inside the lock keeps two racing threads from each
     * creating one, so each database object holds at most one FavouritesDao_Impl.
     */
    @Override
    public FavouritesDao mediaDao() {
        if (_favouritesDao != null) {
            return _favouritesDao;
        } else {
            synchronized(this) {
                if(_favouritesDao == null) {
                    _favouritesDao = new FavouritesDao_Impl(this);
                }
                return _favouritesDao;
            }
        }
    }

    @Override
    public UsersDao userDao() {
        // Same double-checked locking as mediaDao. At most one UsersDao_Impl is created per
        // database object.
        if (_usersDao != null) {
            return _usersDao;
        } else {
            synchronized(this) {
                if(_usersDao == null) {
                    _usersDao = new UsersDao_Impl(this);
                }
                return _usersDao;
            }
        }
    }
}
