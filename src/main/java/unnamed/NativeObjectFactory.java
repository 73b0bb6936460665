/*
 * Function1 that builds a native object from an argument array according to kind. Kind 0 stores
 * the byte array in the first slot through React Native's BlobModule and returns what store gives
 * back. Kind 1 creates a NativeResponse bound to the app context and the holder's lazily created
 * coroutine scope. Any other kind wraps the NativeResponse in the first slot in a new
 * NativeRequest.
 */
package unnamed;

import com.facebook.react.modules.blob.BlobModule;

import expo.modules.fetch.NativeRequest;
import expo.modules.fetch.NativeResponse;

import kotlin.jvm.functions.Function1;

public final class NativeObjectFactory implements Function1 {
    public final int kind;
    public final AppContextHolder holder;

    public NativeObjectFactory(AppContextHolder appContextHolder, int i) {
        this.kind = i;
        this.holder = appContextHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    Object[] it = (Object[]) obj;
                    byte[] bArr = (byte[]) it[0];
                    BlobModule blobModule = this.holder.getReactContext().getNativeModule(BlobModule.class);
                    if (blobModule != null) {
                        return blobModule.store(bArr);
                    }
                    // With no BlobModule registered, the call fails with ModuleException instead
                    // of returning null.
                    throw new ModuleException(16);
                case 1:
                    ((Object[]) obj).getClass();
                    return new NativeResponse(this.holder.getAppContext(), (kotlinx.coroutines.CoroutineScope) this.holder.lazyAppContext.getValue());
                default:
                    Object[] it2 = (Object[]) obj;
                    NativeResponse nativeResponse = (NativeResponse) it2[0];
                    return new NativeRequest(this.holder.getAppContext(), nativeResponse);
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, is rethrown unchanged instead of being wrapped,
            // even though invoke declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
