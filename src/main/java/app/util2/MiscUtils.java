package app.util2;

/**
 * IPv4 packet helpers of the packet path: big-endian reads and writes, Internet checksums, header
 * checks and the address rewrite of the DNS NAT.
 */
public abstract class MiscUtils {

    public static int readUnsignedShort(byte[] b, int off) {
        return (b[off] & 0xff) << 8 | b[off + 1] & 0xff;
    }

    public static int readInt32(byte[] b, int off) {
        return (b[off] & 0xff) << 24 | (b[off + 1] & 0xff) << 16 | (b[off + 2] & 0xff) << 8 | b[off + 3] & 0xff;
    }

    public static void writeUnsignedShort(int off, int value, byte[] b) {
        b[off] = (byte) (value >>> 8);
        b[off + 1] = (byte) value;
    }

    public static void writeInt32(int off, int value, byte[] b) {
        writeUnsignedShort(off, value >>> 16, b);
        writeUnsignedShort(off + 2, value, b);
    }

    /**
     * Adds len bytes from off as 16-bit words to sum (an odd last byte is the high half of a word)
     * and returns the folded one's-complement checksum.
     */
    public static int accumulateChecksum(long sum, byte[] b, int off, int len) {
        int end = off + len;
        for (int i = off; i + 1 < end; i += 2) {
            sum += readUnsignedShort(b, i);
        }
        if ((len & 1) != 0) {
            sum += (b[end - 1] & 0xff) << 8;
        }
        while ((sum >>> 16) != 0) {
            sum = (sum & 0xffff) + (sum >>> 16);
        }
        return (int) (~sum & 0xffff);
    }

    /**
     * -1 unless the first len bytes hold an IPv4 header whose total length fits in them; otherwise
     * protocol << 24 | total length << 8 | header length.
     */
    public static int validateIpv4Header(byte[] b, int len) {
        if (len < 20 || b.length < len || (b[0] & 0xf0) != 0x40) {
            return -1;
        }
        int ihl = (b[0] & 15) * 4;
        int total = readUnsignedShort(b, 2);
        if (ihl < 20 || total < ihl || total > len) {
            return -1;
        }
        return (b[9] & 0xff) << 24 | total << 8 | ihl;
    }

    /**
     * A copy of the packet (up to its total length) with the address at addrOff (12 source, 16
     * destination) set to newIp and the IP, UDP and TCP checksums made right again; null when the
     * header is invalid or the packet is a fragment (its UDP or TCP checksum cannot be redone).
     */
    public static byte[] recomputeChecksums(int len, int addrOff, byte[] b, int newIp) {
        int header = validateIpv4Header(b, len);
        if (header == -1 || (readUnsignedShort(b, 6) & 0x3fff) != 0) {
            return null;
        }
        int ihl = header & 0xff;
        int total = header >>> 8 & 0xffff;
        int proto = header >>> 24;
        byte[] out = new byte[total];
        System.arraycopy(b, 0, out, 0, total);
        writeInt32(addrOff, newIp, out);
        writeUnsignedShort(10, 0, out);
        writeUnsignedShort(10, accumulateChecksum(0L, out, 0, ihl), out);
        int checksumOff;
        if (proto == 17 && total >= ihl + 8) {
            checksumOff = ihl + 6;
            // A zero UDP checksum means none was sent; it stays zero.
            if (readUnsignedShort(out, checksumOff) == 0) {
                return out;
            }
        } else if (proto == 6 && total >= ihl + 20) {
            checksumOff = ihl + 16;
        } else {
            return out;
        }
        int l4Len = total - ihl;
        long pseudo = (long) readUnsignedShort(out, 12) + readUnsignedShort(out, 14) + readUnsignedShort(out, 16)
                + readUnsignedShort(out, 18) + proto + l4Len;
        writeUnsignedShort(checksumOff, 0, out);
        int sum = accumulateChecksum(pseudo, out, ihl, l4Len);
        writeUnsignedShort(checksumOff, proto == 17 && sum == 0 ? 0xffff : sum, out);
        return out;
    }

    /** The address as a big-endian int, or null when s is not a dotted-quad IPv4 literal. */
    public static Integer parseIpv4Address(String s) {
        String[] parts = s.split("\\.", -1);
        if (parts.length != 4) {
            return null;
        }
        int value = 0;
        for (String part : parts) {
            if (part.isEmpty() || part.length() > 3 || !part.chars().allMatch(c -> c >= '0' && c <= '9')) {
                return null;
            }
            int octet = Integer.parseInt(part);
            if (octet > 255) {
                return null;
            }
            value = value << 8 | octet;
        }
        return value;
    }
}
