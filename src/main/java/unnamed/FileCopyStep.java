/*
 * Copies bytes between a local file and a content URI when invoked as a Kotlin Function0. Kind 1
 * streams the file to the URI, and any other kind streams the URI into the file. Both streams are
 * opened in the try-with-resources header and are closed in reverse order however the copy ends.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Merged file step: kind 0 copies a content URI's bytes into the file, kind 1 the file's bytes to the content URI. */
public final class FileCopyStep implements Function0<Unit> {
    public final File file;
    public final Uri uri;
    public final ContentResolver contentResolver;
    public final int kind;

    public FileCopyStep(File file, Uri uri, ContentResolver contentResolver, int kind) {
        this.file = file;
        this.uri = uri;
        this.contentResolver = contentResolver;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        try (InputStream in = kind == 1 ? new FileInputStream(file) : contentResolver.openInputStream(uri);
             OutputStream out = kind == 1 ? contentResolver.openOutputStream(uri) : new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop; each chunk of up to
            // 8192 bytes is written as soon as it is read.
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // An IOException from opening, reading, writing or closing is rethrown unchecked, with
            // the URI in the message.
            throw new IllegalStateException("Could not copy " + uri, e);
        }
        return Unit.INSTANCE;
    }
}
