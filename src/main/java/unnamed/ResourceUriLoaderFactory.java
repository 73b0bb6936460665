/*
 * Builds a ResourceLoader over the given Resources, picking its inner Uri loader by the type fixed
 * at construction.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;

import java.io.InputStream;

public final class ResourceUriLoaderFactory implements LoaderFactory {
    public final int type;
    public final Resources resources;

    public ResourceUriLoaderFactory(Resources resources, int i) {
        this.type = i;
        this.resources = resources;
    }

    @Override // unnamed.LoaderFactory
    public final Loader build(CryptoObjectWrapper cryptoObjectWrapper) {
        int i = this.type;
        Resources resources = this.resources;
        // Type 0 asks for a Uri-to-AssetFileDescriptor loader and type 1 for Uri-to-InputStream.
        // Any other value falls back to Empty.INSTANCE.
        switch (i) {
            case 0:
                return new ResourceLoader(resources, cryptoObjectWrapper.getModelLoader(Uri.class, AssetFileDescriptor.class));
            case 1:
                return new ResourceLoader(resources, cryptoObjectWrapper.getModelLoader(Uri.class, InputStream.class));
            default:
                return new ResourceLoader(resources, Empty.INSTANCE);
        }
    }
}
