/*
 * Stand-in for the app's server (not to be had): the generated content it serves - PNG covers for the
 * seed entries, small .sb3 projects for the seed cases, and the HTML pages the app opens (agreement,
 * privacy, the nine tutorial lessons, the editor page, an index).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Only static builders live here. Each call returns newly built bytes or text and keeps no state
 * between calls.
 */
final class Assets {
    private Assets() {
    }

    /** A PNG of the given size: a vertical gradient from the colour (#RRGGBB) to a lighter shade. */
    static byte[] png(int width, int height, String color) {
        // For example, "#ff8800" gives r0 = 255, g0 = 136, b0 = 0. Text that is not hex falls back
        // to the default blue in parseColor.
        int rgb = parseColor(color);
        int r0 = rgb >> 16 & 0xff, g0 = rgb >> 8 & 0xff, b0 = rgb & 0xff;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            // Each PNG scanline starts with one filter byte before its pixels.
            raw.write(0); // filter type: none
            // t grows from 0 on the top row to 96 on the bottom row. For height 101, row 50 gives
            // t = 48. For height 1, the divisor is max(1, 0) = 1, so the only row gets t = 0 and
            // there is no division by zero.
            int t = y * 96 / Math.max(1, height - 1); // lighten up to 96/255 towards the bottom
            // Moves each channel towards 255 by t/255, using integer division. For example, g0 =
            // 136 and t = 96 give 136 + 119 * 96 / 255 = 136 + 44 = 180.
            int r = r0 + (255 - r0) * t / 255, g = g0 + (255 - g0) * t / 255, b = b0 + (255 - b0) * t / 255;
            for (int x = 0; x < width; x++) {
                raw.write(r);
                raw.write(g);
                raw.write(b);
            }
        }
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        // DeflaterOutputStream writes zlib-wrapped data, which is the format IDAT expects. Closing
        // it in the try finishes the stream, so idat is complete only after this block.
        try (DeflaterOutputStream z = new DeflaterOutputStream(idat, new Deflater(Deflater.BEST_SPEED))) {
            raw.writeTo(z);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The fixed eight-byte PNG signature, which must come before any chunk.
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        // IHDR is 13 bytes. The compression, filter and interlace bytes stay 0, which means no
        // interlacing.
        byte[] ihdr = new byte[13];
        putInt(ihdr, 0, width);
        putInt(ihdr, 4, height);
        ihdr[8] = 8; // bit depth
        ihdr[9] = 2; // colour type: RGB
        chunk(out, "IHDR", ihdr);
        // The whole image goes into one IDAT chunk.
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    /**
     * Writes a chunk as length, type, data and CRC. The length counts only the data, while the CRC
     * covers the type and the data but not the length.
     */
    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] len = new byte[4];
        putInt(len, 0, data.length);
        out.writeBytes(len);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.writeBytes(t);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        byte[] c = new byte[4];
        // getValue gives an unsigned 32-bit value in a long. The int cast keeps exactly those 32
        // bits, and putInt writes them.
        putInt(c, 0, (int) crc.getValue());
        out.writeBytes(c);
    }

    /**
     * Writes v big-endian, as PNG requires. For example, 300 becomes the bytes 00 00 01 2C.
     */
    private static void putInt(byte[] b, int at, int v) {
        b[at] = (byte) (v >>> 24);
        b[at + 1] = (byte) (v >>> 16);
        b[at + 2] = (byte) (v >>> 8);
        b[at + 3] = (byte) v;
    }

    /**
     * A null color, or text that does not parse, is caught as a RuntimeException and gives the
     * fallback. So does a value above the int range, such as eight hex digits starting with 8 or
     * more. "#fff" is read as the number 0x000fff and is not expanded to white.
     */
    private static int parseColor(String color) {
        try {
            return Integer.parseInt(color.replace("#", ""), 16);
        } catch (RuntimeException e) {
            return 0x4a90e2;
        }
    }

    /**
     * A minimal Scratch 3 project (.sb3 = zip with project.json and its assets): a coloured backdrop
     * and one sprite whose script says the title when the green flag is clicked.
     */
    static byte[] sb3(String title, String color) {
        String backdrop = "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"480\" height=\"360\">"
                + "<rect width=\"480\" height=\"360\" fill=\"" + color + "\"/></svg>";
        String sprite = "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"80\" height=\"80\">"
                + "<circle cx=\"40\" cy=\"40\" r=\"36\" fill=\"#ffffff\" stroke=\"#333333\" stroke-width=\"4\"/></svg>";
        // Each asset id is the MD5 of the exact SVG bytes. The zip entry names below use the same
        // hash, so each costume's md5ext matches its entry.
        String backdropMd5 = md5(backdrop.getBytes(StandardCharsets.UTF_8));
        String spriteMd5 = md5(sprite.getBytes(StandardCharsets.UTF_8));

        // The rotation centre 240,180 is the middle of the 480×360 backdrop. The sprite's 40,40 is
        // the middle of its 80×80 circle.
        JsonObject stage = target(true, "Stage", costume("backdrop1", backdropMd5, 240, 180), new JsonObject());
        stage.addProperty("layerOrder", 0);
        stage.addProperty("tempo", 60);
        stage.addProperty("videoTransparency", 50);
        stage.addProperty("videoState", "on");

        JsonObject blocks = new JsonObject();
        // The two blocks are linked both ways: hat "a" has next "b", and "b" has parent "a". Only
        // the hat is top-level, so only it gets x/y.
        JsonObject hat = block("event_whenflagclicked", "b", null, true);
        hat.addProperty("x", 0);
        hat.addProperty("y", 0);
        blocks.add("a", hat);
        JsonObject say = block("looks_say", null, "a", false);
        JsonArray text = new JsonArray();
        // This builds the MESSAGE input of the say block, which carries the title as a literal.
        text.add(10);
        text.add(title);
        JsonArray input = new JsonArray();
        input.add(1);
        input.add(text);
        say.getAsJsonObject("inputs").add("MESSAGE", input);
        blocks.add("b", say);
        JsonObject spr = target(false, "角色1", costume("costume1", spriteMd5, 40, 40), blocks);
        spr.addProperty("layerOrder", 1);
        spr.addProperty("visible", true);
        spr.addProperty("x", 0);
        spr.addProperty("y", 0);
        spr.addProperty("size", 100);
        spr.addProperty("direction", 90);
        spr.addProperty("draggable", false);
        spr.addProperty("rotationStyle", "all around");

        JsonObject project = new JsonObject();
        JsonArray targets = new JsonArray();
        targets.add(stage);
        targets.add(spr);
        project.add("targets", targets);
        project.add("monitors", new JsonArray());
        project.add("extensions", new JsonArray());
        JsonObject meta = new JsonObject();
        meta.addProperty("semver", "3.0.0");
        meta.addProperty("vm", "0.2.0");
        meta.addProperty("agent", "metis server stand-in");
        project.add("meta", meta);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Closing the zip in the try writes its central directory. So out holds a complete archive
        // only after this block.
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zipEntry(zip, "project.json", project.toString().getBytes(StandardCharsets.UTF_8));
            zipEntry(zip, backdropMd5 + ".svg", backdrop.getBytes(StandardCharsets.UTF_8));
            zipEntry(zip, spriteMd5 + ".svg", sprite.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static JsonObject target(boolean isStage, String name, JsonObject costume, JsonObject blocks) {
        JsonObject t = new JsonObject();
        t.addProperty("isStage", isStage);
        t.addProperty("name", name);
        t.add("variables", new JsonObject());
        t.add("lists", new JsonObject());
        t.add("broadcasts", new JsonObject());
        t.add("blocks", blocks);
        t.add("comments", new JsonObject());
        t.addProperty("currentCostume", 0);
        JsonArray costumes = new JsonArray();
        costumes.add(costume);
        t.add("costumes", costumes);
        t.add("sounds", new JsonArray());
        t.addProperty("volume", 100);
        return t;
    }

    private static JsonObject costume(String name, String md5, int cx, int cy) {
        JsonObject c = new JsonObject();
        c.addProperty("name", name);
        c.addProperty("assetId", md5);
        c.addProperty("md5ext", md5 + ".svg");
        c.addProperty("dataFormat", "svg");
        c.addProperty("rotationCenterX", cx);
        c.addProperty("rotationCenterY", cy);
        return c;
    }

    private static JsonObject block(String opcode, String next, String parent, boolean topLevel) {
        JsonObject b = new JsonObject();
        b.addProperty("opcode", opcode);
        b.addProperty("next", next);
        b.addProperty("parent", parent);
        b.add("inputs", new JsonObject());
        b.add("fields", new JsonObject());
        b.addProperty("shadow", false);
        b.addProperty("topLevel", topLevel);
        return b;
    }

    private static void zipEntry(ZipOutputStream zip, String name, byte[] data) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(data);
        zip.closeEntry();
    }

    /**
     * Gives 32 lowercase hex digits.
     */
    static String md5(byte[] data) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(data));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Gives 64 hex digits in upper case, unlike md5, which gives lower case.
     */
    static String sha256(String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().withUpperCase().formatHex(d);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- HTML pages ----

    /** A plain HTML page with a title and paragraphs (agreement, privacy, lessons). */
    static String page(String title, String subtitle, List<String> paragraphs, String base) {
        StringBuilder body = new StringBuilder();
        if (subtitle != null && !subtitle.isEmpty()) {
            body.append("<h2>").append(esc(subtitle)).append("</h2>\n");
        }
        for (String p : paragraphs) {
            body.append("<p>").append(esc(p)).append("</p>\n");
        }
        return html(title, body.toString(), base);
    }

    /** The editor page: a plain page that talks to the app's bridge (AndroidBridge / RnMessageReceived). */
    static String editor(String base) {
        // On load the script posts PROJECT_INIT_SUCCESS through AndroidBridge, if the app has
        // injected it. It answers OPEN_SB3 with OPEN_SB3_SUCCESS and logs every key it receives.
        // The "\\n" in this Java text block reaches the script as the two characters \n, which
        // JavaScript reads as a newline.
        String body = """
                <p>积木编辑器（服务器替身提供的简易页面）</p>
                <p id="state">等待应用…</p>
                <pre id="log"></pre>
                <script>
                  function post(key, data) {
                    var msg = JSON.stringify({key: key, data: data || null});
                    if (window.AndroidBridge && window.AndroidBridge.postMessage) { window.AndroidBridge.postMessage(msg); }
                  }
                  window.RnMessageReceived = function (text) {
                    var m = typeof text === 'string' ? JSON.parse(text) : text;
                    document.getElementById('log').textContent += (m && m.key) + '\\n';
                    if (m && m.key === 'OPEN_SB3') { post('OPEN_SB3_SUCCESS'); }
                    document.getElementById('state').textContent = '已收到：' + (m && m.key);
                  };
                  post('PROJECT_INIT_SUCCESS');
                </script>
                """;
        return html("编辑器", body, base);
    }

    /** The index page: links to every page this server offers. */
    static String index(String base, List<String[]> links) {
        // Each href is base followed directly by the relative path. So the links resolve only when
        // base ends with "/". Labels are escaped.
        StringBuilder body = new StringBuilder("<p>应用服务器替身。</p><ul>\n");
        for (String[] l : links) {
            body.append("<li><a href=\"").append(base).append(l[0]).append("\">").append(esc(l[1])).append("</a></li>\n");
        }
        return html("Metis 服务器替身", body.append("</ul>\n").toString(), base);
    }

    /**
     * The title and base are escaped here, but body is inserted as it is. Callers must pass markup
     * whose text they have already escaped.
     */
    private static String html(String title, String body, String base) {
        return "<!DOCTYPE html>\n<html lang=\"zh-CN\"><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>" + esc(title) + "</title>"
                + "<style>body{font-family:sans-serif;margin:16px;line-height:1.6}h1{font-size:1.4em}</style>"
                + "</head><body>\n<h1>" + esc(title) + "</h1>\n" + body
                + "<footer><small>" + esc(base) + "</small></footer>\n</body></html>\n";
    }

    /**
     * "&" is replaced first. Otherwise the "&" of the entities added later would be escaped again,
     * so "<" would end up as "&amp;lt;".
     */
    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
