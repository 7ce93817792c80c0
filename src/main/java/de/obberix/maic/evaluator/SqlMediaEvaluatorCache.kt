/*
 * Caches evaluation results per media id in an SQLDelight database, spreading each result over
 * four stores: the score row, the feature print, faces and labels. put writes each part that is
 * present inside one transaction. get reads all four stores inside one transaction and rebuilds an
 * EvaluatorResult only if at least one part exists. Feature prints are stored as JSON text through
 * the adapter defined below, and the mapper lambdas turn query rows back into Face2 and Label.
 * clear empties all four stores together.
 */
package de.obberix.maic.evaluator

import com.squareup.sqldelight.ColumnAdapter
import com.squareup.sqldelight.db.SqlDriver
import de.obberix.maic.data.Face2
import de.obberix.maic.data.Label
import de.obberix.maic.data.Rect2
import de.obberix.maic.evaluator.ai.AadbAttributes
import de.obberix.maic.evaluator.ai.ConvenienceAttributes
import de.obberix.maic.evaluator.duplicates.FeaturePrint
import de.obberix.maic.util.Cache
import de.obberix.maic.util.Registry
import kotlinx.serialization.json.Json

class SqlMediaEvaluatorCache(sqlDriver: SqlDriver) : Cache<String, EvaluatorResult> {
   /**
    * The database is built once per cache, and the adapter getter creates a fresh adapter object
    * for this call.
    */
   private val database: EvaluatorDatabase = EvaluatorDatabase.create(sqlDriver, featurePrintAdapter)

   init {
      Registry.register(this)
   }

   private fun openQueries(): EvaluationQueries = database.mediaEvaluatorCacheQueries

   /**
    * A stored result counts as present if any of the four reads found something. A missing row and
    * two empty lists together mean nothing is cached.
    */
   private fun hasAnyEntry(
      entry: AiEntry?,
      featurePrint: FeaturePrint?,
      faces: List<Face2>,
      labels: List<Label>
   ): Boolean = entry != null || featurePrint != null || faces.isNotEmpty() || labels.isNotEmpty()

   fun clear() {
      // Running the four deletes in one transaction means a failing delete rolls back the others,
      // so the stores are never left partly cleared.
      database.transaction {
         openQueries().deleteEvaluations()
         openQueries().deleteFeaturePrints()
         openQueries().deleteFaces()
         openQueries().deleteLabels()
      }
   }

   override fun get(key: String): EvaluatorResult? {
      // Assigned inside the transaction lambda, so it has to be a var captured from outside.
      var result: EvaluatorResult? = null

      database.transaction {
         // executeAsOneOrNull returns null when no row matches and throws if more than one row
         // comes back.
         val entry = openQueries().queryEvaluations(key).executeAsOneOrNull()
         val featurePrint = openQueries().queryPairs(key, FEATURE_PRINT_MAPPER).executeAsOneOrNull()
         val faces = openQueries().queryRows(key, FACE_MAPPER).executeAsList()
         val labels = openQueries().queryQuads(key, LABEL_MAPPER).executeAsList()

         // Example: with no score row and no feature print but two stored faces, a result is still
         // returned, with aesthetic, convenience and aadbAttributes null and a faces list of size
         // two.
         if (hasAnyEntry(entry, featurePrint, faces, labels)) {
            result = EvaluatorResult(
               aesthetic = entry?.aesthetics,
               convenience = entry?.toConvenience(),
               aadbAttributes = entry?.toAadbAttributes(),
               featurePrint = featurePrint,
               faces = faces,
               labels = labels
            )
         }
      }

      return result
   }

   override fun put(key: String, value: EvaluatorResult) {
      // All inserts share one transaction, so an exception in any of them rolls back the whole
      // put.
      database.transaction {
         // The score row is written only when aesthetic, convenience and aadbAttributes are all
         // non-null; insertResult checks this.
         putResult(openQueries(), key, value)

         // A null feature print or a null list is skipped, and an empty list writes no rows.
         value.featurePrint?.let { featurePrint ->
            openQueries().insertDuplicate(key, featurePrint)
         }
         value.labels?.let { labels ->
            labels.forEach {
               putLabel(openQueries(), key, it)
            }
         }
         value.faces?.let { faces ->
            faces.forEach { face : Face2->
               putFace(openQueries(), key, face)
            }
         }
      }
   }
}

/**
 * Ignores the key column and keeps the feature print, which the adapter has already decoded.
 */
