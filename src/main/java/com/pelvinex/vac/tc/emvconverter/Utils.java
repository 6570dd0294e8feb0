package com.pelvinex.vac.tc.emvconverter;

import com.pelvinex.vac.tc.emvconverter.model.JsonQualifier;

import java.io.IOException;
import java.util.Locale;
import java.util.StringTokenizer;

public class Utils {
    private static String filterValue;

    /**
     *
     * @param filterValue value to filter qualifiers
     */
    static void setFilter(String filterValue) {
        Utils.filterValue = filterValue;
    }

    /**
     *
     * @param value value to set with a qualifier
     * @return the corresponding qualifier name
     */
    public static Object getQualifier(String value) {
        return setDataOrQualifier(null, value, true, true);
    }

    /**
     *
     * @param data value to test
     * @return the current value or a qualifier if null is detected
     */
    public static Object setDataOrQualifier(Object data) {
        return setDataOrQualifier(data, null, true, false);
    }

    /**
     *
     * @param data value to test
     * @param prefix true for the "Unavailable" qualifier, false for "NotYetAvailable"
     * @return the current value or a qualifier if null is detected
     */
    public static Object setDataOrQualifier(Object data, boolean prefix) {
        return setDataOrQualifier(data, null, prefix, false);
    }

    /**
     * Returns the data (byte arrays as hexadecimal strings) or, when it is null, a qualifier.
     * A value contained in the filter always gets the "NotYetAvailable" qualifier.
     * If explicitValue is true the qualifier name is returned instead of the qualifier.
     */
    public static Object setDataOrQualifier(Object data, String value, boolean prefix, boolean explicitValue) {
        if (data == null) {
            // This is a substring test on the whole filter string, so any value found inside it
            // switches to NotYetAvailable even when the caller asked for Unavailable.
            if (value != null && filterValue != null && filterValue.contains(value)) {
                prefix = false;
            }
            String name = prefix ? "Unavailable" : "NotYetAvailable";
            // The qualifier is looked up before the check below, even when only its name is
            // returned.
            JsonQualifier.qualifier qualifier = JsonQualifier.getQualifier(name);
            // Only getQualifier passes true, so it receives the String name rather than the
            // qualifier object.
            if (explicitValue)
                return name;
            else
                return qualifier;
        } else if (data instanceof byte[])
            return bytesToHex((byte[]) data);
        else
            return data;
    }

    /**
     * Only a 10-char value is packed. The first two chars are dropped and dashes removed, so
     * "2024-12-31" becomes "241231" and then 24 12 31. Any other length yields null.
     */
    static byte[] buildConfig(String conf) {
        byte pos[];
        if (conf == null)
            return null;
        if (conf != null && conf.length() == 10) {
            conf = conf.substring(2, 10).replace("-", "");
            // Three bytes match packBcd's minimum output, which is exact for six digits.
            pos = new byte[3];
            packBcd(conf, pos, (short) 0);
        } else
            pos = null;
        return pos;
    }

    /**
     * Turns YYMMDD into YYYY-MM-DD, with years below 50 read as 20xx. For example, "251231"
     * becomes "2025-12-31" and "991231" becomes "1999-12-31". Non-digits in the year throw
     * NumberFormatException, and any length other than 6 gives null.
     */
    static String formatDate(String date) {
        if (date != null && date.length() == 6) {
            return (Integer.parseInt(date.substring(0, 2)) < 50 ? "20" : "19") + date.substring(0, 2) + "-" + date.substring(2, 4) + "-" + date.substring(4, 6);
        } else
            return null;
    }

