// Stand-in for ntag424's Util: hex text to bytes and back.
package net.bplearning.ntag424;

public class Util {
    /**
     * Two characters a byte, high nibble first. Never throws: a character that is not a hex digit counts as F, and an odd
     * last character fills the high nibble of the last byte.
     */
    public static byte[] hexToByte(String hex) {
        byte[] bytes = new byte[(hex.length() + 1) / 2];
        for (int i = 0; i < hex.length(); i++)
            bytes[i / 2] |= (Character.digit(hex.charAt(i), 16) & 0xF) << (i % 2 == 0 ? 4 : 0);
        return bytes;
    }

    public static String byteToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02X", b));
        return sb.toString();
    }
}
