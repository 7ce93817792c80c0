/*
 * Holds one stored row of scores for a media item: an id plus nine float scores, with value-based
 * equality, hashing and a multi-line text form. The cache in this package reads these rows back
 * and splits them into a convenience group and an aesthetic attribute group.
 */
package de.obberix.maic.evaluator

class AiEntry(
   private val mediaId: String,
   val convenience: Float,
   val nonConvenience: Float,
   val aesthetics: Float,
   val colorHarmony: Float,
   val depthOfField: Float,
   val goodLighting: Float,
   val interestContent: Float,
   val objectEmphasis: Float,
   val vividColors: Float,
) {
   /**
    * trimMargin strips everything up to and including each '|', so every field prints on its own
    * indented line inside the brackets.
    */
   override fun toString(): String =
"""
   |AiEntry [
   |  mediaId: $mediaId
   |  convenience: $convenience
   |  nonConvenience: $nonConvenience
   |  aesthetics: $aesthetics
   |  colorHarmony: $colorHarmony
   |  depthOfField: $depthOfField
   |  goodLighting: $goodLighting
   |  interestContent: $interestContent
   |  objectEmphasis: $objectEmphasis
   |  vividColors: $vividColors
   |]
   """.trimMargin()

   /**
    * Every score is compared with compareTo and must give exactly 0, so two entries are equal only
    * when the id and all nine scores match.
    */
   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AiEntry) return false

      if (mediaId != other.mediaId) return false
      if (convenience.compareTo(other.convenience) != 0) return false
      if (nonConvenience.compareTo(other.nonConvenience) != 0) return false
      if (aesthetics.compareTo(other.aesthetics) != 0) return false
      if (colorHarmony.compareTo(other.colorHarmony) != 0) return false
      if (depthOfField.compareTo(other.depthOfField) != 0) return false
      if (goodLighting.compareTo(other.goodLighting) != 0) return false
      if (interestContent.compareTo(other.interestContent) != 0) return false
      if (objectEmphasis.compareTo(other.objectEmphasis) != 0) return false
      if (vividColors.compareTo(other.vividColors) != 0) return false

      return true
   }

   /**
    * Starts from the hash of mediaId, then for each field multiplies by 31 and adds that field's
    * hash. Field order therefore matters, and overflow wraps silently. It mixes the same ten
    * fields that equals checks.
    */
   override fun hashCode(): Int {
      var result = mediaId.hashCode()
      result = 31 * result + convenience.hashCode()
      result = 31 * result + nonConvenience.hashCode()
      result = 31 * result + aesthetics.hashCode()
      result = 31 * result + colorHarmony.hashCode()
      result = 31 * result + depthOfField.hashCode()
      result = 31 * result + goodLighting.hashCode()
      result = 31 * result + interestContent.hashCode()
      result = 31 * result + objectEmphasis.hashCode()
      result = 31 * result + vividColors.hashCode()
      return result
   }
}