    /**
     * Packs decimal digits two per byte and writes at least 3 bytes, left-padding with 0x00 bytes
     * when the digits need fewer than 3. For example, "241231" becomes 24 12 31, and "5" becomes
     * 00 00 05. Digits are not validated, so each char is simply reduced by '0'.
     */
    static short packBcd(String data, byte[] buffer, short offset) {
        int i = ((data.length() + (data.length() % 2)) / 2);
        int k = 0;

        if (i < 3) {
            for (k = 0; k < (3 - i); k++)
                buffer[offset++] = (byte) 0x00;
        }

        i = 0;
        // An odd digit count puts the first digit alone in its own byte, so "12345" becomes 01 23
        // 45.
        if ((data.length() % 2) != 0) {
            buffer[offset++] = (byte) (data.charAt(i) - 48);
            i++;
        }

        // The body advances i once inside the expression and the header advances it again, so each
        // pass consumes two digits.
        for (; i < data.length(); i++) {
            buffer[offset++] = (byte) (((data.charAt(i++) - 48) << 4) | (data.charAt(i) - 48));
        }
        // Returns the offset just past the last byte written, so the caller can keep appending.
        return offset;
    }

    /**
     * Copies part of an array into a new array.
     *
     * @param array     one of the arrays which message must be evaluated
     * @param offset    offset of the first byte to be read into the array
     * @param newLength length of the new array
     * @return array evaluation
     */
    public static byte[] copyByteArray(byte[] array, int offset, int newLength) {
        byte b[];
        b = new byte[newLength];
        System.arraycopy(array, offset, b, 0, newLength);
        return b;
    }

    /**
     * Trims an array into a new array of equal or lower length. Return null if it is out of boundary
     *
     * @param array     one of the arrays which message must be evaluated
     * @param offset    offset of the first byte to be read into the array
     * @param newLength length of the new array
     * @return array evaluation
     */
    public static byte[] trimByteArray(byte[] array, int offset, int newLength) {
        byte b[] = null;
        // A range past the end returns null, but a negative offset still reaches arraycopy and
        // throws.
        if (!(offset + newLength > array.length)) {
            b = new byte[newLength];
            System.arraycopy(array, offset, b, 0, newLength);
        }
        return b;
    }

    /**
     * Compares part of an array with the start of another.
     *
     * @param array1  one of the arrays which message must be evaluated
     * @param offset1 offset of the first byte to be read into the array1
     * @param array2  the other array which message must be evaluated
     * @param offset2 offset of the first byte to be read into the array2
     * @return True if equals, False if not. If array1 is null consider equals, otherwise if array2 is null not equals.
     */
    public static boolean arrayCompare(byte[] array1, int offset1, byte[] array2, int offset2) {
        int k;
        if (array1 == null)
            return true;
        else if (array2 == null)
            return false;
        // Compares every byte from offset1 to the end of array1, so array2 needs at least that
        // many bytes after offset2 or the index throws.
        for (k = offset1; k < array1.length; k++)
            if (array2[offset2++] != array1[k])
                return false;

        return true;
    }

    /**
     * Compares part of an array with the start of another.
     *
     * @param array1     one of the arrays which message must be evaluated
     * @param offset1    offset of the first byte to be read into the array1
     * @param array2     the other array which message must be evaluated
     * @param offset2    offset of the first byte to be read into the array2
     * @param lengthTest Number of bytes to be evaluated.
     * @return True if equals, False if not. If array1 is null consider equals, otherwise if array2 is null not equals.
     */
    public static boolean arrayCompare(byte[] array1, int offset1, byte[] array2, int offset2, int lengthTest) {
        int k;
        if (array1 == null)
            return true;
        else if (array2 == null)
            return false;
        for (k = offset1; k < (offset1 + lengthTest); k++) {
            if (array2[offset2++] != array1[k])
                return false;
        }
        return true;
    }

