package de.obberix.maic.scoring

import de.obberix.maic.data.Face2
import de.obberix.maic.data.Media
import de.obberix.maic.data.Rect2
import de.obberix.maic.data.isConvenience
import de.obberix.maic.evaluator.ai.ConvenienceAttributes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ScoringRulesTest {

    private fun face(captureQuality: Float) =
        Face2(Rect2(0.4f, 0.4f, 0.2f, 0.2f), 0.5f, 1f, 1f, 0f, 1f, 1f, captureQuality)

    private fun media(aesthetic: Float? = null, faces: List<Face2> = emptyList(), convenience: ConvenienceAttributes? = null) =
        Media("m", 0, 4000, 3000, aesthetic = aesthetic, faces = faces, convenience = convenience)

    @Test
    fun scoreWeighsFacesOverAesthetics() {
        assertEquals(0.6f, media(aesthetic = 0.6f).score(), 1e-6f)
        assertEquals(0f, media().score(), 0f)
        // Face quality 0.7 on average counts 80 %, the aesthetic 20 %; without one, face quality alone.
        assertEquals(0.6f, media(0.2f, listOf(face(0.5f), face(0.9f))).score(), 1e-6f)
        assertEquals(0.7f, media(null, listOf(face(0.5f), face(0.9f))).score(), 1e-6f)
    }

    @Test
    fun faceWeightsFadeAtTheEdges() {
        // Face area between 0.07 and 0.12 keeps full weight; smaller fades in, larger fades out.
        assertEquals(1f, fadeWeight(0.1f, 2), 0f)
        assertEquals(0.5005f, fadeWeight(0.035f, 1), 1e-5f)
        assertEquals(0.25f, fadeWeight(0.5f, 1), 1e-6f)
        assertEquals(0f, fadeWeight(0.1f, 0), 0f)
        // A box at least 0.1 from every image edge is well placed; 0.05 from an edge scores exp(-2.5).
        assertEquals(1f, proximityScore(Rect2(0.3f, 0.3f, 0.4f, 0.4f)), 0f)
        assertEquals(0.0821f, proximityScore(Rect2(0.05f, 0.3f, 0.2f, 0.2f)), 1e-4f)
    }

    @Test
    fun convenienceNeedsAHighOrALowProbability() {
        assertTrue(isConvenience(media(convenience = ConvenienceAttributes(0.9f, 0.5f))))
        assertTrue(isConvenience(media(convenience = ConvenienceAttributes(0.5f, 0.2f))))
        assertFalse(isConvenience(media(convenience = ConvenienceAttributes(0.5f, 0.5f))))
        assertFalse(isConvenience(media()))
    }
}
