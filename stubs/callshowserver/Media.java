// Stand-in of the call-show app's API server: the small placeholder files it serves for the
// thumbnail, icon, video, ringtone and apk URLs of its catalogue.
package callshowserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Makes each file from its path the first time it is asked for: a solid-colour PNG (the colour
 * taken from the name, so neighbouring items look different), a few silent MP3 frames, a bare MP4
 * header, or a one-entry zip for an apk.
 */
final class Media {

    /** Distinct colours; a name picks one by its hash. */
    private static final int[] PALETTE = {
            0xE53935, 0x1E88E5, 0x43A047, 0xFB8C00, 0x8E24AA, 0x00ACC1,
            0xFDD835, 0x6D4C41, 0xD81B60, 0x3949AB, 0x7CB342, 0x546E7A
    };

    static final class File {
        final String contentType;
        final byte[] bytes;

        File(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private final Map<String, File> made = new ConcurrentHashMap<>();

    /**
     * The file for a catalogue path such as "/media/thumb/v101.png", or null for an unknown kind.
     */
    File get(String path) {
        return made.computeIfAbsent(path, Media::make);
    }

    private static File make(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        int color = PALETTE[Math.floorMod(name.hashCode(), PALETTE.length)];
        if (path.startsWith("/media/thumb/") && name.endsWith(".png")) {
            // portrait, like the 9:16 videos
            return new File("image/png", png(90, 160, color));
        }
        if (name.endsWith(".png")) {
            return new File("image/png", png(64, 64, color));
        }
        if (name.endsWith(".mp3")) {
            return new File("audio/mpeg", silentMp3(40));
        }
        if (name.endsWith(".mp4")) {
            return new File("video/mp4", mp4Header());
        }
        if (name.endsWith(".apk")) {
            return new File("application/vnd.android.package-archive", zip(name));
        }
        return null;
    }

    static String contentTypeOfExt(String ext) {
        switch (ext) {
            case "png":
                return "image/png";
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "gif":
                return "image/gif";
            case "webp":
                return "image/webp";
            default:
                return "application/octet-stream";
        }
    }

    static byte[] png(int width, int height, int rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < height; y++) {
                raw.write(0); // filter: none
                for (int x = 0; x < width; x++) {
                    raw.write((rgb >> 16) & 0xFF);
                    raw.write((rgb >> 8) & 0xFF);
                    raw.write(rgb & 0xFF);
                }
            }
            Deflater deflater = new Deflater();
            deflater.setInput(raw.toByteArray());
            deflater.finish();
            ByteArrayOutputStream idat = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            while (!deflater.finished()) {
                int n = deflater.deflate(buf);
                idat.write(buf, 0, n);
            }
            deflater.end();

            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            writeInt(ihdr, width);
            writeInt(ihdr, height);
            ihdr.write(8); // bit depth
            ihdr.write(2); // colour type: RGB
            ihdr.write(0); // compression
            ihdr.write(0); // filter
            ihdr.write(0); // interlace
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", idat.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        writeInt(out, data.length);
        out.write(typeBytes);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write((v >>> 24) & 0xFF);
        out.write((v >>> 16) & 0xFF);
        out.write((v >>> 8) & 0xFF);
        out.write(v & 0xFF);
    }

    /**
     * MPEG-1 Layer III, 128 kbit/s, 44.1 kHz, mono: frames of 417 bytes whose side information and
     * main data are all zero, which decoders play as silence (40 frames ≈ 1 s).
     */
    static byte[] silentMp3(int frames) {
        int frameLength = 144 * 128000 / 44100;
        byte[] out = new byte[frames * frameLength];
        for (int f = 0; f < frames; f++) {
            int o = f * frameLength;
            out[o] = (byte) 0xFF;
            out[o + 1] = (byte) 0xFB;
            out[o + 2] = (byte) 0x90;
            out[o + 3] = (byte) 0xC4;
        }
        return out;
    }

    /**
     * An ISO base media "ftyp" box and an empty "free" box: the start of an MP4, no samples.
     */
    static byte[] mp4Header() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeInt(out, 24);
        out.write('f');
        out.write('t');
        out.write('y');
        out.write('p');
        for (char c : "isom".toCharArray()) out.write(c);
        writeInt(out, 0x200);
        for (char c : "isommp41".toCharArray()) out.write(c);
        writeInt(out, 8);
        for (char c : "free".toCharArray()) out.write(c);
        return out.toByteArray();
    }

    private static byte[] zip(String name) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("placeholder.txt"));
                zip.write(("placeholder of " + name).getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
