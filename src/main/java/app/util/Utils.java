package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import net.Valletec.cjt_airtime.Activities.Activity_CameraB;

/**
 * Intents shared by the screens: dialing and sharing codes, sharing and rating the app, and
 * opening the scanner and the gallery.
 */
public class Utils {

    /**
     * Opens the dialer on the code; "#" is encoded, since a raw one ends the tel: Uri.
     */
    public static void dialUssd(Context context, String code) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(code))));
    }

    public static void shareUssd(Context context, String code) {
        shareText(context, code, "Share code");
    }

    public static void shareApp(Activity activity) {
        shareText(activity, "https://play.google.com/store/apps/details?id=" + activity.getPackageName(), "Share app");
    }

    private static void shareText(Context context, String text, String title) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, title));
    }

    public static void rateApp(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }

    /**
     * Started from the fragment, so its onActivityResult receives the "result" list.
     */
    public static void scan(Fragment fragment, Activity activity) {
        fragment.startActivityForResult(new Intent(activity, Activity_CameraB.class), 1003);
    }

    /**
     * The picked image comes back to the activity's onActivityResult as request 1001.
     */
    public static void openGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 1001);
    }
}
