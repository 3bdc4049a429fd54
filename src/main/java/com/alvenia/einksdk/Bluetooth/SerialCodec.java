/*
 * Turns a serial into printable hex and back, using a key. encode picks its direction from mode.
 * ENCODE XORs the text's UTF-8 bytes and writes them as hex. DECODE parses the hex, runs the same
 * XOR, which undoes itself, and reads the result as UTF-8. Both directions share xor, so both must
 * use the same key.
 */
package com.alvenia.einksdk.Bluetooth;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Reversible keyed coding of a device serial: mode 1 encodes text to upper-case hex, mode 2 decodes
 * such hex back to the text. The bytes are XORed with a key stream of SHA-256(key, counter) blocks.
 */
public class SerialCodec {
    public static final int ENCODE = 1;
    public static final int DECODE = 2;

    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * @return the coded text, or null if an argument is missing or the input of a decode is no
     * valid hex
     */
    public static String encode(String input, String key, int mode) {
        // A missing input or key gives null rather than an exception; only an unknown mode throws.
        if (input == null || key == null) {
            return null;
        }
        if (mode == ENCODE) {
            // E.g. a 3-character ASCII serial becomes 3 bytes, and so 6 hex digits.
            return toHex(xor(input.getBytes(UTF8), key));
        } else if (mode == DECODE) {
            byte[] data = fromHex(input);
            return data == null ? null : new String(xor(data, key), UTF8);
        }
        throw new IllegalArgumentException("mode " + mode);
    }

    private static byte[] xor(byte[] data, String key) {
        byte[] out = new byte[data.length];
        byte[] block = new byte[0];
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            for (int i = 0; i < data.length; i++) {
                // A new 32-byte block starts at bytes 0, 32, 64 and so on; each block is SHA-256
                // of the key's bytes followed by the single byte i / 32.
                if (i % 32 == 0) {
                    sha.update(key.getBytes(UTF8));
                    sha.update((byte) (i / 32));
                    // digest() also resets the MessageDigest, so each block hashes only the key
                    // and its counter.
                    block = sha.digest();
                }
                out[i] = (byte) (data[i] ^ block[i % 32]);
            }
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide SHA-256, so this is not expected.
            throw new IllegalStateException(e);
        }
        return out;
    }

    private static String toHex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            // Masking with 0xff stops negative bytes from sign-extending: byte -1 prints as FF,
            // not FFFFFFFF.
            sb.append(String.format("%02X", b & 0xff));
        }
        return sb.toString();
    }

    private static byte[] fromHex(String hex) {
        // Each byte needs two digits, so an input of odd length can't be valid.
        if (hex.length() % 2 != 0) {
            return null;
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            // Character.digit accepts both cases, so lower-case hex decodes too; any other
            // character gives -1, and the whole input is then rejected.
            int hi = Character.digit(hex.charAt(2 * i), 16);
            int lo = Character.digit(hex.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                return null;
            }
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }
}
