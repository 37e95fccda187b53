// Stand-in for ntag424's GetFileSettings: F5 fileNo -> settings (in ChangeFileSettings' layout).
package net.bplearning.ntag424.command;

import net.bplearning.ntag424.DnaCommunicator;
import net.bplearning.ntag424.sdm.SDMSettings;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Parses the answer in the layout ChangeFileSettings writes here, not the tag's own file-settings
 * layout.
 */
public class GetFileSettings {
    public static FileSettings run(DnaCommunicator communicator, int fileNum) throws IOException {
        ByteBuffer b = ByteBuffer.wrap(communicator.send(0xF5, new byte[]{(byte) fileNum}));
        FileSettings settings = new FileSettings();
        int p = b.get();
        settings.readPerm = p >> 4 & 0xF;
        settings.writePerm = p & 0xF;
        p = b.get();
        settings.readWritePerm = p >> 4 & 0xF;
        settings.changePerm = p & 0xF;
        if (b.get() != 0) {
            SDMSettings sdm = settings.sdmSettings = new SDMSettings();
            p = b.get();
            sdm.sdmOptionUid = (p & 1) != 0;
            sdm.sdmOptionReadCounter = (p & 2) != 0;
            p = b.get();
            sdm.sdmMetaReadPerm = p >> 4 & 0xF;
            sdm.sdmFileReadPerm = p & 0xF;
            sdm.sdmPiccDataOffset = b.getShort();
            sdm.sdmEncOffset = b.getShort();
            sdm.sdmEncLength = b.getShort();
            sdm.sdmMacOffset = b.getShort();
        }
        return settings;
    }
}
