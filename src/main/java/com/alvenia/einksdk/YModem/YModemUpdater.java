/*
 * Runs the sender side of a YModem transfer as a state machine driven by the bytes the device
 * replies with. start loads the whole file and arms the first state. Each byte fed to sendData
 * moves the machine on: 'C' asks for the next block, ACK confirms the last one, NAK asks for it
 * again and CAN aborts. Packets leave only through the callback, and the last packet is kept for
 * resends. All public methods are synchronized on the updater, so callbacks run on the caller's
 * thread while that lock is held.
 */
package com.alvenia.einksdk.YModem;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * YModem (1K, CRC16) sender of one firmware file. The device's answers are handed to
 * {@link #sendData(byte[])}; the packets to write to the device go out through
 * {@link YModemCallback#onData(byte[])}. The file name in block 0 is the version, or else the
 * file's own name.
 */
public class YModemUpdater {
    private static final byte SOH = 0x01;
    private static final byte STX = 0x02;
    private static final byte EOT = 0x04;
    private static final byte ACK = 0x06;
    private static final byte NAK = 0x15;
    private static final byte CAN = 0x18;
    private static final byte CRC_REQUEST = 'C';
    private static final byte PAD = 0x1A;
    /**
     * Data blocks hold 1024 bytes; only block 0 and the closing block use 128.
     */
    private static final int BLOCK_SIZE = 1024;
    /**
     * Resends allowed per packet; the count restarts whenever a new packet goes out.
     */
    private static final int MAX_RETRIES = 10;

    private enum State {
        IDLE, WAIT_HEADER_C, WAIT_HEADER_ACK, WAIT_DATA_C, WAIT_DATA_ACK, WAIT_EOT_ACK, WAIT_END_C,
        WAIT_END_ACK, DONE
    }

    private final Context context;
    private final String filePath;
    private final String version;
    private final YModemCallback callback;

    /**
     * IDLE until start, and DONE after success, failure or stop; sendData ignores input in both
     * states.
     */
    private State state = State.IDLE;
    /**
     * The whole firmware image in memory; start reads it and stop drops it.
     */
    private byte[] file;
    /**
     * The number of 1024-byte data blocks, rounded up.
     */
    private int blockCount;
    private int blockIndex;// data blocks acknowledged so far
    /**
     * Kept so that a NAK or a repeated 'C' can resend exactly the same bytes.
     */
    private byte[] lastPacket;
    private int retries;

    private YModemUpdater(Builder builder) {
        this.context = builder.context;
        this.filePath = builder.filePath;
        this.version = builder.version;
        this.callback = builder.callback;
    }

    /**
     * Reads the file and waits for the device's 'C' to send block 0.
     */
    public synchronized void start() {
        File f = new File(filePath);
        // A relative path is taken under the app's files directory when a context is given;
        // otherwise it stays relative to the process's working directory.
        if (!f.isAbsolute() && context != null) {
            f = new File(context.getFilesDir(), filePath);
        }
        try {
            file = readAll(f);
        } catch (IOException e) {
            // fail moves the state to DONE, so bytes that arrive after a failed start are ignored.
            fail("cannot read " + f + ": " + e.getMessage());
            return;
        }
        // E.g. a 2500-byte file gives (2500 + 1023) / 1024 = 3 blocks, and the last block holds
        // 452 bytes.
        blockCount = (file.length + BLOCK_SIZE - 1) / BLOCK_SIZE;
        blockIndex = 0;
        retries = 0;
        // Nothing is sent yet; the device starts the exchange by sending 'C'.
        state = State.WAIT_HEADER_C;
    }

    /**
     * Handles the bytes the device answered.
     */
    public synchronized void sendData(byte[] data) {
        if (data == null) {
            return;
        }
        // One reply may hold several bytes. They are handled in order, and the check below stops
        // the loop once the transfer has ended partway through the buffer.
        for (byte b : data) {
            if (state == State.IDLE || state == State.DONE) {
                return;
            }
            // Bytes other than CAN, 'C', ACK and NAK are ignored.
            if (b == CAN) {
                fail("cancelled by device");
            } else if (b == CRC_REQUEST) {
                onCrcRequest();
            } else if (b == ACK) {
                onAck();
            } else if (b == NAK) {
                resend();
            }
        }
    }

    /**
     * Ends the transfer; one still running is cancelled on the device with two CANs.
     */
    public synchronized void stop() {
        if (state != State.IDLE && state != State.DONE) {
            // Two CANs in a row abort a YModem transfer.
            callback.onData(new byte[]{CAN, CAN});
        }
        state = State.DONE;
        file = null;
        lastPacket = null;
    }

    private void onCrcRequest() {
        switch (state) {
            case WAIT_HEADER_C:
                send(headerBlock(), State.WAIT_HEADER_ACK);
                break;
            case WAIT_HEADER_ACK:
                // the device did not take block 0 and asks again
                resend();
                break;
            case WAIT_DATA_C:
                sendNextData();
                break;
            case WAIT_END_C:
                // After the ACK for EOT the device asks once more; an all-zero 128-byte block 0
                // tells it that no further file follows.
                send(block(SOH, 0, new byte[128]), State.WAIT_END_ACK);
                break;
            default:
                break;
        }
    }

    private void onAck() {
        switch (state) {
            case WAIT_HEADER_ACK:
                // Data waits for a fresh 'C' after the header, because the device asks again
                // before it takes block 1.
                state = State.WAIT_DATA_C;
                break;
            case WAIT_DATA_ACK:
                // Progress is counted only on ACK, so it reaches blockCount just before EOT goes
                // out.
                blockIndex++;
                callback.onProgress(blockIndex, blockCount);
                sendNextData();
                break;
            case WAIT_EOT_ACK:
                state = State.WAIT_END_C;
                break;
            case WAIT_END_ACK:
                state = State.DONE;
                callback.onFinished();
                break;
            default:
                break;
        }
    }

    private void sendNextData() {
        // A zero-length file goes straight from the header to EOT.
        if (blockIndex >= blockCount) {
            send(new byte[]{EOT}, State.WAIT_EOT_ACK);
            return;
        }
        int from = blockIndex * BLOCK_SIZE;
        // copyOfRange pads past the end of the file with zeros, and the next line overwrites those
        // with PAD; in the 3-block example the last block gets 452 data bytes and then 572 bytes
        // of 0x1A.
        byte[] payload = Arrays.copyOfRange(file, from, from + BLOCK_SIZE);
        Arrays.fill(payload, Math.min(BLOCK_SIZE, file.length - from), BLOCK_SIZE, PAD);
        // Data blocks are numbered from 1, because block 0 is the header.
        send(block(STX, blockIndex + 1, payload), State.WAIT_DATA_ACK);
    }

    private void resend() {
        if (lastPacket == null) {
            return;
        }
        // E.g. 10 NAKs in a row are all answered, and the 11th fails the transfer.
        if (++retries > MAX_RETRIES) {
            fail("too many retries");
            return;
        }
        callback.onData(lastPacket);
    }

    private void send(byte[] packet, State next) {
        lastPacket = packet;
        retries = 0;
        state = next;
        callback.onData(packet);
    }

    private void fail(String message) {
        state = State.DONE;
        callback.onError(message);
    }

    /** Block 0: file name, NUL, size in decimal, NUL, padded with zeros. */
    private byte[] headerBlock() {
        // E.g. version "2.1" with a 2500-byte file gives "2.1", NUL, "2500", NUL: 9 bytes in a
        // 128-byte SOH block.
        String name = version != null && !version.isEmpty() ? version : new File(filePath).getName();
        byte[] info = (name + '\0' + file.length + '\0').getBytes(Charset.forName("US-ASCII"));
        // Block 0 is 128 bytes unless the name and size don't fit. It then becomes a 1024-byte STX
        // block, and anything past 1024 bytes is cut off.
        byte[] payload = new byte[info.length > 128 ? BLOCK_SIZE : 128];
        System.arraycopy(info, 0, payload, 0, Math.min(info.length, payload.length));
        return block(payload.length == 128 ? SOH : STX, 0, payload);
    }

    private static byte[] block(byte type, int number, byte[] payload) {
        byte[] packet = new byte[3 + payload.length + 2];
        packet[0] = type;
        // The number is taken mod 256 and followed by its complement; e.g. block 257 goes out as
        // 0x01, 0xFE.
        packet[1] = (byte) number;
        packet[2] = (byte) ~number;
        System.arraycopy(payload, 0, packet, 3, payload.length);
        // The CRC covers only the payload and goes out high byte first.
        int crc = crc16(payload);
        packet[packet.length - 2] = (byte) (crc >> 8);
        packet[packet.length - 1] = (byte) crc;
        return packet;
    }

    /** CRC-16/XMODEM: polynomial 0x1021, initial value 0. */
    static int crc16(byte[] data) {
        int crc = 0;
        for (byte b : data) {
            crc ^= (b & 0xff) << 8;
            for (int i = 0; i < 8; i++) {
                // One bit per round: shift left, and XOR in the polynomial when the top bit falls
                // out. The check value for ASCII "123456789" is 0x31C3.
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xffff;
    }

    private static byte[] readAll(File f) throws IOException {
        InputStream in = new FileInputStream(f);
        try {
            // The whole file goes into one array sized from File.length, so the image must fit in
            // memory.
            byte[] out = new byte[(int) f.length()];
            int n = 0;
            while (n < out.length) {
                // read may return fewer bytes than asked for, hence the loop; an early end of
                // stream means the file shrank while it was being read.
                int r = in.read(out, n, out.length - n);
                if (r < 0) {
                    throw new IOException("file shorter than expected");
                }
                n += r;
            }
            return out;
        } finally {
            // Closed in finally so that a failed read doesn't leave the stream open.
            in.close();
        }
    }

    /**
     * Collects the settings for build. start needs filePath, and every transfer step needs the
     * callback; context and version are optional.
     */
    public static class Builder {
        private Context context;
        private String filePath;
        private String version;
        private YModemCallback callback;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setFilePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }

        public Builder setCallback(YModemCallback callback) {
            this.callback = callback;
            return this;
        }

        public YModemUpdater build() {
            return new YModemUpdater(this);
        }
    }
}
