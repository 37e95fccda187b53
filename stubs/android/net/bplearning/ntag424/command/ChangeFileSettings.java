// Stand-in for ntag424's ChangeFileSettings: 5F fileNo settings..., settings being
// read<<4|write, readWrite<<4|change, 0 (no SDM) or 1 followed by options (1 UID, 2 read counter), metaRead<<4|fileRead,
// and the PICC data offset, file data offset, file data length and MAC offset (2 bytes each).
package net.bplearning.ntag424.command;

import net.bplearning.ntag424.DnaCommunicator;
import net.bplearning.ntag424.sdm.SDMSettings;

import java.io.IOException;
import java.nio.ByteBuffer;

public class ChangeFileSettings {
    public static void run(DnaCommunicator communicator, int fileNum, FileSettings settings) throws IOException {
        SDMSettings sdm = settings.sdmSettings;
        ByteBuffer b = ByteBuffer.allocate(sdm == null ? 3 : 13);
        b.put((byte) (settings.readPerm << 4 | settings.writePerm)).put((byte) (settings.readWritePerm << 4 | settings.changePerm));
        b.put((byte) (sdm == null ? 0 : 1));
        if (sdm != null)
            b.put((byte) ((sdm.sdmOptionUid ? 1 : 0) | (sdm.sdmOptionReadCounter ? 2 : 0))).put((byte) (sdm.sdmMetaReadPerm << 4 | sdm.sdmFileReadPerm))
                    .putShort((short) sdm.sdmPiccDataOffset).putShort((short) sdm.sdmEncOffset).putShort((short) sdm.sdmEncLength)
                    .putShort((short) sdm.sdmMacOffset);
        communicator.send(0x5F, new byte[]{(byte) fileNum}, b.array());
    }
}
