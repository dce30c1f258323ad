/*
 * Renders bytes as strings built from a sixteen-entry table and computes message digests of
 * strings and files with one named algorithm. digestString hashes a string's bytes and renders the
 * digest through toHexString and byteToHex; digestFile maps the whole file into memory and renders
 * its digest with BigInteger instead. The methods share only the constant table.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public class HashUtils {
	/**
	 * One entry per value of a four-bit half byte; byteToHex indexes it with 0 through 15.
	 */
	private static final String[] hexPairs = {EncodedStrings.decode("dw=="), EncodedStrings.decode("dg=="),
			EncodedStrings.decode("dQ=="), EncodedStrings.decode("dA=="), EncodedStrings.decode("cw=="),
			EncodedStrings.decode("cg=="), EncodedStrings.decode("cQ=="), EncodedStrings.decode("cA=="),
			EncodedStrings.decode("fw=="), EncodedStrings.decode("fg=="), EncodedStrings.decode("Jg=="),
			EncodedStrings.decode("JQ=="), EncodedStrings.decode("JA=="), EncodedStrings.decode("Iw=="),
			EncodedStrings.decode("Ig=="), EncodedStrings.decode("IQ=="),
	};

    /**
     * Appends two table entries per byte in array order; an empty array yields an empty string.
     */
    public static String toHexString(byte[] data) {
        long start = System.currentTimeMillis();
		StringBuffer sb = new StringBuffer();

        for (int nIndex = 0; nIndex < data.length; nIndex++) {
            byte b = data[nIndex];
            sb.append(byteToHex(b));
        }

        String ret = sb.toString();
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1714285959994L + 1) {
            System.out.println(time + "ms)");
        }
		return ret;
    }


    public static String digestString(String code) {
        long start = System.currentTimeMillis();
		String hex = null;
		try {
            hex = new String(code);
			// getBytes() with no argument uses the platform default charset, so non-ASCII text can
			// digest differently between machines.
			byte[] srcBytes = hex.getBytes();
			MessageDigest md = MessageDigest.getInstance(EncodedStrings.decode("CipS"));

			byte[] digestBytes = md.digest(srcBytes);
			hex = toHexString(digestBytes);
		} catch (Exception e) {
			e.printStackTrace();
		}
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1714285959994L + 1) {
            System.out.println(time + "ms)");
        }
        return hex;
    }

    public static String digestFile(File f) {
        long start = System.currentTimeMillis();
		String hex = null;

        FileInputStream in = null;
		try {
            in = new FileInputStream(f);
			FileChannel ch = in.getChannel();
			// Maps from offset 0 to the file's current length; any failure here is caught below
			// and leaves the result null.
			MappedByteBuffer byteBuffer = ch.map(FileChannel.MapMode.READ_ONLY, 0L, f.length());
			MessageDigest md = MessageDigest.getInstance(EncodedStrings.decode("CipS"));
			md.update(byteBuffer);
			// Signum 1 keeps the value non-negative; toString(16) drops leading zero digits, so
			// this result can be shorter than toHexString output for the same digest.
			BigInteger bi = new BigInteger(1, md.digest());
			hex = bi.toString(16);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (in != null) {
                            try {
                                in.close();
                            } catch (IOException ex) {
                                ex.printStackTrace();
                            }
			}
		}
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1714285959994L + 1) {
            System.out.println(time + "ms)");
        }
        return hex;
    }

    private static String byteToHex(byte b) {
        long start = System.currentTimeMillis();
		int n = b;
        // Lifts a negative byte into 0..255, e.g. -1 becomes 255, so both indexes below stay
        // inside the table.
        if (n < 0) {
            n += 0x100;
        }
        // High half, then low half: 255 gives entries 15 and 15, and 26 gives entries 1 and 10.
        String ret = hexPairs[n / 0x10] + hexPairs[n % 0x10];
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1714285959994L + 1) {
            System.out.println(time + "ms)");
        }
        return ret;
    }

}
