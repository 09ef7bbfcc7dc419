/*
 * Deferred navigation step that InterstitialLoadCallback runs by calling execute.
 */
package app.ui;

public interface NavigationAction {
    void execute();
}
