/*
 * Stores and reads cached media evaluation results in four SQL tables: AiEntry scores,
 * FeaturePrintEntry prints, LabelEntry labels and FaceEntry faces. Each write runs a single
 * statement through the driver (INSERT OR REPLACE or an unfiltered DELETE) and then calls
 * notifyQueries with the listener list for the table it touched, so live queries on that table
 * re-run. Each read wraps a mediaId in a private inner Query subclass. That class's execute runs
 * SELECT * for that id, and its mapper turns cursor columns, by position, into the caller's type.
 * Feature prints pass through the adapter held by database in both directions, so encode and
 * decode must round-trip.
 */
package de.obberix.maic.evaluator.calvin

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import de.obberix.maic.evaluator.AiEntry
import de.obberix.maic.evaluator.EvaluationQueries
import de.obberix.maic.evaluator.duplicates.FeaturePrint

/**
 * database supplies the feature print adapter and the query holder whose lists are notified, and
 * driver both runs statements and backs transactions through TransacterImpl.
 */
internal class MediaEvaluatorCacheQueriesImpl(private val database: MediaEvaluatorCacheImpl, private val driver: SqlDriver) :
    TransacterImpl(driver),
    EvaluationQueries {

    // Live queries per table, notified after every write to that table
    internal val findAiResult = copyOnWriteList()
    internal val findFeaturePrint = copyOnWriteList()
    /**
     * FindLabelsQuery registers here, and insertMetric and deleteLabels notify it.
     */
    internal val labelEntry = copyOnWriteList()
    internal val faceEntry = copyOnWriteList()

    /**
     * The mapper gets columns by position from SELECT *, so the AiEntry column order must be
     * mediaId followed by the nine scores. Any NULL column makes !! throw. Values are stored as
     * Double and narrowed back, so a stored 0.5f returns as exactly 0.5f.
     */
    public fun <T : Any> queryEvaluations(mediaId: String, mapper: (String, Float, Float, Float, Float, Float, Float, Float, Float, Float) -> T): Query<T> = FindAiResultQuery(mediaId) { cursor ->
        mapper(
            cursor.getString(0)!!,
            cursor.getDouble(1)!!.toFloat(),
            cursor.getDouble(2)!!.toFloat(),
            cursor.getDouble(3)!!.toFloat(),
            cursor.getDouble(4)!!.toFloat(),
            cursor.getDouble(5)!!.toFloat(),
            cursor.getDouble(6)!!.toFloat(),
            cursor.getDouble(7)!!.toFloat(),
            cursor.getDouble(8)!!.toFloat(),
            cursor.getDouble(9)!!.toFloat()
        )
    }

    /**
     * ::AiEntry fits only while AiEntry's constructor takes a String and nine Floats in the same
     * order as the mapper.
     */
    override fun queryEvaluations(mediaId: String): Query<AiEntry> = queryEvaluations(mediaId, ::AiEntry)

    /**
     * Column 1 holds the text that insertDuplicate wrote with the adapter's encode, and decode
     * turns it back into a FeaturePrint.
     */
    public override fun <T : Any> queryPairs(mediaId: String, mapper: (String, FeaturePrint) -> T): Query<T> = FindFeaturePrintQuery(mediaId) { cursor ->
        mapper(
            cursor.getString(0)!!,
            database.FeaturePrintEntryAdapter.featurePrintAdapter.decode(cursor.getString(1)!!)
        )
    }

    /**
     * Four columns are read from LabelEntry, the first as a Long, while insertMetric names only
     * mediaId, label and confidence; index 0 therefore comes from the table itself.
     */
    public override fun <T : Any> queryQuads(mediaId: String, mapper: (Long, String, String, Float) -> T): Query<T> = FindLabelsQuery(mediaId) { cursor ->
        mapper(
            cursor.getLong(0)!!,
            cursor.getString(1)!!,
            cursor.getString(2)!!,
            cursor.getDouble(3)!!.toFloat()
        )
    }

    /**
     * Thirteen columns are read, with a Long at index 0 and mediaId at index 1, against the twelve
     * that insertFeaturesExtended binds.
     */
    public override fun <T : Any> queryRows(mediaId: String, mapper: (Long, String, Float, Float, Float, Float, Float, Float, Float, Float, Float, Float, Float) -> T): Query<T> = FindFacesQuery(mediaId) { cursor ->
        mapper(
            cursor.getLong(0)!!,
            cursor.getString(1)!!,
            cursor.getDouble(2)!!.toFloat(),
            cursor.getDouble(3)!!.toFloat(),
            cursor.getDouble(4)!!.toFloat(),
            cursor.getDouble(5)!!.toFloat(),
            cursor.getDouble(6)!!.toFloat(),
            cursor.getDouble(7)!!.toFloat(),
            cursor.getDouble(8)!!.toFloat(),
            cursor.getDouble(9)!!.toFloat(),
            cursor.getDouble(10)!!.toFloat(),
            cursor.getDouble(11)!!.toFloat(),
            cursor.getDouble(12)!!.toFloat()
        )
    }

    override fun deleteLabels() {
        // The integer identifies this statement to the driver and to notifyQueries, so each
        // statement needs its own value; the trailing 0 is the bind parameter count.
        driver.execute(-914741494, """
        |DELETE
        |FROM LabelEntry
        """.trimMargin(), 0)
        // The list is fetched through database, not this, and only after the delete has run;
        // inside a transaction, TransacterImpl holds the notification until commit.
        notifyQueries(-914741494, { database.mediaEvaluatorCacheQueries.labelEntry })
    }

    override fun deleteFeaturePrints() {
        driver.execute(1432141969, """
        |DELETE
        |FROM FeaturePrintEntry
        """.trimMargin(), 0)
        notifyQueries(1432141969, { database.mediaEvaluatorCacheQueries.findFeaturePrint })
    }

    override fun deleteEvaluations() {
        driver.execute(-1340136509, """
        |DELETE
        |FROM AiEntry
        """.trimMargin(), 0)
        notifyQueries(-1340136509, { database.mediaEvaluatorCacheQueries.findAiResult })
    }

    public override fun insertMetric(
        mediaId: String,
        label: String,
        confidence: Float
    ) {
        // INSERT OR REPLACE makes a repeated write that hits a uniqueness constraint overwrite the
        // old row instead of failing.
        driver.execute(-1845119257, """
        |INSERT OR REPLACE
        |INTO LabelEntry(mediaId, label, confidence)
        |VALUES (?, ?, ?)
        """.trimMargin(), 3) {
            // Bind indexes are 1-based and follow the order of the ? placeholders.
            bindString(1, mediaId)
            bindString(2, label)
            // Floats are widened to Double for storage, and the read side narrows them back with
            // toFloat.
            bindDouble(3, confidence.toDouble())
        }
        notifyQueries(-1845119257, { database.mediaEvaluatorCacheQueries.labelEntry })
    }

    public override fun insertFeatures(
        mediaId: String,
        convenience: Float,
        nonConvenience: Float,
        aesthetics: Float,
        colorHarmony: Float,
        depthOfField: Float,
        goodLighting: Float,
        interestContent: Float,
        objectEmphasis: Float,
        vividColors: Float
    ) {
        // The parameter count 10 must equal both the number of placeholders and the number of bind
        // calls below.
        driver.execute(-600055406, """
        |INSERT OR REPLACE
        |
        |INTO AiEntry(
        |    mediaId, convenience, nonConvenience, aesthetics, colorHarmony, depthOfField,
        |    goodLighting, interestContent, objectEmphasis, vividColors
        |)
        |VALUES (
        |    ?, ?, ?, ?, ?, ?,
        |    ?, ?, ?, ?
        |)
        """.trimMargin(), 10) {
            bindString(1, mediaId)
            bindDouble(2, convenience.toDouble())
            bindDouble(3, nonConvenience.toDouble())
            bindDouble(4, aesthetics.toDouble())
            bindDouble(5, colorHarmony.toDouble())
            bindDouble(6, depthOfField.toDouble())
            bindDouble(7, goodLighting.toDouble())
            bindDouble(8, interestContent.toDouble())
            bindDouble(9, objectEmphasis.toDouble())
            bindDouble(10, vividColors.toDouble())
        }
        notifyQueries(-600055406, { database.mediaEvaluatorCacheQueries.findAiResult })
    }

    public override fun insertDuplicate(mediaId: String, featurePrint: FeaturePrint) {
        driver.execute(-1476775420, """
        |INSERT OR REPLACE
        |INTO FeaturePrintEntry(mediaId, featurePrint)
        |VALUES (?, ?)
        """.trimMargin(), 2) {
            bindString(1, mediaId)
            // The FeaturePrint is stored as text produced by the same adapter that queryPairs
            // decodes with.
            bindString(2, database.FeaturePrintEntryAdapter.featurePrintAdapter.encode(featurePrint))
        }
        notifyQueries(-1476775420, { database.mediaEvaluatorCacheQueries.findFeaturePrint })
    }

    public override fun insertFeaturesExtended(
        mediaId: String,
        captureQuality: Float,
        positionQuality: Float,
        sizeQuality: Float,
        boundingBoxLeft: Float,
        boundingBoxTop: Float,
        boundingBoxWidth: Float,
        boundingBoxHeight: Float,
        smilingProbability: Float,
        leftEyeOpenProbability: Float,
        rightEyeOpenProbability: Float,
        eulerY: Float
    ) {
        // Twelve placeholders, twelve binds; adding a column means changing the SQL, the count and
        // the binds together.
        driver.execute(494490634, """
        |INSERT OR REPLACE
        |INTO FaceEntry(
        |    mediaId, captureQuality, positionQuality, sizeQuality, boundingBoxLeft, boundingBoxTop, boundingBoxWidth, boundingBoxHeight,
        |    smilingProbability, leftEyeOpenProbability, rightEyeOpenProbability, eulerY
        |)
        |VALUES (
        |    ?, ?, ?, ?, ?, ?, ?, ?,
        |    ?, ?, ?, ?
        |)
        """.trimMargin(), 12) {
            bindString(1, mediaId)
            bindDouble(2, captureQuality.toDouble())
            bindDouble(3, positionQuality.toDouble())
            bindDouble(4, sizeQuality.toDouble())
            bindDouble(5, boundingBoxLeft.toDouble())
            bindDouble(6, boundingBoxTop.toDouble())
            bindDouble(7, boundingBoxWidth.toDouble())
            bindDouble(8, boundingBoxHeight.toDouble())
            bindDouble(9, smilingProbability.toDouble())
            bindDouble(10, leftEyeOpenProbability.toDouble())
            bindDouble(11, rightEyeOpenProbability.toDouble())
            bindDouble(12, eulerY.toDouble())
        }
        // Only faceEntry listeners are notified, since FaceEntry is the only table this statement
        // changes.
        notifyQueries(494490634, { database.mediaEvaluatorCacheQueries.faceEntry })
    }

    override fun deleteFaces() {
        driver.execute(-1281973941, """
        |DELETE
        |FROM FaceEntry
        """.trimMargin(), 0)
        notifyQueries(-1281973941, { database.mediaEvaluatorCacheQueries.faceEntry })
    }

    /**
     * The class is inner so it can reach driver and findAiResult. Passing findAiResult to Query is
     * what lets the notifications from insertFeatures and deleteEvaluations reach it.
     */
    private inner class FindAiResultQuery<out T : Any>(
        @JvmField
        public val mediaId: String,
        mapper: (SqlCursor) -> T
    ) : Query<T>(findAiResult, mapper) {
        /**
         * The query runs again on every execution and binds mediaId afresh each time, so a re-run
         * after a notification sees the current rows.
         */
        override fun execute(): SqlCursor = driver.executeQuery(1411529705, """
        |SELECT *
        |FROM AiEntry
        |WHERE mediaId = ?
        """.trimMargin(), 1) {
            bindString(1, mediaId)
        }

        override fun toString(): String = "MediaEvaluatorCache.sq:findAiResult"
    }

    private inner class FindFeaturePrintQuery<out T : Any>(
        @JvmField
        public val mediaId: String,
        mapper: (SqlCursor) -> T
    ) : Query<T>(findFeaturePrint, mapper) {
        /**
         * The same pattern as FindAiResultQuery, read against FeaturePrintEntry and tied to
         * findFeaturePrint.
         */
        override fun execute(): SqlCursor = driver.executeQuery(-1242724133, """
        |SELECT *
        |FROM FeaturePrintEntry
        |WHERE mediaId = ?
        """.trimMargin(), 1) {
            bindString(1, mediaId)
        }

        override fun toString(): String = "MediaEvaluatorCache.sq:findFeaturePrint"
    }

    private inner class FindLabelsQuery<out T : Any>(
        @JvmField
        public val mediaId: String,
        mapper: (SqlCursor) -> T
    ) : Query<T>(labelEntry, mapper) {
        /**
         * The list is labelEntry, so insertMetric and deleteLabels are what re-run this query.
         */
        override fun execute(): SqlCursor = driver.executeQuery(810035843, """
        |SELECT *
        |FROM LabelEntry
        |WHERE mediaId = ?
        """.trimMargin(), 1) {
            bindString(1, mediaId)
        }

        override fun toString(): String = "MediaEvaluatorCache.sq:findLabels"
    }

    private inner class FindFacesQuery<out T : Any>(
        @JvmField
        public val mediaId: String,
        mapper: (SqlCursor) -> T
    ) : Query<T>(faceEntry, mapper) {
        /**
         * It is tied to faceEntry, so insertFeaturesExtended and deleteFaces re-run it.
         */
        override fun execute(): SqlCursor = driver.executeQuery(-810693966, """
        |SELECT *
        |FROM FaceEntry
        |WHERE mediaId = ?
        """.trimMargin(), 1) {
            bindString(1, mediaId)
        }

        /**
         * The label is only the query's text form and has no part in running it.
         */
        override fun toString(): String = "MediaEvaluatorCache.sq:findFaces"
    }
}
