/*
 * Adapts a React Native Promise to two callbacks: resolve hands the value to the resolver
 * function, and every reject overload funnels into the rejecter's single (code, message,
 * throwable) call. The userInfo maps are always dropped, overloads with no message pass null, and
 * a missing code is replaced by "UnknownCode".
 */
package unnamed;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;

import kotlin.jvm.functions.Function1;

public final class PromiseWrapper implements Promise {
    public final Function1 resolver;
    public final PromiseRejecter rejecter;

    public PromiseWrapper(Function1 resolver, PromiseRejecter rejecter) {
        this.resolver = resolver;
        this.rejecter = rejecter;
    }

    @Override
    public final void resolve(Object value) {
        this.resolver.invoke(value);
    }

    @Override
    public final void reject(String code, String message) {
        this.rejecter.reject(code, message, null);
    }

    @Override
    public final void reject(String code, WritableMap userInfo) {
        // The userInfo map is discarded, so only the code reaches the rejecter, with null message
        // and cause.
        this.rejecter.reject(code, null, null);
    }

    @Override
    public final void reject(String code, Throwable throwable) {
        this.rejecter.reject(code, null, throwable);
    }

    @Override
    public final void reject(Throwable throwable) {
        this.rejecter.reject("UnknownCode", null, throwable);
    }

    @Override
    public final void reject(String code, String message, WritableMap userInfo) {
        this.rejecter.reject(code, message, null);
    }

    @Override
    public final void reject(String code, String message, Throwable throwable) {
        this.rejecter.reject(code, message, throwable);
    }

    @Override
    public final void reject(String code, Throwable throwable, WritableMap userInfo) {
        this.rejecter.reject(code, null, throwable);
    }

    @Override
    public final void reject(Throwable throwable, WritableMap userInfo) {
        this.rejecter.reject("UnknownCode", null, throwable);
    }

    @Override
    public final void reject(String code, String message, Throwable throwable, WritableMap userInfo) {
        // This is the only overload that checks its code, so a null code is passed through
        // unchanged by the other overloads that take one.
        if (code == null) {
            code = "UnknownCode";
        }
        this.rejecter.reject(code, message, throwable);
    }

    @Override
    public final void reject(String message) {
        this.rejecter.reject("UnknownCode", message, null);
    }
}
