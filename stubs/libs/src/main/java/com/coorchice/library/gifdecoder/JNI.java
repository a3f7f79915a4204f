/*
 * Stand-in for SuperTextView's GIF decoder entry points (com.coorchice.library.gifdecoder.JNI; not
 * served by any registry). The original is native; this one is plain Java and loads no library:
 * frame delays are read from the GIF's own blocks and frames are drawn with android.graphics.Movie.
 * A handle comes from openBytes and is released with destroy.
 */
package com.coorchice.library.gifdecoder;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Movie;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class JNI {
    /** Delay used for a frame whose GIF delay is 0 or missing, in milliseconds. */
    private static final int DEFAULT_DELAY = 100;
    private static final Map<Long, Gif> OPEN = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT = new AtomicLong(1);

    private JNI() {
    }

    /** Opens a GIF held in memory; returns its handle, or 0 when the data is not a GIF. */
    public static long openBytes(byte[] data) {
        List<Integer> delays = readDelays(data);
        Movie movie = delays.isEmpty() ? null : Movie.decodeByteArray(data, 0, data.length);
        if (movie == null) {
            return 0;
        }
        long handle = NEXT.getAndIncrement();
        OPEN.put(handle, new Gif(movie, delays));
        return handle;
    }

    public static int getWidth(long handle) {
        Gif gif = OPEN.get(handle);
        return gif == null ? 0 : gif.movie.width();
    }

    public static int getHeight(long handle) {
        Gif gif = OPEN.get(handle);
        return gif == null ? 0 : gif.movie.height();
    }

    public static void destroy(long handle) {
        OPEN.remove(handle);
    }

    /** Draws the next frame into bitmap and returns how long it stays, in milliseconds. */
    public static long updateFrame(long handle, Bitmap bitmap) {
        Gif gif = OPEN.get(handle);
        if (gif == null) {
            return DEFAULT_DELAY;
        }
        synchronized (gif) {
            return gif.show((gif.frame + 1) % gif.delays.length, bitmap);
        }
    }

    /** Draws frame number frame (wrapped into range) into bitmap; returns its delay in ms. */
    public static long gotoFrame(long handle, int frame, Bitmap bitmap) {
        Gif gif = OPEN.get(handle);
        if (gif == null) {
            return DEFAULT_DELAY;
        }
        synchronized (gif) {
            return gif.show(Math.floorMod(frame, gif.delays.length), bitmap);
        }
    }

    /**
     * Walks the GIF blocks and returns one delay (ms) per image; empty when data is not a GIF.
     * Layout per the GIF89a format: header, screen descriptor, optional colour table, then
     * extensions (0x21), images (0x2C) and the trailer (0x3B).
     */
    static List<Integer> readDelays(byte[] data) {
        List<Integer> delays = new ArrayList<>();
        if (data == null || data.length < 13 || data[0] != 'G' || data[1] != 'I' || data[2] != 'F') {
            return delays;
        }
        int pos = 13 + colourTableSize(data[10]);
        int pendingDelay = DEFAULT_DELAY;
        while (pos < data.length) {
            int block = data[pos++] & 0xFF;
            if (block == 0x21 && pos < data.length) {
                int label = data[pos++] & 0xFF;
                if (label == 0xF9 && pos + 4 < data.length) {
                    int delay = ((data[pos + 2] & 0xFF) | (data[pos + 3] & 0xFF) << 8) * 10;
                    pendingDelay = delay > 0 ? delay : DEFAULT_DELAY;
                }
                pos = skipSubBlocks(data, pos);
            } else if (block == 0x2C && pos + 9 <= data.length) {
                int packed = data[pos + 8];
                pos += 9 + colourTableSize(packed) + 1; // descriptor, local table, LZW code size
                pos = skipSubBlocks(data, pos);
                delays.add(pendingDelay);
                pendingDelay = DEFAULT_DELAY;
            } else {
                break; // trailer or damaged data
            }
        }
        return delays;
    }

    private static int colourTableSize(int packed) {
        return (packed & 0x80) != 0 ? 3 << ((packed & 0x07) + 1) : 0;
    }

    private static int skipSubBlocks(byte[] data, int pos) {
        while (pos < data.length) {
            int size = data[pos++] & 0xFF;
            if (size == 0) {
                break;
            }
            pos += size;
        }
        return pos;
    }

    private static final class Gif {
        final Movie movie;
        final int[] delays;
        final int[] starts;
        int frame = -1;

        Gif(Movie movie, List<Integer> delayList) {
            this.movie = movie;
            this.delays = new int[delayList.size()];
            this.starts = new int[delays.length];
            int time = 0;
            for (int i = 0; i < delays.length; i++) {
                delays[i] = delayList.get(i);
                starts[i] = time;
                time += delays[i];
            }
        }

        long show(int index, Bitmap bitmap) {
            frame = index;
            if (bitmap != null && movie.width() > 0 && movie.height() > 0) {
                bitmap.eraseColor(Color.TRANSPARENT);
                Canvas canvas = new Canvas(bitmap);
                canvas.scale(bitmap.getWidth() / (float) movie.width(), bitmap.getHeight() / (float) movie.height());
                movie.setTime(starts[index]);
                movie.draw(canvas, 0, 0);
            }
            return delays[index];
        }
    }
}
