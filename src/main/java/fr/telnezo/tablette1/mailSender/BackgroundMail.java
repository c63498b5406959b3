package fr.telnezo.tablette1.mailSender;

import android.app.Activity;

import fr.telnezo.tablette1.BuildConfig;

/**
 * An error report mail: the recipient, a fixed subject and the report text, sent from the
 * activity that shows the error.
 */
public class BackgroundMail {
    private final Activity activity;
    private String mailTo;
    private String subject;
    private String body;

    public BackgroundMail(Activity activity) {
        this.activity = activity;
    }

    public void setMailTo(String mailTo) {
        this.mailTo = mailTo;
    }

    public void setFormSubject() {
        this.subject = "Tablette error report (version " + BuildConfig.VERSION_NAME + ")";
    }

    public void setFormBody(String body) {
        this.body = body;
    }

    /**
     * Sending is not written yet: the report stays in this object.
     */
    public void send() {
    }
}
