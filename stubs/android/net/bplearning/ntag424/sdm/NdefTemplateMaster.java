// Stand-in for ntag424's NdefTemplateMaster: builds the NDEF file of a URL whose {PICC}, {FILE} and {MAC} placeholders are
// filled (32 '0', the file data, 16 '0') and whose offsets go into the SDM settings.
package net.bplearning.ntag424.sdm;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

public class NdefTemplateMaster {
    public boolean usesLRP;

    /**
     * File: NDEF length (2), then one short URI record: D1, type length 1, payload length, 'U', URI prefix code 0 (none),
     * the URL.
     */
    public byte[] generateNdefTemplateFromUrlString(String url, byte[] fileData, SDMSettings settings) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[7], 0, 7);
        for (int i = 0; i < url.length(); ) {
            if (url.startsWith("{PICC}", i)) {
                settings.sdmPiccDataOffset = out.size();
                out.write(zeros(32), 0, 32);
                i += 6;
            } else if (url.startsWith("{FILE}", i)) {
                settings.sdmEncOffset = out.size();
                settings.sdmEncLength = fileData.length;
                out.write(fileData, 0, fileData.length);
                i += 6;
            } else if (url.startsWith("{MAC}", i)) {
                settings.sdmMacOffset = out.size();
                out.write(zeros(16), 0, 16);
                i += 5;
            } else {
                out.write(url.charAt(i++));
            }
        }
        byte[] file = out.toByteArray();
        int length = file.length - 2;
        file[0] = (byte) (length >> 8);
        file[1] = (byte) length;
        file[2] = (byte) 0xD1;
        file[3] = 1;
        file[4] = (byte) (length - 4);
        file[5] = 'U';
        return file;
    }

    private static byte[] zeros(int n) {
        byte[] b = new byte[n];
        Arrays.fill(b, (byte) '0');
        return b;
    }
}
