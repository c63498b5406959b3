package fr.telnezo.tablette1.mailSender;

import android.app.Activity;

import fr.telnezo.ics.util.ConfigManager;
import fr.telnezo.tablette1.BuildConfig;

import jakarta.mail.Message;
import jakarta.mail.MessagingException;
import jakarta.mail.Session;
import jakarta.mail.Transport;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeMessage;

import java.util.Properties;

/**
 * An error report mail: the recipient, a fixed subject and the report text, sent from the
 * activity that shows the error.
 */
public class BackgroundMail {
    private String mailTo;
    private String subject;
    private String body;

    public BackgroundMail(Activity activity) {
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
     * Sends the mail by SMTP on a thread of its own, since it is called on the UI thread. The
     * server and the sender are the client settings mailSmtpHost, mailSmtpPort and mailFrom
     * (conf/client, loaded into the ConfigManager). A failure is only printed.
     */
    public void send() {
        Properties properties = new Properties();
        properties.setProperty("mail.smtp.host", ConfigManager.getInstance().getString("mailSmtpHost"));
        properties.setProperty("mail.smtp.port", ConfigManager.getInstance().getString("mailSmtpPort"));
        String mailFrom = ConfigManager.getInstance().getString("mailFrom");
        new Thread(() -> {
            try {
                MimeMessage message = new MimeMessage(Session.getInstance(properties));
                message.setFrom(new InternetAddress(mailFrom));
                message.setRecipients(Message.RecipientType.TO, mailTo);
                message.setSubject(subject);
                message.setText(body);
                Transport.send(message);
            } catch (MessagingException e) {
                e.printStackTrace();
            }
        }, "BackgroundMail").start();
    }
}