private val FEATURE_PRINT_MAPPER: (String, FeaturePrint) -> FeaturePrint = { _, featurePrint -> featurePrint }
/**
 * The first two columns are ignored; only the label text and the confidence go into Label.
 */
private val LABEL_MAPPER: (Long, String, String, Float) -> Label = { _, _, label, confidence ->
   Label(label, confidence)
}
/**
 * Parameter order must match the query's column order. After two ignored columns come capture,
 * position and size quality, then the box as left, top, width and height, then the smile,
 * left-eye, right-eye and eulerY values. insertFace writes the fields in that same order.
 */
private val FACE_MAPPER: (Long, String, Float, Float, Float, Float, Float, Float, Float, Float, Float, Float, Float) -> Face2 =
   { _, _, captureQuality, positionQuality, sizeQuality, l, t, w, h, smilingProbability, leftEye, rightEye, eulerY ->
      Face2(
         boundingBox = Rect2(l, t, w, h),
         smilingProbability = smilingProbability,
         leftEyeOpenProbability = leftEye,
         rightEyeOpenProbability = rightEye,
         eulerY = eulerY,
         positionQuality = positionQuality,
         sizeQuality = sizeQuality,
         captureQuality = captureQuality
      )
   }

// A new adapter is built on every access
private val featurePrintAdapter: FeaturePrintEntryAdapter
   get() = FeaturePrintEntryAdapter(
      object : ColumnAdapter<FeaturePrint, String> {
         // Uses the default Json settings, so malformed text or unknown keys throw instead of
         // returning null.
         override fun decode(databaseValue: String): FeaturePrint =
            Json.decodeFromString(FeaturePrint.serializer(), databaseValue)

         override fun encode(value: FeaturePrint): String =
            Json.encodeToString(FeaturePrint.serializer(), value)
      }
   )

/**
 * Delegates to insertResult, which may write nothing at all.
 */
private fun putResult(queries: EvaluationQueries, mediaId: String, value: EvaluatorResult) {
   queries.insertResult(mediaId, value)
}

private fun putFace(queries: EvaluationQueries, mediaId: String, face: Face2) {
   queries.insertFace(mediaId, face)
}

private fun putLabel(queries: EvaluationQueries, mediaId: String, label: Label) {
   queries.insertLabel(mediaId, label)
}

/**
 * Values are passed by position, so their order must follow the AadbAttributes constructor.
 */
private fun AiEntry.toAadbAttributes(): AadbAttributes =
   AadbAttributes(
      this.colorHarmony,
      this.depthOfField,
      this.goodLighting,
      this.interestContent,
      this.objectEmphasis,
      this.vividColors
   )

private fun AiEntry.toConvenience(): ConvenienceAttributes =
   ConvenienceAttributes(this.convenience, this.nonConvenience)

@Suppress("LocalVariableName")
private fun EvaluationQueries.insertResult(mediaId: String, entry: EvaluatorResult) {
   // aesthetic is already a Float?, so toFloat keeps the value unchanged and only the null check
   // matters.
   val AESTHETICS = entry.aesthetic?.toFloat()

   // All three parts are needed for a row. Example: a result with aesthetic 0.7 but null
   // convenience stores no score row, and a later get returns aesthetic null for it.
   if (AESTHETICS != null && entry.convenience != null && entry.aadbAttributes != null) {
      this.insertFeatures(
         mediaId,
         entry.convenience.convenienceProbability,
         entry.convenience.nonConvenienceProbability,
         AESTHETICS,
         entry.aadbAttributes.colorHarmony,
         entry.aadbAttributes.depthOfField,
         entry.aadbAttributes.goodLighting,
         entry.aadbAttributes.interestContent,
         entry.aadbAttributes.objectEmphasis,
         entry.aadbAttributes.vividColors
      )
   }
}

private fun EvaluationQueries.insertFace(mediaId: String, face: Face2) {
   // The values are passed in the same order that FACE_MAPPER reads them back.
   this.insertFeaturesExtended(
      mediaId,
      face.captureQuality,
      face.positionQuality,
      face.sizeQuality,
      face.boundingBox.left,
      face.boundingBox.top,
      face.boundingBox.width,
      face.boundingBox.height,
      face.smilingProbability,
      face.leftEyeOpenProbability,
      face.rightEyeOpenProbability,
      face.eulerY
   )
}

private fun EvaluationQueries.insertLabel(mediaId: String, label: Label) {
   // Each label becomes its own row, keyed by the media id.
   this.insertMetric(mediaId, label.label, label.confidence)
}
