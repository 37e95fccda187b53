// Stand-in for ntag424's Constants: the number of the tag's NDEF file.
package net.bplearning.ntag424;

public class Constants {
    public static final int NDEF_FILE_NUMBER = 2;
}
