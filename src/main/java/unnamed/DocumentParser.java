package unnamed;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Reads an XML document of a base URI: the names of its elements in document order. */
public final class DocumentParser {
    public final String baseUri;

    public DocumentParser(String baseUri) {
        this.baseUri = baseUri;
    }

    public List<String> parse(XmlPullParser parser) throws XmlPullParserException, IOException {
        List<String> elements = new ArrayList<>();
        // Starting with next() passes over START_DOCUMENT, and the loop stops at END_DOCUMENT.
        for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                // Only start tags count, and text and end tags are skipped. For example,
                // <a><b/></a> gives [a, b].
                elements.add(parser.getName());
            }
        }
        return elements;
    }
}
