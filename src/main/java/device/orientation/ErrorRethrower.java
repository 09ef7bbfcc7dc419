/*
 * Checks a throwable against six types, three RxJava error-handling failures plus
 * VirtualMachineError, ThreadDeath and LinkageError, and throws any match again unchanged.
 * Anything else falls through, including null, because instanceof is false for null.
 */
package device.orientation;

import rx.exceptions.OnCompletedFailedException;
import rx.exceptions.OnErrorFailedException;
import rx.exceptions.OnErrorNotImplementedException;

public final class ErrorRethrower {
    // Throws the given throwable again if it must not be swallowed; otherwise returns.
    public static void rethrowIfFatal(Throwable throwable) {
        // All six types are unchecked, so the casts let the method throw them with no throws
        // clause.
        if (throwable instanceof OnErrorNotImplementedException) {
            throw (OnErrorNotImplementedException) throwable;

        } else if (throwable instanceof OnErrorFailedException) {
            throw (OnErrorFailedException) throwable;

        } else if (throwable instanceof OnCompletedFailedException) {
            throw (OnCompletedFailedException) throwable;

        } else if (throwable instanceof VirtualMachineError) {
            throw (VirtualMachineError) throwable;

        } else if (throwable instanceof ThreadDeath) {
            throw (ThreadDeath) throwable;

        } else if (throwable instanceof LinkageError) {
            throw (LinkageError) throwable;
        }

    }
}
