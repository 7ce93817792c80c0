package de.obberix.maic.geocoder

import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.SqlDriver
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer

/**
 * This Helper copies a database file from the assets and opens it like a normal database.
 * The copy is made on first use, or again when the user version of the stored file differs from [version].
 * Before it is moved to the path of [databaseName], the copy is passed to [prepackagedDatabaseCallback].
 *
 * This wraps an existing SupportSQLiteOpenHelper as a delegate.
 */
class PrepackagedOpenHelper constructor(
    private val context: Context,
    private val copyFromAssetPath: String,
    private val databaseName: String,
    private val version: Int,
    private val delegate: SupportSQLiteOpenHelper,
    private val prepackagedDatabaseCallback: PrepackagedCallback
) : SupportSQLiteOpenHelper by delegate {

    /**
     * Set only after prepareDatabase returns, so a copy that throws is tried again on the next
     * call.
     */
    private var opened = false

    /**
     * Only this path prepares the file; readableDatabase goes straight to the delegate and never
     * triggers the copy.
     */
    override fun getWritableDatabase(): SupportSQLiteDatabase {
        if (!opened) {
            prepareDatabase()
            opened = true
        }
        return delegate.writableDatabase
    }

    override fun close() {
        delegate.close()
    }

    private fun copyDatabase(file: File) {

        // The asset is populated in a temporary file so the database path only ever receives a
        // finished copy by rename.
        val intermediate =
            File.createTempFile("calvin-copy-helper", ".tmp", context.cacheDir)
                .apply { deleteOnExit() }

        context.assets.open(copyFromAssetPath).use { localDb ->
            intermediate.outputStream().use { db -> localDb.copyTo(db) }
        }

        val configuration = SupportSQLiteOpenHelper.Configuration.builder(context)
            .apply {
                name(intermediate.absolutePath)
                // Opening at [version] with empty callbacks leaves the asset's data untouched but
                // sets its user version to [version], so prepareDatabase finds a match next time.
                callback(object : SupportSQLiteOpenHelper.Callback(version) {
                    override fun onCreate(db: SupportSQLiteDatabase) {}
                    override fun onUpgrade(
                        db: SupportSQLiteDatabase,
                        oldVersion: Int,
                        newVersion: Int
                    ) {

                    }
                })
            }
            .build()

        val helper = FrameworkSQLiteOpenHelperFactory().create(configuration)
        // The driver is closed before the rename so the intermediate file is no longer held open.
        AndroidSqliteDriver(helper).use { driver ->
            prepackagedDatabaseCallback.populate(driver)
        }

        // renameTo reports failure by returning false, not by throwing.
        val success = intermediate.renameTo(file)
        if (!success) {
            throw IOException(
                "Failed to move intermediate file (${intermediate.absolutePath}) to destination (${file.absolutePath})."
            )
        }

        // Remove files SQLite may have left next to the intermediate copy.
        File("${intermediate.path}-journal").delete()
        File("${intermediate.path}-shm").delete()
        File("${intermediate.path}-wal").delete()
    }

    private fun prepareDatabase() {
        val databaseFile: File = context.getDatabasePath(databaseName)
        if (!databaseFile.exists()) {
            copyDatabase(databaseFile)
        } else {
            // There's an existing database file. Check the user version to decide if this
            // database is outdated.
            val existingVersion = try {
                readUserVersion(databaseFile)
            } catch (e: IOException) {
                // An unreadable version counts as outdated.
                Int.MIN_VALUE
            }
            if (existingVersion != version) {
                // If deletion fails, the outdated file is kept and opened as it is.
                val deleteSuccessful = context.deleteDatabase(databaseFile.absolutePath)
                if (deleteSuccessful) {
                    copyDatabase(databaseFile)
                }
            }
        }
    }

    /**
     * populate runs on the intermediate copy before it is moved; the driver is closed once it
     * returns.
     */
    fun interface PrepackagedCallback {
        fun populate(driver: SqlDriver)
    }

    companion object {
        /**
         * Opens the given [File] with a [java.nio.channels.FileChannel] and reads the user version
         * from the header of a SQLite database file.
         *
         * @param databaseFile the SQLite database file
         * @return the read version
         * @throws IOException if the file can't be read or its header is too short.
         */
        @Throws(IOException::class)
        fun readUserVersion(databaseFile: File): Int {
            FileInputStream(databaseFile).use { input ->
                input.channel.use { channel ->
                    val buffer = ByteBuffer.allocate(4)
                    // A shared lock on the four header bytes; the lock is not kept and ends when
                    // the channel closes.
                    channel.tryLock(60, 4, true)
                    // Bytes 60 to 63 of the SQLite header hold the user version as a big-endian
                    // integer, which is ByteBuffer's default order.
                    channel.position(60)
                    // A file shorter than 64 bytes yields fewer bytes, or -1.
                    if (channel.read(buffer) != 4) {
                        throw IOException("Can't read user version from SQLite database header.")
                    }
                    // The read moved the position to 4; without the rewind, getInt would fail.
                    buffer.rewind()
                    return buffer.int
                }
            }
        }
    }
}
