/*
 * Service stub base that runs BinderStubBase in mode 0 and attaches no interface descriptor.
 */
package appupdate.ipc;

public abstract class UpdateServiceStub extends BinderStubBase implements UpdateService {
    public static final int VERSION = 0;

    protected UpdateServiceStub() {
        super(0);
    }
}
