package unnamed;

import android.os.Bundle;

import java.util.Objects;

/** A custom session command: its action and extras. */
public final class SessionCommand {
    public final String customAction;
    public final Bundle customExtras;

    public SessionCommand(String customAction, Bundle customExtras) {
        this.customAction = customAction;
        this.customExtras = customExtras;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SessionCommand && ((SessionCommand) o).customAction.equals(customAction);
    }

    @Override
    public int hashCode() {
        return Objects.hash(customAction);
    }
}
