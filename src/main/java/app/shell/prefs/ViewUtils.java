/*
 * Static helpers that item views share: converting dp to whole pixels, finding a mipmap id by its
 * name in the app's own package, and clearing a recycled ImageView before a background is set.
 */
package app.shell.prefs;

import android.content.Context;
import android.widget.ImageView;

public final class ViewUtils {

    /**
     * Rounds to whole pixels at the display's density.
     */
    public static int dpToPx(Context context, float dp) {
        // For example, 10 dp at density 2.75 gives 27.5, which rounds to 28 pixels.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * The id of the mipmap named by an item's photo, such as "mmrs_home_11"; 0 when there is none.
     */
    public static int resolvePhotoResource(Context context, String photo) {
        return context.getResources().getIdentifier(photo, "mipmap", context.getPackageName());
    }

    /**
     * Clears the image a recycled view may still show, so the background set next is what shows.
     */
    public static void prepareImageView(ImageView imageView) {
        imageView.setImageDrawable(null);
    }
}
