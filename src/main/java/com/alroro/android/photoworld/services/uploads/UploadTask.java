/*
 * Uploads one local image file with an HTTP PUT to the URL carried by an upload event and records
 * the server's reply. The constructor keeps the event and starts with response code 0 and an empty
 * message. isLocalFileAvailable can check the file before the upload. upload streams the file,
 * stores the response code and, on a non-200 reply, the response message, which callers then read
 * through the getters.
 */
package com.alroro.android.photoworld.services.uploads;

import android.text.TextUtils;

import com.alroro.android.photoworld.infrastructure.app.com.events.ItemAvailableForUploadEvent;
import com.alroro.android.photoworld.logger.Logger;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.channels.FileChannel;

public class UploadTask {

    private static final String TAG = UploadTask.class.getName();

    private final ItemAvailableForUploadEvent event;
    private int responseCode;
    private String responseMessage;
    private HttpURLConnection connection;

    public UploadTask(ItemAvailableForUploadEvent event) {
        this.event = event;
        responseCode = 0;
        responseMessage = "";
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    /**
     * Returns false for a null or empty local path, and also when the path names a directory or
     * nothing at all, because File.isFile is true only for an existing regular file.
     */
    public final boolean isLocalFileAvailable() {
        boolean fileExists = !TextUtils.isEmpty(event.getUploadItem().getLocalUrl());
        if(fileExists) {
            final File file = new File(event.getUploadItem().getLocalUrl());
            fileExists = file.isFile();
        }
        return fileExists;
    }

    /**
     * Returns false without opening a connection if the path is not a regular file; otherwise it
     * returns true only for HTTP 200. I/O and connection errors reach the caller after the input
     * stream and the connection have been closed.
     */
    public boolean upload() throws Throwable {
        final String fileName = event.getUploadItem().getLocalUrl();
        connection = null;
        DataOutputStream dataOutputStream = null;

        // Each read uses a buffer of at most 262,144 bytes. A 100,000-byte file gets a
        // 100,000-byte buffer, while a 1,000,000-byte file is sent in 262,144-byte chunks.
        final int maxBufferSize = 256 * 1024;
        final String contentType = "image/jpeg";

        File file = new File(event.getUploadItem().getLocalUrl());
        if(!file.isFile()) {
            return false;
        }

        FileInputStream fileInputStream;
        fileInputStream = new FileInputStream(file);
        try {

        // Get size of file
        FileChannel fileChannel = fileInputStream.getChannel();
        // The channel size is cast to int because setFixedLengthStreamingMode takes an int here.
        int size = (int) fileChannel.size();

        // open a URL connection to the upload URL
        URL url = new URL(event.getUploadItem().getAmazonUrl());

        connection = (HttpURLConnection) url.openConnection();
        // Fixed-length streaming sends the body without buffering it all in memory, and the
        // connection then expects exactly size bytes to be written.
        connection.setFixedLengthStreamingMode(size);
        connection.setDoInput(true); // Allow Inputs
        connection.setDoOutput(true); // Allow Outputs
        connection.setUseCaches(false); // Don't use a Cached Copy
        connection.setRequestMethod("PUT");
        connection.setRequestProperty("Connection", "Keep-Alive");
        connection.setRequestProperty("Content-Type", contentType);
        connection.setRequestProperty("uploaded_file", fileName);
        dataOutputStream = new DataOutputStream(connection.getOutputStream());

        // create a buffer of maximum size
        int bytesAvailable = fileInputStream.available();
        int bufferSize = Math.min(bytesAvailable, maxBufferSize);
        byte[] buffer = new byte[bufferSize];

        // read file and write it to the connection
        int bytesRead = fileInputStream.read(buffer, 0, bufferSize);

        // Each pass writes what was read, then sizes the next read from the bytes still available.
        // The loop ends when a read returns 0 or -1.
        while (bytesRead > 0) {

            dataOutputStream.write(buffer, 0, bytesRead);
            bytesAvailable = fileInputStream.available();
            bufferSize = Math.min(bytesAvailable, maxBufferSize);
            bytesRead = fileInputStream.read(buffer, 0, bufferSize);
        }

            // getResponseCode finishes the request and waits for the server's status line.
            responseCode = connection.getResponseCode();

            Logger.INSTANCE.logInfo(TAG, String.format("File %s uploaded SUCCESSFULLY", fileName));

            if (responseCode != HttpURLConnection.HTTP_OK) {
                responseMessage = connection.getResponseMessage();
            }
        }
        catch (Exception e) {

            throw e;
        }
        finally {
            // The file stream is closed first. The inner try/finally then makes sure disconnect
            // runs even if flushing or closing the output stream throws.
            fileInputStream.close();

            try {
                if (dataOutputStream != null) {
                    dataOutputStream.flush();
                    dataOutputStream.close();
                }
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
        // This line is not reached if an exception was thrown. Any reply other than 200, including
        // 201, yields false.
        return responseCode == HttpURLConnection.HTTP_OK;
    }
}
