/*
 * Stores and reads rows of the kullanicilar table through Room, mapping each Users object to 21
 * columns and back. The constructor builds an insertion adapter and an update adapter whose bind
 * methods write the same 21 values in the same column order. Boolean fields are stored as 1 or 0,
 * and null fields as SQL NULL. insertUsers chains the two adapters inside one outer transaction:
 * it inserts the whole list with INSERT OR IGNORE, collects the entries whose insert returned -1,
 * and rewrites those through the update adapter. getUsersByIliskiId runs one query as a coroutine
 * call, and getFavoriteUsers returns a Flow that re-reads the table after each write to it; both
 * turn each cursor row into a Users object with the same column-by-column conversion.
 */
package app.users.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import p1.database.user.Users;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

/**
 * Implements UsersDao on top of a single RoomDatabase. insertUsers, getUsersByIliskiId and
 * getFavoriteUsers come from the interface. insertAndReturnIds and updateAll are extra public
 * helpers that insertUsers calls and that also work on their own.
 */
public final class UsersDaoImpl implements UsersDao {
    /**
     * Shared by every method and by both adapters. Transactions, thread checks and queries all go
     * through this instance, so the nested transactions opened from insertUsers join the same
     * transaction.
     */
    public final RoomDatabase database;

    /**
     * Built once in the constructor; Room keeps its compiled INSERT statement and rebinds the 21
     * parameters for each entity instead of recompiling the SQL.
     */
    public final EntityInsertionAdapter<Users> insertionAdapter;

    /**
     * Runs the UPDATE built in the constructor. Its 22nd parameter repeats id for the WHERE
     * clause, so a row is matched by the id value the entity carries at call time.
     */
    public final EntityDeletionOrUpdateAdapter<Users> updateAdapter;

