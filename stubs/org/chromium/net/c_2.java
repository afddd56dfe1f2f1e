package org.chromium.net;

import java.io.IOException;
import java.nio.channels.FileChannel;

/** Stand-in for a renamed Cronet internal: a provider of a file channel. */
public interface c_2 {
    FileChannel w() throws IOException;
}
