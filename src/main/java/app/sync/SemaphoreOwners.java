package app.sync;

import kotlinx.coroutines.internal.Symbol;

public abstract class SemaphoreOwners {
    /**
     * Shared marker symbol for the absence of an owner.
     */
    public static final Symbol noOwner = new Symbol("NO_OWNER");
}
