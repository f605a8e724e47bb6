/*
 * Checks UsersDao through UsersRepository on an in-memory Room database. Users come back filtered
 * by the seventh constructor argument, the value that getUsersByIliskiId takes. Inserting a row
 * whose id already exists replaces it.
 */
package app.users.dao

import androidx.room.Room
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import p1.database.MyDatabase
import p1.database.user.Users

@RunWith(RobolectricTestRunner::class)
class UsersDaoTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own empty database, which
     * close shuts afterwards. allowMainThreadQueries lets the DAO run on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MyDatabase::class.java).allowMainThreadQueries().build()
    private val repository = UsersRepository(db.usersDao())

    @After
    fun close() = db.close()

    @Test
    fun usersSavedForAnAccountComeBackForThatAccountOnly() = runBlocking {
        // Rows 1_9 and 1_8 match in every field except the id and the last value, so each account
        // must get back only its own row.
        repository.usersDao.insertUsers(listOf(Users("1_9", "a", "A", false, false, "p", 9L), Users("2_9", "b", "B", null, null, null, 9L),
            Users("1_8", "a", "A", false, false, "p", 8L)))
        // The ids are sorted so the assertion does not depend on the order the query returns.
        assertEquals(listOf("1_9", "2_9"), repository.usersDao.getUsersByIliskiId(9L).map { it.id }.sorted())
        assertEquals(listOf("1_8"), repository.usersDao.getUsersByIliskiId(8L).map { it.id })
    }

    @Test
    fun savingAUserAgainReplacesTheStoredRow() = runBlocking {
        repository.usersDao.insertUsers(listOf(Users("1_9", "a", "A", false, false, "p", 9L, arkadaslik = 2)))
        // Inserting 1_9 again overwrites its kullaniciAdi and arkadaslik instead of failing or
        // adding a row, so the total stays at 2.
        repository.usersDao.insertUsers(listOf(Users("1_9", "a2", "A", false, false, "p", 9L, arkadaslik = 3), Users("2_9", "b", "B", null, null, null, 9L)))
        val saved = repository.usersDao.getUsersByIliskiId(9L).associateBy { it.id }
        assertEquals(2, saved.size)
        assertEquals("a2", saved.getValue("1_9").kullaniciAdi)
        assertEquals(3, saved.getValue("1_9").arkadaslik)
    }
}
