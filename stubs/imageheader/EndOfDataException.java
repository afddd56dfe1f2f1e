package imageheader;

import java.io.IOException;

/** Stand-in for Glide's DefaultImageHeaderParser.Reader.EndOfFileException (private there). */
public class EndOfDataException extends IOException {
}
