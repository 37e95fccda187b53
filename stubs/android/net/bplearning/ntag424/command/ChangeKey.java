// Stand-in for ntag424's ChangeKey: C4 keyNo version oldKeyLength oldKey... newKey...
package net.bplearning.ntag424.command;

import net.bplearning.ntag424.DnaCommunicator;

import java.io.IOException;

public class ChangeKey {
    public void run(DnaCommunicator communicator, int keyNum, byte[] oldKey, byte[] newKey, int keyVersion) throws IOException {
        communicator.send(0xC4, new byte[]{(byte) keyNum, (byte) keyVersion, (byte) oldKey.length}, oldKey, newKey);
    }
}
