// Stand-in for ntag424's GetKeyVersion: 64 keyNo -> version.
package net.bplearning.ntag424.command;

import net.bplearning.ntag424.DnaCommunicator;

import java.io.IOException;

public class GetKeyVersion {
    public static int run(DnaCommunicator communicator, int keyNum) throws IOException {
        return communicator.send(0x64, new byte[]{(byte) keyNum})[0] & 0xFF;
    }
}
