package org.chromium.support_lib_boundary;

/** Stand-in for AndroidX WebKit's support-library boundary interface of the same name. */
public interface WebMessagePayloadBoundaryInterface {
    int getType();

    String getAsString();

    byte[] getAsArrayBuffer();
}
