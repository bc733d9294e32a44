package c.d.g.listener;

/**
 * Callback with a page name and an event id.
 */
public interface PageLoadListener {
    /**
     * Called with a page name and an event id.
     *
     * @param pageName the name of page
     * @param eventId the event id
     */
    void onEvent(String pageName, int eventId);
}
