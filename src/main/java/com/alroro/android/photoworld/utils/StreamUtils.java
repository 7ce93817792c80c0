/*
 * Copies every byte from an input stream to an output stream through buffered wrappers and returns
 * the number of bytes copied. It closes both streams afterwards, whether or not the copy
 * succeeded.
 */
package com.alroro.android.photoworld.utils;

import com.alroro.android.photoworld.logger.Logger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtils {

    public static final String LOG_TAG = StreamUtils.class.getSimpleName();
    /**
     * 100 * 1024 = 102400 bytes, used for the read array and for both buffered wrappers.
     */
    public static final int BUFFER_SIZE = 100 * 1024;

    /**
     * Each pass reads at most BUFFER_SIZE bytes and flushes after writing it. An IOException from
     * a read or write reaches the caller only after the finally block has closed the streams.
     * Errors while closing are logged, not thrown, and the total is kept in an int.
     */
    public static int copy(InputStream input, OutputStream output) throws IOException {
        int bytes = 0;
        byte[] buffer = new byte[BUFFER_SIZE];
        BufferedInputStream in = new BufferedInputStream(input, BUFFER_SIZE);
        BufferedOutputStream out = new BufferedOutputStream(output, BUFFER_SIZE);
        try {
            int count;
            while ((count = in.read(buffer, 0, BUFFER_SIZE)) != -1) {
                out.write(buffer, 0, count);
                out.flush();
                bytes += count;
            }
        } finally {
            try {
                in.close();
                out.close();
                if (input != null) {
                    input.close();
                }
                if (output != null) {
                    output.close();
                }
            } catch (Exception ex) {
                Logger.INSTANCE.logErrorMessage(LOG_TAG, ex.getLocalizedMessage());
            }
        }
        return bytes;
    }
}
