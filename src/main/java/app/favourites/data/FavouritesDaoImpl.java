/*
 * Implements FavouritesDao over the favoriler table of a Room database. The constructor builds one
 * insert adapter and one shared delete statement. Each insert and each delete runs inside its own
 * transaction. Reads return flows from CoroutinesRoom.createFlow that run their query again
 * whenever favoriler is reported changed. Nullable Booleans are stored as the integers 1 or 0, or
 * as NULL, and read back the same way, so a NULL column stays null rather than becoming false.
 */
package app.favourites.data;

import android.database.Cursor;

import p1.database.favourite.Favourites;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class FavouritesDaoImpl implements FavouritesDao {
    public final RoomDatabase database;
    /**
     * Maps one Favourites entity onto the six placeholders of the insert statement.
     */
    public final EntityInsertionAdapter<Favourites> insertionAdapter;
    /**
     * Reused across calls; every acquire must be paired with a release, as deleteByPk does in its
     * finally block.
     */
    public final SharedSQLiteStatement deleteStatement;

    public FavouritesDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // With OR ABORT, a row that breaks a table constraint makes the statement fail and
                // the insert throw, rather than replacing or skipping the row.
                return "INSERT OR ABORT INTO `favoriler` (`username`,`fullName`,`isPrivate`,`isVerified`,`pk`,`profilePicUrl`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object obj) {
                // Placeholder indexes start at 1 and follow the column order of createQuery; each
                // nullable field is bound as NULL instead of a value.
                Favourites entity = (Favourites) obj;
                if (entity.getUsername() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, entity.getUsername());
                }
                if (entity.getFullName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getFullName());
                }
                Boolean bool = entity.isPrivate();
                Integer verifiedValue = null;
                // true binds 1, false binds 0 and null binds NULL; for example, Boolean.FALSE is
                // stored as 0.
                Integer privateValue = bool != null ? Integer.valueOf(entity.isPrivate().booleanValue() ? 1 : 0) : null;
                if (privateValue == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, privateValue.intValue());
                }
                Boolean bool2 = entity.isVerified();
                if (bool2 != null) {
                    verifiedValue = Integer.valueOf(entity.isVerified().booleanValue() ? 1 : 0);
                }
                if (verifiedValue == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, verifiedValue.intValue());
                }
                // Unlike the other columns, pk is bound with no null check.
                stmt.bindLong(5, entity.getPk());
                if (entity.getProfilePicUrl() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.getProfilePicUrl());
                }
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Placeholder 1 takes the pk; if no row has that pk, nothing is removed.
                return "DELETE FROM favoriler WHERE pk = ?";
            }
        };
    }

    @Override
    public Object insert(final Favourites favourites, Continuation<? super Unit> continuation) {
        final RoomDatabase database = this.database;
        var callable = new Callable<Unit>() {
            @Override
            public Unit call() {
                FavouritesDaoImpl favouritesDaoImpl = FavouritesDaoImpl.this;
                RoomDatabase roomDatabase = favouritesDaoImpl.database;
                roomDatabase.assertNotSuspendingTransaction();
                // setTransactionSuccessful is reached only if the insert did not throw.
                // endTransaction in finally then commits, or rolls back when an exception skipped
                // that step.
                roomDatabase.beginTransaction();
                try {
                    EntityInsertionAdapter<Favourites> adapter = favouritesDaoImpl.insertionAdapter;
                    adapter.insert(favourites);
                    favouritesDaoImpl.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    favouritesDaoImpl.database.endTransaction();
                }
            }
        };
        // The caller is already inside an open transaction, so the insert runs on the current
        // thread and joins that transaction.
        if (database.isOpen() && database.inTransaction()) {
            callable.call();
            return Unit.INSTANCE;
        }
        // Otherwise the work runs on the database's transaction dispatcher.
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    @Override
    public void deleteByPk(long pk) {
        // The delete blocks the calling thread, so Room throws if this runs on the main thread.
        this.database.assertNotMainThread();
        // The statement is acquired before the transaction begins and released in finally after
        // endTransaction, so it is returned to the pool even when the delete throws.
        SupportSQLiteStatement stmt = this.deleteStatement.acquire();
        stmt.bindLong(1, pk);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // The count of affected rows is discarded, so deleting a pk that is not stored raises
            // no error.
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            SharedSQLiteStatement statement = this.deleteStatement;
            statement.release(stmt);
        }
    }

    @Override
    public Flow<List<Favourites>> getAll() {
        // The query object is acquired once and reused each time the flow runs again; it is
        // released only from finalize, once the callable is garbage-collected.
        final RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM favoriler", 0);
        // false runs the query outside a transaction; the table list makes the flow run the query
        // again whenever favoriler is invalidated.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"favoriler"}, new Callable<List<Favourites>>() {
            @Override
            public void finalize() {
                roomSQLiteQuery.release();
            }

            @Override
            public List<Favourites> call() {
                RoomSQLiteQuery boundQuery = roomSQLiteQuery;
                Cursor query = DBUtil.query(database, boundQuery, false, null);
                try {
                    // Columns are looked up by name, so the column order of SELECT * does not
                    // matter; a missing column throws.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "username");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "fullName");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "isPrivate");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "isVerified");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "pk");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "profilePicUrl");
                    // Sized to the row count; an empty table yields an empty list, never null.
                    ArrayList<Favourites> arrayList = new ArrayList<>(query.getCount());
                    while (true) {
                        Boolean isVerified = null;
                        if (!query.moveToNext()) {
                            return arrayList;
                        }
                        String username = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        String fullName = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        Integer privateValue = query.isNull(columnIndexOrThrow3) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow3));
                        // Any nonzero value reads back as true: 2 gives true, 0 gives false and
                        // NULL gives null.
                        Boolean isPrivate = privateValue == null ? null : Boolean.valueOf(privateValue.intValue() != 0);
                        Integer verifiedValue = query.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow4));
                        if (verifiedValue != null) {
                            isVerified = Boolean.valueOf(verifiedValue.intValue() != 0);
                        }
                        arrayList.add(new Favourites(username, fullName, isPrivate, isVerified, query.getLong(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6)));
                    }
                } finally {
                    // The cursor is closed in finally, so it is freed even if mapping a row
                    // throws.
                    query.close();
                }
            }
        });
    }

    @Override
    public Flow<Favourites> getByPk(long pk) {
        // The pk is bound once here, so this flow always watches that single pk.
        final RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM favoriler WHERE pk=?", 1);
        roomSQLiteQuery.bindLong(1, pk);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"favoriler"}, new Callable<Favourites>() {
            @Override
            public void finalize() {
                roomSQLiteQuery.release();
            }

            @Override
            public Favourites call() {
                String profilePicUrl;
                RoomSQLiteQuery boundQuery = roomSQLiteQuery;
                Cursor query = DBUtil.query(database, boundQuery, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "username");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "fullName");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "isPrivate");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "isVerified");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "pk");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "profilePicUrl");
                    Favourites favourites = null;
                    // Only the first matching row is mapped; if no row has this pk, null is
                    // returned for that run.
                    if (query.moveToFirst()) {
                        String username = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        String fullName = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        Integer privateValue = query.isNull(columnIndexOrThrow3) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow3));
                        Boolean isPrivate = privateValue == null ? null : Boolean.valueOf(privateValue.intValue() != 0);
                        Integer verifiedValue = query.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow4));
                        Boolean isVerified = verifiedValue == null ? null : Boolean.valueOf(verifiedValue.intValue() != 0);
                        long favouritePk = query.getLong(columnIndexOrThrow5);
                        if (query.isNull(columnIndexOrThrow6)) {
                            profilePicUrl = null;
                        } else {
                            profilePicUrl = query.getString(columnIndexOrThrow6);
                        }
                        favourites = new Favourites(username, fullName, isPrivate, isVerified, favouritePk, profilePicUrl);
                    }
                    return favourites;
                } finally {
                    query.close();
                }
            }
        });
    }
}
