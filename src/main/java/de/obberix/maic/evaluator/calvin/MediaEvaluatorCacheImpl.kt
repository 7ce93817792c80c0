/*
 * Implements EvaluatorDatabase over a SQLDelight SqlDriver. TransacterImpl supplies transactions,
 * and one MediaEvaluatorCacheQueriesImpl built from this instance and the same driver supplies
 * queries. The nested Schema reports version 2, creates the four cache tables from scratch and
 * brings a version-1 database forward. The FeaturePrintEntryAdapter passed in is exposed as a
 * public property.
 */
package de.obberix.maic.evaluator.calvin

import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import de.obberix.maic.evaluator.EvaluatorDatabase
import de.obberix.maic.evaluator.FeaturePrintEntryAdapter

internal class MediaEvaluatorCacheImpl(
        driver: SqlDriver,
        public val FeaturePrintEntryAdapter: FeaturePrintEntryAdapter
) : TransacterImpl(driver), EvaluatorDatabase {
    public override val mediaEvaluatorCacheQueries: MediaEvaluatorCacheQueriesImpl = MediaEvaluatorCacheQueriesImpl(this,
            driver)

    public object Schema : SqlDriver.Schema {
        // Any database stored below 2 passes through migrate, so raising this number needs a
        // matching branch there.
        public override val version: Int
            get() = 2

        public override fun create(driver: SqlDriver) {
            // A null identifier and 0 parameters mean the statement is not cached and binds no
            // arguments, and trimMargin strips each line up to its leading bar.
            driver.execute(null, """
            |CREATE TABLE AiEntry (
            |    mediaId TEXT NOT NULL PRIMARY KEY,
            |    convenience REAL NOT NULL,
            |    nonConvenience REAL NOT NULL,
            |    aesthetics REAL NOT NULL,
            |    colorHarmony REAL NOT NULL,
            |    depthOfField REAL NOT NULL,
            |    goodLighting REAL NOT NULL,
            |    interestContent REAL NOT NULL,
            |    objectEmphasis REAL NOT NULL,
            |    vividColors REAL NOT NULL
            |)
            """.trimMargin(), 0)
            // The primary key allows one feature print per mediaId, held as text.
            driver.execute(null, """
            |CREATE TABLE FeaturePrintEntry (
            |    mediaId TEXT NOT NULL PRIMARY KEY,
            |    featurePrint TEXT NOT NULL
            |)
            """.trimMargin(), 0)
            // mediaId is not unique here, so one media item can hold several labels, each with its
            // own generated id.
            driver.execute(null, """
            |CREATE TABLE LabelEntry (
            |    id INTEGER PRIMARY KEY AUTOINCREMENT,
            |    mediaId TEXT NOT NULL,
            |    label TEXT NOT NULL,
            |    confidence REAL NOT NULL
            |)
            """.trimMargin(), 0)
            // As in LabelEntry, several faces may share a mediaId, and each box is stored as left,
            // top, width and height.
            driver.execute(null, """
            |CREATE TABLE FaceEntry (
            |    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
            |    mediaId TEXT NOT NULL,
            |    captureQuality REAL NOT NULL,
            |    positionQuality REAL NOT NULL,
            |    sizeQuality REAL NOT NULL,
            |    boundingBoxLeft REAL NOT NULL,
            |    boundingBoxTop REAL NOT NULL,
            |    boundingBoxWidth REAL NOT NULL,
            |    boundingBoxHeight REAL NOT NULL,
            |    smilingProbability REAL NOT NULL,
            |    leftEyeOpenProbability REAL NOT NULL,
            |    rightEyeOpenProbability REAL NOT NULL,
            |    eulerY REAL NOT NULL
            |)
            """.trimMargin(), 0)
        }

        public override fun migrate(
                driver: SqlDriver,
                oldVersion: Int,
                newVersion: Int
        ) {
            // Example: upgrading 1 to 2 runs this block, while 2 to 2 skips it. AiEntry is dropped
            // and rebuilt with the columns create uses, so its rows are lost.
            if (oldVersion <= 1 && newVersion > 1) {
                driver.execute(null, "DROP TABLE AiEntry", 0)
                driver.execute(null, """
                    |CREATE TABLE AiEntry (
                    |    mediaId TEXT NOT NULL PRIMARY KEY,
                    |    convenience REAL NOT NULL,
                    |    nonConvenience REAL NOT NULL,
                    |    aesthetics REAL NOT NULL,
                    |    colorHarmony REAL NOT NULL,
                    |    depthOfField REAL NOT NULL,
                    |    goodLighting REAL NOT NULL,
                    |    interestContent REAL NOT NULL,
                    |    objectEmphasis REAL NOT NULL,
                    |    vividColors REAL NOT NULL
                    |)
                    """.trimMargin(), 0)
                // The other three tables keep their structure but lose every row, so after the
                // upgrade all cached results start empty.
                driver.execute(null, "DELETE FROM FeaturePrintEntry", 0)
                driver.execute(null, "DELETE FROM LabelEntry", 0)
                driver.execute(null, "DELETE FROM FaceEntry", 0)
            }
        }
    }
}
