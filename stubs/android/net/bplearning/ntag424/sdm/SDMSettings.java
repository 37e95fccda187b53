// Stand-in for ntag424's SDMSettings (secure dynamic messaging): rights, mirrored values and where the placeholders sit.
package net.bplearning.ntag424.sdm;

public class SDMSettings {
    public int sdmMetaReadPerm, sdmFileReadPerm;
    public boolean sdmOptionUid, sdmOptionReadCounter;
    /** Offsets in the NDEF file, set by NdefTemplateMaster: the PICC data, the file data (and its length) and the MAC. */
    public int sdmPiccDataOffset, sdmEncOffset, sdmEncLength, sdmMacOffset;
}
