/*
 * Runs a TensorFlow Lite model from the app's assets on single bitmaps and returns one named float
 * result per model output. The interpreter is built lazily on first use. It tries a GPU delegate
 * first and proves it with a blank inference, falling back to CPU if that fails. Each prediction
 * scales the bitmap, packs normalized RGB floats into a direct buffer, runs the model under a
 * mutex and maps the output arrays back to names by index.
 */
package de.obberix.maic.inference

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import de.obberix.maic.image.scale
import de.obberix.maic.util.closeQuietly
import java.io.Closeable
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.FileChannel
import kotlin.math.max
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.tensorflow.lite.Interpreter
import org.tensorflow.lite.Tensor
import org.tensorflow.lite.gpu.GpuDelegate

class TensorFlowInferenceEngine(
    private val context: Context,
    private val modelPath: String,
    private val inputSize: Int
) : InferenceEngine, Closeable {

    private val mutex = Mutex()
    private var gpuDelegate: GpuDelegate? = null
    /**
     * On IllegalArgumentException from the GPU load or test run, the half-built delegate and
     * interpreter are closed and the model is loaded again without a delegate. A failure of
     * loadModel(false) is not caught here.
     */
    private val interpreter: Interpreter by lazy {
        var interpreter: Interpreter? = null
        try {
            interpreter = loadModel(true)
            interpreter = checkGpuDelegate(interpreter)
        } catch (ex: IllegalArgumentException) {
            Log.e(
                LOG_TAG,
                "Can't initialize TensorFlow Lite GPU delegate. Falling back to CPU.",
                ex
            )
            gpuDelegate?.closeQuietly()
            try {
                interpreter?.close()
            } catch (e: RuntimeException) {
                // ignored
            }
            interpreter = loadModel(false)
        }
        interpreter!!
    }

    /**
     * Element count per output, so a [1, 10] tensor gives 10; getPrediction sizes its output
     * arrays from these.
     */
    private val outputSizes by lazy { interpreter.outputTensors.map { t -> t.numElements() }.toList() }
    /**
     * Keeps the name up to the first slash, so "scores/BiasAdd" becomes "scores". The order
     * matches the output indices used by buildResults.
     */
    private val outputNames by lazy {
        interpreter.outputTensors.map { t ->
            t.name().substringBefore("/")
        }.toList()
    }

    private val Interpreter.outputTensors: Sequence<Tensor>
        get() = sequence {
            for (i in 0 until outputTensorCount) {
                yield(getOutputTensor(i))
            }
        }

    /**
     * Holds float32 NHWC input: with inputSize 224 and one image, 4 * 1 * 224 * 224 * 3 = 602112
     * bytes, in native byte order.
     */
    private fun allocateInputBuffer(width: Int, height: Int, batchSize: Int = 1): ByteBuffer {
        val modelInputSize = FLOAT_SIZE * batchSize * width * height * RGB_CHANNELS
        val byteBuffer = ByteBuffer.allocateDirect(modelInputSize)
        byteBuffer.order(ByteOrder.nativeOrder())
        return byteBuffer
    }

    // Runs one inference on a blank input so that a failing delegate shows up early
    private fun checkGpuDelegate(interpreter: Interpreter): Interpreter {
        // Writes three zero floats per pixel so the buffer is completely filled before the test
        // run.
        val inputBitmap = allocateInputBuffer(inputSize, inputSize)
        repeat(inputSize * inputSize) {
            inputBitmap.putFloat(0.0f).putFloat(0.0f).putFloat(0.0f)
        }
        // Creates one [1][n] float array per output index, matching the batch size of one set by
        // resizeInput.
        val outputNamesBitmaps = interpreter.outputTensors.map { t -> t.numElements() }
            .mapIndexed { index, i -> index to Array(1) { FloatArray(i) } }
            .toMap()
        interpreter.resizeInput(0, intArrayOf(1, inputSize, inputSize, 3))
        interpreter.runForMultipleInputsOutputs(arrayOf(inputBitmap), outputNamesBitmaps)
        return interpreter
    }

    private fun bitmapsToBuffer(bitmaps: List<Bitmap>): ByteBuffer {
        val buffer = allocateInputBuffer(inputSize, inputSize, bitmaps.size)
        val intValues = IntArray(inputSize * inputSize)

        // Each bitmap's pixels go into the shared array using its own width as stride, so a bitmap
        // may hold at most inputSize * inputSize pixels. Images are appended one after another in
        // batch order.
        bitmaps.forEach { b ->
            b.getPixels(intValues, 0, b.width, 0, 0, b.width, b.height)
            buffer.putPixels(intValues)
        }
        return buffer
    }

    private fun ByteBuffer.putPixels(pixels: IntArray): ByteBuffer {
        // Maps each 0..255 channel to -1..1, so 0 gives -1 and 255 gives 1; alpha is dropped.
        pixels.forEach { pixelValue ->
            // Red
            putFloat(((pixelValue shr 16) and 0xff) / 127.5f - 1)
            // Green
            putFloat(((pixelValue shr 8) and 0xff) / 127.5f - 1)
            // Blue
            putFloat((pixelValue and 0xff) / 127.5f - 1)
        }
        return this
    }

    private fun cpuCount() = Runtime.getRuntime().availableProcessors()

    private fun buildResults(index: Int, outputNamesBitmaps: Map<Int, Array<FloatArray>>):
            List<FloatTensorResult> {
        // toMap keeps insertion order, so the i-th value lines up with the i-th output name; index
        // picks the batch entry.
        return outputNamesBitmaps.values.mapIndexed { i, t ->
            FloatTensorResult(outputNames[i], t[index].toList())
        }
    }

    private fun loadModel(gpus: Boolean): Interpreter {
        Log.i(LOG_TAG, "loadModel")
        // The asset is memory-mapped from its offset inside the package, and openFd only works for
        // assets stored uncompressed.
        val assetFileDescriptor = context.assets.openFd(modelPath)
        val fileDescriptor = assetFileDescriptor.fileDescriptor
        val startOffset = assetFileDescriptor.startOffset
        val declaredLength = assetFileDescriptor.declaredLength

        // The mapped buffer stays valid after the stream and descriptor are closed.
        val modelBuffer = assetFileDescriptor.use {
            FileInputStream(fileDescriptor).use { stream ->
                stream.channel.map(
                    FileChannel.MapMode.READ_ONLY,
                    startOffset,
                    declaredLength
                )
            }
        }
        val options = Interpreter.Options()
        // Uses a quarter of the cores but at least one thread: 8 cores give 2 threads, while 2
        // cores give 0 and so 1.
        options.setNumThreads(max((cpuCount() * 0.25f).toInt(), 1))
        if (gpus) {
            // Kept in the field so the fallback path and close can release it.
            gpuDelegate = GpuDelegate()
            options.addDelegate(gpuDelegate)
        }

        return Interpreter(modelBuffer, options)
    }

    override suspend fun getPrediction(bitmap: Bitmap): List<TensorResult> {
        // The input buffer and output arrays are built per call outside the lock; only the shared
        // interpreter's resize and run are serialized.
        val scaledBitmap = bitmap.scale(inputSize)
        val inputBuffer = bitmapsToBuffer(listOf(scaledBitmap))
        val outputBuffer = outputSizes.mapIndexed { i, size -> i to Array(1) { FloatArray(size) } }
            .toMap()
        mutex.withLock {
            interpreter.resizeInput(0, intArrayOf(1, inputSize, inputSize, 3))
            interpreter.runForMultipleInputsOutputs(arrayOf(inputBuffer), outputBuffer)
        }
        return buildResults(0, outputBuffer)
    }

    override fun close() {
        // The interpreter is closed before the delegate it was built with.
        interpreter.close()
        gpuDelegate?.closeQuietly()
    }

    companion object {
        private const val LOG_TAG = "Calvin"
        /**
         * Bytes per float32 value in the input buffer.
         */
        private const val FLOAT_SIZE = 4
        private const val RGB_CHANNELS = 3
    }

}