    /**
     * Converts a integer with two bytes in its representation to an hexadecimal string.
     *
     * @return hexadecimal string
     * @see #bytesToHex(byte)
     */
    public static String byteHexString(final int a) {
        StringBuilder sf = new StringBuilder();
        // A byte passed in is sign-extended, for example -1 becomes 0xFFFF. Clearing the high byte
        // when it is all ones turns that back into 0xFF, so the result is "FF".
        int b = a & 0xFFFF;

        if ((b & 0xFF00) == 0xFF00) {
            b &= 0x00FF;
        }
        // Single hex digits get one leading zero ("5" becomes "05"), and values from 0x100 to
        // 0xFFF get one too, giving four digits.
        if (b < 0x10) {
            sf.append("0");
        } else if (b > 0x100 && b < 0x10) {
            sf.append("0");
        } else if (b > 0xFF && b < 0x1000) {
            sf.append("0");
        }
        sf.append(Integer.toHexString(b).toUpperCase(Locale.US));
        return sf.toString();
    }

    /**
     * Converts a string of whitespace separated hexadecimal tokens to an byte array.
     *
     * @param message string in hexadecimal format
     * @return byte array
     */
    static byte[] tokensToBytes(String message) {
        StringTokenizer st;
        Number num;
        byte bytes[] = null;
        int i = 0;
        if (message != null) {
            st = new StringTokenizer(message);
            // The array is sized by token count, and each token is parsed in base 16 with only its
            // low 8 bits kept. For example, "1 ff 100" gives 01 FF 00. A token that is not hex
            // throws NumberFormatException.
            bytes = new byte[st.countTokens()];

            while (st.hasMoreTokens()) {
                num = Integer.parseInt(st.nextToken(), 16);
                bytes[i++] = (byte) (0xFF & num.byteValue());
            }
        }
        return bytes;
    }

    /**
     * Converts an byte array message with a hexadecimal format to a string message
     *
     * @param message byte array message
     * @return string message
     */
    public static String getHexString(final byte[] message) {
        String response = null;
        if (message != null) {
            response = getHexString(message, 0, message.length, "");
        }
        return response;
    }

    /**
     * Converts an byte array message with an ASCII format to a string message with hexadecimal represention
     *
     * @param string string message
     * @return byte array message
     */
    public static String asciiToHex(final String string) {
        char charArray[] = string.toCharArray();
        StringBuilder hex = new StringBuilder();
        for (int i = 0; i < charArray.length; i++) {
            // Each char is padded to two hex digits, so a control char below 0x10 still fills a byte.
            hex.append(String.format("%02x", (int) charArray[i]));
        }
        return hex.toString();
    }

    /**
     * Converts an byte array message to a string message with hexadecimal represention
     *
     * @param buffer    byte array message
     * @param bufferPos byte array position
     * @param bufferLen byte array length
     * @param format    separator for hexadecimal chars
     * @return string message
     */
    public static String getHexString(final byte buffer[], final int bufferPos, final int bufferLen, final String format) {
        String hex;
        if (buffer == null)
            return "";

        StringBuilder hexbuf = new StringBuilder(bufferLen);

        for (int i = 0; i < bufferLen; i++) {
            hex = Integer.toHexString(0xff & buffer[i + bufferPos]);
            if (hex.length() == 1)
                hex = '0' + hex;
            hexbuf.append(hex.toUpperCase(Locale.US) + format);
        }
        return hexbuf.toString();
    }

    /**
     * Remove all heading zeros from a String
     *
     * @param num string with first zeros
     * @return string without first zeros
     */
    public static String trimLeadingZero(String num) {
        // The lookahead keeps the final digit, so "000" becomes "0" rather than an empty string.
        if (num != null)
            if (!num.isEmpty())
                return num.replaceAll("^0+(?!$)", "");
        return num;
    }

    /**
     * Converts an byte message with an ASCII format to a string message with hexadecimal represention
     *
     * @param tag   byte message to be converted
     * @return string message
     */
    static String bytesToHex(byte tag) {
        String data = Integer.toHexString(0xFF & tag);
        if (data.length() == 1)
            data = '0' + data;
        return data.toUpperCase(Locale.US);
    }


