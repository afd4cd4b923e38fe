/*
 * Stand-in for Mp4Composer-android's Mp4Composer (com.daasuu:Mp4Composer-android is not served).
 * It encodes nothing: start() returns at once and, on its own thread as the real composer,
 * copies the source file to the destination path and reports through the listener as the real
 * composer does at the end of an encode (progress 1.0, then completed about a second later, the
 * time a short clip's encode takes to finish), or onFailed when the copy fails. Format, size and
 * filter are recorded and not applied.
 */
package com.daasuu.mp4compose.composer;

import com.daasuu.mp4compose.VideoFormatMimeType;
import com.daasuu.mp4compose.filter.GlFilter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Mp4Composer {

    private final String srcPath;
    private final String destPath;
    private VideoFormatMimeType videoFormatMimeType = VideoFormatMimeType.AUTO;
    private int width;
    private int height;
    private GlFilter filter;
    private Listener listener;
    private Thread thread;

    public Mp4Composer(String srcPath, String destPath) {
        this.srcPath = srcPath;
        this.destPath = destPath;
    }

    public Mp4Composer videoFormatMimeType(VideoFormatMimeType videoFormatMimeType) {
        this.videoFormatMimeType = videoFormatMimeType;
        return this;
    }

    public Mp4Composer size(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public Mp4Composer filter(GlFilter filter) {
        this.filter = filter;
        return this;
    }

    public Mp4Composer listener(Listener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Copies the source to the destination on a new thread, which then calls the listener.
     */
    public Mp4Composer start() {
        thread = new Thread(this::compose, "Mp4Composer");
        thread.start();
        return this;
    }

    /**
     * Interrupts the composing thread; while it waits to complete, the listener then hears onCanceled.
     */
    public void cancel() {
        if (thread != null) {
            thread.interrupt();
        }
    }

    private void compose() {
        try (InputStream in = new FileInputStream(new File(srcPath));
             OutputStream out = new FileOutputStream(new File(destPath))) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            if (listener != null) {
                listener.onFailed(e);
            }
            return;
        }
        if (listener != null) {
            listener.onProgress(1.0);
            try {
                Thread.sleep(1200);
            } catch (InterruptedException e) {
                listener.onCanceled();
                return;
            }
            listener.onCompleted();
        }
    }

    public interface Listener {
        /**
         * @param progress a fraction from 0 to 1
         */
        void onProgress(double progress);

        void onCurrentWrittenVideoTime(long timeUs);

        void onCompleted();

        void onCanceled();

        void onFailed(Exception exception);
    }
}
