/*
 * Click handler that closes a dialog, deletes the file at a stored path and then finishes the
 * VideoPlay screen it belongs to.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.lanvilor.video.maker.VideoPlay;

import java.io.File;

public final class DeleteVideoListener implements View.OnClickListener {

    public final VideoPlay activity;
    public final Dialog dialog;
    public final String path;

    public DeleteVideoListener(VideoPlay videoPlay, Dialog dialog, String filePath) {
        this.activity = videoPlay;
        this.dialog = dialog;
        this.path = filePath;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed before the try, so it closes even if deleting or finishing then
        // throws.
        dialog.dismiss();
        try {
            new File(path).delete();
            // finish runs only when delete returns without throwing; if delete throws, the
            // exception is printed and the screen stays open.
            activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