    /**
     * Converts a short to string.
     *
     * @param shortValue Short value
     * @return String of shortvalue
     */
    public static String shortToString(short shortValue) {
        byte b[] = new byte[2];
        // Big-endian split: 0x1234 gives "1234" and -1 gives "FFFF".
        b[0] = (byte) (shortValue >> 8);
        b[1] = (byte) shortValue;

        return getHexString(b);
    }

    /**
     * Converts an object to a TLV format byte array
     * @param TAG TAG of the object to be added
     * @param obj object to be inserted. It can be a byte array, a string or any parsed value
     * @return TLV format byte array
     */
    public static byte[] toTlv(String TAG, Object obj) {
        // A non-String value is cast to byte[], so any other type throws ClassCastException.
        if (obj == null)
            return null;

        String s;
        if (!(obj instanceof String)) {
            s = getHexString((byte[]) obj);
        } else {
            s = (String) obj;
        }
        // Value and length are each padded to whole bytes. For example, tag "9F02" with "123"
        // gives value "0123" and length "02", so the bytes are 9F 02 02 01 23.
        if (s.length() % 2 == 1)
            s = "0" + s;
        // The length is the byte count in BER form: under 128 bytes one byte, else 81 or 82 and the
        // count, so 300 bytes gives "82012C".
        String l = Integer.toHexString(s.length() / 2);
        if (l.length() % 2 == 1)
            l = "0" + l;
        if (s.length() / 2 > 127)
            l = (l.length() == 2 ? "81" : "82") + l;
        return hexToByteArray(TAG + l + s);
    }

    /**
     * Converts an byte array message with an ASCII format to a string message with ASCII represention
     *
     * @param buffer    byte array message
     * @param bufferPos byte array position
     * @param bufferLen byte array length
     * @param format    separator for hexadecimal chars
     * @return string message
     */
    public static String getAsciiString(final byte buffer[], final int bufferPos, final int bufferLen, final String format) {
        return getAsciiString(buffer, bufferPos, bufferLen, format, true);
    }

    /**
     * Converts an byte array message with an ASCII format to a string message with ASCII represention.
     * Non-printable chars are returned in hexadecimal format.
     *
     * @param buffer         byte array message
     * @param bufferPos      byte array position
     * @param bufferLen      byte array length
     * @param format         separator for hexadecimal chars
     * @param showHexDefault if true the chars are returned in upper case
     * @return string message
     */
    public static String getAsciiString(final byte buffer[], final int bufferPos, final int bufferLen, final String format, boolean showHexDefault) {
        if (buffer == null)
            return "";

        StringBuilder builder = new StringBuilder(bufferLen);

        for (int i = 0; i < bufferLen; i++) {
            String hex;
            // Signed bytes of 0x80 and above are negative, so they fall below 0x20 and print as
            // hex like control chars. Only 0x20 to 0x7D print as text.
            if (buffer[i + bufferPos] < 0x20 || buffer[i + bufferPos] > 0x7D) {
                hex = Integer.toHexString(0xFF & buffer[i + bufferPos]);
                if (hex.length() == 1) {
                    hex = "0" + hex;
                }
            } else {
                hex = String.valueOf((char) (buffer[i + bufferPos] & 0xFF));
            }
            // Upper-casing only changes the hex pairs, because the printable chars are kept as
            // they are.
            if (showHexDefault)
                hex = hex.toUpperCase();
            builder.append(hex + format);
        }
        return builder.toString();
    }

    /**
     * Converts an byte message to a String with hexadecimal represention
     *
     * @param message byte array message
     * @return String message
     */
    public static String getString(final byte message[]) {
        String response;
        // Null input gives an empty string here, whereas getHexString(byte[]) gives null.
        response = (message != null) ? getHexString(message, 0, message.length, "") : "";
        return response;
    }

