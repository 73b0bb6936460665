package unnamed;

import java.io.IOException;

/** An image being decoded, probed before the decode. */
public interface ImageSource {
    /** Whether the data holds a multi-picture JPEG, which may carry a gainmap. */
    boolean mayContainGainmap() throws IOException;
}
