/*
 * Reads the header of one BER-TLV object from a byte array: it skips 0xFF padding, gathers a one-
 * or two-byte tag, then a short- or long-form length, writes them into the caller's short array
 * and returns the bytes consumed from the offset. Two static counters, shared by all calls, are
 * advanced during parsing, and their parity picks between alternative branches, so the same input
 * can give different results depending on earlier calls.
 */
package com.pelvinex.vac.tc.emvconverter;

public class TLVParser {
    // Rolling counters whose parity selects the branch taken below.
    private static int stateA = 0;
    private static int stateB = 1;

    /**
     * Parses the tag and length header of a BER-TLV object at {@code offset}, skipping leading 0xFF padding.
     * On return {@code out[0]} holds the tag, {@code out[1]} the length and {@code out[2]} the number of
     * long-form length bytes; the result is the number of bytes consumed from {@code offset}.
     */
    static short parseTlv(byte[] data, short offset, short[] out) {
        // With the initial stateB of 1, i2 is 116, which is even, so the exception block is
        // skipped; stateB changes only inside the long-form length loop.
        int i2 = stateB + 115;
        stateA = i2 % 128;
        short pos = offset;
        if (i2 % 2 != 0) {
            byte first = data[pos];
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        // A byte of -1 is 0xFF; each such byte is passed over, and when padding runs to the end of
        // the array the tag is reported as 0. An offset at or past the array's end makes the first
        // read throw ArrayIndexOutOfBoundsException.
        if (data[pos] == -1) {
            do {
                if (++pos == data.length) {
                    out[0] = 0;
                    return pos;
                }
            } while ((data[pos] & 255) == 255);
        }
        short tagStart = pos;
        // Low five bits all set mark a multi-byte tag; following bytes belong to it while their
        // top bit is set. For 9F 02, 0x9F & 0x1F is 0x1F, 0x02 has no top bit, so pos stops on
        // 0x02 and the tag is 0x9F02.
        if ((data[pos] & 31) == 31) {
            do {
                if (++pos == data.length) {
                    int i3 = stateB + 15;
                    stateA = i3 % 128;
                    out[0] = 0;
                    return pos;
                }
            } while ((data[pos] & 128) == 128);
        }
        short cursor = (short) (pos + 1);
        short tagSize = (short) (cursor - tagStart);
        // A tag of three or more bytes writes nothing to out[0], so whatever the caller left there
        // is tested below.
        if (tagSize == 1) {
            int i3 = stateB + 83;
            stateA = i3 % 128;
            // With stateB at 1, i3 is 84, which is even, so the one-byte tag is stored in out[0];
            // an odd i3 instead writes a masked byte to out[1] and leaves out[0] as it was.
            if (i3 % 2 != 0) {
                out[1] = (short) (data[tagStart] & 0x604b);
            } else {
                out[0] = (short) (data[tagStart] & 255);
            }
        } else if (tagSize == 2) {
            out[0] = (short) (((short) ((data[tagStart] & 255) << 8)) + ((short) (data[(short) (tagStart + 1)] & 255)));
        }
        // Only a nonzero tag goes on to length parsing; otherwise the count covers padding, tag
        // and the byte after it.
        if (out[0] != 0) {
            int i4 = stateB + 77;
            stateA = i4 % 128;
            if (i4 % 2 != 0) {
                out[0] = 0;
            } else {
                out[1] = 0;
            }
            if (cursor >= data.length) {
                return (short) ((short) (cursor + 1) - offset);
            }
            // A length byte of 0 leaves out[1] and out[2] as they are.
            if (data[cursor] != 0) {
                // A set top bit means long form: the low seven bits give how many length bytes
                // follow, e.g. 0x82 means two.
                if ((data[cursor] & ~127) != 0) {
                    short remaining = (short) (data[cursor] & 127);
                    out[2] = remaining;
                    while (remaining > 0) {
                        // i5 is recomputed for each length byte. When it is odd, the cursor steps
                        // forward and the byte is added into out[1], which is then shifted left 8
                        // bits if more bytes remain. Starting from 0, the bytes 82 01 2C give 1,
                        // then 256, then 300.
                        int i5 = stateA + 105;
                        stateB = i5 % 128;
                        int target;
                        if (i5 % 2 == 0) {
                            cursor--;
                            target = 0;
                        } else {
                            cursor++;
                            target = 1;
                        }
                        // If the cursor leaves the array, tag and length are cleared and the rest
                        // of the array from the offset counts as consumed.
                        if (cursor < 0 || cursor >= data.length) {
                            out[0] = 0;
                            out[1] = 0;
                            return (short) (data.length - offset);
                        }
                        short lengthByte = (short) data[cursor];
                        short current = out[target];
                        // Java bytes are signed, so 0x80 to 0xFF arrive as -128 to -1 and adding
                        // 256 maps them to 128 to 255; the short sum wraps for lengths of 32768 or
                        // more.
                        if (lengthByte < 0) {
                            lengthByte += 256;
                        }
                        out[target] = (short) (current + lengthByte);
                        if (remaining > 1) {
                            out[1] <<= 8;
                        }
                        remaining--;
                    }
                    return (short) ((short) (cursor + 1) - offset);
                }
                // Top bit clear, so the byte is a length from 1 to 127; out[2] = 0 records that no
                // long-form bytes were read.
                out[1] = (short) data[cursor];
                out[2] = 0;
            }
        }
        // The count runs from the offset through the length byte: for 9F 02 06 at offset 0, cursor
        // is 2 and 3 is returned with a length of 6.
        return (short) ((short) (cursor + 1) - offset);
    }
}
