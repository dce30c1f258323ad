/*
 * Seeks in a pack-structured stream by binary search over byte positions, using SCR values read
 * from pack headers as timestamps. The constructor hands the generic search a ScrTimestampSeeker.
 * For each probe, searchForTimestamp peeks a chunk at the current position, and searchInBuffer
 * walks pack start codes, reading one SCR per pack and calling skipPacketHeaders to jump past the
 * rest of that pack. The result tells the search whether the target lies before, inside or after
 * the chunk. The byte buffer is reused across probes and emptied when a seek finishes.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;

public final class PsBinarySearchSeeker extends BinarySearchSeeker {

  private static final int READ_CHUNK_SIZE = 20000;
  private static final long SCR_TOLERANCE_US = 100000;
  private static final int BITRATE_ESTIMATE = 1000;

  public PsBinarySearchSeeker(TimestampAdjuster scrTimestampAdjuster, long durationUs,
      long inputLength) {
    // Searches byte range 0 to inputLength against time range 0 to durationUs + 1, passing 188 as
    // approxBytesPerFrame and BITRATE_ESTIMATE as the minimum search range.
    super(
        new BinarySearchSeeker.DefaultSeekTimestampConverter(),
        new ScrTimestampSeeker(scrTimestampAdjuster),
        durationUs,
        /* floorTimePosition= */ 0,
        /* ceilingTimePosition= */ durationUs + 1,
        /* floorBytePosition= */ 0,
        /* ceilingBytePosition= */ inputLength,
        /* approxBytesPerFrame= */ 188,
        /* minimumSearchRange= */ BITRATE_ESTIMATE);
  }

  public static final class ScrTimestampSeeker implements TimestampSeeker {

    private final TimestampAdjuster timestampAdjuster;
    /**
     * Resized by reset on every probe; it holds only the most recent chunk.
     */
    private final ParsableByteArray packetBuffer;

    private ScrTimestampSeeker(TimestampAdjuster scrTimestampAdjuster) {
      timestampAdjuster = scrTimestampAdjuster;
      packetBuffer = new ParsableByteArray();
    }

    @Override
    public void onSeekFinished() {
      packetBuffer.reset(Util.EMPTY_BYTE_ARRAY);
    }

    @Override
    public TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimestamp)
        throws IOException {
      long inputPosition = input.getPosition();
      // Never reads past the input end: with length 50000 and position 40000, only 10000 bytes are
      // peeked. Peeking leaves the read position unchanged.
      int bytesToSearch = (int) Math.min(READ_CHUNK_SIZE, input.getLength() - inputPosition);
      packetBuffer.reset(bytesToSearch);
      input.peekFully(packetBuffer.getData(), 0, bytesToSearch);
      return searchInBuffer(packetBuffer, targetTimestamp, inputPosition);
    }

    private TimestampSearchResult searchInBuffer(
        ParsableByteArray packetBuffer, long targetScrTimeUs, long bufferStartOffset) {
      // These track the latest pack whose SCR was below the target; the sentinel long means none
      // has been seen yet.
      int lastScrValuePosition = -1;
      int lastScrEndPosition = -1;
      long lastScrTimeUs = -9223372036854775807L;
      // At least four bytes must remain for readBigEndianInt to read a start code without running
      // off the data.
      while (packetBuffer.bytesLeft() >= 4) {
        int nextStartCode = readBigEndianInt(packetBuffer.getData(), packetBuffer.getPosition());
        // 442 is 0x000001BA; any other value means the scan is not on a pack start, so it slides
        // forward one byte.
        if (nextStartCode != 442) {
          // Skip invalid byte and continue
          packetBuffer.skipBytes(1);
          continue;
        }
        packetBuffer.skipBytes(4);
        long scrValue = PsDurationReader.readScrValueFromPack(packetBuffer);
        // The same sentinel here means no SCR could be read from this pack, so only its headers
        // are skipped.
        if (scrValue != -9223372036854775807L) {
          long scrTimeUs = timestampAdjuster.adjustTsTimestamp(scrValue);
          // With target 5,000,000 us: an SCR of 4,950,000 lies within the 100000 us tolerance and
          // is returned as found; 4,800,000 is remembered and scanning goes on; a following
          // 5,200,000 returns the remembered pack.
          if (scrTimeUs > targetScrTimeUs) {
            if (lastScrTimeUs == -9223372036854775807L) {
              // First SCR value is already past target time.
              return TimestampSearchResult.overestimatedResult(scrTimeUs, bufferStartOffset);
            }
            // This is the position recorded just after the previous pack's SCR was read.
            return TimestampSearchResult.targetFoundResult(bufferStartOffset + lastScrValuePosition);
          } else if (scrTimeUs + SCR_TOLERANCE_US > targetScrTimeUs) {
            return TimestampSearchResult.targetFoundResult(
                bufferStartOffset + packetBuffer.getPosition());
          }
          lastScrValuePosition = packetBuffer.getPosition();
          lastScrTimeUs = scrTimeUs;
        }
        skipPacketHeaders(packetBuffer);
        lastScrEndPosition = packetBuffer.getPosition();
      }
      // Every SCR seen was at least the tolerance below the target, so the target lies later; the
      // search resumes after the last scanned pack's headers.
      return lastScrTimeUs != -9223372036854775807L
          ? TimestampSearchResult.underestimatedResult(lastScrTimeUs, bufferStartOffset + lastScrEndPosition)
          : TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT;
    }

    /**
     * Advances past the rest of the current pack: fixed fields, stuffing, an optional system
     * header and any following packets up to the next pack or end code. Whenever the remaining
     * bytes cannot hold the next field, it jumps to the limit, which ends the caller's scan.
     */
    private static void skipPacketHeaders(ParsableByteArray packetBuffer) {
      int limit = packetBuffer.limit();
      if (packetBuffer.bytesLeft() < 10) {
        packetBuffer.setPosition(limit);
        return;
      }
      packetBuffer.skipBytes(9); // without pack start code
      // The low three bits give the stuffing byte count, 0 to 7.
      int packStuffingLength = packetBuffer.readUnsignedByte() & 0x07;
      if (packetBuffer.bytesLeft() < packStuffingLength) {
        packetBuffer.setPosition(limit);
        return;
      }
      packetBuffer.skipBytes(packStuffingLength);
      if (packetBuffer.bytesLeft() < 4) {
        packetBuffer.setPosition(limit);
        return;
      }
      // System header
      int nextStartCode = readBigEndianInt(packetBuffer.getData(), packetBuffer.getPosition());
      // 443 is 0x000001BB; the 16-bit length that follows says how many header bytes to skip.
      if (nextStartCode == 443) {
        packetBuffer.skipBytes(4);
        int systemHeaderLength = packetBuffer.readUnsignedShort();
        if (packetBuffer.bytesLeft() < systemHeaderLength) {
          packetBuffer.setPosition(limit);
          return;
        }
        packetBuffer.skipBytes(systemHeaderLength);
      }
      // PES packet headers
      while (packetBuffer.bytesLeft() >= 4) { // minimum bytes for a packet start code
        nextStartCode = readBigEndianInt(packetBuffer.getData(), packetBuffer.getPosition());
        // 441 is 0x000001B9; reaching it or another pack start ends the current pack.
        if (nextStartCode == 442 || nextStartCode == 441) {
          break;
        }
        // A word without the 0x000001 prefix is not a packet start, so this stops and the caller
        // resumes its byte-by-byte scan.
        if (nextStartCode >>> 8 != 0x000001) {
          break;
        }
        packetBuffer.skipBytes(4);
        if (packetBuffer.bytesLeft() < 2) {
          packetBuffer.setPosition(limit);
          return;
        }
        // The jump is clamped to the limit: a length of 2000 read at position 19000 of a
        // 20000-byte chunk stops at 20000.
        int packetLength = packetBuffer.readUnsignedShort();
        // Disregard the rest of this packet
        packetBuffer.setPosition(Math.min(packetBuffer.limit(), packetBuffer.getPosition() + packetLength));
      }
    }
  }

  /**
   * Combines four bytes, most significant first; masking with 0xFF stops sign extension, so bytes
   * 00 00 01 BA give 442. Callers must leave four bytes from position.
   */
  private static int readBigEndianInt(byte[] data, int position) {
    int b0 = (data[position] & 0xFF) << 24;
    int b1 = (data[position + 1] & 0xFF) << 16;
    int b2 = (data[position + 2] & 0xFF) << 8;
    int b3 = data[position + 3] & 0xFF;
    return b0 | b1 | b2 | b3;
  }
}
