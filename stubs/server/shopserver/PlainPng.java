/*
 * Keeps a solid canvas of 0xRRGGBB ints with clipped rectangle fills and writes it as an 8-bit
 * truecolour PNG. Every row uses filter byte 0, and all rows go into one zlib-compressed IDAT
 * chunk. forName derives a colour from the name's hash. sizeOf takes a PNG's width and height from
 * bytes 16 to 23, or walks JPEG segments to the first start-of-frame marker.
 */
package shopserver;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Part of the shop's stand-in server: a plain RGB canvas written as a PNG (no java.awt), and the
 * pixel size read from the header of an uploaded JPEG or PNG.
 */
final class PlainPng {

    final int width;
    final int height;
    private final int[] pixels;

    PlainPng(int width, int height, int rgb) {
        this.width = Math.max(1, width);
        this.height = Math.max(1, height);
        this.pixels = new int[this.width * this.height];
        java.util.Arrays.fill(pixels, rgb);
    }

    /** Fills the rectangle, clipped to the canvas. */
    void fill(int x, int y, int w, int h, int rgb) {
        int x0 = Math.max(0, x), y0 = Math.max(0, y);
        int x1 = Math.min(width, x + w), y1 = Math.min(height, y + h);
        for (int row = y0; row < y1; row++) {
            for (int col = x0; col < x1; col++) {
                pixels[row * width + col] = rgb;
            }
        }
    }

    byte[] encode() {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                byte[] line = new byte[1 + width * 3];
                for (int row = 0; row < height; row++) {
                    line[0] = 0;
                    for (int col = 0; col < width; col++) {
                        int p = pixels[row * width + col];
                        line[1 + col * 3] = (byte) (p >> 16);
                        line[2 + col * 3] = (byte) (p >> 8);
                        line[3 + col * 3] = (byte) p;
                    }
                    z.write(line);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(ihdr);
            d.writeInt(width);
            d.writeInt(height);
            d.write(new byte[]{8, 2, 0, 0, 0});
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }

    /** A plain image whose colour follows from the name, so each catalogue picture keeps its own. */
    static byte[] forName(String name, int width, int height) {
        int h = name.hashCode();
        int rgb = 0x808080 | (h & 0x7f7f7f);
        PlainPng png = new PlainPng(width, height, rgb);
        png.fill(width / 4, height / 4, width / 2, height / 2, rgb ^ 0x3f3f3f);
        return png.encode();
    }

    /** Width and height from a PNG or JPEG header, or null when the bytes are neither. */
    static int[] sizeOf(byte[] b) {
        if (b == null || b.length < 24) {
            return null;
        }
        if ((b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
            return new int[]{readInt(b, 16), readInt(b, 20)};
        }
        if ((b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) {
            int i = 2;
            while (i + 9 < b.length) {
                if ((b[i] & 0xff) != 0xff) {
                    return null;
                }
                int marker = b[i + 1] & 0xff;
                int length = ((b[i + 2] & 0xff) << 8) | (b[i + 3] & 0xff);
                boolean sof = marker >= 0xc0 && marker <= 0xcf && marker != 0xc4 && marker != 0xc8 && marker != 0xcc;
                if (sof) {
                    int height = ((b[i + 5] & 0xff) << 8) | (b[i + 6] & 0xff);
                    int width = ((b[i + 7] & 0xff) << 8) | (b[i + 8] & 0xff);
                    return new int[]{width, height};
                }
                i += 2 + length;
            }
        }
        return null;
    }

    private static int readInt(byte[] b, int at) {
        return ((b[at] & 0xff) << 24) | ((b[at + 1] & 0xff) << 16) | ((b[at + 2] & 0xff) << 8) | (b[at + 3] & 0xff);
    }
}
