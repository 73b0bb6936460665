package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Copies a file to a content URI (kind 1), as blocking work. */
public final class ImageLoadRequestFactory implements Function0<Unit> {
    private final File file;
    private final Uri uri;
    private final ContentResolver resolver;
    public final int kind;

    public ImageLoadRequestFactory(File file, Uri uri, ContentResolver resolver, int kind) {
        this.file = file;
        this.uri = uri;
        this.resolver = resolver;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null) {
                throw new IOException("Could not open " + uri);
            }
            byte[] buffer = new byte[8192];
            for (int read = in.read(buffer); read >= 0; read = in.read(buffer)) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return Unit.INSTANCE;
    }
}
