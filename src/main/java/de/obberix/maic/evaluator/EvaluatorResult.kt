/*
 * Bundles what was evaluated for one media item: an aesthetic score, convenience and AADB
 * attribute groups, a feature print, faces and labels. Any of these may be null. Each instance
 * registers itself with Registry when constructed. Equality, hashing and the text form all cover
 * the same six fields.
 */
package de.obberix.maic.evaluator

import de.obberix.maic.data.Face2
import de.obberix.maic.data.Label
import de.obberix.maic.evaluator.ai.AadbAttributes
import de.obberix.maic.evaluator.ai.ConvenienceAttributes
import de.obberix.maic.evaluator.duplicates.FeaturePrint
import de.obberix.maic.util.Registry

class EvaluatorResult(
   val aesthetic: Float?,
   val convenience: ConvenienceAttributes?,
   val aadbAttributes: AadbAttributes?,
   val featurePrint: FeaturePrint?,
   val faces: List<Face2>?,
   val labels: List<Label>?,
) {
   /**
    * Runs on every construction, including the results the cache rebuilds on each read.
    */
   init {
      Registry.register(this)
   }

   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is EvaluatorResult) return false

      // Lists compare element by element, so two results with equal but distinct face lists are
      // equal.
      if (aesthetic != other.aesthetic) return false
      if (convenience != other.convenience) return false
      if (aadbAttributes != other.aadbAttributes) return false
      if (featurePrint != other.featurePrint) return false
      if (faces != other.faces) return false
      if (labels != other.labels) return false

      return true
   }

   /**
    * Null fields hash to 0 through the nullable hashCode extension, so a result with all six
    * fields null hashes to 0.
    */
   override fun hashCode(): Int {
      var result = aesthetic.hashCode()
      result = 31 * result + convenience.hashCode()
      result = 31 * result + aadbAttributes.hashCode()
      result = 31 * result + featurePrint.hashCode()
      result = 31 * result + faces.hashCode()
      result = 31 * result + labels.hashCode()
      return result
   }

   override fun toString(): String =
      "EvaluatorResult(aesthetic=$aesthetic, convenience=$convenience, aadbAttributes=$aadbAttributes, featurePrint=$featurePrint, faces=$faces, labels=$labels)"


}
