/*
 * Extensions on EvaluatorDatabase's KClass, so EvaluatorDatabase::class.schema yields the cache
 * schema and EvaluatorDatabase::class.newInstance(driver, adapter) builds a
 * MediaEvaluatorCacheImpl.
 */
package de.obberix.maic.evaluator.calvin

import com.squareup.sqldelight.db.SqlDriver
import de.obberix.maic.evaluator.EvaluatorDatabase
import de.obberix.maic.evaluator.FeaturePrintEntryAdapter
import kotlin.reflect.KClass

internal val KClass<EvaluatorDatabase>.schema: SqlDriver.Schema
    get() = MediaEvaluatorCacheImpl.Schema

internal fun KClass<EvaluatorDatabase>.newInstance(
        driver: SqlDriver,
        FeaturePrintEntryAdapter: FeaturePrintEntryAdapter
): EvaluatorDatabase = MediaEvaluatorCacheImpl(driver,
        FeaturePrintEntryAdapter)
