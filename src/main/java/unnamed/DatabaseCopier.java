/*
 * Places the bundled database file in the app's database folder the first time it is asked. Every
 * later call leaves that file alone.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the phrase database shipped in assets to the app's database path on first use.
 */
public class DatabaseCopier {
    public static final String DB_NAME = "giaotiep.db";
    public final Context context;

    public DatabaseCopier(Context context) {
        this.context = context;
    }

    /** Does nothing when the database is already there, so the favourites it holds are kept. */
    public void copyDatabase() throws IOException {
        // This is the same path QuizLoader.open builds, so both must keep using DB_NAME.
        File target = context.getDatabasePath(DB_NAME);
        // Because of this early return, a newer asset is never copied over a file that already
        // exists.
        if (target.exists()) {
            return;
        }
        // Creates the database folder, which may not exist before the app has opened any database.
        target.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(DB_NAME);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at end of stream, so the loop copies chunks of up to 8192 bytes
            // until then. Both streams are closed by the try block even if a write throws.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        }
    }
}
