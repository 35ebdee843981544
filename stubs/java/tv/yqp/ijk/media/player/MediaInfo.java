// Stand-in for the maker's ijk player tv.yqp.ijk.media.player.MediaInfo (which player plays the media).
package tv.yqp.ijk.media.player;

public class MediaInfo {
    public String mMediaPlayerName;
}
