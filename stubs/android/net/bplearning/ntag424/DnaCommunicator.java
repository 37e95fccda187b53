// Stand-in for ntag424's DnaCommunicator: sends each command through the transceiver the app sets (IsoDep::transceive).
// Request: 90 INS data... ; answer: data... 91 STATUS, where status 00 is OK (AE: not authenticated / wrong key, others: errors).
package net.bplearning.ntag424;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

public class DnaCommunicator {
    public interface Transceiver {
        byte[] transceive(byte[] request) throws IOException;
    }

    public interface Logger {
        void log(String message);
    }

    private Transceiver transceiver;
    private Logger logger = message -> { };

    public void setTransceiver(Transceiver transceiver) {
        this.transceiver = transceiver;
    }

    public void setLogger(Logger logger) {
        this.logger = logger;
    }

    /** Selects the tag's application (A4), which also ends any earlier authentication. */
    public void beginCommunication() throws IOException {
        send(0xA4);
    }

    /** Sends 90 ins followed by the parts and returns the whole answer, status included. */
    public byte[] exchange(int ins, byte[]... parts) throws IOException {
        ByteArrayOutputStream request = new ByteArrayOutputStream();
        request.write(0x90);
        request.write(ins);
        for (byte[] part : parts) request.write(part, 0, part.length);
        byte[] answer = transceiver.transceive(request.toByteArray());
        if (answer == null || answer.length < 2 || answer[answer.length - 2] != (byte) 0x91)
            throw new IOException(String.format("unexpected answer to command %02X", ins));
        logger.log(String.format("command %02X: status %02X, %d bytes", ins, answer[answer.length - 1], answer.length - 2));
        return answer;
    }

    /** Like exchange, but returns only the answer's data and throws when the status is not OK. */
    public byte[] send(int ins, byte[]... parts) throws IOException {
        byte[] answer = exchange(ins, parts);
        if (answer[answer.length - 1] != 0)
            throw new IOException(String.format("command %02X refused: status 91 %02X", ins, answer[answer.length - 1]));
        return Arrays.copyOf(answer, answer.length - 2);
    }
}
