package app.ui;

/**
 * Empty interface; EditorSession.editor has this type, and listeners cast it to DemoActivity.
 */
public interface PlaybackListener {
}
