/*
 * Holds a total duration and a list of segments, each segment keeping an id and a start and end
 * time. The list reference is stored exactly as passed, with no copy made.
 */
package app.media;

import java.util.List;

public final class MediaIndex {
    public final long durationUs;
    public final List<Segment> segments;

    public static final class Segment {
        public final String id;
        public final long startTime;
        public final long endTime;

        // The second string argument is accepted but not stored.
        public Segment(String segmentNumber, String startTimeString, long startTime, long endTime) {
            this.id = segmentNumber;
            this.startTime = startTime;
            this.endTime = endTime;
        }
    }

    public MediaIndex(long durationUs, List<Segment> segments) {
        this.durationUs = durationUs;
        this.segments = segments;
    }

}
