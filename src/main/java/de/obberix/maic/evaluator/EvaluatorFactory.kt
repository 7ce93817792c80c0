/*
 * Builds an anonymous marker object that registers itself with Registry as soon as it is created.
 */
package de.obberix.maic.evaluator

import de.obberix.maic.util.Registry

@Suppress("unused")
fun createEvaluator(mediaEvaluator: Evaluator): EvaluatorMarker {
   return object : EvaluatorMarker {
      init {
         Registry.register(this)
      }
   }
}
