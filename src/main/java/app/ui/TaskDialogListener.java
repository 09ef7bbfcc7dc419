/*
 * Holds an EditorSession, a ProgressDialog and a c.f.a.l.c_2 instance as an implementation of
 * c.f.a.l.c_2.b_2; all three are final and set at construction.
 */
package app.ui;

import android.app.ProgressDialog;

public class TaskDialogListener implements c.f.a.l.c_2.b_2 {
    public final EditorSession owner;
    public final ProgressDialog dialog;
    public final c.f.a.l.c_2 task;

    public TaskDialogListener(EditorSession session, ProgressDialog progressDialog, c.f.a.l.c_2 task) {
        this.owner = session;
        this.dialog = progressDialog;
        this.task = task;
    }
}
