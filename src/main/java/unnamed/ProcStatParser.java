/*
 * Reads the first line of a stat-format file and turns it into a ProcessStat holding the pid, the
 * name between the parentheses and a summed CPU time. parseFile calls parseStat with a null
 * fallback. A missing reader, an empty line, a too-short line or an exception before the object is
 * built therefore yields null.
 */
package unnamed;

import android.util.Log;

import java.io.BufferedReader;
import java.io.File;

public class ProcStatParser extends AbstractStatParser {
    public static final Character CLOSING_PAREN = ')';
    public ProcStatParser() {
        this("proc/self/stat");
    }

    public ProcStatParser(String str) {
        super(str);
    }

    private static StatResult parseStat(File file, ProcessStat fallback) {
        ProcessStat ret = fallback;
        BufferedReader reader = FileUtils.openReader(file);
        if (reader == null) {
            return null;
        }
        try {
            try {
                String readLine = reader.readLine();
                if (readLine == null || readLine.isEmpty()) {
                    return null;
                }
                readLine = readLine.trim();
                String[] split = readLine.substring(0, readLine.indexOf(CLOSING_PAREN)).trim().split("\\(");
                String[] split2 = readLine.substring(readLine.indexOf(CLOSING_PAREN) + 1, readLine.length()).trim().split("\\s+");
                // Requires a name after '(' and at least 15 fields after ')', so that split2[14]
                // exists.
                if (split.length <= 1 || split2.length <= 14) {
                    return null;
                }
                ret = new ProcessStat();
                ret.setPid(Integer.parseInt(split[0].trim()));
                ret.setName(split[1].trim());
                // utime + stime + cutime + cstime, clock ticks scaled by 10
                ret.setCpuTime((Integer.parseInt(split2[11]) + Integer.parseInt(split2[12]) + Integer.parseInt(split2[13]) + Integer.parseInt(split2[14])) * 10);
            } catch (Exception e) {
                // If a number fails to parse after the object is created, the object is still
                // returned with the fields set so far.
                Logger.error(Log.getStackTraceString(e));
            }
        } catch (Throwable t) {
            // any other failure also yields whatever was built so far
        } finally {
            FileUtils.closeQuietly(reader);
        }
        return ret;
    }

    @Override
    public StatResult parseFile(File file) {
        return parseStat(file, null);
    }
}
