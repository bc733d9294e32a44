/*
 * Plain holder pairing a MessageSession with a ContentSet; both fields stay null until their
 * setters run.
 */
package app.content.model;

public class ContentState {

    private MessageSession info;

    private ContentSet content;


    public ContentSet getContent() {
        return content;
    }

    public MessageSession getInfo() {
        return info;
    }

    public void setContent(ContentSet content) {
        this.content = content;
    }

    public void setInfo(MessageSession info) {
        this.info = info;
    }

}
