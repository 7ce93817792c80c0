package de.obberix.maic.evaluator

import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver

/**
 * Extends Transacter, so callers can group reads or writes across several tables into one atomic
 * transaction.
 */
interface EvaluatorDatabase : Transacter {
   val queries: EvaluationQueries

   companion object {
      fun schema(): SqlDriver.Schema = de.obberix.maic.evaluator.calvin.schema(EvaluatorDatabase::class)
      /**
       * The adapter passed here decides how feature print columns are encoded and decoded.
       */
      fun create(driver: SqlDriver, FeaturePrintEntryAdapter: FeaturePrintEntryAdapter): EvaluatorDatabase =
         de.obberix.maic.evaluator.calvin.newInstance(
            EvaluatorDatabase::class,
            driver,
            FeaturePrintEntryAdapter
         )
   }
}
