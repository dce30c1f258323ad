/*
 * Exercises the small library pieces on hand-built input: the /proc stat parser, a text matcher,
 * multimap and multiset helpers, program-stream and transport-stream seekers, the SCR reader and
 * the version printer. The seek cases build byte streams in memory and drive each seeker through
 * the seek helper; a second test checks that missing, empty, short and malformed input is rejected
 * or read only in part.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/** J24: the library pieces (HashUtils names its digest by a hidden string, so it has no digest to test). */
@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void libraryPiecesWork() throws Exception {
        // The name holds a space, so it must be taken whole from between the parentheses; the time
        // fields are the 14th to 17th, 30, 12, 5 and 3, and the test expects their sum times ten,
        // 500.
        ProcessStat stat = (ProcessStat) new ProcStatParser().parseFile(
                writeStat("4242 (com.drama app) S 1 4242 4242 0 -1 4194560 100 0 0 0 30 12 5 3 20 0 9 0"));
        assertEquals(4242, stat.getPid());
        assertEquals("com.drama app", stat.getName());
        assertEquals((30 + 12 + 5 + 3) * 10, stat.getCpuTime());

        Matcher<String> containing = ContainingText.containing("ram");
        assertTrue(containing.matches("drama"));
        assertFalse(containing.matches("video"));
        assertEquals("containing", containing.description());

        Map<String, List<String>> map = new HashMap<>();
        map.put("a", new ArrayList<>(Arrays.asList("1", "2")));
        MultiMapping<String, String> multimap = new ListMultiMapping(map);
        assertEquals(Arrays.asList("1", "2"), MultimapHelpers.get(multimap, "a"));
        // replaceValues hands back the old list [1, 2] and leaves one value, so entries has size
        // 1, removeAll returns [3], and removing the key empties the backing map.
        assertEquals(Arrays.asList("1", "2"), MultimapHelpers.replaceValues(multimap, "a", Arrays.asList("3")));
        assertEquals(1, MultimapHelpers.entries(multimap).size());
        assertEquals(Arrays.asList("3"), MultimapHelpers.removeAll(multimap, "a"));
        assertTrue(map.isEmpty());
        Multiset<String> multiset = () -> new TreeSet<>(Arrays.asList("b", "a"));
        assertEquals("a", MultisetViews.asSortedElementSet(multiset).first());
        assertEquals(2, MultisetViews.asSet(multiset).size());

        // ten 2000-byte packs, one per second: the 5.05 s target lands just past the 5 s pack's start code
        byte[] ps = new byte[20000];
        // SCR k * 90000 on the 90 kHz clock is k seconds; pack 5 starts at 5 * 2000 = 10000, and
        // 10004 is that offset plus the 4-byte start code.
        for (int k = 0; k < 10; k++) {
            writePack(ps, k * 2000, k * 90000L);
        }
        assertEquals(10004, seek(new PsBinarySearchSeeker(noOffset(), 10_000_000, ps.length), ps, 5_050_000));

        // fifty TS packets with a PCR every 100 ms: 2.55 s lands on the 2.5 s packet
        byte[] ts = new byte[50 * 188];
        // PCR k * 9000 is k tenths of a second, so 2.55 s lies between packet 25 (2.5 s) and
        // packet 26, and the seeker settles at packet 25's start, 25 * 188 = 4700.
        for (int k = 0; k < 50; k++) {
            writeTsPacket(ts, k * 188, 0x100, k * 9000L);
        }
        assertEquals(25 * 188, seek(new TsPcrSeeker(noOffset(), 5_000_000, ts.length, 0x100, 1880), ts, 2_550_000));

        // System.out is swapped for a capturing stream so the printed version can be compared;
        // finally restores it even when main throws.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            VersionInfo.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        assertEquals("4.12", printed.toString().trim());
    }

    @Test
    public void badInputIsRejected() throws Exception {
        ProcStatParser parser = new ProcStatParser();
        // Each of these is expected to give null: a file that does not exist, an empty file, and a
        // line ending after six fields.
        assertNull(parser.parseFile(new File(tmp.getRoot(), "missing")));
        assertNull(parser.parseFile(writeStat("")));
        assertNull(parser.parseFile(writeStat("12 (short) S 1 2 3")));
        // The 14th field, the first time field, is "x"; the test still expects a result, with the
        // pid read and the CPU time left at 0.
        ProcessStat partial = (ProcessStat) parser.parseFile(writeStat("12 (bad) S 1 2 3 4 5 6 7 8 9 10 x 12 13 14 15"));
        assertEquals(12, partial.getPid());
        assertEquals(0, partial.getCpuTime());

        assertEquals(C.TIME_UNSET, PsDurationReader.readScrValueFromPack(new ParsableByteArray(new byte[] {0x44, 0, 4, 0, 4})));
        byte[] pack = new byte[2000];
        writePack(pack, 0, 90000);
        // Reading from position 4, byte 9 is the sixth SCR byte, so clearing its low marker bit
        // fails the (b5 & 0x01) check.
        pack[9] = 0; // last marker bit cleared
        ParsableByteArray buffer = new ParsableByteArray(pack);
        buffer.setPosition(4);
        assertEquals(C.TIME_UNSET, PsDurationReader.readScrValueFromPack(buffer));
        pack[9] = 1;
        // With the bit restored the SCR comes back as written, and the position stays at 4 because
        // the reader indexes the backing array instead of reading through the buffer.
        assertEquals(90000, PsDurationReader.readScrValueFromPack(buffer));
        assertEquals(4, buffer.getPosition());
    }

    File writeStat(String line) throws Exception {
        File file = tmp.newFile();
        Files.write(file.toPath(), line.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    static TimestampAdjuster noOffset() {
        return new TimestampAdjuster(TimestampAdjuster.MODE_NO_OFFSET);
    }

    /** Runs one pending seek over the bytes and returns the byte position the seeker chose. */
    static long seek(BinarySearchSeeker seeker, byte[] data, long targetUs) throws Exception {
        seeker.setSeekTargetUs(targetUs);
        long start = 0;
        PositionHolder holder = new PositionHolder();
        // Each round opens a fresh input at start; RESULT_SEEK means the seeker put the byte
        // offset it wants next in holder, so the loop reopens there, and any other result ends the
        // seek at the input's current position.
        while (true) {
            int[] pos = {(int) start};
            ExtractorInput input = new DefaultExtractorInput((buf, off, len) -> {
                if (pos[0] >= data.length) {
                    return C.RESULT_END_OF_INPUT;
                }
                int n = Math.min(len, data.length - pos[0]);
                System.arraycopy(data, pos[0], buf, off, n);
                pos[0] += n;
                return n;
            }, start, data.length);
            if (seeker.handlePendingSeek(input, holder) != Extractor.RESULT_SEEK) {
                return input.getPosition();
            }
            start = holder.position;
        }
    }

    /** An MPEG-2 pack header with the SCR, then a PES packet of zeros filling 2000 bytes. */
    static void writePack(byte[] d, int at, long scr) {
        // The SCR is spread over the five bytes after 0xBA, with the 01 prefix and marker bits
        // readScrValueFromPack checks and shifts that mirror its own; the length field holds 2000
        // - 20 = 1980, so the 20 header bytes plus the zero payload fill one 2000-byte pack.
        byte[] head = {0, 0, 1, (byte) 0xBA,
                (byte) (0x44 | ((scr >> 27) & 0x38) | ((scr >> 28) & 0x03)), (byte) (scr >> 20),
                (byte) (0x04 | ((scr >> 12) & 0xF8) | ((scr >> 13) & 0x03)), (byte) (scr >> 5),
                (byte) (0x04 | ((scr << 3) & 0xF8)), 0x01, 0x01, (byte) 0x89, (byte) 0xC3, (byte) 0xF8,
                0, 0, 1, (byte) 0xE0, (byte) ((2000 - 20) >> 8), (byte) (2000 - 20)};
        System.arraycopy(head, 0, d, at, head.length);
    }

    /** A 188-byte TS packet of the pid carrying only an adaptation field with the PCR. */
    static void writeTsPacket(byte[] d, int at, int pid, long pcr) {
        Arrays.fill(d, at, at + 188, (byte) 0xFF);
        // 0x20 marks an adaptation field with no payload, 183 makes it fill the rest of the 188
        // bytes, and 0x10 flags a PCR whose 33-bit base takes the next four bytes plus one bit.
        byte[] head = {0x47, (byte) (pid >> 8), (byte) pid, 0x20, (byte) 183, 0x10,
                (byte) (pcr >> 25), (byte) (pcr >> 17), (byte) (pcr >> 9), (byte) (pcr >> 1),
                (byte) (((pcr & 1) << 7) | 0x7E), 0};
        System.arraycopy(head, 0, d, at, head.length);
    }

    /** A MultiMapping over a map of lists. */
    static final class ListMultiMapping implements MultiMapping<String, String> {
        final Map<String, List<String>> map;

        ListMultiMapping(Map<String, List<String>> map) {
            this.map = map;
        }

        @Override
        public Collection<String> getAsCollection(String key) {
            // Returns the stored list itself, or null for an absent key.
            return map.get(key);
        }

        @Override
        public Collection<Map.Entry<String, String>> entriesAsCollection() {
            List<Map.Entry<String, String>> entries = new ArrayList<>();
            map.forEach((k, vs) -> vs.forEach(v -> entries.add(Map.entry(k, v))));
            return entries;
        }

        @Override
        public Collection<String> replaceValuesAsCollection(String key, Iterable<? extends String> values) {
            // The values are copied into a new list, and map.put returns the list they replace, or
            // null when the key was absent.
            List<String> fresh = new ArrayList<>();
            values.forEach(fresh::add);
            return map.put(key, fresh);
        }

        @Override
        public Collection<String> removeAllAsCollection(Object key) {
            return map.remove(key);
        }
    }
}
