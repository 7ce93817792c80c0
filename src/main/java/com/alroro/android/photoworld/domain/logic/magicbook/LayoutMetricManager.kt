package com.alroro.android.photoworld.domain.logic.magicbook

import com.alroro.android.photoworld.domain.models.ContentPlaceholderBase
import com.alroro.android.photoworld.domain.models.PageTemplate
import com.alroro.android.photoworld.domain.models.PhotoContentBase
import com.alroro.android.photoworld.domain.models.magibook.PhotoItem

class LayoutMetricManager {
    //Tune to your liking
    private val parityWeight   = 5
    /**
     * The image-count penalty is at most 1, so this term contributes at most 30.
     */
    private val imageCountWeight = 30

    //A distance function to map a vector of feature deltas onto an absolute metric
    private fun euclideanDistance(v1: Array<Double>, v2: Array<Double>): Double {
        var delta = 0.0

        // A length mismatch throws; magnitude catches it and returns Double.MAX_VALUE, which
        // rejects the layout.
        if(v1.size != v2.size) {
            throw Exception("Unequal vector length. Check Input.")
        }

        var i = 0
        for(v in v1) {
            delta += Math.pow(v.toDouble() - v2[i].toDouble(), 2.0)
            i++
        }

        return Math.sqrt(delta)
    }

    //Helps find the optimal solution
    //NOTE: the closer to 0 the better
    private fun magnitude(metrics: Array<Double>): Double {
        // A zero vector of the same length, so the distance is the Euclidean length of metrics,
        // e.g. (3, 4, 0) gives 5.
        var vector = arrayOf<Double>()

        for (el in metrics){
            vector = vector.plus(0.0)
        }

        // Stays at MAX_VALUE if the distance computation throws.
        var delta = Double.MAX_VALUE

        //If there's a mismatch in the returned vectors, reject the result

        try{
            delta = this.euclideanDistance(v1 = metrics, v2 = vector)
        }catch(e: Exception){
            e.printStackTrace()
            println("ERROR: couldn't compute vector distance.")
        }

        return delta
    }

    //Returns 0 when the parity of the layout's page count matches isEvenPageNumber, else a penalty of 1
    //NOTE: the closer to 0 the better
   private fun parityPenalty(layout: Array<PageTemplate>, isEvenPageNumber: Boolean): Double{

        //Even layout for an even page number or odd layout for an odd one: don't penalize
        if(isEvenPageNumber && layout.size % 2 == 0 || !isEvenPageNumber && layout.size % 2 == 1) return 0.0
        return 1.0
    }

    //Match photos from a collection of PhotoItems to an array of ContentPlaceholderBase objects by their aspect ratios
    //Return the aspect ratio differences per photo and which photo was matched to them
    private fun matchPhotosToPlaceholders(layout:Array<PageTemplate>, images: List<PhotoItem>): Array<Triple<Double, ContentPlaceholderBase, PhotoItem>>{
        // Photos are removed as they are assigned, so this works on a copy and leaves the caller's
        // list unchanged.
        var ratios = images.toMutableList()
        val placeholders = ArrayList<ContentPlaceholderBase>()

        for(template in layout){
            placeholders.addAll(template.imagePlaceholders)
        }

        val templateRatios = arrayOfNulls<Double>(placeholders.size)

        placeholders.forEachIndexed{ index, placeholder ->
            templateRatios[index] = placeholder.frame.size.ratio
        }

        //Ratio optimization
        val imageRatios = ArrayList<Double?>()

        for (item in ratios){
            imageRatios.add(item.orientedSize.ratio)
        }

        var ratioBestAssignments = arrayOf<Triple<Double,ContentPlaceholderBase, PhotoItem>>()

        // Greedy matching: each placeholder, in layout order, takes the remaining photo with the
        // closest ratio. There must be at least as many photos as placeholders; with none left,
        // indexOf returns -1 and the lookup throws.
        placeholders.forEachIndexed{ index, placeholder ->

            var ratioDeltas = DoubleArray(ratios.size)

            for(i in ratios.indices){
                // A photo without a ratio is compared as 0.0. A placeholder without a ratio yields
                // Double.MAX_VALUE, which also enters the summed metric.
                ratioDeltas[i] = Math.abs((templateRatios[index]?.minus((imageRatios[i] ?: 0.0))) ?: Double.MAX_VALUE)
            }

            // indexOf returns the first minimum, so a tie goes to the earliest remaining photo.
            val ratioBestAssignment = ratios[ratioDeltas.indexOfFirst { it == (ratioDeltas.minOrNull() ?: 0.0) }]
            val bestIdx = ratioDeltas.indexOfFirst { it == (ratioDeltas.minOrNull() ?: 0.0) }

            // Both lists are removed at the same index so imageRatios stays aligned with ratios.
            ratios.removeAt(bestIdx)
            imageRatios.removeAt(bestIdx)

            ratioBestAssignments += Triple(ratioDeltas[bestIdx], placeholder, ratioBestAssignment)
        }

        return ratioBestAssignments
    }

