/*
 * Supports time-based seeking in an MPEG-TS file by letting ExoPlayer's BinarySearchSeeker narrow
 * a byte range while PcrTimestampSearcher inspects each probed window. For each probe,
 * searchForTimestamp peeks a bounded chunk at the current input position into a reusable buffer.
 * searchForPcr then walks that chunk packet by packet, converts PCR values from the chosen PID to
 * microseconds through the shared TimestampAdjuster, and reports whether the target lies before,
 * inside or after the chunk. onSeekFinished empties the buffer once a seek completes.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ts.TsUtil;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;

/**
 * A {@link BinarySearchSeeker} that seeks PCR within a TS stream to obtain timestamps.
 */
public final class TsPcrSeeker extends BinarySearchSeeker {

  private static final int maxSearchBytes = 940;
  /**
   * A PCR less than 100 ms before the target counts as a hit, ending the search at that packet.
   */
  private static final long searchWindowUs = 100_000;

  public TsPcrSeeker(
      TimestampAdjuster pcrTimestampAdjuster,
      long streamDurationUs,
      long inputLength,
      int pcrPid,
      int timestampSearchBytes) {
    // Time runs from 0 to one microsecond past the duration and bytes from 0 to the input length,
    // so the whole stream is the first search range; 940 is five 188-byte TS packets.
    super(
        new BinarySearchSeeker.DefaultSeekTimestampConverter(),
        new PcrTimestampSearcher(pcrPid, pcrTimestampAdjuster, timestampSearchBytes),
        streamDurationUs,
        /* timeStartUs= */ 0,
        /* timeEndUs= */ streamDurationUs + 1,
        /* floorBytePosition= */ 0,
        /* ceilingBytePosition= */ inputLength,
        /* tsPacketSize= */ 188,
        maxSearchBytes);
  }

  public static final class PcrTimestampSearcher implements TimestampSeeker {

    private final ParsableByteArray packetBuffer;

    private final TimestampAdjuster timestampAdjuster;
    private final int pcrPid;
    private final int timestampSearchBytes;

    public PcrTimestampSearcher(
        int pcrPid, TimestampAdjuster pcrTimestampAdjuster, int timestampSearchBytes) {
      this.pcrPid = pcrPid;
      this.timestampAdjuster = pcrTimestampAdjuster;
      this.timestampSearchBytes = timestampSearchBytes;
      packetBuffer = new ParsableByteArray();
    }

    private TimestampSearchResult searchForPcr(
        ParsableByteArray packetBuffer, long targetPcrTimeUs, long bufferStartOffset) {
      int startOfLastPacketPosition = -1;
      int endOfLastPacketPosition = -1;
      // -9223372036854775807L marks an unset time.
      long endOfLastPacketPcrUs = -9223372036854775807L;
      int limit = packetBuffer.limit();
      while (packetBuffer.bytesLeft() >= 188) {
        // Resynchronises on the next sync byte, so a window that starts mid-packet still lines up
        // with packet boundaries.
        int startOfPacketPosition =
            TsUtil.findSyncBytePosition(packetBuffer.getData(), packetBuffer.getPosition(),
                limit);
        int endOfPacketPosition = startOfPacketPosition + 188;
        if (endOfPacketPosition > limit) {
          // The packet at startOfPacketPosition is incomplete.
          break;
        }

        long pcr = TsUtil.readPcrFromPacket(packetBuffer, startOfPacketPosition, pcrPid);
        if (pcr != -9223372036854775807L) {
          long pcrTimeUs = timestampAdjuster.adjustTsTimestamp(pcr);
          // Example: for a target of 5,000,000 us, a PCR at 4,800,000 is recorded and scanning
          // goes on; a later PCR at 5,020,000 overshoots, so the result points at the start of the
          // 4,800,000 packet. If the first PCR already overshoots, an overestimate is returned
          // instead.
          if (pcrTimeUs > targetPcrTimeUs) {
            if (endOfLastPacketPcrUs == -9223372036854775807L) {
              return TimestampSearchResult.overestimatedResult(pcrTimeUs, bufferStartOffset);
            }
            return TimestampSearchResult.targetFoundResult(bufferStartOffset + startOfLastPacketPosition);
          } else if (pcrTimeUs + searchWindowUs > targetPcrTimeUs) {
            return TimestampSearchResult.targetFoundResult(bufferStartOffset + startOfPacketPosition);
          }

          endOfLastPacketPcrUs = pcrTimeUs;
          startOfLastPacketPosition = startOfPacketPosition;
        }
        packetBuffer.setPosition(endOfPacketPosition);
        // Tracks the end of every scanned packet, with or without a PCR, so an underestimate
        // points past all bytes already checked.
        endOfLastPacketPosition = endOfPacketPosition;
      }

      if (endOfLastPacketPcrUs != -9223372036854775807L) {
        return TimestampSearchResult.underestimatedResult(endOfLastPacketPcrUs, bufferStartOffset + endOfLastPacketPosition);
      }

      return TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT;
    }

    @Override
    public void onSeekFinished() {
      packetBuffer.reset(Util.EMPTY_BYTE_ARRAY);
    }

    @Override
    public TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimestamp) throws IOException{
      long startOfBufferInStream = input.getPosition();
      // Clamps to the bytes left in the stream so a window near the end is shorter rather than
      // running past it.
      int bytesToSearch = (int) Math.min(timestampSearchBytes, input.getLength() - startOfBufferInStream);
      packetBuffer.reset(bytesToSearch);
      // Peeking leaves the input position unchanged, and offsets found in the buffer are turned
      // into stream positions by adding startOfBufferInStream.
      input.peekFully(packetBuffer.getData(), 0, bytesToSearch);

      return searchForPcr(packetBuffer, targetTimestamp, startOfBufferInStream);
    }

  }

}
