/*
 * Wraps a ServicesHolder so that InstallerInfo can reach the context and the reporters.
 */
package pellevan.saykit.core;

public abstract class InstallerInfoFactory {
    public static final InstallerInfo create(ServicesHolder holder) {
        return new InstallerInfo(holder);
    }
}
