/*
 * Click handler that shows the Dialog it was constructed with, whichever view was clicked.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

public final class DialogShowListener implements View.OnClickListener {

    public final Dialog dialog;

    public DialogShowListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.show();
    }
}
