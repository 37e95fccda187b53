// Stand-in for ntag424's WriteData: 8D fileNo offset(2, here 0) data...
package net.bplearning.ntag424.command;

import net.bplearning.ntag424.DnaCommunicator;

import java.io.IOException;

public class WriteData {
    public static void run(DnaCommunicator communicator, int fileNum, byte[] data) throws IOException {
        communicator.send(0x8D, new byte[]{(byte) fileNum, 0, 0}, data);
    }
}