    //Match photos from a collection of PhotoContentBase objects to an array of ContentPlaceholderBase objects by their aspect ratios
    //Return the aspect ratio differences per photo and which photo was matched to them
    private fun matchContentToPlaceholders(layout:Array<PageTemplate>, imagesContentBase: List<PhotoContentBase>): Array<Triple<Double, ContentPlaceholderBase, PhotoContentBase>>{
        var placeholders = ArrayList<ContentPlaceholderBase>()

        for(template in layout){
            placeholders.addAll(template.imagePlaceholders)
        }

        var ratios = imagesContentBase.toMutableList()

        val templateRatios = arrayOfNulls<Double>(placeholders.size)

        placeholders.forEachIndexed{ index, placeholder ->
            templateRatios[index] = placeholder.frame.size.ratio
        }

        //Ratio optimization
        val imageRatios = ArrayList<Double?>()

        for (item in ratios){
            imageRatios.add(item.size?.ratio)
        }

        //Greedy assignment: each placeholder takes the remaining photo with the closest ratio
        var ratioBestAssignments = arrayOf<Triple<Double,ContentPlaceholderBase, PhotoContentBase>>()

        placeholders.forEachIndexed{ index, placeholder ->

            var ratioDeltas = DoubleArray(ratios.size)

            for(i in ratios.indices){
                // Unlike the PhotoItem variant, a placeholder without a ratio counts as a perfect
                // match (delta 0).
                ratioDeltas[i] = Math.abs((templateRatios[index]?.minus((imageRatios[i] ?: 0.0))) ?: 0.0)
            }

            val ratioBestAssignment = ratios[ratioDeltas.indexOfFirst { it == (ratioDeltas.minOrNull() ?: 0.0) }]
            val bestIdx = ratioDeltas.indexOfFirst { it == (ratioDeltas.minOrNull() ?: 0.0) }

            ratios.removeAt(bestIdx)
            imageRatios.removeAt(bestIdx)

            ratioBestAssignments += Triple(ratioDeltas[bestIdx], placeholder, ratioBestAssignment)
        }
        return ratioBestAssignments
    }

    //Returns a penalty tensor for the image-per-page count in a layout
    //NOTE: The closer the result is to 0 the less skewed the layout, and the better.
    private fun imageCountPenalty(layout: Array<PageTemplate>): Double{
        // Here images counts pages and pages counts placeholders.
        val images = layout.size.toDouble()
        var pages = 0.0

        layout.forEachIndexed { _, page ->
            pages += page.imagePlaceholders.size
        }

        // Average placeholders per page. An empty layout gives 0/0 = NaN, which passes the range
        // check and returns NaN.
        val average = (pages.toDouble() / images)
        if(average < 1 || average > 6)return 1.0
        // Quadratic around 3.5 per page: 2 per page gives 1.5² · 0.15 = 0.3375; 1 or 6 gives
        // 0.9375, just below the flat 1.0 outside the range.
        return Math.pow((average - 3.5), 2.0) * 0.15
    }

    //Extends every combination in buffer with each element of the next list, consuming next
    private fun <T>appendCombinations(buffer: MutableList<List<T>>, next: MutableList<List<T>>): MutableList<List<T>>{
        //Return condition
        if (next.isEmpty()) return buffer
        if (next.any { it.isEmpty() }) {
            next.clear()
            return ArrayList<List<T>>()
        }

        // The first call seeds buffer with one-element lists from the first list.
        if(buffer.isEmpty()) {
            val first = next.removeAt(0)

            if (next.isEmpty()){
                for (item in first) {
                    buffer.add(mutableListOf(item))
                }
                return buffer
            }else{
                for (item in first){
                    buffer.add(mutableListOf(item))
                }
                return appendCombinations(buffer, next)
            }
        }

        //Step
        val head = next.get(0)
        val tmp = ArrayList<List<T>>()

        // Every existing combination is extended by each item of head, e.g. [[a],[b]] with [c,d]
        // gives [[a,c],[a,d],[b,c],[b,d]].
        for(curr in buffer){
            val tmp0 = mutableListOf<T>()

            tmp0.addAll(curr)

            for (item in head) {

                tmp0.add(item)

                tmp.add(tmp0.toMutableList())

                tmp0.removeAt(tmp0.size - 1)
            }
        }
        val nextN = next
        nextN.remove(head)
        return appendCombinations(tmp, nextN)
    }

