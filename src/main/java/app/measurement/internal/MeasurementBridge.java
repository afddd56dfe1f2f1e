/*
 * Declares the calls a measurement backend offers: logging events, reading and setting user and
 * conditional user properties, setting the user id and session parameters, and reporting its app
 * id, instance id, name, origin and current time.
 */
package app.measurement.internal;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementBridge {
    void clearConditionalUserProperty(String name);

    List getConditionalUserProperties(String origin, String prefix);

    String getAppId();

    String getInstanceId();

    int getMaxUserProperties(String appId);

    String getName();

    String getOrigin();

    Map getUserProperties(String origin, String name, boolean includeInternal);

    void logEvent(String origin, String name, Bundle params);

    void setConditionalUserProperty(String origin, String name, Bundle params);

    void setSessionParams(Bundle params);

    void setUserId(String id);

    long getCurrentTime();
}