    /**
     * Both adapters capture the database passed here, so the adapters and the DAO methods always
     * work on the same database instance.
     */
    public UsersDaoImpl(final RoomDatabase database) {
        this.database = database;
        // Parameter positions 1 to 21 follow the column list in createQuery below. Adding,
        // removing or reordering a column means changing these bind calls, the update adapter and
        // both cursor readers in step.
        this.insertionAdapter = new EntityInsertionAdapter<Users>(database) {
            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final Users entity) {
                // Each nullable field takes one of two paths: NULL is bound explicitly, otherwise
                // the typed value is bound. For example, a null id binds NULL at position 1.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getKullaniciAdi() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getKullaniciAdi());
                }
                if (entity.getTamAd() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getTamAd());
                }
                // Booleans pass through an Integer temp so that three states survive: true becomes
                // 1, false becomes 0, and null stays NULL instead of being folded into false. For
                // example, ozelMi = false binds 0 at position 4.
                final Integer _tmp;
                if (entity.getOzelMi() == null) {
                    _tmp = null;
                } else {
                    _tmp = entity.getOzelMi() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, _tmp);
                }
                final Integer _tmp_1;
                if (entity.getOnayliMi() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = entity.getOnayliMi() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, _tmp_1);
                }
                if (entity.getProfilUrl() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getProfilUrl());
                }
                // iliskiId is bound as a long; this is the column getUsersByIliskiId filters on.
                if (entity.getIliskiId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.getIliskiId());
                }
                final Integer _tmp_2;
                if (entity.getFavoriMi() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = entity.getFavoriMi() ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, _tmp_2);
                }
                // arkadaslik and reaksiyon are bound with bindLong, but the cursor readers get
                // them back with getInt as Integer.
                if (entity.getArkadaslik() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, entity.getArkadaslik());
                }
                if (entity.getReaksiyon() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, entity.getReaksiyon());
                }
                final Integer _tmp_3;
                if (entity.getTakipciMi() == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = entity.getTakipciMi() ? 1 : 0;
                }
                if (_tmp_3 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, _tmp_3);
                }
                final Integer _tmp_4;
                if (entity.getTakipEdiliyorMu() == null) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = entity.getTakipEdiliyorMu() ? 1 : 0;
                }
                if (_tmp_4 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, _tmp_4);
                }
                if (entity.getOldLikeCount() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, entity.getOldLikeCount());
                }
                if (entity.getOldCommentCount() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, entity.getOldCommentCount());
                }
                if (entity.getNewLikeCount() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, entity.getNewLikeCount());
                }
                if (entity.getNewCommentCount() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, entity.getNewCommentCount());
                }
                final Integer _tmp_5;
                if (entity.isDeletedLike() == null) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = entity.isDeletedLike() ? 1 : 0;
                }
                if (_tmp_5 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, _tmp_5);
                }
                final Integer _tmp_6;
                if (entity.isDeletedComment() == null) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = entity.isDeletedComment() ? 1 : 0;
                }
                if (_tmp_6 == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, _tmp_6);
                }
                final Integer _tmp_7;
                if (entity.getProfilimeBaktiMi() == null) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = entity.getProfilimeBaktiMi() ? 1 : 0;
                }
                if (_tmp_7 == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, _tmp_7);
                }
                // sonModifikasyon is bound with bindLong and read back with getLong, so its full
                // 64-bit range round-trips unchanged.
                if (entity.getSonModifikasyon() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, entity.getSonModifikasyon());
                }
                final Integer _tmp_8;
                if (entity.getYeniMi() == null) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = entity.getYeniMi() ? 1 : 0;
                }
                if (_tmp_8 == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindLong(21, _tmp_8);
                }
            }

            // With INSERT OR IGNORE, a row that would violate a constraint on the table is skipped
            // without raising an error. The insert then reports -1 for that entity, and
            // insertUsers relies on that value to send the entity to the update path.
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `kullanicilar` (`id`,`kullaniciAdi`,`tamAd`,`ozelMi`,`onayliMi`,`profilUrl`,`iliskiId`,`favoriMi`,`arkadaslik`,`reaksiyon`,`takipciMi`,`takipEdiliyorMu`,`oldLikeCount`,`oldCommentCount`,`newLikeCount`,`newCommentCount`,`isDeletedLike`,`isDeletedComment`,`profilimeBaktiMi`,`sonModifikasyon`,`yeniMi`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Binds the same 21 values as the insertion adapter in the same order, then one extra
        // parameter for the WHERE clause.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Users>(database) {
            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final Users entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getKullaniciAdi() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getKullaniciAdi());
                }
                if (entity.getTamAd() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getTamAd());
                }
                final Integer _tmp;
                if (entity.getOzelMi() == null) {
                    _tmp = null;
                } else {
                    _tmp = entity.getOzelMi() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, _tmp);
                }
                final Integer _tmp_1;
                if (entity.getOnayliMi() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = entity.getOnayliMi() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, _tmp_1);
                }
                if (entity.getProfilUrl() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getProfilUrl());
                }
                if (entity.getIliskiId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.getIliskiId());
                }
                final Integer _tmp_2;
                if (entity.getFavoriMi() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = entity.getFavoriMi() ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, _tmp_2);
                }
                if (entity.getArkadaslik() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, entity.getArkadaslik());
                }
                if (entity.getReaksiyon() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, entity.getReaksiyon());
                }
                final Integer _tmp_3;
                if (entity.getTakipciMi() == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = entity.getTakipciMi() ? 1 : 0;
                }
                if (_tmp_3 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, _tmp_3);
                }
                final Integer _tmp_4;
                if (entity.getTakipEdiliyorMu() == null) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = entity.getTakipEdiliyorMu() ? 1 : 0;
                }
                if (_tmp_4 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, _tmp_4);
                }
                if (entity.getOldLikeCount() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, entity.getOldLikeCount());
                }
                if (entity.getOldCommentCount() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, entity.getOldCommentCount());
                }
                if (entity.getNewLikeCount() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, entity.getNewLikeCount());
                }
                if (entity.getNewCommentCount() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, entity.getNewCommentCount());
                }
                final Integer _tmp_5;
                if (entity.isDeletedLike() == null) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = entity.isDeletedLike() ? 1 : 0;
                }
                if (_tmp_5 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, _tmp_5);
                }
                final Integer _tmp_6;
                if (entity.isDeletedComment() == null) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = entity.isDeletedComment() ? 1 : 0;
                }
                if (_tmp_6 == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, _tmp_6);
                }
                final Integer _tmp_7;
                if (entity.getProfilimeBaktiMi() == null) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = entity.getProfilimeBaktiMi() ? 1 : 0;
                }
                if (_tmp_7 == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, _tmp_7);
                }
                if (entity.getSonModifikasyon() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, entity.getSonModifikasyon());
                }
                final Integer _tmp_8;
                if (entity.getYeniMi() == null) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = entity.getYeniMi() ? 1 : 0;
                }
                if (_tmp_8 == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindLong(21, _tmp_8);
                }
                // Position 22 is the WHERE id = ? parameter and takes the entity's current id.
                // Because SET also writes id from position 1, the id column is rewritten with the
                // value it already had. A null id binds NULL here, and id = NULL matches no row,
                // so nothing is updated for that entity.
                if (entity.getId() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, entity.getId());
                }
            }

            // With UPDATE OR ABORT, a constraint violation aborts this statement and throws. The
            // exception propagates out of handleMultiple and leaves the enclosing transaction
            // unmarked.
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `kullanicilar` SET `id` = ?,`kullaniciAdi` = ?,`tamAd` = ?,`ozelMi` = ?,`onayliMi` = ?,`profilUrl` = ?,`iliskiId` = ?,`favoriMi` = ?,`arkadaslik` = ?,`reaksiyon` = ?,`takipciMi` = ?,`takipEdiliyorMu` = ?,`oldLikeCount` = ?,`oldCommentCount` = ?,`newLikeCount` = ?,`newCommentCount` = ?,`isDeletedLike` = ?,`isDeletedComment` = ?,`profilimeBaktiMi` = ?,`sonModifikasyon` = ?,`yeniMi` = ? WHERE `id` = ?";
            }
        };
    }

    /**
     * Upserts a list: entities whose insert was skipped are rewritten in place with their current
     * field values. For [A, B, C] where B conflicts with an existing row, the insert yields ids
     * such as [5, -1, 7], ignored becomes [B], and only B goes to updateAll. An empty list inserts
     * nothing, skips updateAll and still commits the empty transaction.
     */
    @Override
    public void insertUsers(final List<Users> objList) {
        // Throws before any work when called on the main thread, unless the database was built to
        // allow main-thread queries, so callers must run this from a background thread.
        this.database.assertNotMainThread();
        // The outer transaction wraps both the insert and the update. insertAndReturnIds and
        // updateAll each open their own transaction, and those nest inside this one, so the whole
        // upsert commits or rolls back as a unit.
        this.database.beginTransaction();
        try {
            // A null list throws here, inside the try, so the finally block still ends the
            // transaction without it having been marked successful.
            Intrinsics.checkNotNullParameter(objList, "objList");
            final List<Long> ids = insertAndReturnIds(objList);
            // Rows skipped by INSERT OR IGNORE come back as -1 and are updated instead.
            final List<Users> ignored = new ArrayList<>();
            // ids and objList share positions because the adapter returns one id per input
            // element, in input order. The index i therefore maps each -1 back to the exact entity
            // that was skipped.
            int size = ids.size();
            for (int i = 0; i < size; i++) {
                // Only a value of exactly -1 counts as skipped; any other value, including 0, is
                // treated as a successful insert.
                if (ids.get(i).longValue() == -1L) {
                    ignored.add(objList.get(i));
                }
            }
            // Skipping the call when the list is empty avoids opening a nested transaction that
            // would do nothing.
            if (!ignored.isEmpty()) {
                updateAll(ignored);
            }
            // Reached only if both steps returned normally. If updateAll throws, this line is
            // skipped and endTransaction rolls back the inserts as well.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns the rows whose iliskiId equals the argument, following the Kotlin suspend calling
     * convention: the Continuation receives the list, and the Object result is either the list
     * itself or a suspension marker from CoroutinesRoom.execute. A null argument binds NULL, and
     * because iliskiId = NULL is never true in SQL, it yields an empty list rather than the rows
     * whose iliskiId is NULL.
     */
    @Override
    public Object getUsersByIliskiId(final Long iliskiId, final Continuation<? super List<Users>> continuation) {
        // acquire is given the argument count, 1 here, so the pooled query object has exactly one
        // bind slot. The callable releases the query after its single run.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM kullanicilar WHERE iliskiId = ?", 1);
        if (iliskiId == null) {
            query.bindNull(1);
        } else {
            query.bindLong(1, iliskiId);
        }
        // The signal is handed to CoroutinesRoom.execute together with the callable.
        final CancellationSignal signal = new CancellationSignal();
        final RoomDatabase database = this.database;
        // A local class, so it can capture query. One instance is created per call of the method
        // and run once.
        class UsersByIliskiIdCallable implements Callable<List<Users>> {
            @Override
            public List<Users> call() {
                // Runs on whichever thread executes call(): the caller's own thread inside an open
                // transaction, or else the thread chosen by Room's coroutine helper.
                final Cursor cursor = DBUtil.query(UsersDaoImpl.this.database, query, false, null);
                final List<Users> result;
                try {
                    // Column positions are looked up by name once, before the loop, rather than
                    // for each row. getColumnIndexOrThrow throws if the result set lacks a column,
                    // so a schema mismatch surfaces at once.
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int kullaniciAdiIndex = CursorUtil.getColumnIndexOrThrow(cursor, "kullaniciAdi");
                    final int tamAdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tamAd");
                    final int ozelMiIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ozelMi");
                    final int onayliMiIndex = CursorUtil.getColumnIndexOrThrow(cursor, "onayliMi");
                    final int profilUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profilUrl");
                    final int iliskiIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iliskiId");
                    final int favoriMiIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favoriMi");
                    final int arkadaslikIndex = CursorUtil.getColumnIndexOrThrow(cursor, "arkadaslik");
                    final int reaksiyonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reaksiyon");
                    final int takipciMiIndex = CursorUtil.getColumnIndexOrThrow(cursor, "takipciMi");
                    final int takipEdiliyorMuIndex = CursorUtil.getColumnIndexOrThrow(cursor, "takipEdiliyorMu");
                    final int oldLikeCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "oldLikeCount");
                    final int oldCommentCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "oldCommentCount");
                    final int newLikeCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "newLikeCount");
                    final int newCommentCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "newCommentCount");
                    final int isDeletedLikeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDeletedLike");
                    final int isDeletedCommentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDeletedComment");
                    final int profilimeBaktiMiIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profilimeBaktiMi");
                    final int sonModifikasyonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sonModifikasyon");
                    final int yeniMiIndex = CursorUtil.getColumnIndexOrThrow(cursor, "yeniMi");
                    // getCount sizes the list up front. Zero matching rows give an empty list, not
                    // null.
                    result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Each column is checked with isNull first, so an SQL NULL reaches Users
                        // as a Java null rather than an empty string or zero.
                        final String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        final String kullaniciAdi = cursor.isNull(kullaniciAdiIndex) ? null : cursor.getString(kullaniciAdiIndex);
                        final String tamAd = cursor.isNull(tamAdIndex) ? null : cursor.getString(tamAdIndex);
                        // Booleans are read as Integer and then compared with 0, so any nonzero
                        // stored value reads as true: 1 and 2 both give true, 0 gives false, and
                        // NULL gives null.
                        final Integer ozelMiValue = cursor.isNull(ozelMiIndex) ? null : cursor.getInt(ozelMiIndex);
                        final Boolean ozelMi = ozelMiValue == null ? null : ozelMiValue.intValue() != 0;
                        final Integer onayliMiValue = cursor.isNull(onayliMiIndex) ? null : cursor.getInt(onayliMiIndex);
                        final Boolean onayliMi = onayliMiValue == null ? null : onayliMiValue.intValue() != 0;
                        final String profilUrl = cursor.isNull(profilUrlIndex) ? null : cursor.getString(profilUrlIndex);
                        // Named rowIliskiId so that it does not clash with the method parameter
                        // iliskiId, which the enclosing method already used for the bind.
                        final Long rowIliskiId = cursor.isNull(iliskiIdIndex) ? null : cursor.getLong(iliskiIdIndex);
                        final Integer favoriMiValue = cursor.isNull(favoriMiIndex) ? null : cursor.getInt(favoriMiIndex);
                        final Boolean favoriMi = favoriMiValue == null ? null : favoriMiValue.intValue() != 0;
                        final Integer arkadaslik = cursor.isNull(arkadaslikIndex) ? null : cursor.getInt(arkadaslikIndex);
                        final Integer reaksiyon = cursor.isNull(reaksiyonIndex) ? null : cursor.getInt(reaksiyonIndex);
                        final Integer takipciMiValue = cursor.isNull(takipciMiIndex) ? null : cursor.getInt(takipciMiIndex);
                        final Boolean takipciMi = takipciMiValue == null ? null : takipciMiValue.intValue() != 0;
                        final Integer takipEdiliyorMuValue = cursor.isNull(takipEdiliyorMuIndex) ? null : cursor.getInt(takipEdiliyorMuIndex);
                        final Boolean takipEdiliyorMu = takipEdiliyorMuValue == null ? null : takipEdiliyorMuValue.intValue() != 0;
                        final Integer oldLikeCount = cursor.isNull(oldLikeCountIndex) ? null : cursor.getInt(oldLikeCountIndex);
                        final Integer oldCommentCount = cursor.isNull(oldCommentCountIndex) ? null : cursor.getInt(oldCommentCountIndex);
                        final Integer newLikeCount = cursor.isNull(newLikeCountIndex) ? null : cursor.getInt(newLikeCountIndex);
                        final Integer newCommentCount = cursor.isNull(newCommentCountIndex) ? null : cursor.getInt(newCommentCountIndex);
                        final Integer isDeletedLikeValue = cursor.isNull(isDeletedLikeIndex) ? null : cursor.getInt(isDeletedLikeIndex);
                        final Boolean isDeletedLike = isDeletedLikeValue == null ? null : isDeletedLikeValue.intValue() != 0;
                        final Integer isDeletedCommentValue = cursor.isNull(isDeletedCommentIndex) ? null : cursor.getInt(isDeletedCommentIndex);
                        final Boolean isDeletedComment = isDeletedCommentValue == null ? null : isDeletedCommentValue.intValue() != 0;
                        final Integer profilimeBaktiMiValue = cursor.isNull(profilimeBaktiMiIndex) ? null : cursor.getInt(profilimeBaktiMiIndex);
                        final Boolean profilimeBaktiMi = profilimeBaktiMiValue == null ? null : profilimeBaktiMiValue.intValue() != 0;
                        final Long sonModifikasyon = cursor.isNull(sonModifikasyonIndex) ? null : cursor.getLong(sonModifikasyonIndex);
                        final Integer yeniMiValue = cursor.isNull(yeniMiIndex) ? null : cursor.getInt(yeniMiIndex);
                        final Boolean yeniMi = yeniMiValue == null ? null : yeniMiValue.intValue() != 0;
                        // The argument order must match the Users constructor and mirrors the
                        // column order of the insertion adapter. Swapping two fields of the same
                        // type here would still compile, but the fields would be stored and read
                        // crosswise.
                        result.add(new Users(id, kullaniciAdi, tamAd, ozelMi, onayliMi, profilUrl, rowIliskiId, favoriMi,
                                arkadaslik, reaksiyon, takipciMi, takipEdiliyorMu, oldLikeCount, oldCommentCount,
                                newLikeCount, newCommentCount, isDeletedLike, isDeletedComment, profilimeBaktiMi,
                                sonModifikasyon, yeniMi));
                    }
                } finally {
                    // Closing the cursor and releasing the query in the finally block returns both
                    // even when a column lookup or a conversion throws. The query can be released
                    // here because this callable runs only once.
                    cursor.close();
                    query.release();
                }
                return result;
            }
        }
        final UsersByIliskiIdCallable callable = new UsersByIliskiIdCallable();
        Object result;
        // Inside an open transaction the query runs directly, else it is launched on the query dispatcher.
        if (database.isOpen() && database.inTransaction()) {
            // The caller's thread already holds the transaction, so call() runs synchronously and
            // its List is the return value, with no suspension.
            result = callable.call();
        } else {
            // Room runs the callable away from the caller's thread and resumes the continuation
            // with the list; the value returned here may be the suspension marker.
            result = CoroutinesRoom.execute(database, false, signal, callable, continuation);
        }
        return result;
    }

    /**
     * Inserts every element with INSERT OR IGNORE and reports, position by position, the new rowid
     * or -1 for a skipped entity. It opens its own transaction, so it works when called alone, and
     * when called from insertUsers that transaction nests inside the outer one.
     */
    public List<Long> insertAndReturnIds(final List<Users> nUsers) {
        // Room's thread checks run before the transaction opens, so a disallowed call fails
        // without leaving a transaction open.
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        final List<Long> result;
        try {
            final EntityInsertionAdapter<Users> adapter = this.insertionAdapter;
            // One compiled statement is acquired for the whole list and rebound for each entity.
            // Position i holds the rowid for the i-th element of nUsers, or -1 when INSERT OR
            // IGNORE skipped it.
            result = adapter.insertAndReturnIdsList(nUsers);
            // Success is marked only after the whole list has gone through. An exception partway
            // through the list leaves this level unmarked, and endTransaction then rolls back the
            // rows already inserted within it.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return result;
    }

    /**
     * Rewrites each entity's row, matched by its id, with all of the entity's current field
     * values. A row whose id matches nothing is left as it is and is not inserted, and the count
     * of updated rows returned by handleMultiple is discarded.
     */
    public void updateAll(final List<Users> nUsers) {
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // The shared update adapter binds each entity in turn against one compiled UPDATE
            // statement.
            final EntityDeletionOrUpdateAdapter<Users> adapter = this.updateAdapter;
            // Any failure here propagates, and the finally block still ends the transaction.
            adapter.handleMultiple(nUsers);
            // Success is marked only after every entity has been updated, so a failure rolls back
            // all updates made in this call. Inside insertUsers, the propagating exception also
            // keeps the outer transaction from committing.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns a Flow that runs the query when it is collected and again whenever Room sees a write
     * to kullanicilar, emitting a fresh list each time. A row matches only when favoriMi is stored
     * as exactly 1. Because the adapters store true as 1, every entity saved with favoriMi true
     * qualifies, while false and null do not.
     */
    @Override
    public Flow<List<Users>> getFavoriteUsers() {
        // The filter value is written into the SQL itself, so acquire is given 0 bind arguments
        // and nothing is bound.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM kullanicilar WHERE favoriMi=1", 0);
        // The table array tells Room which table's invalidations trigger a re-run; a write to any
        // other table does not refresh this flow.
        return CoroutinesRoom.createFlow(database, false, new String[]{"kullanicilar"}, new Callable<List<Users>>() {
            @Override
            public List<Users> call() {
                // Unlike in getUsersByIliskiId, the same query object is executed on every re-run,
                // so it must stay valid from one call to the next.
                final Cursor cursor = DBUtil.query(UsersDaoImpl.this.database, query, false, null);
                final List<Users> result;
                try {
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int kullaniciAdiIndex = CursorUtil.getColumnIndexOrThrow(cursor, "kullaniciAdi");
                    final int tamAdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tamAd");
                    final int ozelMiIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ozelMi");
                    final int onayliMiIndex = CursorUtil.getColumnIndexOrThrow(cursor, "onayliMi");
                    final int profilUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profilUrl");
                    final int iliskiIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iliskiId");
                    final int favoriMiIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favoriMi");
                    final int arkadaslikIndex = CursorUtil.getColumnIndexOrThrow(cursor, "arkadaslik");
                    final int reaksiyonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reaksiyon");
                    final int takipciMiIndex = CursorUtil.getColumnIndexOrThrow(cursor, "takipciMi");
                    final int takipEdiliyorMuIndex = CursorUtil.getColumnIndexOrThrow(cursor, "takipEdiliyorMu");
                    final int oldLikeCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "oldLikeCount");
                    final int oldCommentCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "oldCommentCount");
                    final int newLikeCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "newLikeCount");
                    final int newCommentCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "newCommentCount");
                    final int isDeletedLikeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDeletedLike");
                    final int isDeletedCommentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDeletedComment");
                    final int profilimeBaktiMiIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profilimeBaktiMi");
                    final int sonModifikasyonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sonModifikasyon");
                    final int yeniMiIndex = CursorUtil.getColumnIndexOrThrow(cursor, "yeniMi");
                    // The conversion from row to Users matches getUsersByIliskiId column for
                    // column, so a change to one reader has to be made in the other as well.
                    result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        final String kullaniciAdi = cursor.isNull(kullaniciAdiIndex) ? null : cursor.getString(kullaniciAdiIndex);
                        final String tamAd = cursor.isNull(tamAdIndex) ? null : cursor.getString(tamAdIndex);
                        final Integer ozelMiValue = cursor.isNull(ozelMiIndex) ? null : cursor.getInt(ozelMiIndex);
                        final Boolean ozelMi = ozelMiValue == null ? null : ozelMiValue.intValue() != 0;
                        final Integer onayliMiValue = cursor.isNull(onayliMiIndex) ? null : cursor.getInt(onayliMiIndex);
                        final Boolean onayliMi = onayliMiValue == null ? null : onayliMiValue.intValue() != 0;
                        final String profilUrl = cursor.isNull(profilUrlIndex) ? null : cursor.getString(profilUrlIndex);
                        final Long iliskiId = cursor.isNull(iliskiIdIndex) ? null : cursor.getLong(iliskiIdIndex);
                        final Integer favoriMiValue = cursor.isNull(favoriMiIndex) ? null : cursor.getInt(favoriMiIndex);
                        final Boolean favoriMi = favoriMiValue == null ? null : favoriMiValue.intValue() != 0;
                        final Integer arkadaslik = cursor.isNull(arkadaslikIndex) ? null : cursor.getInt(arkadaslikIndex);
                        final Integer reaksiyon = cursor.isNull(reaksiyonIndex) ? null : cursor.getInt(reaksiyonIndex);
                        final Integer takipciMiValue = cursor.isNull(takipciMiIndex) ? null : cursor.getInt(takipciMiIndex);
                        final Boolean takipciMi = takipciMiValue == null ? null : takipciMiValue.intValue() != 0;
                        final Integer takipEdiliyorMuValue = cursor.isNull(takipEdiliyorMuIndex) ? null : cursor.getInt(takipEdiliyorMuIndex);
                        final Boolean takipEdiliyorMu = takipEdiliyorMuValue == null ? null : takipEdiliyorMuValue.intValue() != 0;
                        final Integer oldLikeCount = cursor.isNull(oldLikeCountIndex) ? null : cursor.getInt(oldLikeCountIndex);
                        final Integer oldCommentCount = cursor.isNull(oldCommentCountIndex) ? null : cursor.getInt(oldCommentCountIndex);
                        final Integer newLikeCount = cursor.isNull(newLikeCountIndex) ? null : cursor.getInt(newLikeCountIndex);
                        final Integer newCommentCount = cursor.isNull(newCommentCountIndex) ? null : cursor.getInt(newCommentCountIndex);
                        final Integer isDeletedLikeValue = cursor.isNull(isDeletedLikeIndex) ? null : cursor.getInt(isDeletedLikeIndex);
                        final Boolean isDeletedLike = isDeletedLikeValue == null ? null : isDeletedLikeValue.intValue() != 0;
                        final Integer isDeletedCommentValue = cursor.isNull(isDeletedCommentIndex) ? null : cursor.getInt(isDeletedCommentIndex);
                        final Boolean isDeletedComment = isDeletedCommentValue == null ? null : isDeletedCommentValue.intValue() != 0;
                        final Integer profilimeBaktiMiValue = cursor.isNull(profilimeBaktiMiIndex) ? null : cursor.getInt(profilimeBaktiMiIndex);
                        final Boolean profilimeBaktiMi = profilimeBaktiMiValue == null ? null : profilimeBaktiMiValue.intValue() != 0;
                        final Long sonModifikasyon = cursor.isNull(sonModifikasyonIndex) ? null : cursor.getLong(sonModifikasyonIndex);
                        final Integer yeniMiValue = cursor.isNull(yeniMiIndex) ? null : cursor.getInt(yeniMiIndex);
                        final Boolean yeniMi = yeniMiValue == null ? null : yeniMiValue.intValue() != 0;
                        result.add(new Users(id, kullaniciAdi, tamAd, ozelMi, onayliMi, profilUrl, iliskiId, favoriMi,
                                arkadaslik, reaksiyon, takipciMi, takipEdiliyorMu, oldLikeCount, oldCommentCount,
                                newLikeCount, newCommentCount, isDeletedLike, isDeletedComment, profilimeBaktiMi,
                                sonModifikasyon, yeniMi));
                    }
                } finally {
                    // Only the cursor is closed on each run. The query stays acquired because the
                    // flow may call this method again after the next write to the table.
                    cursor.close();
                }
                return result;
            }

            // query.release() runs when the garbage collector finalizes this callable, which
            // happens at an unpredictable time after the flow is no longer referenced.
            @Override
            public void finalize() {
                query.release();
            }
        });
    }
}
