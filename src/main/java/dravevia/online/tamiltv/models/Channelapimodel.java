/*
 * Wrapper around the feed's channel list; the list stays null until something sets it by
 * reflection.
 */
package dravevia.online.tamiltv.models;

import java.util.List;

/**
 * The channel feed: {"channels":[...]}.
 */
public class Channelapimodel {

    private List<Channel> channels;

    public List<Channel> getChannels() {
        return channels;
    }
}
