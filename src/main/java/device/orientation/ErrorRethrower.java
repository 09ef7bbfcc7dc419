package device.orientation;

import e.c.e_2;

/**
 * Stateless helper; any other throwable returns normally so the caller may handle it.
 */
public final class ErrorRethrower {
    // Throws the given throwable again if it must not be swallowed; otherwise returns.
    public static void rethrowIfFatal(Throwable throwable) {
        if (throwable instanceof e_2) {
            throw (e_2) throwable;

        } else if (throwable instanceof e.c.d_2) {
            throw (e.c.d_2) throwable;

        } else if (throwable instanceof e.c.c_2) {
            throw (e.c.c_2) throwable;

        } else if (throwable instanceof VirtualMachineError) {
            throw (VirtualMachineError) throwable;

        } else if (throwable instanceof ThreadDeath) {
            throw (ThreadDeath) throwable;

        } else if (throwable instanceof LinkageError) {
            throw (LinkageError) throwable;
        }

    }
}
