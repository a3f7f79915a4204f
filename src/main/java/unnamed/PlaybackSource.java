/*
 * Playback component whose duration is read from its source's content metadata.
 */
package unnamed;

public interface PlaybackSource extends SourceComponent {

    void update(long start, long end, ChildDialogHelper helper);

    default long getDuration() {
        // Throws ClassCastException when the source's content is not a MediaContent.
        return ((MediaContent) this.getSource().content).metadata.duration;
    }

    ArtworkLikeDao getSource();
}
