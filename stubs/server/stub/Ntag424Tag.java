// Stand-in for an NTAG 424 DNA tag (a device): answers the requests of the net.bplearning.ntag424 stand-in
// (90 INS data... -> data... 91 STATUS) and keeps its 256-byte NDEF file (file 2), its file settings (in ChangeFileSettings'
// layout) and five keys with versions. A new tag holds all-zero 16-byte keys. No cryptography: 71 compares the key sent with
// the key held. Every command but A4 (select, ends authentication) and 71 is refused with AE until a key is accepted.
package stub;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class Ntag424Tag {
    public final byte[][] keys = new byte[5][16];
    public final int[] keyVersions = new int[5];
    public final byte[] ndefFile = new byte[256];
    public byte[] fileSettings = {(byte) 0xEE, (byte) 0xE0, 0};
    private int authKey = -1;

    public synchronized byte[] transceive(byte[] apdu) {
        if (apdu.length < 2 || apdu[0] != (byte) 0x90) return new byte[]{0x6E, 0};
        int ins = apdu[1] & 0xFF;
        ByteBuffer in = ByteBuffer.wrap(apdu, 2, apdu.length - 2);
        try {
            if (ins == 0xA4) {
                authKey = -1;
                return ok();
            }
            if (ins == 0x71) {
                int k = in.get();
                authKey = Arrays.equals(keys[k], rest(in)) ? k : -1;
                return authKey < 0 ? status(0xAE) : ok();
            }
            if (authKey < 0) return status(0xAE);
            switch (ins) {
                case 0x64:
                    return ok((byte) keyVersions[in.get()]);
                case 0xC4: {
                    int k = in.get(), version = in.get();
                    byte[] old = new byte[in.get()];
                    in.get(old);
                    if (!Arrays.equals(keys[k], old)) return status(0x1E);
                    keys[k] = rest(in);
                    keyVersions[k] = version & 0xFF;
                    // A new key for the session's own key ends the session.
                    if (k == authKey) authKey = -1;
                    return ok();
                }
            }
            if (in.get() != 2) return status(0xF0);
            switch (ins) {
                case 0xAD: {
                    int offset = in.getShort() & 0xFFFF, length = in.getShort() & 0xFFFF;
                    if (length == 0) length = ndefFile.length - offset;
                    if (offset + length > ndefFile.length) return status(0xBE);
                    return ok(Arrays.copyOfRange(ndefFile, offset, offset + length));
                }
                case 0x8D: {
                    int offset = in.getShort() & 0xFFFF;
                    byte[] data = rest(in);
                    if (offset + data.length > ndefFile.length) return status(0xBE);
                    System.arraycopy(data, 0, ndefFile, offset, data.length);
                    return ok();
                }
                case 0xF5:
                    return ok(fileSettings);
                case 0x5F:
                    fileSettings = rest(in);
                    return ok();
            }
            return status(0x1C);
        } catch (RuntimeException e) {
            return status(0x7E);
        }
    }

    private static byte[] rest(ByteBuffer in) {
        byte[] b = new byte[in.remaining()];
        in.get(b);
        return b;
    }

    private static byte[] ok(byte... data) {
        byte[] answer = Arrays.copyOf(data, data.length + 2);
        answer[data.length] = (byte) 0x91;
        return answer;
    }

    private static byte[] status(int status) {
        return new byte[]{(byte) 0x91, (byte) status};
    }
}