    /**
     * Consumes arrays, which is empty afterwards. An empty inner list makes the product empty.
     */
    fun <T> cartesianProduct(arrays: MutableList<List<T>>): List<List<T>>{
        return appendCombinations(ArrayList<List<T>>(), arrays)
    }

    //metric vector features:
    //1- sum of euclidean distance between aspect ratios of placeholder-photo pairs
    //2- distance to even
    //3- distance to optimum page => image ratio

    //Returns the metric magnitude and the placeholder-photo assignments for a layout
    fun calculateMetrics(layout:Array<PageTemplate>, images: List<PhotoItem>, isEvenPageNumber: Boolean): Pair<Double, List<Pair<ContentPlaceholderBase, PhotoItem>>>{

        if(layout.size > 1){
            // Sorts the caller's array in place by ascending placeholder count, so placeholders on
            // sparser pages pick photos first.
            layout.sortBy { it.imagePlaceholders.size }
        }

        val ratioInfo = matchPhotosToPlaceholders(layout, images)

        val parityPenalty: Double = parityPenalty(layout, isEvenPageNumber).times(parityWeight)
        val layoutsPenalty: Double = imageCountPenalty(layout).times(imageCountWeight)

        val metrics: Array<Double> = arrayOf( ratioInfo.sumOf { (sum, _, _) -> sum }, parityPenalty, layoutsPenalty)

        val assignments = ratioInfo.map { (_, placeholder, photo) ->
            return@map Pair(placeholder, photo)
        }

        // Square root of the sum of squares, e.g. ratio sum 0.3, parity 5, count 0 gives about
        // 5.009, so a parity mismatch outweighs small ratio errors.
        return Pair(magnitude(metrics), assignments)
    }

    //Returns the metric magnitude and the placeholder-content assignments for a layout
    fun calculateContentMetrics(layout:Array<PageTemplate>, images: Array<PhotoContentBase>, isEvenPageNumber: Boolean): Pair<Double, List<Pair<ContentPlaceholderBase, PhotoContentBase>>>{

        if(layout.size > 1){
            layout.sortBy { it.imagePlaceholders.size }
        }

        val ratioInfo = matchContentToPlaceholders(layout, images.toMutableList())

        val parityPenalty: Double = parityPenalty(layout, isEvenPageNumber).times(parityWeight)
        val layoutsPenalty: Double = imageCountPenalty(layout).times(imageCountWeight)

        val metrics: Array<Double> = arrayOf( ratioInfo.sumOf { (sum, _, _) -> sum }, parityPenalty, layoutsPenalty)

        val assignments = ratioInfo.map { (_, placeholder, photo) ->
            return@map Pair(placeholder, photo)
        }

        return Pair(magnitude(metrics), assignments)
    }

    //Returns the subsets of num, taken in list order, whose elements sum up to the given value
    fun evaluate(layout: Array<PageTemplate>, images: Array<PhotoContentBase>, isEvenPageNumber: Boolean) =
        calculateContentMetrics(layout, images, isEvenPageNumber)

    fun findSubsetsSumming(num: List<Int>, to: Int): Array<Array<Int>> {
        // Arrays hash by identity, so equal subsets reached along different paths, e.g. [1] twice
        // from [1, 1], are all kept. Result order is unspecified.
        var results = HashSet<Array<Int>>()

        fun subsets(num: List<Int>, n: Int, s: Array<Int>) {
            //target sum reached, add the subset to results
            if (s.sum() == n) {
                results.add(s)
            }

            // Prunes once the sum reaches the target, so this only finds all subsets when every
            // value is positive.
            if (s.sum() >= n) return

            //try each element, followed by subsets of the elements after it
            num.forEachIndexed{ x, item ->

                var ps = mutableListOf<Int>()

                // Only elements after x remain, so each subset keeps list order, e.g. [1,2,3] to 3
                // gives [1,2] and [3].
                for (i in x + 1 until num.size){
                    ps = ps.plus(num[i]).toMutableList()
                }

                subsets(ps, n, s + item)
            }
        }

        subsets(num, to, arrayOf())

        return if(results.size > 0) results.toTypedArray() else arrayOf<Array<Int>>()
    }
}
