package unnamed;

import android.text.SpannableStringBuilder;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * A TTML node: a text run, a line break, an image or an element with children, active from start to end (-1: unset),
 * in a region ("" for its parent's). Removed text is marked for deletion.
 */
public final class TimedTextNode {
    public final String tag;
    public final String text;
    public final long startUs;
    public final long endUs;
    public final String region;
    public final String imageId;
    public final boolean removed;
    public final List<TimedTextNode> children = new ArrayList<>();

    public TimedTextNode(String tag, String text, long startUs, long endUs, String region, String imageId, boolean removed) {
        this.tag = tag;
        this.text = text;
        this.startUs = startUs;
        this.endUs = endUs;
        this.region = region;
        this.imageId = imageId;
        this.removed = removed;
    }

    public TimedTextNode add(TimedTextNode child) {
        children.add(child);
        return this;
    }

    private boolean isActive(long timeUs) {
        // Start is inclusive and end is exclusive: a node from 1000 to 2000 is active at 1000 but
        // not at 2000; -1 leaves that side open.
        return (startUs == -1 || startUs <= timeUs) && (endUs == -1 || timeUs < endUs);
    }

    public void collectEventTimes(TreeSet<Long> times, boolean descendant) {
        // descendant is not read; unset -1 bounds are skipped, and the TreeSet drops repeated
        // times.
        if (startUs != -1) {
            times.add(startUs);
        }
        if (endUs != -1) {
            times.add(endUs);
        }
        for (TimedTextNode child : children) {
            child.collectEventTimes(times, true);
        }
    }

    /** (region, image id) of each active image. */
    public void collectImages(long timeUs, String inheritedRegion, List<Pair<String, String>> images) {
        // The region resolves before the activity check, and an inactive node hides its whole
        // subtree.
        String regionId = region.isEmpty() ? inheritedRegion : region;
        if (!isActive(timeUs)) {
            return;
        }
        // An image without an id adds nothing, but its children are still visited.
        if ("image".equals(tag) && imageId != null) {
            images.add(new Pair<>(regionId, imageId));
        }
        for (TimedTextNode child : children) {
            child.collectImages(timeUs, regionId, images);
        }
    }

    /** Appends the active text of each region to its cue. */
    public void collectText(long timeUs, boolean descendant, String inheritedRegion, TreeMap<String, CueBuilder> cues) {
        String regionId = region.isEmpty() ? inheritedRegion : region;
        if (!isActive(timeUs)) {
            return;
        }
        CueBuilder cue = cues.get(regionId);
        // Only text and br create a cue, so plain elements leave no empty cue for their region.
        if (("text".equals(tag) || "br".equals(tag)) && cue == null) {
            cue = new CueBuilder();
            cues.put(regionId, cue);
        }
        // out is read only for text and br, which always have a cue by this point.
        SpannableStringBuilder out = cue == null ? null : (SpannableStringBuilder) cue.text;
        if ("br".equals(tag)) {
            out.append('\n');
        } else if ("text".equals(tag)) {
            int start = out.length();
            out.append(text);
            if (removed) {
                out.setSpan(new RemovedTextSpan(), start, out.length(), 0);
            }
        }
        for (TimedTextNode child : children) {
            child.collectText(timeUs, true, regionId, cues);
        }
    }

    /** The model carries no styles: the subtitle places each region's cue itself. */
    public void applyStyles(long timeUs, Map styles, Map regions, String inheritedRegion, TreeMap<String, CueBuilder> cues) {
    }
}
