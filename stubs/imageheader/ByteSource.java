package imageheader;

import java.io.IOException;

/** Stand-in for Glide's DefaultImageHeaderParser.Reader (private there). */
public interface ByteSource {
    long skip(long count) throws IOException;

    int readUInt16() throws IOException;

    short readUInt8() throws IOException;

    int read(int length, byte[] buffer) throws IOException;
}
