// Stand-in for ntag424's ReadData: AD fileNo offset(2) length(2) -> bytes; length 0 reads to the end of the file.
package net.bplearning.ntag424.command;

import net.bplearning.ntag424.DnaCommunicator;

import java.io.IOException;

public class ReadData {
    public static byte[] run(DnaCommunicator communicator, int fileNum, int offset, int length) throws IOException {
        return communicator.send(0xAD, new byte[]{(byte) fileNum, (byte) (offset >> 8), (byte) offset, (byte) (length >> 8), (byte) length});
    }
}
