/*
 * Stand-in for SuperTextView's GIF decoder entry points (com.coorchice.library.gifdecoder.JNI; not
 * served by any registry). The original is native; this one is plain Java and loads no library:
 * it reads the GIF89a blocks, decodes each frame's LZW data, composes frames (with their disposal
 * and transparency) and writes them, scaled to fit, into the caller's bitmap. updateFrame and
 * gotoFrame are what the app calls; a handle comes from openBytes and is released with destroy.
 */
package com.coorchice.library.gifdecoder;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Arrays;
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

    /** Opens a GIF held in memory; returns its handle, or 0 when the data is no GIF with frames. */
    public static long openBytes(byte[] data) {
        Gif gif = Gif.parse(data);
        if (gif == null) {
            return 0;
        }
        long handle = NEXT.getAndIncrement();
        OPEN.put(handle, gif);
        return handle;
    }

    public static int getWidth(long handle) {
        Gif gif = OPEN.get(handle);
        return gif == null ? 0 : gif.width;
    }

    public static int getHeight(long handle) {
        Gif gif = OPEN.get(handle);
        return gif == null ? 0 : gif.height;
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
            return gif.show((gif.shown + 1) % gif.frames.size(), bitmap);
        }
    }

    /** Draws frame number frame (wrapped into range) into bitmap; returns its delay in ms. */
    public static long gotoFrame(long handle, int frame, Bitmap bitmap) {
        Gif gif = OPEN.get(handle);
        if (gif == null) {
            return DEFAULT_DELAY;
        }
        synchronized (gif) {
            return gif.show(Math.floorMod(frame, gif.frames.size()), bitmap);
        }
    }

    private static final class Frame {
        int x;
        int y;
        int w;
        int h;
        boolean interlaced;
        int[] colours;
        int transparent = -1;
        int delay = DEFAULT_DELAY;
        int disposal;
        int minCodeSize;
        byte[] data;
    }

    private static final class Gif {
        final int width;
        final int height;
        final List<Frame> frames = new ArrayList<>();
        final int[] canvas;
        int[] saved;
        int shown = -1;

        private Gif(int width, int height) {
            this.width = width;
            this.height = height;
            this.canvas = new int[width * height];
        }

        /** Reads the blocks: header, screen descriptor, colour table, extensions, images, trailer. */
        static Gif parse(byte[] d) {
            if (d == null || d.length < 13 || d[0] != 'G' || d[1] != 'I' || d[2] != 'F') {
                return null;
            }
            Gif gif = new Gif(u16(d, 6), u16(d, 8));
            if (gif.width == 0 || gif.height == 0) {
                return null;
            }
            int pos = 13;
            int[] global = null;
            if ((d[10] & 0x80) != 0) {
                global = colours(d, pos, 2 << (d[10] & 7));
                pos += 3 * (2 << (d[10] & 7));
            }
            Frame next = new Frame();
            try {
                while (pos < d.length) {
                    int block = d[pos++] & 0xFF;
                    if (block == 0x21) {
                        int label = d[pos++] & 0xFF;
                        if (label == 0xF9) {
                            int packed = d[pos + 1] & 0xFF;
                            next.disposal = (packed >> 2) & 7;
                            int delay = u16(d, pos + 2) * 10;
                            next.delay = delay > 0 ? delay : DEFAULT_DELAY;
                            next.transparent = (packed & 1) != 0 ? d[pos + 4] & 0xFF : -1;
                        }
                        pos = skip(d, pos, null);
                    } else if (block == 0x2C) {
                        Frame f = next;
                        f.x = u16(d, pos);
                        f.y = u16(d, pos + 2);
                        f.w = u16(d, pos + 4);
                        f.h = u16(d, pos + 6);
                        int packed = d[pos + 8] & 0xFF;
                        f.interlaced = (packed & 0x40) != 0;
                        pos += 9;
                        f.colours = global;
                        if ((packed & 0x80) != 0) {
                            f.colours = colours(d, pos, 2 << (packed & 7));
                            pos += 3 * (2 << (packed & 7));
                        }
                        f.minCodeSize = d[pos++] & 0xFF;
                        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                        pos = skip(d, pos, out);
                        f.data = out.toByteArray();
                        if (f.colours != null && f.minCodeSize >= 1 && f.minCodeSize <= 11) {
                            gif.frames.add(f);
                        }
                        next = new Frame();
                    } else {
                        break; // 0x3B trailer, or damaged data
                    }
                }
            } catch (ArrayIndexOutOfBoundsException truncated) {
                // A cut-off file keeps the frames read so far.
            }
            return gif.frames.isEmpty() ? null : gif;
        }

        long show(int index, Bitmap bitmap) {
            if (index <= shown) {
                Arrays.fill(canvas, 0);
                shown = -1;
            }
            while (shown < index) {
                if (shown >= 0) {
                    dispose(frames.get(shown));
                }
                shown++;
                draw(frames.get(shown));
            }
            if (bitmap != null) {
                int bw = bitmap.getWidth();
                int bh = bitmap.getHeight();
                int[] scaled = new int[bw * bh];
                for (int row = 0; row < bh; row++) {
                    int source = (row * height / bh) * width;
                    for (int col = 0; col < bw; col++) {
                        scaled[row * bw + col] = canvas[source + col * width / bw];
                    }
                }
                bitmap.setPixels(scaled, 0, bw, 0, 0, bw, bh);
            }
            return frames.get(index).delay;
        }

        /** Undoes a shown frame as its disposal method asks before the next one is drawn. */
        private void dispose(Frame f) {
            if (f.disposal == 2) {
                for (int row = f.y; row < Math.min(height, f.y + f.h); row++) {
                    Arrays.fill(canvas, row * width + f.x, row * width + Math.min(width, f.x + f.w), 0);
                }
            } else if (f.disposal == 3 && saved != null) {
                System.arraycopy(saved, 0, canvas, 0, canvas.length);
            }
        }

        private void draw(Frame f) {
            if (f.disposal == 3) {
                saved = canvas.clone();
            }
            byte[] pixels = lzw(f.data, f.minCodeSize, f.w * f.h);
            int pass = 0;
            int step = f.interlaced ? 8 : 1;
            int row = 0;
            for (int i = 0; i < f.h; i++) {
                int y = f.y + row;
                if (y < height) {
                    for (int col = 0; col < f.w && f.x + col < width; col++) {
                        int index = pixels[i * f.w + col] & 0xFF;
                        if (index != f.transparent && index < f.colours.length) {
                            canvas[y * width + f.x + col] = f.colours[index];
                        }
                    }
                }
                row += step;
                // Interlaced rows come in four passes: every 8th from 0, every 8th from 4,
                // every 4th from 2, every 2nd from 1.
                while (f.interlaced && row >= f.h && pass < 3) {
                    pass++;
                    row = pass == 1 ? 4 : pass == 2 ? 2 : 1;
                    step = pass == 1 ? 8 : pass == 2 ? 4 : 2;
                }
            }
        }

        /** Variable-length-code LZW decoding, codes packed least significant bit first. */
        private static byte[] lzw(byte[] data, int minCodeSize, int count) {
            byte[] pixels = new byte[count];
            int clear = 1 << minCodeSize;
            int end = clear + 1;
            short[] prefix = new short[4096];
            byte[] suffix = new byte[4096];
            byte[] stack = new byte[4097];
            for (int i = 0; i < clear; i++) {
                suffix[i] = (byte) i;
            }
            int codeSize = minCodeSize + 1;
            int mask = (1 << codeSize) - 1;
            int next = clear + 2;
            int old = -1;
            byte first = 0;
            int bits = 0;
            int datum = 0;
            int pos = 0;
            int out = 0;
            while (out < count) {
                while (bits < codeSize && pos < data.length) {
                    datum |= (data[pos++] & 0xFF) << bits;
                    bits += 8;
                }
                if (bits < codeSize) {
                    break;
                }
                int code = datum & mask;
                datum >>>= codeSize;
                bits -= codeSize;
                if (code == clear) {
                    codeSize = minCodeSize + 1;
                    mask = (1 << codeSize) - 1;
                    next = clear + 2;
                    old = -1;
                    continue;
                }
                if (code == end || code > next) {
                    break;
                }
                if (old == -1) {
                    first = suffix[code];
                    pixels[out++] = first;
                    old = code;
                    continue;
                }
                int current = code;
                int sp = 0;
                if (code == next) {
                    stack[sp++] = first;
                    code = old;
                }
                while (code >= clear) {
                    stack[sp++] = suffix[code];
                    code = prefix[code];
                }
                first = suffix[code];
                stack[sp++] = first;
                if (next < 4096) {
                    prefix[next] = (short) old;
                    suffix[next] = first;
                    next++;
                    if (next > mask && codeSize < 12) {
                        codeSize++;
                        mask = (1 << codeSize) - 1;
                    }
                }
                old = current;
                while (sp > 0 && out < count) {
                    pixels[out++] = stack[--sp];
                }
            }
            return pixels;
        }

        private static int u16(byte[] d, int pos) {
            return (d[pos] & 0xFF) | (d[pos + 1] & 0xFF) << 8;
        }

        private static int[] colours(byte[] d, int pos, int size) {
            int[] table = new int[size];
            for (int i = 0; i < size; i++) {
                int p = pos + 3 * i;
                table[i] = 0xFF000000 | (d[p] & 0xFF) << 16 | (d[p + 1] & 0xFF) << 8 | (d[p + 2] & 0xFF);
            }
            return table;
        }

        /** Skips data sub-blocks (size byte, bytes; ended by size 0), copying them into out if given. */
        private static int skip(byte[] d, int pos, java.io.ByteArrayOutputStream out) {
            while (true) {
                int size = d[pos++] & 0xFF;
                if (size == 0) {
                    return pos;
                }
                if (out != null) {
                    out.write(d, pos, Math.min(size, d.length - pos));
                }
                pos += size;
            }
        }
    }
}
