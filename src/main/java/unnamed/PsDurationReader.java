package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;

/**
 * Reads the system clock reference (SCR) of an MPEG-2 program stream pack header.
 */
final class PsDurationReader {
    private static final long TIME_UNSET = -9223372036854775807L;
    private static final int SCR_BYTES = 6;

    private PsDurationReader() {
    }

    /**
     * Reads the 33-bit SCR base (90 kHz) at the buffer's position, just after the pack start code,
     * without moving the position; {@code TIME_UNSET} when the bytes are not an MPEG-2 SCR.
     */
    static long readScrValueFromPack(ParsableByteArray packetBuffer) {
        if (packetBuffer.bytesLeft() < SCR_BYTES) {
            return TIME_UNSET;
        }
        byte[] data = packetBuffer.getData();
        int p = packetBuffer.getPosition();
        long b0 = data[p] & 0xFF;
        long b1 = data[p + 1] & 0xFF;
        long b2 = data[p + 2] & 0xFF;
        long b3 = data[p + 3] & 0xFF;
        long b4 = data[p + 4] & 0xFF;
        long b5 = data[p + 5] & 0xFF;
        // '01' prefix, then a marker bit after each SCR part and after the extension
        if ((b0 & 0xC4) != 0x44 || (b2 & 0x04) == 0 || (b4 & 0x04) == 0 || (b5 & 0x01) == 0) {
            return TIME_UNSET;
        }
        return ((b0 & 0x38) << 27) | ((b0 & 0x03) << 28) | (b1 << 20)
                | ((b2 & 0xF8) << 12) | ((b2 & 0x03) << 13) | (b3 << 5) | (b4 >> 3);
    }
}
