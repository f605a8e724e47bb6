/*
 * Checks that FavouritesState.favourites, backed by the DAO of an in-memory Room database, emits a
 * new list after each insert and delete.
 */
package app.favourites.data

import androidx.room.Room
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import p1.database.MyDatabase
import p1.database.favourite.Favourites

@RunWith(RobolectricTestRunner::class)
class FavouritesDaoTest {

    @Test
    fun favouriteInsertedAppearsInTheFlowAndLeavesWhenDeletedByPk() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MyDatabase::class.java).allowMainThreadQueries().build()
        val dao = db.favouritesDao()
        // An unlimited channel buffers every emitted list, so none is lost while the test is
        // between waits, and seen reads them in order, each list only once.
        val lists = Channel<List<Favourites>>(Channel.UNLIMITED)
        val seen = lists.receiveAsFlow()
        // Collection runs on Dispatchers.IO, off the runBlocking thread that drives the test.
        val collector = launch(Dispatchers.IO) { FavouritesState(dao).favourites.collect { lists.send(it) } }
        // Each wait skips lists until one matches and fails after 5 seconds. The first match
        // expected is the empty starting list.
        withTimeout(5000) { seen.first { it.isEmpty() } }
        dao.insert(Favourites("ana", "Ana", false, true, 42L, "p"))
        withTimeout(5000) { seen.first { it == listOf(Favourites("ana", "Ana", false, true, 42L, "p")) } }
        // The row is deleted by 42L, the same value passed as the fifth constructor argument on
        // insert.
        dao.deleteByPk(42L)
        withTimeout(5000) { seen.first { it.isEmpty() } }
        // runBlocking waits for its child coroutines, so the endless collector must be cancelled
        // before the test can return.
        collector.cancel()
        db.close()
    }
}
