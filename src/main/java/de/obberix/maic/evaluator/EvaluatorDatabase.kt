/*
 * Declares the SQLDelight database handle that exposes the evaluation queries. Schema lookup and
 * instance creation are both delegated to extension functions on the interface's KClass.
 */
package de.obberix.maic.evaluator

import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver
import de.obberix.maic.evaluator.calvin.newInstance
import de.obberix.maic.evaluator.calvin.schema

interface EvaluatorDatabase : Transacter {
   val mediaEvaluatorCacheQueries: EvaluationQueries

   companion object {
      fun schema(): SqlDriver.Schema = EvaluatorDatabase::class.schema
      /**
       * The adapter passed here controls how FeaturePrint columns are turned into text and back.
       */
      fun create(driver: SqlDriver, FeaturePrintEntryAdapter: FeaturePrintEntryAdapter): EvaluatorDatabase =
         EvaluatorDatabase::class.newInstance(
            driver,
            FeaturePrintEntryAdapter
         )
   }
}