    /**
     * Copies bytes from one array to another.
     *
     * @param aOrigin    Source for copy
     * @param aStartPos  where begin copy
     * @param aDest      Destination for copy
     * @param aDestPos   position in destination aray
     * @param aLength    lenght to copy
     * @return position in the source after the copied bytes
     */
    public static short arrayCopy(byte[] aOrigin, short aStartPos, byte[] aDest, short aDestPos, short aLength) {
        // Copies byte by byte in ascending order, so overlapping ranges in the same array are not
        // preserved as arraycopy would preserve them.
        for (int i = 0; i < aLength; i++)
            aDest[aDestPos + i] = aOrigin[aStartPos + i];
        // The sum is cast to short, so positions past 32767 wrap negative.
        return (short) (aStartPos + aLength);
    }

    /**
     * Transforms an array of bytes in a String hexadecimal format
     *
     * @param value Array of bytes
     * @return String of passed array
     */
    static String bytesToHex(byte[] value) {
        final StringBuilder builder = new StringBuilder();
        for (byte b : value) {
            // The %02X format always gives two upper-case digits per byte, including for negative
            // bytes.
            builder.append(String.format("%02X", b));
        }
        return builder.toString();
    }

    /**
     * Converts a hexadecimal string message to an byte array message. Byte arrays are returned as they are.
     *
     * @param value string message
     * @return byte array message
     */
    public static byte[] hexToByteArray(Object value) {
        if (value == null)
            return null;
        if (!(value instanceof String)) {
            if (!(value instanceof byte[]))
                return null;
            return (byte[]) value;
        }
        return hexToByteArray((String) value);
    }

    /**
     * Converts a hexadecimal string message to an byte array message
     *
     * @param str string message
     * @return byte array message
     */
    public static byte[] hexToByteArray(String str) {
        byte[] b = null;
        try {
            // A null str throws here and is caught, so the method returns null.
            int len = str.length();
            // An odd length is padded on the left, so "ABC" is read as 0A BC.
            if (len % 2 != 0) {
                str = "0" + str;
                len = str.length();
            }

            b = new byte[len / 2];
            for (int i = 0; i < len; i += 2) {
                b[i / 2] = (byte) ((Character.digit(str.charAt(i), 16) << 4) | Character.digit(str.charAt(i + 1), 16));
            }
        } catch (Exception ex) {
            return null;
        }
        return b;
    }

    /**
     * Compares two arrays byte by byte as unsigned values.
     *
     * @return -1 if array1 is lower, 1 if it is greater, 0 if equal
     * @throws IOException if any of the arrays is null
     */
    public static int compareArray(byte array1[], int offset1, byte array2[], int offset2, int length) throws Exception {
        // Bounds are checked before the loop so an overrun throws before any byte is read. Two
        // null arrays, or one, throw IOException instead.
        if (array1 != null && array2 != null) {
            if (offset1 + length > array1.length)
                throw new ArrayIndexOutOfBoundsException();

            if (offset2 + length > array2.length)
                throw new ArrayIndexOutOfBoundsException();

            int result = 0;
            for (int i = 0; i < length; i++) {
                if (array1[offset1 + i] == array2[offset2 + i])
                    continue;
                // bytes of different sign invert the signed comparison
                boolean signDiff = (array1[offset1 + i] < 0) != (array2[offset2 + i] < 0);
                boolean lower = (array1[offset1 + i] < array2[offset2 + i]) ^ signDiff;
                if (lower) {
                    result = -1;
                    break;
                }
                boolean greater = (array1[offset1 + i] > array2[offset2 + i]) ^ signDiff;
                if (greater) {
                    result = 1;
                    break;
                }
            }
            return result;
        }
        throw new IOException();
    }

    public static String stringFormatToInteger(final String value) {
        // Everything except ASCII digits is dropped, so "12.50 USD" becomes "1250". A null value
        // throws.
        return value.replaceAll("[^0-9]", "");
    }
}
