/*
 * Shows Android alert dialogs for interface-build, update, plot-type and network errors, all tied
 * to the Activity passed at construction. The two report methods first write the exception's stack
 * trace into a string, then show a yes/no dialog. Only a yes tap builds a BackgroundMail with the
 * fixed recipient, the caller's context fields and that trace, and sends it. Both report methods
 * also print the trace to standard error whatever the user picks. The plot and socket alerts only
 * inform, except that OK on the socket alert finishes the Activity.
 */
package fr.telnezo.tablette1.Errors;

import android.app.Activity;
import android.app.AlertDialog;

import fr.telnezo.tablette1.mailSender.BackgroundMail;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ErrorAlerts {
    private final Activity activity;
    private final String mailTo;
    public ErrorAlerts(Activity activity) {
        // Every report sent through this instance goes to this one recipient.
        mailTo = "error.reports@tablette.example";
        this.activity = activity;
    }
    public void alertErrorXml(Exception e, String controllerOrDriver, String instrument, String type, boolean isController){

        // The trace is rendered before the dialog exists, so the yes lambda later reads the
        // finished text from sw instead of needing the exception.
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        final AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        alert.setTitle("Error Interface Build");
        alert.setMessage("Interface not found or unexpected error \n You want send a report the error?");
        // Cancelable means back or an outside tap dismisses the dialog with no report, the same as
        // the no button.
        alert.setCancelable(true);
        alert.setIcon(android.R.drawable.ic_dialog_alert);
        alert.setPositiveButton(android.R.string.yes,(dialog, whichButton) -> {
            BackgroundMail bm = new BackgroundMail(activity);
            bm.setMailTo(mailTo);
            bm.setFormSubject();
            // The boolean is concatenated as the text true or false, so the report reads for
            // example "is controller--> true".
            bm.setFormBody("In controller or driver: "+controllerOrDriver+"\n of instrument--> "+instrument+"\n type is --> "+type+"\n is controller--> "+isController+"\n error in: \n\n" +sw.toString());
            bm.send();
        });
        // An empty handler: the button's default dismissal is the whole effect.
        alert.setNegativeButton(android.R.string.no,(dialog, whichButton) -> {

        });
        alert.create().show();
        // show() does not wait for the user, so this console trace is printed at once, before any
        // choice is made.
        e.printStackTrace();
    }

    public void alertErrorUpdate(Exception e, String instrument, String type, String controllerType, String controllerName){
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        final AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        alert.setTitle("Error Interface Build");
        alert.setMessage("Interface not found or unexpected error \n Do you want send a report the error?");
        alert.setCancelable(true);
        alert.setIcon(android.R.drawable.ic_dialog_alert);
        alert.setPositiveButton(android.R.string.yes,(dialog, whichButton) -> {
            BackgroundMail bm = new BackgroundMail(activity);
            bm.setMailTo(mailTo);
            bm.setFormSubject();
            // The same layout as the XML report, but it carries controller type and name instead
            // of the controller-or-driver label and flag.
            bm.setFormBody("In instrument--> "+instrument+"\n type is --> "+type+"\n type controller is --> "+controllerType+"\n name controller is --> "+controllerName+"\n error in: \n\n" +sw.toString());
            bm.send();
        });
        alert.setNegativeButton(android.R.string.no,(dialog, whichButton) -> {

        });
        alert.create().show();
        e.printStackTrace();
    }

    public void alertErrorTypePlotUnavailable(){
        final AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        alert.setTitle("Error Plot");
        alert.setMessage("Type Plot Unavailable");
        alert.setCancelable(true);
        alert.setIcon(android.R.drawable.ic_dialog_alert);
        alert.setPositiveButton(android.R.string.ok,
                (dialog, whichButton) -> {});
        alert.create().show();
    }

    public void alertErrorSocket(){
        final AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        alert.setTitle("Error Socket");
        alert.setMessage("Error when get Network Interfaces...");
        alert.setCancelable(true);
        alert.setIcon(android.R.drawable.ic_dialog_alert);
        alert.setPositiveButton(android.R.string.ok,
                (dialog, whichButton) -> {activity.finish();}
        );
        alert.create().show();
    }
}
