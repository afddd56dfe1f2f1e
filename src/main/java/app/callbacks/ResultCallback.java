/*
 * Receives one ResultData through its single accept method.
 */
package app.callbacks;

import results.ResultData;

public interface ResultCallback {
    void accept(ResultData result);
}
