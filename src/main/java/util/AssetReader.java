/*
 * Loads a whole asset file as text through MyApplication.instance, which must already be set.
 * Bytes are copied in 4 KB chunks until read returns -1 and are decoded only once at the end, so a
 * multibyte character split across two chunks stays intact.
 */
package util;

import com.prireren.android.mmrs.shell.MyApplication;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class AssetReader {

    /**
     * The UTF-8 text of an asset file, read through the application's assets.
     */
    public static String readAsset(String fileName) {
        try (InputStream in = MyApplication.instance.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException("cannot read asset " + fileName, e);
        }
    }
}
