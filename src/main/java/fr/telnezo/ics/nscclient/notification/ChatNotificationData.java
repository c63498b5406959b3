/*
 * Holds one chat message as a date, owner, text and attached file name. The constructor sets these
 * values and the getters read them back. equals and hashCode let two notifications for the same
 * message be treated as one.
 */
package fr.telnezo.ics.nscclient.notification;

public class ChatNotificationData implements INotificationData {
    private long date;
    private String owner;
    private String message;
    private String fileName;

    public ChatNotificationData(long date, String owner, String message, String fileName) {
        this.date = date;
        this.owner = owner;
        this.message = message;
        this.fileName = fileName;
    }

    public long getDate() {
        return date;
    }

    public String getOwner() {
        return owner;
    }

    public String getMessage() {
        return message;
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * Two instances are equal when date, owner and message all match. fileName is not compared, so
     * messages that differ only in their attached file count as equal.
     */
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (!(o instanceof ChatNotificationData)) {
            return false;
        }

        ChatNotificationData compareTo = (ChatNotificationData)o;
        return compareTo.getDate() == this.date &&
                compareTo.getOwner().equals(this.owner) &&
                compareTo.getMessage().equals(this.message);
    }

    /**
     * Hashes the same three fields that equals compares, joined as text. For example, date 5,
     * owner bob and message hi give "chat 5.bob.hi".
     */
    @Override
    public int hashCode() {
        StringBuilder sb = new StringBuilder();
        sb.append("chat ");
        sb.append(date);
        sb.append(".");
        sb.append(owner);
        sb.append(".");
        sb.append(message);
        return sb.toString().hashCode();
    }
}
