/*
 * Carries the column adapter the generated database uses to turn FeaturePrint values into stored
 * strings and back.
 */
package de.obberix.maic.evaluator

import com.squareup.sqldelight.ColumnAdapter
import de.obberix.maic.evaluator.duplicates.FeaturePrint

class FeaturePrintEntryAdapter(
   val featurePrintAdapter: ColumnAdapter<FeaturePrint, String>
)
