package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import java.util.ArrayList;
import java.util.List;

/** Finds the platform's decoders for a MIME type. */
public final class CodecSelector {
    private CodecSelector() {}

    /** The decoders of the MIME type, secure or tunneling ones only when asked for. */
    public static List<CodecInfo> getDecoders(String mime, boolean secure, boolean tunneling) throws DecoderQueryException {
        List<CodecInfo> decoders = new ArrayList<>();
        try {
            // ALL_CODECS also lists codecs only usable for secure or tunneled playback, which
            // REGULAR_CODECS would leave out.
            for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
                if (info.isEncoder()) {
                    continue;
                }
                for (String type : info.getSupportedTypes()) {
                    // Compared without regard to case, since codecs may report MIME types in mixed
                    // case.
                    if (!type.equalsIgnoreCase(mime)) {
                        continue;
                    }
                    MediaCodecInfo.CodecCapabilities capabilities = info.getCapabilitiesForType(type);
                    // A feature is checked only when it is asked for, so a feature not asked for
                    // never excludes a decoder.
                    if ((!secure || capabilities.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback))
                            && (!tunneling || capabilities.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_TunneledPlayback))) {
                        decoders.add(new CodecInfo(info.getName(), capabilities));
                    }
                }
            }
        } catch (RuntimeException e) {
            // Platform queries can throw runtime errors; wrapping them gives callers one checked
            // exception to handle.
            throw new DecoderQueryException(e);
        }
        // Empty, never null, when no decoder matches.
        return decoders;
    }

    /** Dolby Vision can fall back to a decoder of its base layer (H.265); other types have no fallback. */
    public static String getFallbackMime(DecoderQuery query) {
        // An exact, case-sensitive match, unlike the type matching in getDecoders.
        return "video/dolby-vision".equals(query.mime) ? "video/hevc" : null;
    }
}
