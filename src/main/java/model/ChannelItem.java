package model;

/** A news channel: its tab title and the content-feed channel id its requests carry. */
public class ChannelItem {
    private final String title;
    private final int channelId;

    public ChannelItem(String title, int channelId) {
        this.title = title;
        this.channelId = channelId;
    }

    public String getTitle() {
        return title;
    }

    public int getChannelId() {
        return channelId;
    }
}
