/*
 * Abstract base that passes its params to ViewHolderBase and leaves every behavior, from rendering
 * into a given ViewGroup to releasing resources, to subclasses.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public abstract class AdViewHolder extends ViewHolderBase {
    public AdViewHolder(ViewHolderParams params) {
        super(params);
    }

    public abstract int getType();

    public abstract View getView();

    public abstract MediaController getMediaController();

    public abstract Action getPrimaryAction();

    public abstract Action getSecondaryAction();

    public abstract void release();

    public abstract void render(ViewGroup group, RenderOptions options);
}
