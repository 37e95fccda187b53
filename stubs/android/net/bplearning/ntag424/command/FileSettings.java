// Stand-in for ntag424's FileSettings: access rights (a key number 0-4, E free, F never) and the SDM settings (null: none).
package net.bplearning.ntag424.command;

import net.bplearning.ntag424.sdm.SDMSettings;

public class FileSettings {
    public int readPerm, writePerm, readWritePerm, changePerm;
    public SDMSettings sdmSettings;
}
