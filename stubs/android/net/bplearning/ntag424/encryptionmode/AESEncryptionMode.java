// Stand-in for ntag424's AESEncryptionMode: authentication with a key (71 keyNo key...); no session encryption.
package net.bplearning.ntag424.encryptionmode;

import net.bplearning.ntag424.DnaCommunicator;

import java.io.IOException;

public class AESEncryptionMode {
    /** True when the tag accepts key as its key keyNum; the tag then takes the session as authenticated. */
    public static boolean authenticateEV2(DnaCommunicator communicator, int keyNum, byte[] key) throws IOException {
        byte[] answer = communicator.exchange(0x71, new byte[]{(byte) keyNum}, key);
        return answer[answer.length - 1] == 0;
    }
}
